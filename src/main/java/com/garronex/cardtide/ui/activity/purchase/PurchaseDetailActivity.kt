/*
 * Shows one purchase activity's detail screen: its picture banner, title and price, a progress
 * bar, an end-time countdown, a grid of buy records and three HTML sections in web views. onResume
 * drops the rule and product web views, stops the countdown and asks the view model for records,
 * detail and purchase limit; the observers set up in onRequestSuccess then rebuild the UI from
 * each answer. Tapping buy first checks real-name auth and whether the activity has ended. It then
 * loads the electronic account, whose first entry decides between a fee dialog, a wallet-opening
 * dialog and the order popup.
 */
package com.garronex.cardtide.ui.activity.purchase

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.drake.brv.utils.*
import com.drake.spannable.*
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.*
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.PurchaseDescriptionPopup
import com.garronex.cardtide.app.widget.popup.PurchaseOrderNowPopup
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.app.widget.timer.PurChaseCountDownTimerUtils
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.PurchaseArtIndexDetailModel
import com.garronex.cardtide.data.response.PurchaseBuyRecordModel
import com.garronex.cardtide.databinding.ActivityPurchaseDetailBinding
import com.garronex.cardtide.databinding.ItemPurchaseBuyRecordBinding
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import my.ktx.helper.ext.*
import my.ktx.helper.ext.grid
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil
import my.ktx.helper.util.UserDataStore
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils

/**
 * Holds the detail model, the purchase limit and the timer between callbacks, so that later taps
 * such as buy or description use the latest loaded data.
 */
class PurchaseDetailActivity : BaseViewActivity<PurchaseViewModel, ActivityPurchaseDetailBinding>() {
    /**
     * Per-user purchase limit taken from the limit response, or 0 when it cannot be parsed; it is
     * passed on to the order popup.
     */
    private var currLimited = 0
    private var instructionsRobustWebView: RobustWebView? = null
    /**
     * Replaced on every detail load; onResume and onDestroy cancel the current one.
     */
    private var mPurChaseCountDownTimerUtils: PurChaseCountDownTimerUtils? = null
    private var mPurchaseArtIndexDetailModel: PurchaseArtIndexDetailModel? = null
    private var mPurchaseDescriptionPopup: PurchaseDescriptionPopup? = null
    private var mPurchaseOrderNowPopup: PurchaseOrderNowPopup? = null
    private var productDetailsRobustWebView: RobustWebView? = null
    private var ruleDetailsRobustWebView: RobustWebView? = null
    /**
     * Read from the "id" intent extra; every request and every child screen started here is keyed
     * by it.
     */
    var detailId = ""
    private var mPurchaseNotes = ""
    /**
     * Makes the number animation run only on the first detail response; later refreshes leave
     * dnView as it is.
     */
    private var isStart = true
    /**
     * True while the end time is still ahead and false once it has passed; the buy tap refuses to
     * go on when it is false.
     */
    var isEnd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string rather than null, so requests still run with an
        // empty id.
        detailId = intent.getStringExtra("id") ?: ""
        // Read before super.onCreate, because initView, which the base class presumably calls from
        // there, uses it for the instructions web view.
        mPurchaseNotes = AppDataStore.getData("purchase_notes", "")
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initDetail configures the record list before any response can call setModels on it;
        // initInstructions uses only locally stored notes, so it needs no network data.
        initDetail()
        initInstructions(mPurchaseNotes)
        liveDataUpdate()
        initRefresh()
    }

    private fun liveDataUpdate() {
        mBind.apply {
            // When the event posts true, the order popup is closed; false or null leaves it open.
            LiveDataEvent.refreshPurchaseDialog.observe(this@PurchaseDetailActivity) {
                if (it == true) {
                    mPurchaseOrderNowPopup?.dismiss()
                }
            }
        }
    }

    private fun initShowUi() {
        mPurchaseArtIndexDetailModel?.let {
            mBind.apply {
                tvPurchaseName.text = it.title.orEmpty()
                // Only the currency sign is shrunk to 16dp; with price "99" the text becomes "¥99"
                // with a small "¥".
                tvPurchasePrice.text = ("¥" + it.price.orEmpty()).replaceSpan("¥") {
                    AbsoluteSizeSpan(16, true)
                }
                tvStartSaleTime.text = ("开售时间: " + it.beginTime.toDateStr())
                // With isStart now false, a pull-to-refresh or a return from another screen does
                // not restart the animation.
                if (isStart) {
                    dnView.setText(it.randomTotal.toSafeInt().toString())
                    dnView.start()
                    isStart = false
                }
                progressBar.max = 100
                // mustProcess is a fraction scaled to a percentage, e.g. 0.237 becomes 23.7 and
                // the bar shows 23.
                val num = DoubleUtils.mulDouble(it.mustProcess.toSafeDouble(), 100.0).toSafeFloat()
                var currProcess = 0
                when {
                    num == 0f -> {
                        currProcess = 0
                    }

                    // Any positive share below 1 percent, such as 0.004 scaled to 0.4, shows as 1
                    // so that progress stays visible; negative values fall through and keep 0.
                    num.toDouble() > 0 && (num.toDouble() != 0.0) -> {
                        currProcess = if (num < 1) {
                            1
                        } else {
                            num.toInt()
                        }
                    }
                }
                progressBar.max = 100
                progressBar.progress = currProcess
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            // setOnclickNoRepeat guards these views against rapid repeated taps; the description
            // row and its text share one handler.
            setOnclickNoRepeat(ivBack, btnPurchaseMine, tvBuy, tvPurchaseMore, llDescription, tvDescription) {
                when (it.id) {
                    ivBack.id -> {
                        finish()
                    }

                    btnPurchaseMine.id -> {
                        val bundle = Bundle()
                        bundle.putString("actId", detailId)
                        toStartActivity(MyPurchaseActivity::class.java, bundle)
                    }

                    tvBuy.id -> {
                        // The auth check runs before the ended check, so a user without real-name
                        // auth sees the auth dialog even on an ended activity.
                        if (AppCommonExt.needRealNameAuth()) {
                            showRealNameAuthPopup()
                        } else {
                            // isEnd is false only after initCountDownTimer has found the end time
                            // in the past.
                            if (!isEnd) {
                                toast("活动已结束")
                                return@setOnclickNoRepeat
                            }
                            getMViewModel().getElectronicAccountIndex()
                        }
                    }

                    tvPurchaseMore.id -> {
                        val bundle2 = Bundle()
                        bundle2.putString("actId", detailId)
                        toStartActivity(PurchaseBuyRecordActivity::class.java, bundle2)
                    }

                    llDescription.id,
                    tvDescription.id -> {
                        showDescription()
                    }

                }
            }
        }
    }

    fun showDescription() {
        // Built from the latest loaded ruleDetails; before the first detail response it opens with
        // an empty string.
        mPurchaseDescriptionPopup = PurchaseDescriptionPopup(this@PurchaseDetailActivity, mPurchaseArtIndexDetailModel?.ruleDetails.orEmpty())
        XPopup.Builder(this@PurchaseDetailActivity).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(mPurchaseDescriptionPopup)
            .show()
    }

    private fun showPurchaseOrderNowPopup() {
        // The popup gets the view model, the current detail, the id and the limit at the time it
        // opens; a later limit response does not update an open popup.
        mPurchaseOrderNowPopup = PurchaseOrderNowPopup(this@PurchaseDetailActivity, getMViewModel(), mPurchaseArtIndexDetailModel, this@PurchaseDetailActivity.detailId, currLimited)
        XPopup.Builder(this@PurchaseDetailActivity).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(mPurchaseOrderNowPopup)
            .show()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Pull-to-refresh reloads only the detail and the first record page, not the purchase
            // limit; the record observer ends the refresh animation.
            onRefresh {
                getMViewModel().getPurchaseActIndexDetail(detailId)
                getMViewModel().getPurchaseDetailPayRecord(true, "", detailId)
            }

        }
    }

    private fun initDetail() {
        mBind.apply {
            // Two-column grid whose rows bind PurchaseBuyRecordModel; the rows come from setModels
            // in the record observer.
            rvBuyRecord.grid(2).setup {
                addType<PurchaseBuyRecordModel>(R.layout.item_purchase_buy_record)
                onBind {
                    val purchaseBuyRecordModel = getModel<PurchaseBuyRecordModel>()
                    getBinding<ItemPurchaseBuyRecordBinding>().apply {
                        ivPurchaseRecordName.text = purchaseBuyRecordModel.nickname.orEmpty()
                        tvUserId.text = "ID:" + purchaseBuyRecordModel.userId.orEmpty()
                        ivPurchaseRecordNum.text = ("x" + purchaseBuyRecordModel.total.toString())
                        Glide.with(this@PurchaseDetailActivity)
                            .load(purchaseBuyRecordModel.avatar.getNetUrl())
                            .placeholder(R.drawable.ct_ic_head_img_temp)
                            .into(ivPurchaseRecord)
                    }
                }
            }

            // Matches the two-column span, with a 20dp gap and no vertical spacing.
            rvBuyRecord.addItemDecoration(RecycleViewGridDecoration(2, getDp(20), getDp(0)))
        }
    }

    private fun initBanner(mData: List<String>) {
        mBind.apply {
            // With zero or one picture the counter is fixed at "1/1"; otherwise its total comes
            // from the banner's realCount.
            if (mData.size <= 1) {
                tvCurrPos.text = "1/1"
            } else {
                tvCurrPos.text = ("1/" + mBind.mBanner.realCount)
            }
            // Each picture URL gets an OSS resize query that limits the width to 550 pixels,
            // keeping the aspect ratio.
            mBind.mBanner.setAdapter(object : BannerImageAdapter<String?>(listOf("")) {
                override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
                    Glide.with(holder.itemView)
                        .load((data?.getNetUrl() + "?x-oss-process=image/resize,w_550,m_lfit"))
                        .placeholder(R.drawable.card_img_temp)
                        .into(holder.imageView)
                }
            }).setOnBannerListener { data, position ->

            }.addBannerLifecycleObserver(this@PurchaseDetailActivity)
            // setDatas replaces the adapter's placeholder list with the parsed picture URLs.
            mBind.mBanner.setDatas(mData)
            mBind.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Updates the counter while the page is scrolling, so it is shown 1-based,
                    // e.g. position 2 of 5 reads "3/5".
                    tvCurrPos.text = (position + 1).toString() + "/" + mBind.mBanner.realCount
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

        }
    }

    fun showRealNameAuthPopup() {
        CardConfirmDialog().title("实名认证")
            .message("您当前未进行实名认证，请先认证！")
            .negative("取消")
            .positive("去认证")
            .negativeBackground(getResColor(this@PurchaseDetailActivity, R.color.bgF3F4F8), getDp(12))
            .positiveBackground(getResColor(this@PurchaseDetailActivity, R.color.text01c1c2), getDp(12))
            .positiveClick {
                toStartActivity(AuthActivity::class.java)
            }.show(supportFragmentManager)
    }

    private fun showHuiPayDialog(amount: String) {
        // Shown when the first account entry is neither paid nor open; the amount from the account
        // response appears in the message.
        CardConfirmDialog().title("续费提醒")
            .message("尊敬的客户您好，为了保障您能正常使用汇付钱包，请提前缴纳钱包开户费用${amount}元，该费用为汇付收取。")
            .positive(getResString(R.string.wallet_go_renewal))
            .negative(getResString(R.string.common_i_know))
            .positiveClick {
                this@PurchaseDetailActivity.showLoadingExt("加载中，请稍后...")
                // Saves the fee amount before the wallet order id is requested, and a loading
                // dialog is shown while it loads.
                mOpenAmount = amount
                getMViewModel().getHuiPayOrderId()
            }.show(supportFragmentManager)
    }

    private var mOpenAmount = ""

    private fun showOpenPayDialog(url: String, it: ElectronicAccountIndex) {
        CardConfirmDialog().title("钱包开通")
            .message("当前未开通汇付钱包，是否前往开通")
            .positive("去开通")
            .negative("否")
            .positiveClick {
                val bundle = Bundle()
                // Adds the saved token and the current time as query parameters, so the web page
                // gets the session and a time value.
                bundle.putString("url", url + "?" + "token=" + UserDataStore.getData("token", "") + "&cardtide_t=" + AppCommonExt.getCurTime())
                bundle.putString("type_key", "hui_pay")
                // The web screen title comes from the first account entry's name; the caller has
                // already made sure the list is not empty.
                bundle.putString("title", it.electronic.get(0).name.orEmpty())
                toStartActivity(CommonWebActivity::class.java, bundle)
            }.show(supportFragmentManager)

    }

    private fun initCountDownTimer(mPurchaseArtIndexDetailModel: PurchaseArtIndexDetailModel) {
        mBind.apply {
            // endTime arrives in seconds and is converted to milliseconds to compare with the
            // current time.
            val endTime = mPurchaseArtIndexDetailModel.endTime.toLong() * 1000
            val mNewTime = CurrTimeUtil.getCurrentTime()
            // Remaining time, clamped to 0 so the timer never gets a negative duration.
            var dif = if (endTime > mNewTime) {
                endTime - mNewTime
            } else {
                0L
            }

            // Reads the clock again instead of reusing mNewTime, so a few milliseconds can
            // separate this test from the dif above.
            if (CurrTimeUtil.getCurrentTime() > endTime) {
                isEnd = false
                ivPurchaseEnd.visible()
                tvEndRange.gone()
                llEndRange.gone()
                tvBuy.text = "已结束"
                tvBuy.isEnabled = false
                tvBuy.background = getResDrawable(R.drawable.shape_round_8001c1c2_12)
            } else {
                isEnd = true
                ivPurchaseEnd.gone()
                tvEndRange.visible()
                llEndRange.visible()
                tvBuy.text = "立即购买"
                tvBuy.isEnabled = true
                tvBuy.background = getResDrawable(R.drawable.shape_round_01c1c2_12)
                // Ticks every 1000 ms into the day, hour, minute and second views; when it
                // finishes it reloads the detail, which re-runs this method and switches to the
                // ended state.
                mPurChaseCountDownTimerUtils = PurChaseCountDownTimerUtils(tvDay, tvHour, tvMinutes, tvSeconds, dif, 1000) { isFinished ->
                    if (isFinished) {
                        getMViewModel().getPurchaseActIndexDetail(detailId)
                        mPurChaseCountDownTimerUtils?.cancel()
                    }
                }
                mPurChaseCountDownTimerUtils?.start()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        with(mBind) {
            with(getMViewModel()) {

                // Only the first account entry is used; an empty list leaves the tap with no
                // visible result.
                getElectronicAccountIndexData.observe(this@PurchaseDetailActivity) {
                    if (it.electronic.isNotEmpty()) {
                        // An open account goes to its loginUrl and an unopened one to its
                        // applyUrl, but the URL is only used in the open-wallet branch.
                        var url = it.electronic.get(0).applyUrl
                        if (it.electronic.get(0).isOpen == One) {
                            url = it.electronic.get(0).loginUrl
                        }
                        // Order of checks: unpaid and unopened shows the fee dialog; paid but
                        // unopened shows the open-wallet dialog; any open account goes straight to
                        // the order popup.
                        if (it.electronic.get(0).isPay == 0 && it.electronic.get(0).isOpen == 0) {
                            showHuiPayDialog(it.electronic.get(0).amount)
                        } else if (it.electronic.get(0).isOpen == 0) {
                            showOpenPayDialog(url, it)
                        } else {
                            showPurchaseOrderNowPopup()
                        }
                    }
                }
                getPurchaseActIndexDetailData.observe(this@PurchaseDetailActivity) {
                    mPurchaseArtIndexDetailModel = it
                    // Splits the comma-separated picture list and drops blanks, so "a.jpg, ,b.jpg"
                    // gives two banner entries.
                    val data = it.extraPic.split(",")
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                    initBanner(data)
                    initShowUi()
                    initProductDetails(it.productDetails.orEmpty())
                    initRuleDetails(it.ruleDetails)
                    initCountDownTimer(it)
                }
                // Only responses marked as refresh replace the list, because load-more is disabled
                // in initRefresh.
                getPurchaseDetailPayRecordData.observe(this@PurchaseDetailActivity) {
                    if (it.isRefresh) {
                        rvBuyRecord.setModels(it.pageData)
                        mPageRefresh.finishRefresh()
                    }
                }

                // A limit that cannot be parsed gives 0 through toSafeInt, while the label is
                // hidden only when the raw string is empty.
                getPurchaseLimitedData.observe(this@PurchaseDetailActivity) {
                    currLimited = it.limited.toSafeInt()
                    // Shows the limit text, e.g. a limit of "3" reads "限购3件".
                    if (it.limited == "") {
                        tvLimitedNum.gone()
                    } else {
                        tvLimitedNum.visible()
                        tvLimitedNum.text = "限购" + it.limited + "件"
                    }
                }
            }
        }
    }

    private fun initRuleDetails(ruleDetails: String) {
        mBind.apply {
            ruleDetailsRobustWebView = WebViewCacheHolder.acquireWebViewInternal(this@PurchaseDetailActivity)
            // Newlines and tabs become spaces before HTML entities are decoded;
            // getContentEscapeCharacter then decodes one more level.
            var mData = StringEscapeUtils.unescapeHtml4(ruleDetails.replace("\n", " ").replace("\t", " "))
            // The inline styles stop embedded images and videos from growing wider than the web
            // view.
            mData = mData.replace("<img", "<img style='max-width:100%;height:auto'")
                .replace("<video", "<video style='max-width:100%;height:auto'")
                .getContentEscapeCharacter()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            ruleDetailsRobustWebView?.apply {
                setBackgroundColor(
                    getResColor(this@PurchaseDetailActivity, R.color.translucent)
                )
                flDescription.addView(this, params)
                loadDataWithBaseURL(null, getHtmlData(mData), "text/html", "utf-8", null)
            }
        }
    }

    private fun initProductDetails(description: String) {
        mBind.apply {
            productDetailsRobustWebView = WebViewCacheHolder.acquireWebViewInternal(this@PurchaseDetailActivity)
            // Same cleanup as the rule details, with the product HTML placed in flContent.
            var mData = StringEscapeUtils.unescapeHtml4(description.replace("\n", " ").replace("\t", " "))
            mData = mData.replace("<img", "<img style='max-width:100%;height:auto')")
                .replace("<video", "<video" + " style='max-width:100%;height:auto')")
                .getContentEscapeCharacter()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            productDetailsRobustWebView?.apply {
                setBackgroundColor(
                    getResColor(this@PurchaseDetailActivity, R.color.translucent)
                )
            }
            // clearPreviousState removes this view on each resume, so every detail response adds
            // exactly one product web view.
            flContent.addView(productDetailsRobustWebView, params)
            productDetailsRobustWebView?.loadDataWithBaseURL(null, getHtmlData(mData), "text/html", "utf-8", null)
        }
    }

    private fun initInstructions(description: String) {
        mBind.apply {
            instructionsRobustWebView = WebViewCacheHolder.acquireWebViewInternal(this@PurchaseDetailActivity)
            // Uses the locally stored notes read in onCreate; it runs once from initView and is
            // not rebuilt on resume.
            var mData = StringEscapeUtils.unescapeHtml4(description.replace("\n", " ").replace("\t", " "))
            mData = mData.replace("<img", "<img style='max-width:100%;height:auto')")
                .replace("<video", "<video" + " style='max-width:100%;height:auto')")
                .getContentEscapeCharacter()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            instructionsRobustWebView?.apply {
                setBackgroundColor(getResColor(this@PurchaseDetailActivity, R.color.translucent))
            }
            // clearPreviousState leaves this web view alone, so it stays in place across resumes.
            flPurchasingInstructions.addView(instructionsRobustWebView, params)
            instructionsRobustWebView?.loadDataWithBaseURL(null, getHtmlData(mData), "text/html", "utf-8", null)
        }
    }

    private fun getHtmlData(bodyHTML: String): String {
        // Wraps the fragment in a page with a device-width, non-zoomable viewport, full-width
        // images, zero margins and a 13px body font.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}*{margin:0px;}" +
                "body {font-size: 13px;}" +
                "</style></head>" +
                "<body style=\"height:auto; width:100%;\">$bodyHTML</body></html>"
    }

    /**
     * Runs after unescapeHtml4 and decodes one more layer of these five entities. &amp; is
     * replaced last, so "&amp;lt;" becomes "&lt;", not "<". Text without '&' is returned
     * unchanged.
     */
    private fun String.getContentEscapeCharacter(): String {
        return if (this.contains("&")) {
            this.replace("&#039;", "'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
        } else {
            this
        }
    }

    private fun clearPreviousState() {
        // Each web view is taken out of its container before destroy, and both fields are then set
        // to null so the next detail response can create new ones.
        ruleDetailsRobustWebView?.let {
            mBind.flDescription.removeView(it)
            it.destroy()
        }
        productDetailsRobustWebView?.let {
            mBind.flContent.removeView(it)
            it.destroy()
        }
        ruleDetailsRobustWebView = null
        productDetailsRobustWebView = null
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its finish callback cannot fire a detail request after the screen
        // is gone.
        mPurChaseCountDownTimerUtils?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Old web views are removed before new requests go out, so the coming detail response does
        // not stack a second copy.
        clearPreviousState()
        mPurChaseCountDownTimerUtils?.cancel()
        // Reloads records, detail and limit each time the screen comes back, e.g. after an order
        // or after authentication.
        getMViewModel().getPurchaseDetailPayRecord(true, "", detailId)
        getMViewModel().getPurchaseActIndexDetail(detailId)
        getMViewModel().getPurchaseLimited(detailId)
        ImmersionBar.with(this@PurchaseDetailActivity)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * 是否显示toolbar
     */
    override fun showToolBar(): Boolean = false

    companion object {
        /**
         * Compared with the first account entry's isOpen to pick the login URL for an opened
         * account.
         */
        const val One = 1
    }
}
