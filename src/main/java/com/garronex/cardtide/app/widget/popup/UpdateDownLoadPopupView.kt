/*
 * A centered popup that shows download progress as a bordered bar plus a percentage label.
 * onCreate binds the layout and styles the bar, and the caller then pushes updates through
 * setProgress.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PopupUpdateDownloadProgressBinding
import my.ktx.helper.ext.getResColor

/**
 * 下载进度弹窗 - 进度条
 */
@SuppressLint("ViewConstructor")
class UpdateDownLoadPopupView(context: Context) :
    CenterPopupView(context) {
    /**
     * Assigned in onCreate, so setProgress throws if it is called earlier.
     */
    private lateinit var mBind: PopupUpdateDownloadProgressBinding
    override fun onCreate() {
        super.onCreate()
        mBind = PopupUpdateDownloadProgressBinding.bind(popupImplView)
        mBind.apply {
            downloadProgressBar.setBorderColor(getResColor(com.garronex.cardtide.R.color.text6fcaff))
            downloadProgressBar.setBorderWidth(8f)
            downloadProgressBar.setGap(6f)
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_update_download_progress
    }

    /**
     * Computes the ratio in Float: with max 200 and progress 50f, the bar gets 25f and the label
     * "25%". toInt truncates, so 99.9 shows "99%", and a max of 0 throws nothing.
     */
    fun setProgress(max: Int, progress: Float) {
        mBind.downloadProgressBar.setProgress(progress / max * 100)
        mBind.tvDownloadProgress.text = (progress / max * 100).toInt().toString() + "%"
    }
}
