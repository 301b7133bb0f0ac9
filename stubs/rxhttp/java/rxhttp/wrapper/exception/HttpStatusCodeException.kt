// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// the error thrown when the server answers with an HTTP status outside 200..299.
package rxhttp.wrapper.exception

import java.io.IOException

class HttpStatusCodeException(val statusCode: Int, message: String) : IOException(message)
