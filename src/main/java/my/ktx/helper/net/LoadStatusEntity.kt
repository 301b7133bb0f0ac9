package my.ktx.helper.net

/**
 * 请求失败或为空时的状态：rxHttpRequest 发出，onRequestError / onRequestEmpty 收到
 */
data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: Int,
    val errorMessage: String,
    val isRefresh: Boolean,
    val loadingType: Int,
    val intentData: Any?
)
