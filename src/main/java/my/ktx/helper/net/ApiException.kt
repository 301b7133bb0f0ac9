package my.ktx.helper.net

/**
 * 接口返回失败码时抛出：code 与 msg 来自 ApiResponse，getCode / getMsg 读取它们。
 */
class ApiException(val code: Int, override val message: String) : Exception(message)
