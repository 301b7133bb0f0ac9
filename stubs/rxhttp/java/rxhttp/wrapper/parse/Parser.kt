// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// turns an OkHttp response into the asked type.
package rxhttp.wrapper.parse

import okhttp3.Response

interface Parser<T> {
    fun onParse(response: Response): T
}
