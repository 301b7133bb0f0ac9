package my.ktx.helper.net

/**
 * 加载弹窗的状态：isShow 为 true 打开，false 关闭
 */
data class LoadingDialogEntity(
    val loadingType: Int,
    val loadingMessage: String = "",
    val isShow: Boolean = false,
    val requestCode: String = ""
)
