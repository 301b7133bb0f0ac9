/*
 * Returns wall-clock time in milliseconds since the epoch.
 */
package my.ktx.helper.util

/**
 * 当前时间（毫秒）
 */
object CurrTimeUtil {

    fun getCurrentTime(): Long = System.currentTimeMillis()
}
