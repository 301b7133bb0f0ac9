/*
 * Callback contract between a countdown row and CtCheapRvCountDownTimer, plus the millisecond
 * constants and the splitter that turns remaining time into parts.
 */
package com.garronex.cardtide.ui.adapter

interface CtICountDownListener {
    fun getMillisInFuture(): Long

    fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long)

    fun onCountDownFinish()
}

/**毫秒*/
const val REFRESH_GAP: Long = 1000

/**一天的毫秒值*/
const val DAY_MILLIS = 86400000

/**一小时的毫秒值*/
const val HOUR_MILLIS = 3600000

/**一分钟的毫秒值*/
const val MINUTE_MILLIS = 60000

/**
 * Splits milliseconds by integer division; 90061000 gives 1 day, 1 hour, 1 minute and 1 second.
 */
fun getDayHourMinuteSecond(mill: Long, callback: (Long, Long, Long, Long) -> Unit) {
    val day = mill / DAY_MILLIS
    var afterTime = mill - DAY_MILLIS * day
    val hour = afterTime / HOUR_MILLIS
    afterTime -= HOUR_MILLIS * hour
    val minute = afterTime / MINUTE_MILLIS
    afterTime -= MINUTE_MILLIS * minute
    val second = afterTime / REFRESH_GAP
    callback.invoke(day, hour, minute, second)
}
