// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// upload progress (percent 0..100, bytes sent, bytes in all; totalSize is -1 when unknown).
package rxhttp.wrapper.entity

open class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

/** A progress step of toFlowProgress; the last one carries the parsed result. */
class ProgressT<T>(progress: Int, currentSize: Long, totalSize: Long, val result: T? = null, val done: Boolean = false) :
    Progress(progress, currentSize, totalSize)
