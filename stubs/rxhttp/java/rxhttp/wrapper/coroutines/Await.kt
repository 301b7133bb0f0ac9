// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// a request that runs when awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
