/*
 * Shows an HTML detail string in a bottom sheet, inside a RobustWebView taken from
 * WebViewCacheHolder. onCreate sizes the sheet to 76% of the screen height and places the web view
 * in flDCardDetail. It then loads the content after adding inline styles to img and video tags.
 * onDestroy detaches and destroys that web view and drops the reference.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PopupBoxDetailBinding
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

/**
 * @desc 商品详情
 */
@SuppressLint("ViewConstructor")
class BoxDetailBottomPopup(
    private val mContext: Context,
    private val detailContent: String
) : BottomPopupView(mContext) {

    private lateinit var mBind: PopupBoxDetailBinding

    private var robustWebView: RobustWebView? = null

    override fun onCreate() {
        super.onCreate()
        popupInfo.popupWidth = getScreenWidth()
        popupInfo.popupHeight = (getScreenHeight() * 0.76).toInt()
        mBind = PopupBoxDetailBinding.bind(popupImplView)

        initWebView()
        mBind.tvPopTitle.apply {
            showCompoundDrawables(
                getDp(14),
                getDp(14),
                null,
                this@BoxDetailBottomPopup.getResDrawable(id = R.drawable.ic_box_p_detail_arrow_d),
                null,
                null
            )
        }
        mBind.popClose.setOnClickListener {
            dismiss()
        }

        // Each img and video tag gets an inline style with max-width:100%, so media wider than the
        // web view is scaled down to fit. If no web view was acquired, the safe call skips
        // loading.
        robustWebView?.toLoadStringUrlDataNoPaddingAndMargin(
            detailContent
                .replace("<img", "<img style='max-width:100%;width:auto;height:auto')")
                .replace("<video", "<video style='max-width:100%;height:auto')")
        )
    }


    private fun initWebView() {
        // The acquired web view gets this popup's listener before it is added to the layout.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(mContext)?.apply {
            setWebViewListener(webViewListener)
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the web view fills the container's width
        // and grows with its content.
        val params = LinearLayout.LayoutParams(-1, -2)
        // The container is emptied first so only one web view ends up inside it.
        mBind.flDCardDetail.removeAllViews()
        mBind.flDCardDetail.addView(robustWebView, params)
    }


    /**
     * Every callback is empty, so page progress, finish and title events have no effect.
     */
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {}
        override fun onPageFinished(webView: RobustWebView, url: String) {}
        override fun onReceivedTitle(webView: RobustWebView, title: String) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is removed from its parent before destroy(), and the field is then nulled
        // so the destroyed instance is not used again.
        robustWebView?.let {
            mBind.flDCardDetail.removeView(it)
            it.destroy()
        }
        robustWebView = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_box_detail
    }

}
