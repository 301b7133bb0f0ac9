/*
 * A single abstract method, so Kotlin callers can pass a lambda.
 */
package com.garronex.cardtide.app.widget.callback

/**
 * 弹窗按钮点击回调，参数为点击的按钮或类型
 */
fun interface PopupCallback {
    fun onClickBoxBuy(s: String)
}
