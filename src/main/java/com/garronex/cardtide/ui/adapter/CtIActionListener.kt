/*
 * Lets rows fetch the shared countdown timer and report finished countdowns by position.
 */
package com.garronex.cardtide.ui.adapter

interface CtIActionListener {
    fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer?

    fun onCountDownFinish(position: Int)
}
