/*
 * A centered version-update dialog showing the new version title and the release notes. When
 * isForceUpdate is true the close icon is hidden. Confirm reports "关闭" to the PopupCallback and
 * dismisses. The browser button opens a fixed download page through ACTION_VIEW and closes the
 * dialog only for optional updates.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.callback.PopupCallback
import com.garronex.cardtide.databinding.PopupUpdateBinding

/**
 * 版本升级弹窗
 */
@SuppressLint("ViewConstructor")
class UpdatePopupView(
    context: Context,
    title: String,
    content: String,
    isForceUpdate: Boolean,
    popupCallback: PopupCallback
) :
    CenterPopupView(context) {
    /**
     * Copied from the constructor parameters in init and applied in onCreate.
     */
    private var title = ""
    private var content = ""

    /**
     * 是强制更新
     */
    private var isForceUpdate = false

    private lateinit var mBind: PopupUpdateBinding
    private lateinit var popupCallback: PopupCallback

    private fun setCallback(popupCallback: PopupCallback) {
        this.popupCallback = popupCallback
    }

    init {
        setCallback(popupCallback)
        this.title = title
        this.content = content
        this.isForceUpdate = isForceUpdate
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupUpdateBinding.bind(popupImplView)
        mBind.apply {
            //强制更新时不可关闭
            if (isForceUpdate) {
                // Only the close icon depends on the flag; tvConfirm still dismisses in both
                // modes.
                ivClose.visibility = View.GONE
            } else {
                ivClose.visibility = View.VISIBLE
            }
            //可以直接关闭
            ivClose.setOnClickListener {
                dismiss()
            }
            //确认:回调并关闭弹窗
            tvConfirm.setOnClickListener {
                // The callback receives the literal "关闭" whether or not the update is forced.
                popupCallback.onClickBoxBuy("关闭")
                dismiss()
            }
            //浏览器下载
            tvBrowserDownload.setOnClickListener {
                //使用浏览器下载
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                // ACTION_VIEW on an https Uri lets the system pick a browser to open the fixed
                // download page.
                intent.data =
                    Uri.parse("https://h5.download.example/pages/distribute/distribute")
                context.startActivity(intent)
                // On a forced update the dialog stays up, so it is still shown when the user comes
                // back from the browser.
                if (!isForceUpdate) {
                    //不是强制更新的关闭弹窗
                    dismiss()
                }

            }
            tvContent.text = content
            tvNewVersion.text = title
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_update
    }
}
