// Stand-in replacement of the unserved RxHttp library (written from this project's callers): the
// generated toAwaitResponse<T>() as the repositories also import it from this package.
package rxhttp.wrapper.param

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

inline fun <reified T> BaseRxHttp.toAwaitResponse(): Await<T> = toAwait<T>()
