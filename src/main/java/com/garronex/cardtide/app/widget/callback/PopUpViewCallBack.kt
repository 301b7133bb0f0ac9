/*
 * Gives every PopUpViewCallBackAll callback an empty body, so a listener can extend this class and
 * override only the clicks it cares about; any callback it does not override does nothing.
 */
package com.garronex.cardtide.app.widget.callback

import com.garronex.cardtide.app.widget.timer.CountDownTimerUtils

abstract class PopUpViewCallBack : PopUpViewCallBackAll{

    override fun onClickTimeStart(countDownTimerUtils: CountDownTimerUtils?) {

    }

    override fun onClickAttach(position: Int, text: String) {

    }

    override fun onClickAttach(position: Int, id: String, text: String) {

    }

    override fun onClickMultiBuy(count: Int, price: Double, payType: String) {

    }

    override fun onClickMultiCallBack(arge01: String, arge02: String, arge03: String) {

    }

    override fun onClickSmsBuy(s: String, s1: String) {

    }

    override fun onClickBoxBuy(s: String) {

    }

}
