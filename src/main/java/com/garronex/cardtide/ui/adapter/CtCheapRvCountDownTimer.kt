/*
 * Drives many list-row countdowns from one endless Android CountDownTimer that ticks every
 * REFRESH_GAP ms. Rows register as CtICountDownListener. On each tick, the time elapsed since
 * startCountDown is subtracted from every listener's getMillisInFuture, expired listeners are
 * dropped, and each listener gets either a day, hour, minute and second tick or a finish call.
 * startCountDown must run for ticks to flow, while showCountDownTimer paints a single value on
 * demand.
 */
package com.garronex.cardtide.ui.adapter

import android.os.CountDownTimer

import java.util.LinkedList

class CtCheapRvCountDownTimer {

    private var countDownTimer: CountDownTimer? = null

    /**
     * Milliseconds elapsed since startCountDown, taken from the timer on each tick.
     */
    private var millisTimeAgo: Long = 0

    /**
     * Created lazily on the first register; expired listeners are removed through its iterator
     * during the tick loop.
     */
    private var callbackListenerList: LinkedList<CtICountDownListener>? = null

    fun startCountDown() {
        millisTimeAgo = 0
        // Restarting cancels the old timer and clears every registered listener, so rows must
        // register again.
        if (countDownTimer != null) {
            cancelCountDownAndRemoveListener()
        }

        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, REFRESH_GAP) {

            override fun onTick(millisUntilFinished: Long) {
                // With Long.MAX_VALUE as the total, this difference is the elapsed time; e.g.
                // about 3000 after three one-second ticks.
                millisTimeAgo = Long.MAX_VALUE - millisUntilFinished
                callbackListenerList?.run {
                    iterator().let { iterator ->
                        while (iterator.hasNext()) {
                            val countDownRvItem = iterator.next()
                            // A listener at or past zero is removed here but still gets the zero
                            // tick and finish call below.
                            if (countDownRvItem.getMillisInFuture() - millisTimeAgo <= 0) {
                                iterator.remove()
                            }
                            callDayHourMinuteSecond(countDownRvItem.getMillisInFuture(), countDownRvItem, false)
                        }
                    }
                }
            }

            override fun onFinish() {

            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDownAndRemoveListener() {
        countDownTimer?.cancel()
        callbackListenerList?.clear()
    }

    fun register(countDownListener: CtICountDownListener) {
        if (callbackListenerList == null) {
            callbackListenerList = LinkedList()
        }
        callbackListenerList?.add(countDownListener)
    }

    fun unregister(countDownListener: CtICountDownListener) {
        callbackListenerList?.remove(countDownListener)
    }

    fun showCountDownTimer(time: Long, countDownListener: CtICountDownListener) {
        callDayHourMinuteSecond(time, countDownListener, true)
    }

    /**
     * canRemoveListener is false when called from onTick, whose iterator has already removed the
     * listener.
     */
    private fun callDayHourMinuteSecond(time: Long, countDownListener: CtICountDownListener, canRemoveListener: Boolean) {
        val afterTime = time - millisTimeAgo
        if (afterTime <= 0) {
            countDownListener.onCountDownTick(0, 0, 0, 0)
            countDownListener.onCountDownFinish()
            if (canRemoveListener) {
                callbackListenerList?.remove(countDownListener)
            }
        } else {
            getDayHourMinuteSecond(afterTime) { day, hour, minute, second ->
                countDownListener.onCountDownTick(day, hour, minute, second)
            }
        }
    }

}
