package com.garronex.cardtide.app.widget.callback

/**
 * 倒计时回调：
 * onFinishListener(false) 在计时器创建时回调一次，倒计时结束时回调 onFinishListener(true)；
 * 剩余不足 24 小时时每次计时回调 on24HoursLeftListener，默认不处理。
 * 只有一个抽象方法，调用处可直接传 lambda。
 */
fun interface CtCountDownTimerCallback {

    fun onFinishListener(isFinish: Boolean)

    fun on24HoursLeftListener() {
    }
}
