/*
 * Bottom sheet that shows either leaderboard reward rules or points rules from a piece of HTML.
 * When isPointsRank is true, the HTML is loaded into a RobustWebView obtained from
 * WebViewCacheHolder and placed inside flDCardDetail. Otherwise it is rendered as styled text in
 * tvH5Content, and the web view is still created but kept hidden. onDestroy detaches and destroys
 * the web view.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.text.Html
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PopupPointsRankRulerBinding
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.visible
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

/**
 * 积分排行榜奖励规则弹框
 */
class PointsRankRulerPopup(
    private val mContext: Context,
    private val isPointsRank: Boolean = true, //是积分排行榜
    private val rulerContent: String,
) : BottomPopupView(mContext) {

    private lateinit var mBind: PopupPointsRankRulerBinding

    override fun onCreate() {
        super.onCreate()
        popupInfo.popupWidth = getScreenWidth()
        //占屏幕0.58
        popupInfo.popupHeight = (getScreenHeight() * 0.58).toInt()
        mBind = PopupPointsRankRulerBinding.bind(popupImplView)
        //初始化webview
        initWebView()
        with(mBind) {
            tvPopTitle.text = if (isPointsRank) "榜单奖励规则" else "卡潮积分规则"
            popClose.setOnClickListener {
                dismiss()
            }
            tvPopKnow.setOnClickListener {
                dismiss()
            }
            if (isPointsRank) {
                tvH5Content.gone()
                flDCardDetail.visible()
                // Each "<img" and "<video" tag gets an inline style that caps its width at the
                // container, so wide media stays inside the sheet.
                robustWebView?.toLoadStringUrlDataNoPaddingAndMargin(
                    rulerContent
                        .replace(
                            "<img",
                            "<img style='max-width:100%;width:auto;height:auto')"
                        )
                        .replace(
                    "<video",
                            "<video style='max-width:100%;height:auto')"
                        )
                )
            } else {
                flDCardDetail.gone()
                tvH5Content.visible()
                // The non-rank variant renders the rules as spanned text in a TextView instead of
                // loading them into the web view.
                tvH5Content.text = Html.fromHtml(rulerContent, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Null until initWebView assigns it, and reset to null in onDestroy.
     */
    private var robustWebView: RobustWebView? = null

    /**
     * 初始化 WebView
     */
    private fun initWebView() {
        // 初始化 RobustWebView
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(mContext)
        robustWebView?.setWebViewListener(webViewListener)
        // 设置布局参数
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        robustWebView?.setBackgroundColor(mContext.getResColor(R.color.transparent))
        // Clears the container first, so only this web view ends up inside it.
        mBind.flDCardDetail.removeAllViews()
        mBind.flDCardDetail.addView(robustWebView, layoutParams)
    }

    /**
     * Registered on the web view, but none of its callbacks act on page events.
     */
    private val webViewListener = object : WebViewListener {
        override fun onPageFinished(webView: RobustWebView, url: String) {
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {
        }

        override fun onProgressChanged(webView: RobustWebView, newProgress: Int) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from its parent before destroy. Setting the field to null afterwards
        // makes a repeated onDestroy do nothing.
        robustWebView?.let {
            mBind.flDCardDetail.removeView(it)
            it.destroy()
        }
        robustWebView = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_points_rank_ruler
    }
}
