package com.garronex.cardtide.ui.model

import my.ktx.helper.base.BaseViewModel

/**
 * 通用WebView
 */
class CommonWebViewModel : BaseViewModel() {

    //上次的时间
    var lastTime = 0L
}
