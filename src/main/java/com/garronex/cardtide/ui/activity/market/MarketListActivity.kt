/*
 * Shows the detail screen for one card, keyed by the "mCardCode" intent extra: a header, a short
 * holder list, an HTML description and a two-page pager holding a listing page and a
 * related-notice page. onCreate requests the card detail, and initView requests the holder page
 * unless the free-market flag is set. Results arrive through the view model's LiveData, which is
 * observed in onRequestSuccess. The pager is built only after the detail arrives, because its
 * first page takes a CardTradeListModel made from that detail. The view-mode flag is published
 * through LiveDataEvent.marketListUi, and the description WebView is detached and destroyed in
 * onDestroy.
 */
package com.garronex.cardtide.ui.activity.market

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.data.response.MarketHoldModel
import com.garronex.cardtide.databinding.ActivityMarketListBinding
import com.garronex.cardtide.databinding.ItemMarketHolderBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import com.garronex.cardtide.ui.adapter.CtVPFragmentAdapter
import com.garronex.cardtide.ui.fragment.market.MarketListFragment
import com.garronex.cardtide.ui.fragment.notice.RelatedNoticeFragment
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils

class MarketListActivity : BaseViewActivity<CardTradeViewModel, ActivityMarketListBinding>() {

    private var vpAdapter: CtVPFragmentAdapter? = null

    /**
     * Card code read from the intent in onCreate; it becomes an empty string when the extra is
     * absent, and is still passed to every request.
     */
    private var mCardCode = ""

    /**
     * Read from the intent extras in initView; when true, the holder section is hidden and no
     * holder request is ever sent.
     */
    private var isFreeMarket = false

    /**
     * Current view mode. It is pushed to LiveDataEvent.marketListUi on create and on every toggle,
     * so that event's observers follow the same mode.
     */
    private var isToggle = true

    /**
     * Built from the detail response and handed to the first pager page; it is null until the
     * detail arrives.
     */
    private var mCardTradeListModel: CardTradeListModel? = null

    /**
     * Set when the first holder response is observed. onResume checks it so the holder list is
     * refetched only on later resumes, not while the first request from initView is still pending.
     */
    private var isGetDetailHold = false

    /**
     * WebView taken from WebViewCacheHolder for the description; onDestroy removes it from its
     * parent and destroys it.
     */
    private var instructionsRobustWebView: RobustWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCardCode = intent.getStringExtra("mCardCode") ?: ""
        // This detail request is what triggers initVp, so the pager stays empty until it succeeds.
        mViewModel.getCardTradeDetail(mCardCode)

        // Publishes the starting value (true) so observers begin in step with isToggle.
        LiveDataEvent.marketListUi.value = isToggle
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("卡片详情", false) { finish() }
        }
        val bundle = intent.extras
        isFreeMarket = bundle?.getBoolean("isFreeMarket").getOrDefault()
        initHolderList()
        mViewModel.getCardRankAddView(mCardCode.getOrEmpty())
        // On the free market the three holder views are hidden and no holder request is sent. That
        // keeps isGetDetailHold false, so onResume never refetches.
        if (!isFreeMarket) {
            mViewModel.getCardTradeDetailHold(true, mCardCode)
        } else {
            mBind.rvHolder.gone()
            mBind.clHolder.gone()
            mBind.rvHolderBot.gone()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        setOnclickNoRepeat(mBind.ivBack, mBind.ivToggle, mBind.ivMore) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }

                R.id.ivToggle -> {
                    // Each tap flips isToggle, swaps which of llBuyShop and llShopSel is visible,
                    // swaps the icon and republishes the new value. When isToggle is false,
                    // llBuyShop is shown with the grid icon.
                    if (isToggle) {
                        isToggle = false
                        mBind.llBuyShop.visible()
                        mBind.llShopSel.gone()
                        mBind.ivToggle.setImageResource(R.drawable.ic_market_list_toggle_grid)
                        LiveDataEvent.marketListUi.value = isToggle
                    } else {
                        isToggle = true
                        mBind.llBuyShop.gone()
                        mBind.llShopSel.visible()
                        mBind.ivToggle.setImageResource(R.drawable.ic_market_list_toggle)
                        LiveDataEvent.marketListUi.value = isToggle
                    }
                }

                R.id.ivMore -> {
                    // Opens the full holder list for the same card, passing the code under the
                    // same "mCardCode" key this screen reads.
                    val bundle = Bundle()
                    bundle.putString("mCardCode", mCardCode)
                    toStartActivity(MarketHolderActivity::class.java, bundle)
                }
            }
        }


    }

    /**
     * Page 0 is MarketListFragment, built with the free-market flag, the code and the detail
     * model; page 1 is RelatedNoticeFragment. Because this runs from the detail observer, each
     * detail emission builds a new adapter.
     */
    private fun initVp() {
        val pageFragmentList: ArrayList<Fragment> = arrayListOf()
        pageFragmentList.add(MarketListFragment.newInstance(isFreeMarket, mCardCode, mCardTradeListModel))
        pageFragmentList.add(RelatedNoticeFragment.newInstance(mCardCode))

        vpAdapter = CtVPFragmentAdapter(this).apply {
            this.setFragmentList(pageFragmentList)
        }

        mBind.vp2.adapter = vpAdapter
        // A limit equal to the page count (2) keeps both pages alive while switching tabs.
        mBind.vp2.offscreenPageLimit = pageFragmentList.size
        mBind.dslTab.setupViewPager(
            ViewPager2Delegate(
                mBind.vp2,
                mBind.dslTab
            )
        )
        mBind.dslTab.setCurrentItem(0)
        // Tab 0 shows the bottom bar and placeholder, and tab 1 hides them; vp2 is also moved
        // explicitly. Other indices change nothing.
        mBind.dslTab.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            when (toIndex) {
                0 -> {
                    mBind.flBottom.visible()
                    mBind.tvPlaceholder.visible()
                    mBind.vp2.currentItem = 0
                }

                1 -> {
                    mBind.flBottom.gone()
                    mBind.tvPlaceholder.gone()
                    mBind.vp2.currentItem = 1
                }
            }
        }
    }

    private fun initHolderList() {
        mBind.rvHolder.linear().setup {
            addType<MarketHoldModel>(R.layout.item_market_holder)

            onBind {
                val mData = getModel<MarketHoldModel>()

                val itemHolderBind = getBinding<ItemMarketHolderBinding>()

                // The divider is hidden on every holder row.
                itemHolderBind.tvLine.gone()
                // A blank or "0" limitedCardCode falls back to cardCode. For example,
                // limitedCardCode "0" with cardCode "A12" shows "编号 A12", while limitedCardCode
                // "7" shows "编号 7".
                if (mData.limitedCardCode.isNullOrBlank() || mData.limitedCardCode == "0") {
                    itemHolderBind.tvName.text = "编号 ${mData.cardCode.getOrEmpty()}"
                } else {
                    itemHolderBind.tvName.text = "编号 ${mData.limitedCardCode.getOrEmpty()}"
                }
                itemHolderBind.ivHolderCode.text = mData.owner?.nickname.getOrEmpty()
                itemHolderBind.tvHolderTime.text = with(AppCommonExt) { mData.updateTime.toDateStrYY() }
                Glide.with(this@MarketListActivity)
                    .load(mData.owner?.avatar.getNetUrl())
                    .placeholder(R.drawable.ct_ic_head_img_temp)
                    .into(itemHolderBind.ivHolder)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getCardTradeDetailData.observe(this) {
            // The model's first field is an empty string and its ninth is 0; the other fields are
            // copied from the detail, with getOrEmpty applied to the nullable strings.
            mCardTradeListModel = CardTradeListModel(
                "",
                it.code.getOrEmpty(),
                it.title.getOrEmpty(),
                it.activeClass,
                it.display.getOrEmpty(),
                it.cardTotal,
                it.qualityTitle.getOrEmpty(),
                it.seriesTitle.getOrEmpty(),
                0,
                it.isWant
            )
            initVp()
            mBind.tvMarketName.text = it.title.getOrEmpty()
            // The quality title is coloured by matching a space plus qualityTitle inside the
            // combined text. For example, code "C01" with quality "SR" gives "C01 SR", and " SR"
            // is highlighted.
            mBind.tvMarketCode.text = "${it.code.getOrEmpty()} ${it.qualityTitle.getOrEmpty()}"
                .replaceSpan(" ${it.qualityTitle.getOrEmpty()}") {
                    HighlightSpan(getResColor(R.color.text222222))
                }
            // A null or empty limitedCardCode hides the label but keeps its space. Otherwise the
            // label shows cardTotal, prefixed "限编" on the free market or "限量" elsewhere, with the
            // prefix coloured.
            if (it.limitedCardCode.isNullOrEmpty()) {
                mBind.tvLimitedCode.inVisible()
            } else {
                if (isFreeMarket) {
                    mBind.tvLimitedCode.visible()
                    mBind.tvLimitedCode.text = "限编 ${it.cardTotal}".replaceSpan("限编") {
                        HighlightSpan(getResColor(R.color.text00a9a9))
                    }
                } else {
                    mBind.tvLimitedCode.visible()
                    mBind.tvLimitedCode.text = "限量 ${it.cardTotal}".replaceSpan("限量") {
                        HighlightSpan(getResColor(R.color.text00a9a9))
                    }
                }
            }
            mBind.tvMarketType.text = it.seriesTitle.getOrEmpty()
            Glide.with(this).load(it.display.getNetUrl())
                .placeholder(R.drawable.card_img_temp).into(mBind.ivMarket)
            mBind.tvMarketIssuerName.text = it.nickname.getOrEmpty()
            Glide.with(this).load(it.avatar.getNetUrl())
                .placeholder(R.drawable.ct_ic_head_img_temp).into(mBind.tvMarketIssuerAvatar)
            // The description WebView is created only when introduce is non-null; otherwise
            // flContent is left empty.
            if (it.introduce != null) {
                initInstructions(it.introduce.getOrEmpty())
            }
        }

        mViewModel.getCardTradeDetailHoldData.observe(this) {
            isGetDetailHold = true
            // Shows at most five holders: 8 holders give subList(0, 5), and 3 holders show all 3.
            // The header shows the response's total, not the number of rows shown.
            if (it.pageData.isNotEmpty()) {
                val num = if (it.pageData.size >= 5) {
                    5
                } else {
                    it.pageData.size
                }
                mBind.rvHolder.setModels(it.pageData.subList(0, num))
                mBind.tvHolder.text = "持有者（${it.total}）单"
            } else {
                mBind.tvHolder.text = "持有者（0）单"
            }
        }
    }

    private fun initInstructions(description: String) {
        instructionsRobustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        // Newlines and tabs become spaces before decoding, then Commons Text decodes HTML4
        // entities. After that, img and video tags get an inline style inserted before the second
        // decoding pass.
        val content = description.replace("\n", " ").replace("\t", " ")
        val result = StringEscapeUtils.unescapeHtml4(content)
        // This is a second decoding pass after unescapeHtml4, so double-escaped text is fully
        // decoded. For example, "&amp;lt;" becomes "&lt;" and then "<".
        val mData = getContentEscapeCharacter(
            result.replace("<img", "<img style='max-width:100%;height:auto')")
                .replace("<video", "<video style='max-width:100%;height:auto')")
        )
        // The WebView fills flContent's width and takes its height from its content.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        instructionsRobustWebView?.setBackgroundColor(getResColor(R.color.translucent))
        mBind.flContent.addView(
            instructionsRobustWebView,
            layoutParams
        )
        // Loaded as UTF-8 HTML with a null base URL and a null history URL.
        instructionsRobustWebView?.loadDataWithBaseURL(
            null,
            getHtmlData(mData),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Wraps the body in a page with a device-width viewport and zoom disabled. Images are forced
     * to block display at full width, all margins are zeroed and the body font is 13px.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{display: block; width:100%; height:auto;}*{margin:0px;}" +
                "body {font-size: 13px;}</style></head><body style=\"height:auto; width:100%;\">" +
                "$bodyHTML</body></html>"

    }

    /**
     * 转义服务器中的转义字符（仅当内容含有&时）：
     * &#039;转为'字符；
     * &quot;转为"字符；
     * &lt;转为<字符；
     * &gt;转为>字符；
     * &amp;转为&字符。
     */
    private fun getContentEscapeCharacter(mContent: String): String {
        if (mContent.contains("&")) {
            // "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" in this pass rather than "<".
            return mContent
                .replace("&#039;", "\'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
        }
        return mContent
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Every failed request is shown as a toast with its error message.
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Refetches the holders when the screen comes back, but only after the first holder
        // response and never on the free market.
        if (!isFreeMarket && isGetDetailHold) {
            mViewModel.getCardTradeDetailHold(true, mCardCode)
        }

        // The status and navigation bar styling is reapplied on every resume.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * The base toolbar is turned off; the layout's ivBack handles going back.
     */
    override fun showToolBar(): Boolean = false

    override fun onDestroy() {
        // The WebView is detached before it is destroyed, and the field is cleared before
        // super.onDestroy runs.
        instructionsRobustWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        instructionsRobustWebView = null
        super.onDestroy()
    }

}
