package com.garronex.cardtide.ui.adapter

interface CtICountDownListener {
    /**
     * Total milliseconds, compared with the timer's elapsed time each tick.
     */
    fun getMillisInFuture(): Long

    fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long)

    fun onCountDownFinish()
}
