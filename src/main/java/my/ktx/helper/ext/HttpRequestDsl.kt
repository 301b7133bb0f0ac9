package my.ktx.helper.ext

import kotlinx.coroutines.CoroutineScope

/**
 * rxHttpRequest 的请求描述
 */
class HttpRequestDsl {
    //请求体
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    //自行处理错误；设了它就不再发 showError / showEmpty
    var onError: ((Throwable) -> Unit)? = null

    //0 不显示加载弹窗，1、2 显示
    var loadingType = 0

    var loadingMessage: String = "请求网络中..."

    //请求标记，回到 onRequestError 等处区分是哪个请求
    var requestCode: String = ""

    //是否下拉刷新
    var refreshRequest = false

    //原样带回给 LoadStatusEntity
    var intentData: Any? = null
}
