/*
 * Shows one market buy order and lets the user cancel it or pay for it while it is unpaid.
 * onCreate reads the order id and the purchase notes, initView requests the payment methods and
 * renders the notes in a pooled WebView, and onRequestSuccess observes the detail, cancel,
 * payment-method and payment pull-up results. Each onResume cancels any running countdown and
 * requests the detail again, and the detail observer switches the layout by order status. mPayType
 * is shared state: the payment list sets it from the server's default flag or a row tap, and the
 * pay button reads it. onDestroy cancels the timer and detaches and destroys the WebView.
 */
package com.garronex.cardtide.ui.activity.order

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.widget.timer.CardOrderCountDownTimerUtils
import com.garronex.cardtide.data.response.CardMarketOrderModel
import com.garronex.cardtide.data.response.PayMarketModel
import com.garronex.cardtide.data.response.ProductAttr
import com.garronex.cardtide.databinding.ActivityCardMarketDetailBuyOrderBinding
import com.garronex.cardtide.databinding.ItemCardMarketDetailBinding
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
import my.ktx.helper.util.CurrTimeUtil
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder

import org.apache.commons.text.StringEscapeUtils

class CardMarketDetailBuyOrderActivity :
    BaseViewActivity<CardOrderViewModel, ActivityCardMarketDetailBuyOrderBinding>() {
    //挂单订单id
    var id: String = ""
    /**
     * Set from the default flag in the payment-method observer or by tapping a row; the pay button
     * refuses to start payment while it is still 0.
     */
    var mPayType: Int = 0//支付方式 0：未选择
    private var robustWebView: RobustWebView? = null
    private var PurchaseNotes: String? = null//购买须知
    /**
     * Holds the latest detail response for copying the order id; it stays null until the first
     * detail arrives, so an earlier copy passes null to Tools.copyText.
     */
    private var mCardRoutineOrderDetailModel: CardMarketOrderModel? = null
    /**
     * A status-0 detail with positive remaining time assigns a new timer here, so onResume cancels
     * the old one before it requests the detail again.
     */
    private var countDownTimer: CardOrderCountDownTimerUtils? = null//倒计时

    /**
     * 显示产品
     */
    private fun showProductArr(productAttr: List<ProductAttr>) {
        // Calls setup again on every detail response, so the adapter is rebuilt each time instead
        // of only swapping models.
        mBind.rvOrderProductDetail.linear().setup {
            addType<ProductAttr>(R.layout.item_card_market_detail)
            onBind {
                val bindingItem = getBinding<ItemCardMarketDetailBinding>()
                bindingItem.tvOrderGoodsName.text = getModel<ProductAttr>().title.getOrEmpty()
                bindingItem.tvOrderCode.text = getModel<ProductAttr>().cardCode.getOrEmpty()
                bindingItem.tvOrderType.text = getModel<ProductAttr>().series.getOrEmpty()
                // A null total shows as "x0"; a total of 3 shows as "x3".
                bindingItem.tvGoodsNum.text =
                    "x${getModel<ProductAttr>().total.getOrDefault(0)}"
                Glide.with(this@CardMarketDetailBuyOrderActivity).load(getModel<ProductAttr>().display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp).into(bindingItem.ivOrderGoods)
                // The limited code text is set only when it is non-null; otherwise the view is
                // hidden with inVisible rather than gone.
                if (getModel<ProductAttr>().limitedCardCode != null) {
                    bindingItem.tvCodeNum.text = getModel<ProductAttr>().limitedCardCode.getOrEmpty()
                    bindingItem.tvCodeNum.visible()
                } else {
                    bindingItem.tvCodeNum.inVisible()
                }
            }
        }.models = productAttr
    }

    /**
     * 支付方式列表
     */
    private fun initPayMethod() {
        // The adapter starts with no models; rows arrive later when the payment-method observer
        // assigns rvOrderPayment.models.
        mBind.rvOrderPayment.linear().setup {
            addType<PayMarketModel>(R.layout.ct_item_pick_up_order_pay_type)
            onBind {
                val ivCardPayTypeImg = findView<ImageView>(R.id.ivCardPayTypeImg)
                val tvCardPayTypeName = findView<TextView>(R.id.tvCardPayTypeName)
                val ivCardPayTypeCheck = findView<ImageView>(R.id.ivCardPayTypeCheck)
                val model = getModel<PayMarketModel>()
                tvCardPayTypeName.text = model.name.getOrEmpty()
                Glide.with(this@CardMarketDetailBuyOrderActivity).load(model.img.getNetUrl())
                    .placeholder(R.drawable.card_img_temp).into(ivCardPayTypeImg)
                // Each row compares its id with mPayType. A row whose id equals the current choice
                // gets the checked icon, and every other row gets the unchecked one.
                if (mPayType == model.id) {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_check)
                } else {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_uncheck)
                }
            }
            onClick(R.id.rootItem) {
                val model = getModel<PayMarketModel>()
                // A null id becomes 0, which the pay button treats as no choice.
                // notifyDataSetChanged rebinds every row, so only the tapped row shows as checked.
                mPayType = model.id.getOrDefault(0)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PurchaseNotes = AppDataStore.getData("purchase_notes", "").orEmpty()
        // With no "id" extra this becomes "", and the detail, cancel and payment requests are then
        // sent with an empty id.
        id = intent.getStringExtra("id").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化toolbar
        AppCommonExt.run {
            mToolbar.initCtBack("订单详情", true) {
                finish()
            }
        }
        // The request is sent before the list is set up; its result reaches the adapter only
        // through the getPayDepositMethodData observer registered in onRequestSuccess.
        mViewModel.getPayDepositMethod()
        initPayMethod()
        mBind.apply {
            //初始化WebView
            initWebView()
            // Newlines and tabs become spaces before HTML entities are unescaped, and img and
            // video tags get an inline style that limits their width to the page.
            val content =
                StringEscapeUtils.unescapeHtml4(PurchaseNotes?.replace("\n", " ")?.replace("\t", " "))
                    .replace("<img", "<img style='max-width:100%;height:auto')")
                        .replace("<video", "<video style='max-width:100%;height:auto')")
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            robustWebView?.setBackgroundColor(getResColor(R.color.translucent))
            // The WebView is added to flContent at full width and wrap-content height, so
            // flContent grows with the rendered notes.
            mBind.flContent.addView(robustWebView,lp)
            robustWebView?.loadDataWithBaseURL(null, getHtmlData(getContentEscapeCharacter(content)), "text/html", "utf-8", null)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            // One click handler serves all four views and branches on the view id.
            setOnclickNoRepeat(tvOrderCancel,tvOrderPay,tvOrderSnCopy,tvOrderSn) {
                when (it.id) {
                    R.id.tvOrderCancel -> mViewModel.getCardMarketOrderCancel(id.getOrEmpty())
                    R.id.tvOrderPay -> {
                        if (mPayType == 0){
                            "请选择支付方式".toast()
                            return@setOnclickNoRepeat
                        }
                        mViewModel.getPayDepositPullUp(
                            id.getOrEmpty(),
                            mPayType.toString()
                        )
                    }

                    //复制订单号
                    R.id.tvOrderSn, R.id.tvOrderSnCopy -> {
                        // Tapping the order number or the copy button copies the same value; a
                        // null orderId is passed on as null.
                        Tools.copyText(mCardRoutineOrderDetailModel?.orderId?.getOrEmpty())
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each detail response fills the shared header fields first. Then the status switch picks
        // which rows, dividers and placeholders are visible.
        mViewModel.getCardMarketOrderDetailData.observe(this, { response ->
            mBind.apply {
                mCardRoutineOrderDetailModel = response
                // Counts list entries, not item quantities: two products with totals 3 and 1 show
                // "共2件".
                tvOrderNum.text = "共" + response.productAttr.size + "件"
                tvOrderSn.text = response.orderId.getOrEmpty()//订单编号
                tvOrderPlaceTime.text = AppCommonExt.run {
                    response.createTime.toDateCardStr()
                }// 下单时间
                tvOrderPayTime.text =
                    response.payTime?.let { AppCommonExt.run { it.toDateCardStr() } }
                        ?: "--"//支付时间

                val productAttr = response.productAttr
                // An empty product list skips showProductArr, so the list keeps any rows bound
                // from an earlier response.
                if (productAttr.isNotEmpty()){
                    showProductArr(productAttr)
                }

                // Status -2 and -1 give the cancelled layout, 0 unpaid, 1 to 3 completed, and 4
                // refunded; any other value leaves the views as they were.
                when (response.status) {
                    //已取消
                    -2, -1 -> {
                        tvOrderPayType.text = "--"
                        tvOrderTypes.text = "订单已取消"
                        tvOrderTypes.setTextColor(getResColor(R.color.text999999))
                        llTime.gone()
                        llPayType.visible()
                        llPayTime.visible()
                        llBottom.gone()
                        llPay.gone()
                        llPurchaseNotes.gone()
                        tvLine.gone()
                        tvLine1.gone()
                        tvLine2.gone()
                        tvLine3.gone()
                        tvPlaceholder.visible()
                        tvPlaceholder1.visible()
                        tvPlaceholder2.visible()
                        tvPlaceholder3.visible()
                        tvTotalAmount.text = "实付金额"
                        tvOrderGoodsAmount.text = "¥" + response.payAmount
                        tvOrderGoodsAmount.setTextColor(getResColor(R.color.text222222))
                    }
                    //待支付
                    0 -> {
                        // 剩余的时间
                        val time1 = CurrTimeUtil.getCurrentTime()
                        // expiredTime is in seconds and CurrTimeUtil.getCurrentTime() in milliseconds,
                        // so the deadline is scaled by 1000 first. For example, expiredTime 100 at
                        // a current time of 40000 leaves 60000 ms.
                        var time: Long = response.expiredTime * 1000 - time1
                        // When the deadline has passed, no timer is started, but the unpaid layout
                        // below is still shown.
                        if (time > 0) {
                            countDownTimer = CardOrderCountDownTimerUtils(
                                tvOrderTimeHour, tvOrderTimeMinutes,
                                tvOrderTimeSeconds, tvOrderTimeSecondsOne, time, 980
                            ) { isFinish ->
                                if (isFinish){
                                    // When the countdown finishes, the screen waits 3 seconds and
                                    // reloads the detail. The new response runs this observer
                                    // again and picks the layout for the new status.
                                    lifecycleScope.launch {
                                        // 订单支付超时，刷新一次
                                        delay(3000)
                                        mViewModel.getCardMarketOrderDetail(id.getOrEmpty())
                                    }
                                }
                            }
                            countDownTimer?.start()
                        }
                        tvOrderTypes.text = "订单待支付"
                        tvOrderTypes.setTextColor(getResColor(R.color.text999999))
                        llTime.visible()
                        llPayType.gone()
                        llPayTime.gone()
                        llBottom.visible()
                        tvOrderCompletionTime.gone()
                        llPay.visible()
                        llPurchaseNotes.visible()
                        tvLine.visible()
                        tvLine1.visible()
                        tvLine2.visible()
                        tvLine3.visible()
                        tvPlaceholder.gone()
                        tvPlaceholder1.gone()
                        tvPlaceholder2.gone()
                        tvPlaceholder3.gone()
                        tvTotalAmount.text = "实付金额"
                        tvOrderGoodsAmount.text = "¥" + response.payAmount
                        tvOrderGoodsAmount.setTextColor(getResColor(R.color.text222222))
                    }
                    //支付完成
                    1, 2, 3 -> {
                        tvOrderTypes.text = "订单已完成"
                        tvOrderTypes.setTextColor(getResColor(R.color.text01c1c2))
                        llTime.gone()
                        llPayType.visible()
                        llPayTime.visible()
                        llBottom.gone()
                        tvOrderCompletionTime.visible()
                        llPay.gone()
                        llPurchaseNotes.gone()
                        // The completed layout always shows this fixed payment label, whatever
                        // mPayType holds.
                        tvOrderPayType.text = "汇付支付"
                        tvLine.gone()
                        tvLine1.gone()
                        tvLine2.gone()
                        tvLine3.gone()
                        tvPlaceholder.visible()
                        tvPlaceholder1.visible()
                        tvPlaceholder2.visible()
                        tvPlaceholder3.visible()
                        tvTotalAmount.text = "实付金额"
                        tvOrderGoodsAmount.text = "¥" + response.payAmount
                        tvOrderGoodsAmount.setTextColor(getResColor(R.color.text222222))
                        tvOrderCompletionTime.text =
                            response.payTime?.let { AppCommonExt.run { it.toDateCardStr() } }
                                ?: "--"//时间
                    }
                    //退款
                    4 -> {
                        tvOrderTypes.setText("订单已退款")
                        tvOrderTypes.setTextColor(getResColor(R.color.text999999))
                        llTime.gone()
                        llPayType.visible()
                        llPayTime.visible()
                        llBottom.gone()
                        tvOrderCompletionTime.visible()
                        llPay.gone()
                        llPurchaseNotes.gone()
                        tvOrderPayType.text = "汇付支付"
                        tvLine.gone()
                        tvLine1.gone()
                        tvLine2.gone()
                        tvLine3.gone()
                        tvPlaceholder.visible()
                        tvPlaceholder1.visible()
                        tvPlaceholder2.visible()
                        tvPlaceholder3.visible()
                        // Only the refund layout colours the amount label red; the other branches
                        // change its text but not its colour.
                        tvTotalAmount.text = "退款金额"
                        tvTotalAmount.setTextColor(getResColor(R.color.textff4e44))
                        tvOrderGoodsAmount.text = "¥" + response.payAmount
                        tvOrderGoodsAmount.setTextColor(getResColor(R.color.textff4e44))
                        // The completion-time field holds a fixed notice here instead of a time,
                        // with the highlight applied across the whole string.
                        tvOrderCompletionTime.text =
                            "款项将原路返回".replaceSpan("款项将原路返回") {
                                // 非正则模式替换
                                HighlightSpan(
                                    getResColor(R.color.text999999)
                                )
                            }
                    }
                }
            }
        })
        // A successful cancel shows a toast and closes the screen, so the cancelled layout appears
        // only when a cancelled order is opened again.
        mViewModel.getCardMarketOrderCancelData.observe(this) {
            "取消成功".toast()
            finish()
        }
        // Each delivery replaces the list and can overwrite a choice the user made earlier.
        mViewModel.getPayDepositMethodData.observe(this, {
            mBind.apply {
                if (it.isNotEmpty()) {
                    val models = mutableListOf<PayMarketModel>()
                    for (i in it){
                        models.add(i)
                        // When several methods have default 1, the last one in the list wins,
                        // because each match overwrites mPayType.
                        if (i.default == 1){
                            //默认选中
                            mPayType =i.id.getOrDefault(0)
                        }
                    }
                    rvOrderPayment.models = models
                } else {
                    // An empty result clears the rows but keeps mPayType, so a method chosen
                    // before can still be sent.
                    rvOrderPayment.models = emptyList()
                }
            }
        })

        // Once payment is pulled up, the market list is flagged for refresh and the wallet WebView
        // opens with the response text as its url. On return, onResume loads the detail again.
        mViewModel.getPayDepositPullUpData.observe(this, {
            LiveDataEvent.refreshMarketList.value = true
            val bundle = Bundle()
            bundle.putString("url",it.toString())
            bundle.putString("type","B钱包")
            toStartActivity(WalletWebViewActivity::class.java, bundle)
        })
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // Takes a WebView from the shared cache holder instead of inflating one; onDestroy
        // detaches and destroys it.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
    }

    /**
     * Wraps the notes in a full page with a device-width viewport and no zoom, zero margins, 13px
     * text, and images shown as full-width blocks.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}*{margin:0px;}body {font-size: 13px;}</style></head><body style=\"height:auto; width:100%;\">$bodyHTML</body></html>"
    }

    /**
     * This is a second decoding pass after unescapeHtml4, for text that was escaped twice. For
     * example, "&amp;lt;" becomes "&lt;" there and "<" here. "&amp;" is replaced last, so each
     * pass removes only one level.
     */
    private fun getContentEscapeCharacter(mContent: String):String {
        // Text without "&" can hold no entity, so it is returned unchanged.
        return if (mContent.contains("&")){
            mContent.replace("&#039;", "'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
        }else{
            mContent
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        loadStatus.errorMessage.toast()
    }

    override fun onDestroy() {
        // The WebView is removed from flContent before destroy() is called, and the reference is
        // cleared.
        countDownTimer?.cancel()
        robustWebView?.let {
            mBind.flContent.removeView(it)
            it.destroy()
        }
        robustWebView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first stops the old timer from driving the same time views while the new
        // detail response starts another one.
        countDownTimer?.cancel()
        mViewModel.getCardMarketOrderDetail(id.getOrEmpty())
        // The bars are styled again on each resume: white navigation bar, dark status-bar icons,
        // and the toolbar padded below the status bar.
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.bgffffff)
            statusBarDarkFont(true, 0.2f)
            titleBar(mToolbar)
            init()
        }
    }
}
