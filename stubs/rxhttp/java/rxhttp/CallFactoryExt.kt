// Stand-in replacement of the unserved RxHttp library (written from this project's callers), with
// the members its code generator would have made from the project's parser: the ways to run a
// request. toAwait<T>() and toAwaitResponse<T>() both go through the project's ResponseParser
// (the server's envelope unwrapped, its data returned as T); toFlowProgress<T>() reports upload
// progress and then gives the whole answer body (T = String) without unwrapping it.
package rxhttp

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.javaTypeOf
import java.lang.reflect.Type

fun <T> BaseRxHttp.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = execute(parser)
}

inline fun <reified T> BaseRxHttp.toAwait(): Await<T> = toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))

inline fun <reified T> BaseRxHttp.toAwaitResponse(): Await<T> = toAwait<T>()

inline fun <reified T> BaseRxHttp.toFlowProgress(capacity: Int = 1): Flow<ProgressT<T>> =
    toFlowProgress(javaTypeOf<T>(), capacity)

@PublishedApi
internal fun <T> BaseRxHttp.toFlowProgress(type: Type, capacity: Int): Flow<ProgressT<T>> = channelFlow {
    val parser = object : Parser<T> {
        @Suppress("UNCHECKED_CAST")
        override fun onParse(response: okhttp3.Response): T {
            val body = response.body?.string().orEmpty()
            return if (type == String::class.java) body as T else Gson().fromJson(body, type)
        }
    }
    val result = execute(parser) { sent, total ->
        val percent = if (total > 0) (sent * 100 / total).toInt() else 0
        trySend(ProgressT(percent, sent, total))
    }
    send(ProgressT(100, -1, -1, result, done = true))
}.buffer(capacity)

/** Hands each progress step to [action] and lets only the final result through. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<ProgressT<T>>.onEachProgress(action: suspend (Progress) -> Unit): Flow<T> = flow {
    collect { if (it.done) emit(it.result as T) else action(it) }
}
