/*
 * Shows the detail of one card order, identified by the "orderSn" extra, and lets the user cancel
 * it or pay for it through Alipay. Each onResume asks the view model for the order detail. The
 * detail observer fills the address, amount and product sections, then picks the visible panels
 * from the order status and starts a payment countdown when the status is 0. The payment-method
 * observer fills a selectable list, and the chosen id feeds the pay pull-up request, whose result
 * is handed to AlipayTools. A successful payment or an expired countdown triggers a delayed reload
 * of the same detail, which re-runs the observer.
 */
package com.garronex.cardtide.ui.activity.order

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateCardStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.pay.AliPayObserver
import com.garronex.cardtide.app.util.pay.AlipayTools
import com.garronex.cardtide.app.util.pay.PayStatusData
import com.garronex.cardtide.app.widget.timer.CardOrderCountDownTimerUtils
import com.garronex.cardtide.data.response.CardOrderDepositOrderDetailModel
import com.garronex.cardtide.data.response.CardOrderDepositOrderProductModel
import com.garronex.cardtide.data.response.PayMethodPayModel
import com.garronex.cardtide.databinding.ActivityCardTideOrderDeliveDetailBinding
import com.garronex.cardtide.databinding.CtOrderDetailBinding
import com.garronex.cardtide.databinding.ItemOrderDeliverDetailBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil

class CardTideOrderDeliverDetailActivity :
    BaseViewActivity<CardOrderViewModel, ActivityCardTideOrderDeliveDetailBinding>() {
    /**
     * Latest detail from the observer; the cancel and copy handlers read it, so before the first
     * load they see null and do nothing useful.
     */
    private var mCardRoutineOrderDetailModel: CardOrderDepositOrderDetailModel? = null
    /**
     * Only one countdown may run; every new detail load and onDestroy cancel the previous timer
     * before it is replaced or dropped.
     */
    private var countDownTimer: CardOrderCountDownTimerUtils? = null
    /**
     * Order number from the launching intent, empty when the extra is absent; every detail, cancel
     * and pay request uses it.
     */
    var orderSn = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderSn = intent.extras?.getString("orderSn") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单详情", true) {
            finish()
        }
        initRecyclerView()
        // Payment methods are requested once here, while the order detail is requested on every
        // onResume.
        mViewModel.getPayMethod()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        // One handler serves four views and dispatches on the clicked view's id.
        setOnclickNoRepeat(mBind.tvOrderCancel, mBind.tvOrderPay, mBind.tvOrderSnCopy, mBind.tvExpressSn) {
            when (it.id) {
                R.id.tvOrderCancel -> {
                    // The cancel request depends on the order's type field: type 2 and type 7 call
                    // different cancel endpoints, and any other type, or no loaded detail, makes
                    // the button do nothing.
                    when(mCardRoutineOrderDetailModel?.type){
                        2->{
                            mViewModel.getCardOrderDepositCancel(orderSn.getOrEmpty())
                        }
                        7->{
                            mViewModel.getTeamWaitPickupCancel(orderSn.getOrEmpty())
                        }
                    }
                }

                R.id.tvOrderPay -> {
                    // mPayType is empty until the user taps a method or the method list marks one
                    // as default, so payment is blocked until then.
                    if (mPayType.isEmpty()) {
                        "请选择支付方式".toast()
                        return@setOnclickNoRepeat
                    }
                    // Sends both the numeric id and the idstr of the chosen method; toSafeInt
                    // converts the stored string id.
                    mViewModel.getPayPullUp(orderSn, mPayType.toSafeInt(), mPayTypeStr)

                }

                R.id.tvOrderSnCopy -> {
                    Tools.copyText(mCardRoutineOrderDetailModel?.orderSn?.getOrEmpty())

                }
                R.id.tvExpressSn -> {
                    Tools.copyText(mCardRoutineOrderDetailModel?.expressDetail?.expressNo.getOrEmpty())

                }
            }

        }
    }

    private var mPayType = ""

    private var mPayTypeStr = ""

    /**
     * Starts an Alipay payment with the order info string from the pull-up response; only
     * onSuccess acts, while cancel, complete and failure callbacks are empty.
     */
    private fun sendHandlerOrderPay(orderInfo: String?) {
        AlipayTools(this).pay(orderInfo.orEmpty(), object : AliPayObserver {

            override fun onChanged(status: PayStatusData?) {
                super.onChanged(status)
            }

            override fun onSuccess() {
                // Waits two seconds before reloading the detail so the new status can be shown;
                // the coroutine is tied to the activity lifecycle and stops if the activity is
                // destroyed.
                lifecycleScope.launch {
                    delay(2000)
                    mViewModel.getCardOrderDepositDetail(orderSn.getOrEmpty())
                }
            }

            override fun onCancel() {}

            override fun onComplete() {}

            override fun onFailed(message: String) {}
        })
    }

    /**
     * Sets up the payment-method list; each row shows a checked icon when its id equals mPayType,
     * which makes the list act as a single choice.
     */
    private fun initRecyclerView() {
        mBind.rvOrderPayment.linear().setup {
            addType<PayMethodPayModel>(R.layout.ct_item_pick_up_order_pay_type)
            onBind {
                val tempBean = getModel<PayMethodPayModel>()
                val img = findView<ImageView>(R.id.ivCardPayTypeImg)
                val tvCardPayTypeName = findView<TextView>(R.id.tvCardPayTypeName)
                val ivCardPayTypeCheck = findView<ImageView>(R.id.ivCardPayTypeCheck)
                tvCardPayTypeName.text = tempBean.name.getOrEmpty()
                Glide.with(this@CardTideOrderDeliverDetailActivity)
                    .load(tempBean.icon.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(img)

                if (mPayType == tempBean.id) {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_check)
                } else {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_uncheck)

                }

            }
            onClick(R.id.rootItem) {
                val tempPayMethodBean = getModel<PayMethodPayModel>()
                // Tapping a row stores its id and idstr, then rebinds every row so the previous
                // check mark clears.
                mPayType = tempPayMethodBean.id.getOrEmpty()
                mPayTypeStr = tempPayMethodBean.idstr.getOrEmpty()
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Card count across all products, rebuilt from zero on every detail load so reloads do not add
     * up.
     */
    private var mSum = 0

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each detail emission redraws the whole screen from the new bean.
        mViewModel.getCardOrderDepositDetailData.observe(this, { bean ->
            val bind = mBind
            mCardRoutineOrderDetailModel = bean
            mSum = 0
            // Sums total over every item of every product; for example products with item totals 2
            // and 3, plus one with 1, show "6张".
            bean.productArr.forEach {
                it.itemData.forEach {
                    mSum += it.total.toSafeInt()
                }

            }
            bind.tvOrderNum.text = "${mSum}张"
            bind.tvAddressNamePhone.text = "${bean.consignee.getOrEmpty()} ${bean.phone.getOrEmpty()}"
            bind.tvAddressCode.text = bean.address.getOrEmpty()
            bind.tvOrderFreight.text = "¥" + bean.dispatchAmount.getOrEmpty()
            bind.tvOrderFreightDeduction.text = "-¥" + bean.discountFee.getOrEmpty()
            bind.tvOrderGoodsAmount.text = "¥" + bean.totalFee.getOrEmpty()
            bind.tvOrderSn.text = bean.orderSn.getOrEmpty()
            bind.tvOrderPlaceTime.text = bean.createTime.toDateCardStr()
            // A missing pay time is shown as "--" instead of a formatted date.
            bind.tvOrderPayTime.text = bean.payTime?.toDateCardStr() ?: "--"

            // Only the value "alipay" is mapped to a display name; any other payType is shown raw,
            // and null becomes "--".
            bind.tvOrderPayType.text = if (bean.payType == "alipay") {
                "支付宝"
            } else {
                bean.payType ?: "--"
            }
            // With no express detail the delivery block is hidden; the status branches below may
            // still change its visibility.
            if (bean.expressDetail == null) {
                bind.llExpressDelivery.gone()
            } else {
                bind.tvExpress.text = bean.expressDetail?.expressName.getOrEmpty()
                bind.tvExpressSn.text = bean.expressDetail?.expressNo.getOrEmpty()
            }

            // The product list is only rebuilt when there are products, so an empty array leaves
            // the previous list in place.
            if (bean.productArr.isNotEmpty()) {
                showOrderDetail(bean.productArr)
            }

            // Status decides which panels show; statuses outside -2 to 3 match no branch and keep
            // the visibility from the layout or an earlier load.
            when (bean.status) {
                -2, -1 -> {
                    bind.tvOrderType.text = "已取消"
                    bind.tvOrderType.setTextColor(bind.tvOrderType.getResColor(R.color.text999999))
                    bind.tvOrderType.background = bind.tvOrderType.shapeBackground2(
                        solidColor = bind.tvOrderType.getResColor(R.color.textf8f8f8),
                        radii = floatArrayOf(2.dp.toFloat(), 2.dp.toFloat(), 12.dp.toFloat(), 12.dp.toFloat(), 2.dp.toFloat(), 2.dp.toFloat(), 8.dp.toFloat(), 8.dp.toFloat())
                    )

                    bind.llDetail.visible()
                    bind.tvOrderType.visible()

                    bind.llTime.gone()
                    bind.llBottom.gone()
                    bind.llPay.gone()
                    bind.tvAddressLine.gone()
                    bind.llExpressDelivery.gone()
                }

                0 -> {
                    // The expiry value is scaled by 1000 before the current time is subtracted;
                    // for example expiredTime 1000 and a current time of 940000 give 60000 left,
                    // and a result of 0 or less starts no timer.
                    val countDownTime = (bean.expiredTime * 1000) - CurrTimeUtil.getCurrentTime()
                    if (countDownTime > 0) {
                        // Cancels any timer from an earlier load so two timers never update the
                        // same text views.
                        countDownTimer?.cancel()
                        countDownTimer = CardOrderCountDownTimerUtils(
                            bind.tvOrderTimeHour,
                            bind.tvOrderTimeMinutes,
                            bind.tvOrderTimeSeconds,
                            bind.tvOrderTimeSecondsOne,
                            countDownTime, 980
                        ) {

                            // Countdown finished: reload the order detail after a short wait
                            if (it) {
                                // When the timer reports completion, the detail is reloaded after
                                // three seconds so the server-side status can be shown.
                                lifecycleScope.launch {
                                    delay(3000)
                                    mViewModel.getCardOrderDepositDetail(orderSn.getOrEmpty())
                                }

                            }

                        }
                        countDownTimer?.start()



                    }
                    // The pending state uses the separate tvOrderTypes label and hides the
                    // tvOrderType badge used by the other statuses.
                    bind.tvOrderTypes.text = "订单待支付"
                    bind.tvOrderTypes.setTextColor(getResColor(R.color.textff4e44))

                    bind.llTime.visible()
                    bind.llBottom.visible()
                    bind.llDetail.visible()
                    bind.tvOrderCancel.visible()
                    bind.tvOrderPay.visible()
                    bind.llPay.visible()
                    bind.tvOrderType.gone()
                    bind.tvAddressLine.gone()
                    bind.llExpressDelivery.gone()
                }

                // For status 1 the bottom bar, timer and payment list are hidden, leaving only the
                // badge and details.
                1 -> {
                    bind.tvOrderType.text = "待发货"
                    bind.tvOrderType.setTextColor(bind.tvOrderType.getResColor(R.color.textff4e44))
                    bind.tvOrderType.background = bind.tvOrderType.shapeBackground2(
                        solidColor = bind.tvOrderType.getResColor(R.color.textfff2f2),
                        radii = floatArrayOf(2.dp.toFloat(), 2.dp.toFloat(), 12.dp.toFloat(), 12.dp.toFloat(), 2.dp.toFloat(), 2.dp.toFloat(), 8.dp.toFloat(), 8.dp.toFloat())
                    )
                    bind.llBottom.gone()
                    bind.llDetail.visible()
                    bind.tvOrderType.visible()

                    bind.llTime.gone()
                    bind.tvOrderCancel.gone()
                    bind.tvOrderPay.gone()
                    bind.llPay.gone()
                    bind.tvAddressLine.gone()
                    bind.llExpressDelivery.gone()
                }

                // For statuses 3 and 2 the address separator and delivery block are shown, while
                // payment controls stay hidden.
                3 -> {
                    bind.tvOrderType.text="已完成"
                    bind.tvOrderType.setTextColor(bind.tvOrderType.getResColor(R.color.text24b33a))

                    bind.tvOrderType.background = bind.tvOrderType.shapeBackground2(
                        solidColor = bind.tvOrderType.getResColor(R.color.textf2fff4),
                        radii = floatArrayOf(2.dp.toFloat(), 2.dp.toFloat(), 12.dp.toFloat(), 12.dp.toFloat(), 2.dp.toFloat(), 2.dp.toFloat(), 8.dp.toFloat(), 8.dp.toFloat())
                    )
                    bind.tvAddressLine.visible()
                    bind.llExpressDelivery.visible()
                    bind.llDetail.visible()
                    bind.tvOrderType.visible()
                    bind.llBottom.gone()
                    bind.llTime.gone()
                    bind.llPay.gone()
                }
                2 -> {
                    bind.tvOrderType.text="待收货"
                    bind.tvOrderType.setTextColor(bind.tvOrderType.getResColor(R.color.textFF8444))
                    bind.tvOrderType.background = bind.tvOrderType.shapeBackground2(
                        solidColor = bind.tvOrderType.getResColor(R.color.textfff6ea),
                        radii = floatArrayOf(2.dp.toFloat(), 2.dp.toFloat(), 12.dp.toFloat(), 12.dp.toFloat(), 2.dp.toFloat(), 2.dp.toFloat(), 8.dp.toFloat(), 8.dp.toFloat())
                    )
                    bind.tvAddressLine.visible()
                    bind.llExpressDelivery.visible()
                    bind.llDetail.visible()
                    bind.tvOrderType.visible()


                    bind.llBottom.gone()
                    bind.llTime.gone()
                    bind.llPay.gone()
                }
            }
        })

        // Both cancel endpoints end the same way: a toast and closing the screen.
        mViewModel.getCardOrderDepositCancelData.observe(this@CardTideOrderDeliverDetailActivity) {
            "取消成功".toast()
            finish()
        }

        mViewModel.getTeamWaitPickupCancelData.observe(this@CardTideOrderDeliverDetailActivity) {
            "取消成功".toast()
            finish()
        }

        // Builds the method list from entries whose disable is 0; an enabled entry with default 1
        // preselects itself, and if several do, the last one wins.
        mViewModel.getPayMethodData.observe(this, { bean ->
            if (bean.isEmpty()) {
                // An empty response clears the list but leaves any earlier selection in mPayType.
                mBind.rvOrderPayment.models = emptyList()
            } else {
                val arrayList = arrayListOf<PayMethodPayModel>()
                bean.forEach {
                    if (it.disable == 0) {
                        arrayList.add(it)
                        if (it.default == 1) {
                            mPayType = it.id.getOrEmpty()
                            mPayTypeStr = it.idstr.getOrEmpty()
                        }
                    }
                }
                mBind.rvOrderPayment.models = arrayList

            }
        })
        // The pull-up response is turned into text with toString and passed as the Alipay order
        // info.
        mViewModel.getPayPullUpData.observe(this, { bean ->
            sendHandlerOrderPay(bean.toString())
        })
    }

    /**
     * Shows the server message for the four listed request codes; other codes get only the base
     * class handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when (loadStatus.requestCode) {
            "api/order_deposit/cancel",
            "api/order_deposit/detail",
            "pay/card_order/payMethod",
            "pay/card_order/payPullUp"
                -> {
                loadStatus.errorMessage.toast()
            }

        }

    }

    /**
     * One expand flag shared by all product rows, so toggling from the first row collapses or
     * expands every row at once.
     */
    var isShow = true
    private fun showOrderDetail(productArr: List<CardOrderDepositOrderProductModel>) {
        mBind.rvOrderProductDetail.linear().setup {
            addType<CardOrderDepositOrderProductModel>(R.layout.item_order_deliver_detail)
            onBind {
                val tempData = getModel<CardOrderDepositOrderProductModel>()
                val bindItem = getBinding<ItemOrderDeliverDetailBinding>()
                bindItem.tvDeliverName.text = tempData.title.getOrEmpty()
                // Only the first row shows the expand/collapse control.
                if (modelPosition == 0) {
                    bindItem.ivArrow.visible()
                } else {
                    bindItem.ivArrow.gone()
                }
                if (isShow) {
                    bindItem.ivArrow.text = "收起"
                    bindItem.ivArrow.showCompoundDrawables(
                        12.dp,
                        6.dp,
                        getResDrawable(R.drawable.ic_order_arrow_top),
                        null,
                        null,
                        null
                    )
                    bindItem.llTop.visible()
                    bindItem.rvDeliver.visible()

                } else {
                    bindItem.ivArrow.text = "展开"
                    bindItem.ivArrow.showCompoundDrawables(
                        12.dp,
                        6.dp,
                        getResDrawable(R.drawable.ic_order_arrow_bottom),
                        null,
                        null,
                        null
                    )
                    // When collapsed, the first row keeps its header visible so the control stays
                    // reachable, while later rows hide theirs and every row hides its item grid.
                    if (modelPosition == 0) {
                        bindItem.llTop.visible()
                    } else {
                        bindItem.llTop.gone()
                    }
                    bindItem.rvDeliver.gone()
                }

                // The inner three-column grid of items is set up again on every bind of a product
                // row and then given that product's items.
                bindItem.rvDeliver.grid(3).setup {
                    addType<CardOrderDepositOrderProductModel.ItemData>(R.layout.ct_order_detail)
                    onBind {
                        val it = getModel<CardOrderDepositOrderProductModel.ItemData>()
                        val bind = getBinding<CtOrderDetailBinding>()
                        bind.tvTopNum.text = "x" + it.total.toString().getOrEmpty()
                        bind.tvProductCode.text = it.code.getOrEmpty()
                        bind.tvProductName.text = it.title.getOrEmpty()
                        Glide.with(this@CardTideOrderDeliverDetailActivity).load(it.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(bind.ivProduct)
                        // A limited-number code is shown only when limitedNumber is 1; otherwise
                        // the view is made invisible so the cell keeps its height.
                        if (it.limitedNumber == 1) {
                            bind.tvCodeNum.text = it.limitedCardCode.getOrEmpty()
                            bind.tvCodeNum.visible()
                        } else {
                            bind.tvCodeNum.inVisible()
                        }
                    }

                }.models = tempData.itemData

            }

            onClick(R.id.ivArrow) {
                // Flips the shared flag and rebinds all rows so each applies the new state.
                isShow = !isShow
                notifyDataSetChanged()
            }
        }.models = productArr
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callback cannot start a reload after the screen is gone.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancels the running timer before each reload; if the status is still 0, the detail
        // observer starts a fresh timer from the new expiry.
        countDownTimer?.cancel()
        mViewModel.getCardOrderDepositDetail(orderSn.getOrEmpty())
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar) //解决状态栏和布局重叠问题
            .init()

    }
}
