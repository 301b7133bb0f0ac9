/*
 * Logging gated by MvvmHelper.isDebug: logE and logI write only in debug mode, while logA always
 * writes at ASSERT level. The receiver forms forward to the plain ones.
 */
package my.ktx.helper.ext

import android.util.Log
import my.ktx.helper.base.MvvmHelper

const val TAG = "my.ktx.helper"

/**
 * 日志：logE、logI 只在调试模式输出，logA 总是输出
 */
fun logE(msg: Any?, tag: String = TAG) {
    // msg.toString() on a null msg yields "null".
    if (MvvmHelper.isDebug) Log.e(tag, msg.toString())
}

fun logI(msg: Any?, tag: String = TAG) {
    if (MvvmHelper.isDebug) Log.i(tag, msg.toString())
}

fun logA(msg: Any?, tag: String = TAG) {
    Log.println(Log.ASSERT, tag, msg.toString())
}

/**
 * The JvmName is needed because this extension compiles to the same (Object, String) signature as
 * logE(msg, tag).
 */
@JvmName("logESelf")
fun Any?.logE(tag: String = TAG) = logE(this, tag)

@JvmName("logISelf")
fun Any?.logI(tag: String = TAG) = logI(this, tag)

@JvmName("logASelf")
fun Any?.logA(tag: String = TAG) = logA(this, tag)
