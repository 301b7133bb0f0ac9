/*
 * Declares the click callbacks a pop-up view reports to its listener, and PopUpViewCallBack
 * implements all of them as no-ops.
 */
package com.garronex.cardtide.app.widget.callback

import com.garronex.cardtide.app.widget.timer.CountDownTimerUtils

interface PopUpViewCallBackAll {

    fun onClickTimeStart(countDownTimerUtils: CountDownTimerUtils?)

    fun onClickAttach(position: Int,text: String)
    /**
     * Overload of onClickAttach that also passes an id alongside the position and text.
     */
    fun onClickAttach(position: Int,id: String,text: String)
    fun onClickMultiBuy(count: Int, price: Double, payType: String)
    fun onClickMultiCallBack(arge01: String, arge02: String, arge03: String)

    fun onClickSmsBuy(s: String, s1: String)
    fun onClickBoxBuy(s: String)
}
