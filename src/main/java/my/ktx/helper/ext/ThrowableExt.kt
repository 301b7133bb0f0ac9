package my.ktx.helper.ext

import my.ktx.helper.net.ApiException
import rxhttp.wrapper.exception.HttpStatusCodeException

/** 非接口、非 HTTP 状态码的错误（断网、超时、解析失败等）的错误码 */
const val ERROR_CODE_OTHER = -1

/**
 * 错误码：接口失败码、HTTP 状态码，其他错误为 ERROR_CODE_OTHER
 */
fun getCode(throwable: Throwable): Int = when (throwable) {
    is ApiException -> throwable.code
    is HttpStatusCodeException -> throwable.statusCode
    else -> ERROR_CODE_OTHER
}

/**
 * 错误信息
 */
fun getMsg(throwable: Throwable): String = when (throwable) {
    is ApiException -> throwable.message
    is java.net.UnknownHostException, is java.net.ConnectException -> "网络连接失败，请检查网络"
    is java.net.SocketTimeoutException -> "网络连接超时，请稍后重试"
    else -> throwable.message ?: throwable.toString()
}
