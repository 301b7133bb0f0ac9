/*
 * Shows one purchase order, looked up by the orderSn intent extra, and lets the user pay for it or
 * cancel it while it is pending. Each onResume fetches the order detail through PurchaseViewModel.
 * The detail observer stores the model, fills the fields and switches section visibility by
 * status; for unpaid orders it also starts a countdown that fetches the detail again when it ends.
 * Payment methods are requested in initView and shown in a list where a tap sets mPayType; the pay
 * button sends that id with the order id and opens the returned URL in WalletWebViewActivity.
 * After that trip, isLiftUpPay and isRe let the next paid-status render show a success popup once.
 */
package com.garronex.cardtide.ui.activity.order

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateCardStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.widget.popup.PurchasePaySuccessPopup
import com.garronex.cardtide.app.widget.timer.CardOrderCountDownTimerUtils
import com.garronex.cardtide.data.response.PayMarketModel
import com.garronex.cardtide.data.response.PurchaseOrderDetailModel
import com.garronex.cardtide.databinding.ActivityCardPurchaseDetailOrderBinding
import com.garronex.cardtide.databinding.CtOrderDetailBinding
import com.garronex.cardtide.ui.activity.purchase.PurchasePriceSnapshotActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseViewModel
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil

class CardPurchaseDetailOrderActivity :
    BaseViewActivity<PurchaseViewModel, ActivityCardPurchaseDetailOrderBinding>() {

    /**
     * Order number from the launching intent, empty when the extra is missing; used for the
     * detail, cancel and countdown refetch requests.
     */
    var orderSn = ""
   /**
    * Last detail response, null until the first one arrives; the pay, copy and price snapshot
    * clicks read it.
    */
   private var mPurchaseOrderDetailModel: PurchaseOrderDetailModel?=null
    /**
     * Selected payment method id, where 0 means none chosen and blocks the pay button; set from
     * the list's default entry or by tapping a row.
     */
    var mPayType = 0
    //倒计时
    private var countDownTimer: CardOrderCountDownTimerUtils? = null
    /**
     * Cleared once the success popup has shown, so later refetches of the paid order do not show
     * it again.
     */
    private var isRe = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderSn = intent.getStringExtra("orderSn") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {


        mToolbar.initCtBack("订单详情", true) {
            finish()
        }


        // The methods arrive through getPayDepositMethodData, observed in onRequestSuccess, which
        // fills the list that initPayMethod configures here.
        mViewModel.getPayDepositMethod()
        initPayMethod()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        mBind.apply {
            // One handler serves all four views and branches on the clicked view's id.
            setOnclickNoRepeat(tvOrderCancel, tvOrderPay, tvOrderSnCopy, llPriceSnapshot) {
                when (it.id) {
                    R.id.tvOrderCancel -> {
                        mViewModel.getPurchaseOrderCancel(orderSn.getOrEmpty())
                    }
                    R.id.tvOrderPay -> {
                        // 0 is the unset value of mPayType, so a method must be picked, or marked
                        // default by the server, before paying.
                        if (mPayType == 0) {
                            "请选择支付方式".toast()
                            return@setOnclickNoRepeat
                        }
                        // Sends the detail's id field, not orderSn, with the method id as a
                        // string.
                        mViewModel.getPurchasePayPullUp(
                            mPurchaseOrderDetailModel?.id.getOrEmpty(),
                            mPayType.toString()
                        )
                    }
                    R.id.tvOrderSnCopy -> {
                        val sn = mPurchaseOrderDetailModel?.orderSn?.getOrEmpty()
                       Tools.copyText(sn)
                    }
                    R.id.llPriceSnapshot -> {
                        // The whole detail model goes as a Serializable extra, so
                        // PurchasePriceSnapshotActivity gets the same data this screen shows.
                        Bundle().apply {
                            putSerializable("mPurchaseOrderDetailModel", mPurchaseOrderDetailModel)
                        }.also { bundle ->
                            toStartActivity(
                                PurchasePriceSnapshotActivity::class.java,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Configures the method list once; rows bind from PayMarketModel, and the checked state is
     * derived from mPayType on every bind rather than stored per row.
     */
    private fun initPayMethod() {

        mBind.rvOrderPayment.linear().setup {
            addType<PayMarketModel>(R.layout.ct_item_pick_up_order_pay_type)
            onBind {
                val data = getModel<PayMarketModel>()
                val ivCardPayTypeImg =
                    findView<ImageView>(R.id.ivCardPayTypeImg)
                val tvCardPayTypeName =
                    findView<TextView>(R.id.tvCardPayTypeName)
                val ivCardPayTypeCheck =
                    findView<ImageView>(R.id.ivCardPayTypeCheck)
                tvCardPayTypeName.text = data.name.getOrEmpty()
                Glide.with(this@CardPurchaseDetailOrderActivity).load(
                    data.img.getNetUrl()
                ).placeholder(R.drawable.card_img_temp).into(ivCardPayTypeImg)
                // Only rows whose id equals mPayType get the checked icon, so a single row looks
                // selected as long as ids are distinct.
                if (mPayType == data.id) {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_check)
                } else {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_uncheck)
                }
            }
            onClick(R.id.rootItem) {
                val model = getModel<PayMarketModel>()
                // A null id maps to 0, which resets the selection to none; notifyDataSetChanged
                // rebinds every row so the old check mark clears.
                mPayType = model.id.getOrDefault(0)
                notifyDataSetChanged()
            }
        }
    }
   /**
    * Set when a payment URL comes back and cleared when the pull-up request fails; with isRe it
    * decides whether a paid status shows the success popup.
    */
   private var isLiftUpPay=false


    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Runs on every detail response, including the ones from onResume and the countdown
        // refetch, so it must fully reset each section's visibility for the new status.
        mViewModel.getPurchaseOrderDetailData.observe(this, Observer { data ->
            //保存数据
            mBind.apply {
                mPurchaseOrderDetailModel=data
                tvOrderGoodsName.text = data.goodsTitle.getOrEmpty()
                tvOrderGoodsPrice.text = "¥${data.goodsPrice.getOrEmpty()}起"
                tvOrderGoodsProductPrice.text =
                    "¥${DoubleUtils.add(data.totalFee.toSafeDouble(), data.discountFee.toSafeDouble())}"
                tvOrderGoodsAmount.text = "¥${data.totalFee.getOrEmpty()}"
                tvOrderSn.text = data.orderSn.getOrEmpty()
                tvOrderPlaceTime.text = data.createTime.toDateCardStr()
                tvOrderPayTime.text =
                    data.payTime?.let { it.toDateCardStr() } ?: "--"
                tvOrderPayType.text =
                    if (data.payType == "hfpay") "汇付支付" else (data.payType ?: "--")
                tvRefund.text = "¥" + data.refundAmount
                tvOrderGoodsNum.text = "x" + data.goodsNum.getOrDefault(0)
                tvOrderGoodsFavorablePrice.text = "-¥" + data.discountFee
                Glide.with(this@CardPurchaseDetailOrderActivity).load(data.goodsImage.getNetUrl())
                    .placeholder(R.drawable.card_img_temp).into(ivOrderGoods)
                // Status selects the layout: 0 pending, 1 paid and in progress, 2 finished, 3 and
                // 4 with refunds, -1 and -2 cancelled. Any other value leaves the views as the
                // previous render set them.
                when (data.status) {
                    0 -> {
                        // Cancelling first keeps repeated pending renders from running two timers
                        // against the same text views.
                        countDownTimer?.cancel()
                        ((data.expiredTime * 1000) - CurrTimeUtil.getCurrentTime()).let {
                            if (it > 0) {
                                countDownTimer = CardOrderCountDownTimerUtils(
                                    tvOrderTimeHour,
                                    tvOrderTimeMinutes,
                                    tvOrderTimeSeconds,
                                    tvOrderTimeSecondsOne,
                                    it, 980,
                                ) { isComplete ->
                                    if (isComplete) {
                                        // lifecycleScope cancels this coroutine if the activity is
                                        // destroyed. Otherwise it waits three seconds and
                                        // refetches the detail so the server's new status is
                                        // rendered.
                                        this@CardPurchaseDetailOrderActivity.lifecycleScope.launch {
                                            delay(3000)
                                            mViewModel
                                                .getPurchaseOrderDetail(orderSn.getOrEmpty())
                                        }
                                    }
                                }
                                countDownTimer?.start()
                            }
                        }
                        tvPurchaseType.text = "待支付"
                        tvOrderTypes.text = "待支付"
                        tvOrderTypes.setTextColor(this@CardPurchaseDetailOrderActivity.getResColor(R.color.textff4e44))
                        llTime.visible()
                        llBottom.visible()
                        tvOrderCompletionTime.gone()
                        llDetail.gone()
                        llDrawCard.gone()
                        llPay.visible()
                        llRefund.gone()

                        llPriceSnapshot.gone()


                    }

                    1 -> {
                        // Progress shows the must field against goodsNum, such as 4/10.
                        tvDrawCard.text = "${data.must}/${data.goodsNum}"
                        tvOrderCompletionTime.text =
                            data.payTime?.let { it.toDateCardStr() } ?: "--"
                        tvPurchaseType.text = "进行中"
                        tvOrderTypes.text = "已付款"
                        tvOrderTypes.setTextColor(this@CardPurchaseDetailOrderActivity.getResColor(R.color.text01c1c2))
                        llTime.gone()
                        llBottom.gone()
                        tvOrderCompletionTime.visible()
                        llDetail.gone()
                        llPay.gone()
                        llDrawCard.visible()
                        llRefund.gone()
                        llPriceSnapshot.visible()


                        // Shows the popup only when a payment was started from this screen and the
                        // popup has not shown yet.
                        if (isLiftUpPay) {
                            if(isRe){
                                showPaySuccessPopup()
                            }

                        }
                    }

                    2 -> {
                        tvDrawCard.text = "${data.goodsNum}/${data.goodsNum}"
                        tvOrderCompletionTime.text =
                            data.payTime?.let { it.toDateCardStr() } ?: "--"
                        tvPurchaseType.text = "已完成"
                        tvOrderTypes.text = "已完成"
                        tvOrderTypes.setTextColor(this@CardPurchaseDetailOrderActivity.getResColor(R.color.textff4e44))
                        llTime.gone()
                        llBottom.gone()
                        tvOrderCompletionTime.visible()

                        llPay.gone()
                        llDrawCard.visible()
                        llRefund.gone()
                        llPriceSnapshot.visible()
                        // The product grid is shown only when the order has products; with an
                        // empty productArr the section is hidden.
                        if (data.productArr.isNotEmpty()) {
                            llDetail.visible()
                            showOrderDetail(data.productArr)
                        } else {
                            llDetail.gone()
                        }


                    }

                    3, 4 -> {
                        // Refunded units are subtracted from the total: goodsNum 10 with
                        // refundTotal 3 gives "7/10".
                        tvDrawCard.text =
                            "${data.goodsNum - data.refundTotal}/${data.goodsNum}"
                        tvOrderCompletionTime.text =
                            data.payTime?.let { it.toDateCardStr() } ?: "--"
                        tvPurchaseType.text = "开启卡运"
                        tvOrderTypes.text = "有退款"
                        tvOrderTypes.setTextColor(this@CardPurchaseDetailOrderActivity.getResColor(R.color.textFF8444))
                        llTime.gone()
                        llBottom.gone()
                        tvOrderCompletionTime.visible()

                        llPay.gone()
                        llDrawCard.visible()
                        llRefund.visible()
                        llPriceSnapshot.visible()
                        if (data.productArr.isNotEmpty()) {
                            llDetail.visible()
                            showOrderDetail(data.productArr)
                        } else {
                            llDetail.gone()
                        }

                    }

                    -2, -1 -> {
                        // Cancelled orders show the creation time in the completion-time slot.
                        tvOrderCompletionTime.text =
                            data.createTime.toDateCardStr() ?: "--"
                        tvPurchaseType.text = "已取消"
                        tvOrderTypes.text = "已取消"
                        tvOrderTypes.setTextColor(this@CardPurchaseDetailOrderActivity.getResColor(R.color.text999999))
                        llTime.gone()
                        tvOrderCompletionTime.visible()
                        llBottom.gone()
                        llDetail.gone()
                        llPay.gone()

                        llDrawCard.gone()
                        llRefund.gone()
                        llPriceSnapshot.gone()
                    }
                }
            }

        })
        // After a successful cancel the screen closes instead of showing the cancelled state.
        mViewModel.getPurchaseOrderCancelData.observe(this, Observer { data ->
            "取消成功".toast()
            finish()
        })
        // An empty response clears the list. Otherwise the list is copied and mPayType is taken
        // from entries with default 1 before setModels, so the first bind already shows the check.
        mViewModel.getPayDepositMethodData.observe(this, Observer { data ->
            if (data.isNotEmpty()){
                val list = mutableListOf<PayMarketModel>()
                data.forEach {
                    list.add(it)
                    // If several entries are marked default, the last one wins.
                    if (it.default==1){
                        mPayType= it.id.getOrDefault(0)
                    }
                }
                mBind.rvOrderPayment.setModels(list)
            }else{
                mBind.rvOrderPayment.setModels(emptyList())
            }
        })
        // The response's toString() becomes the URL loaded in the wallet web view. isLiftUpPay is
        // set before leaving so the onResume refetch on return can trigger the success popup.
        mViewModel.getPurchasePayPullUpData.observe(this, Observer { data ->

            LiveDataEvent.refreshPurchaseDialog.value=true
            isLiftUpPay=true
            Bundle().apply {
                putString("url", data.toString())
                putString("type", "B钱包")
            }.also { bundle ->
                toStartActivity(
                    WalletWebViewActivity::class.java,
                    bundle
                )
            }

        })
    }

    /**
     * Shows PurchasePaySuccessPopup through XPopup and clears isRe so it appears once per activity
     * instance.
     */
    private fun showPaySuccessPopup() {

        XPopup.Builder(this)
            .asCustom(PurchasePaySuccessPopup(this)).show()
        isRe = false
    }

    /**
     * Errors from the payment pull-up request clear isLiftUpPay, so a failed attempt cannot lead
     * to the success popup. Every error message is shown as a toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        if(loadStatus.requestCode=="pay/card_order/subscribePullUp"){
            isLiftUpPay=false

        }
        loadStatus.errorMessage.toast()
    }

    //商品详情
    private fun showOrderDetail(data: List<PurchaseOrderDetailModel.ProductArr>) {
        // Builds a three-column grid and replaces its models each time it is called; each cell
        // shows the product's code, title and display image.
        mBind.rvOrderProductDetail.grid(3).setup {
            addType<PurchaseOrderDetailModel.ProductArr>(R.layout.ct_order_detail)
            onBind {
                val model = getModel<PurchaseOrderDetailModel.ProductArr>()
                getBinding<CtOrderDetailBinding>().apply {
                    tvTopNum.text = "1"
                    tvProductCode.text = model.code.getOrEmpty()
                    tvProductName.text = model.title.getOrEmpty()
                    Glide.with(this@CardPurchaseDetailOrderActivity)
                        .load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivProduct)
                }
            }
        }.models = data
    }

    override fun onResume() {
        super.onResume()
        // Fetching here, not only at creation, keeps the status current after returning from the
        // wallet page or the price snapshot.
        mViewModel.getPurchaseOrderDetail(orderSn)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }

    override fun onDestroy() {
        // Cancelling the timer stops its tick callbacks from touching views after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
