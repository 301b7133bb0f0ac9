/*
 * Shows one entrusted purchase order and lets the user pay for it, cancel it while unpaid, or
 * cancel a running entrustment. initView reads the order id, prepares the payment-method list and
 * asks the view model for the order detail and the deposit payment methods. The LiveData observers
 * in onRequestSuccess store the results in mOrderDetail, mOrderNo and mPayType, redraw through
 * updateUI and fill the list. Click handlers read that stored state. Each cancel goes through a
 * confirmation popup before the view model call, and a successful cancel closes the screen.
 */
package com.garronex.cardtide.ui.activity.entrust

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.widget.popup.EntrustedCancelBottomPopup
import com.garronex.cardtide.app.widget.popup.EntrustedCancelOrderBottomPopup
import com.garronex.cardtide.data.response.EntrustOrderModel
import com.garronex.cardtide.data.response.PayMarketModel
import com.garronex.cardtide.databinding.ActivityEntrustedOrderDetailBinding
import com.garronex.cardtide.ui.activity.order.CardOrderViewModel
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity

import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class EntrustedOrderDetailActivity :
    BaseViewActivity<CardOrderViewModel, ActivityEntrustedOrderDetailBinding>() {

    /**
     * Null until the first detail result arrives. The cancel buttons do nothing while it is null,
     * and onResume uses it to decide whether to reload.
     */
    private var mOrderDetail: EntrustOrderModel? = null

    /**
     * Id of the chosen payment method, where 0 means nothing is chosen and payment is refused. It
     * is set from the method marked default when the list arrives, and again when the user taps a
     * row.
     */
    var mPayType: Int = 0
    /**
     * Empty when the intent carries no "order_id" extra, and it is still sent to the view model as
     * it is.
     */
    private var mOrderId = ""
    private var mStatus = ""
    /**
     * Filled from the detail's orderId. The copy action is skipped while it is still empty.
     */
    private var mOrderNo = ""

    /**
     * The payment list is set up before either request is sent, so the adapter exists by the time
     * payment methods are assigned to it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单详情") { finish() }
        mOrderId = intent.extras?.getString("order_id") ?: ""
        initPayMethod()
        showLoadingExt("数据加载中...")
        // 获取委托订单详情
        mViewModel.getEntrustedOrderDetail(mOrderId)
        //支付方式
        mViewModel.getPayDepositMethod()
    }


    /**
    created: 待付款
    paid: 已付款，需结合委托状态展示
    closed: 已取消
    expired: 已过期
     */
    private fun updateUI(orderDetail: EntrustOrderModel) {
        // An unpaid order shows only the total amount. Any other status shows spent over total, so
        // costAmount "30" and totalAmount "100" display as "30/100元".
        mBind.apply {
            tvProductName.text = orderDetail.card.title.getOrEmpty()
            // 金额为空或为 "null" 时显示 0.0
            tvOrderAmount.text = if (orderDetail.status == "created") {
                "${
                    orderDetail.totalAmount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }
                }元"
            } else {
                "${
                    orderDetail.costAmount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }
                }/${
                    orderDetail.totalAmount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }
                }元"
            }

            tvOrderPrice.text = "${orderDetail.amount}元"
            // Uses the same pattern for counts: num 5 gives "5件" while unpaid, and buyNum 2 gives
            // "2/5件" after payment. A missing count shows as 0.
            tvProgressOrderDetail.text =
                if (orderDetail.status == "created") "${orderDetail.num.getOrDefault(0)}件" else "${orderDetail.buyNum.getOrDefault(0)}/${orderDetail.num.getOrDefault(0)}件"
            // The discount line is fixed text and is not read from the order.
            tvOrderDiscount.text = "-¥0.00"
            tvOrderNo.text = orderDetail.orderId.getOrEmpty()
            // A card whose limitedNumber is 0 or missing is labelled as a non-limited purchase.
            // Any other value gets the limited label.
            tvOrderType.text =
                if (orderDetail.card.limitedNumber.getOrDefault(0) == 0) "非限编卡求购" else "限编卡求购"
            tvOrderCreateTime.text = orderDetail.createTime.getOrDefault(0L).toDateStr()
            tvOrderPayWay.text = orderDetail.payTypeStr.getOrEmpty()
            // 初始化支付方式先隐藏了
            viewPayWayLine.gone()
            rlPayWayOrderDetail.gone()
            // The bottom bar and pay panel are hidden as well. updateUI runs again after onResume,
            // so without this, buttons from an earlier status would stay visible after the status
            // changes.
            llBottomOrderDetail.gone()
            llPay.gone()
            // 设置订单状态
            val statusInfo: Pair<String, Pair<String, String>> = when (orderDetail.status.getOrEmpty()) {
                "created" -> {
                    // 订单状态
                    // 底部 取消继续支付
                    llBottomOrderDetail.visible()
                    // Unpaid orders show the payment-method panel together with cancel-order and
                    // pay. The cancel-entrustment button stays hidden.
                    llPay.visible()
                    btnCancelEntrust.gone()
                    tvCancelOrderOrderDetail.visible()
                    btnConfirmOrderDetail.visible()

                    Pair(
                        "待付款",
                        Pair(
                            "#FF7800",
                            "#FFF0E3"
                        )
                    )
                }

                "paid" -> {
                    // 已支付 需要判断委托订单状态
                    // 展示支付方式 只有支付完成才有委托状态
                    viewPayWayLine.visible()
                    rlPayWayOrderDetail.visible()
                    // The entrustment state only matters once the order is paid. Values 1 and 3
                    // give the in-progress label with a cancel-entrustment button, 2 gives
                    // completed with no bottom bar, and any other value gives the cancelled label.
                    when (orderDetail.entrustStatus.getOrDefault()) {
                        1 -> {
                            // 委托进行中 默认底部也只有一个 取消委托
                            llBottomOrderDetail.visible()
                            btnCancelEntrust.visible()
                            tvCancelOrderOrderDetail.gone()
                            btnConfirmOrderDetail.gone()

                            Pair(
                                "进行中",
                                Pair(
                                    "#0057FF",
                                    "#E3F6FF"
                                )
                            )
                        }

                        2 -> {
                            // 委托完成
                            Pair(
                                "已完成",
                                Pair(
                                    "#24B33A",
                                    "#F2FFF4"
                                )
                            )
                        }

                        // Treated exactly like 1: same label, same colors and same single
                        // cancel-entrustment button.
                        3 -> {
                            llBottomOrderDetail.visible()
                            btnCancelEntrust.visible()
                            tvCancelOrderOrderDetail.gone()
                            btnConfirmOrderDetail.gone()
                            Pair(
                                "进行中",
                                Pair(
                                    "#0057FF",
                                    "#E3F6FF"
                                )
                            )
                        }

                        else -> Pair(
                            "已取消",
                            Pair(
                                "#999999",
                                "#F8F8F8"
                            )
                        )
                    }
                }

                "expired" -> {
                    // Expired orders use the same grey cancelled label as closed and unrecognised
                    // statuses, so none of them get a bottom bar.
                    Pair(
                        "已取消",
                        Pair(
                            "#999999",
                            "#F8F8F8"
                        )
                    )
                }

                // created待支付 paid已支付 closed已取消 expired已过期
                "closed" -> Pair(
                    "已取消",
                    Pair(
                        "#999999",
                        "#F8F8F8"
                    )
                )

                else -> Pair(
                    "已取消",
                    Pair(
                        "#999999",
                        "#F8F8F8"
                    )
                )
            }
            // The first item of the pair is the label. The second holds the text color and the
            // background fill color, both fixed hex literals that Color.parseColor turns into
            // ints.
            tvEntrustOrderStatus.text = statusInfo.first
            tvEntrustOrderStatus.setTextColor(Color.parseColor(statusInfo.second.first))
            tvEntrustOrderStatus.background = tvEntrustOrderStatus.shapeBackground(
                radius = getDp(2),
                solidColor = Color.parseColor(statusInfo.second.second)
            )

            // The card image loads by URL, with the placeholder drawable shown until it arrives.
            Glide.with(this@EntrustedOrderDetailActivity)
                .load(orderDetail.card.image.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(ivProductImg)
        }
    }

    private fun initPayMethod() {
        mBind.apply {
            val content = getResString(R.string.entrust_agreement_content)
            // Three bracketed phrases in the agreement text are given bold highlight spans. The
            // calls are chained, so each span is added on top of the previous result.
            tvEntrustAgreement.text = content.replaceSpan(
                "【求购进度查询】"
            ) { HighlightSpan(typeface = Typeface.DEFAULT_BOLD) }.replaceSpan(
                "【求购须知】"
            ) { HighlightSpan(typeface = Typeface.DEFAULT_BOLD) }.replaceSpan(
                "【未成年人消费须知】"
            ) { HighlightSpan(typeface = Typeface.DEFAULT_BOLD) }
            // Each row is bound from a PayMarketModel. The check icon is on only when item.id
            // equals mPayType, so a null id never shows as checked.
            rvOrderPayment.linear().setup {
                addType<PayMarketModel>(R.layout.ct_item_entrust_order_pay_type)
                onBind {
                    val item = getModel<PayMarketModel>()
                    val ivCardPayTypeImg = findView<ImageView>(R.id.ivCardPayTypeImg)
                    val tvCardPayTypeName = findView<TextView>(R.id.tvCardPayTypeName)
                    val ivCardPayTypeCheck = findView<ImageView>(R.id.ivCardPayTypeCheck)
                    tvCardPayTypeName.text = item.name.getOrEmpty()
                    Glide.with(this@EntrustedOrderDetailActivity)
                        .load(item.img.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivCardPayTypeImg)
                    if (mPayType == item.id) {
                        ivCardPayTypeCheck.setImageResource(R.drawable.ct_ic_address_check)
                    } else {
                        ivCardPayTypeCheck.setImageResource(R.drawable.ct_ic_address_uncheck)
                    }

                }
                // A tap stores the row's id, or 0 if it is null, which makes pay ask for a method
                // again. notifyDataSetChanged then rebinds every row so only one check icon stays
                // on.
                onClick(R.id.rootItem) {
                    val item = getModel<PayMarketModel>()
                    mPayType = item.id.getOrDefault(0)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The payment-method list is copied as it is. If several methods carry default == 1, the
        // last one wins, and if none does, mPayType keeps its earlier value. An empty result
        // clears the list.
        mViewModel.getPayDepositMethodData.observe(this) {
            mBind.apply {
                if (it.isNotEmpty()) {
                    val newData = arrayListOf<PayMarketModel>()
                    it.forEach { bean ->
                        newData.add(bean)
                        if (bean.default == 1) {
                            mPayType = bean.id.getOrDefault(0)
                        }
                    }
                    rvOrderPayment.models = newData
                } else {
                    rvOrderPayment.models = emptyList()
                }
            }
        }
        // The model, status and order number are stored before the redraw, so the click handlers
        // and onResume see the new values.
        mViewModel.getEntrustedOrderDetailData.observe(this) {
            mOrderDetail = it
            mStatus = it.status
            mOrderNo = it.orderId
            updateUI(it)
        }
        // Cancelling an unpaid order and cancelling an entrustment both end by closing this
        // screen.
        mViewModel.getEntrustedOrderCancelData.observe(this) {
            finish()
        }
        mViewModel.getEntrustedCancelData.observe(this) {
            finish()
        }
        // The result's toString() is passed as the "url" extra to the wallet web page. The
        // entrust-list refresh flag is set right after launch, whatever the outcome of the
        // payment.
        mViewModel.getEntrustedPayPullUpData.observe(this) {
            val bundle = Bundle()
            bundle.putString("url", it.toString())
            bundle.putString("type", "B钱包")
            toStartActivity(
                WalletWebViewActivity::class.java,
                bundle
            )
            LiveDataEvent.refreshEntrustList.value = true
        }

    }

    /**
     * All four views share one no-repeat click handler, which dispatches on the view id.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.tvCancelOrderOrderDetail,
            mBind.btnConfirmOrderDetail,
            mBind.rlOrderNoOrderDetail,
            mBind.btnCancelEntrust,
        ) {
            when (it.id) {
                R.id.rl_orderNo_orderDetail -> {
                    if (mOrderNo.isNotEmpty()) {
                        Tools.copyText(mOrderNo)
                    }
                }

                R.id.btn_confirm_orderDetail -> {
                    // The request sends the order's id field, not the order number, with the
                    // method id as a string: mPayType 3 is sent as "3". If no detail has loaded
                    // yet, the id is sent as an empty string.
                    if (mPayType == 0) {
                        toast("请选择支付方式")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.getEntrustedPayPullUp(
                        mOrderDetail?.id.getOrEmpty(),
                        mPayType.toString()
                    )
                }

                // Both cancel actions do nothing until a detail has loaded, because they need the
                // model for their popups.
                R.id.btnCancelEntrust -> {
                    mOrderDetail?.run {
                        showCancelEntrustPopup(this)
                    }
                }

                R.id.tv_cancelOrder_orderDetail -> {
                    mOrderDetail?.run {
                        showCancelEntrustPayOrderPopup(this)
                    }
                }
            }
        }
    }

    /**
     * When the user confirms in the popup, it calls back with the entrustment cancel request for
     * this model's id. Drag to dismiss is turned off.
     */
    private fun showCancelEntrustPopup(mEntrustOrderModel: EntrustOrderModel) {
        // 取消委托弹窗
        val entrustedCancelBottomPopup = EntrustedCancelBottomPopup(
            this, mEntrustOrderModel
        ) {
            mViewModel.getEntrustedCancel(mEntrustOrderModel.id.getOrEmpty())
        }
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(entrustedCancelBottomPopup)
            .show()
    }

    /**
     * Same flow as above but for an unpaid order. The getEntrustedOrderCancelData observer closes
     * the screen when the request succeeds.
     */
    private fun showCancelEntrustPayOrderPopup(mEntrustOrderModel: EntrustOrderModel) {
        val entrustedCancelOrderBottomPopup = EntrustedCancelOrderBottomPopup(
            this, mEntrustOrderModel
        ) {
            mViewModel.getEntrustedOrderCancel(mEntrustOrderModel.id.getOrEmpty())
        }
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(entrustedCancelOrderBottomPopup)
            .show()
    }


    /**
     * A failed request only shows its error message as a toast. The screen stays as it is.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    /**
     * The detail is reloaded only after a first one has arrived, so the first resume after
     * initView does not send a second request. Coming back from the wallet page refreshes the
     * status shown.
     */
    override fun onResume() {
        super.onResume()
        if (mOrderDetail != null) {
            mViewModel.getEntrustedOrderDetail(mOrderId)
        }
    }

}
