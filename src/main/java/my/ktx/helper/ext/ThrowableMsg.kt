package my.ktx.helper.ext

/**
 * 错误信息，同 getMsg(throwable)
 */
val Throwable.msg: String
    get() = getMsg(this)
