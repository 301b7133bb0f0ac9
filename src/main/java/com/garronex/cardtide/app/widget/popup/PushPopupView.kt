/*
 * A centered popup for a pushed message that shows a title and content and reports the chosen
 * button to a PopupCallback. Cancel sends "关闭" and confirm sends the constructor's type, and both
 * then dismiss. A shared LiveDataEvent value lets one tap on tvAllDialogClear close every open
 * instance at once.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.widget.callback.PopupCallback
import com.garronex.cardtide.databinding.PopupPushBinding

/**
 * 推送消息弹窗
 */
@SuppressLint("ViewConstructor")
class PushPopupView(
    context: Context,
    title: String,
    content: String,
    type: String,
    popupCallback: PopupCallback
) :
    CenterPopupView(context) {
    /**
     * Filled from the constructor parameters in init and shown in onCreate.
     */
    private var title = ""
    private var content = ""

    //事件类型
    private var type = ""
    private lateinit var mBind: PopupPushBinding
    private lateinit var popupCallback: PopupCallback
    private fun setCallback(popupCallback: PopupCallback) {
        this.popupCallback = popupCallback
    }

    init {
        setCallback(popupCallback)
        this.title = title
        this.content = content
        this.type = type
    }

    private var isOnCreateTime: Boolean = false
    override fun onCreate() {
        super.onCreate()

        /**
         * 关闭所有推送消息弹窗
         */
        LiveDataEvent.clearAllNoticeDialog.value = ""
        // The value is reset to "" just before subscribing because a sticky observer receives the
        // last value at once, so a leftover "关闭" would close this popup on open.
        LiveDataEvent.clearAllNoticeDialog.observeSticky(this){
            if (it == "关闭"){
                dismiss()
            }
        }

        mBind = PopupPushBinding.bind(popupImplView)
        mBind.apply {
            tvCancel.setOnClickListener {
                popupCallback.onClickBoxBuy("关闭")
                dismiss()
            }
            // Broadcasts "关闭", so every instance observing the event dismisses, this one included,
            // and no callback is invoked.
            tvAllDialogClear.setOnClickListener {
                LiveDataEvent.clearAllNoticeDialog.value = "关闭"
            }
            tvTitle.text = title
            tvContent.text = content
            tvConfirm.setOnClickListener {
                // Passing type lets the caller branch on the message's event type.
                popupCallback.onClickBoxBuy(type)
                dismiss()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_push
    }
}
