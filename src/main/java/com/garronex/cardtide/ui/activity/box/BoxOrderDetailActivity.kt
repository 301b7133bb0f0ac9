/*
 * Shows a blind-box order's detail screen. It takes the order number from the launching intent,
 * reloads the order on every resume, and fills prices, times and status-specific panels from the
 * observed detail model. Pay methods load once; the enabled ones fill a list whose tapped row sets
 * mPayType and mPayTypeStr, and the pay button sends these with orderSn to request pay data. That
 * result goes to AlipayTools, and on success the stored detail model supplies the extras for
 * BoxOpenActivity. A countdown timer, shared by the awaiting-payment branch and onDestroy,
 * refetches the order when it finishes.
 */
package com.garronex.cardtide.ui.activity.box

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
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
import com.garronex.cardtide.app.widget.callback.CtCountDownTimerCallback
import com.garronex.cardtide.app.widget.timer.CardOrderCountDownTimerUtils
import com.garronex.cardtide.data.response.CardRoutineOrderDetailModel
import com.garronex.cardtide.data.response.PayMethodPayModel
import com.garronex.cardtide.databinding.ActivityBoxOrderDetailBinding
import com.garronex.cardtide.databinding.CtOrderDetailBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.to2Decimal
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 开盲盒订单详情
 *
 */
class BoxOrderDetailActivity : BaseViewActivity<BoxViewModel, ActivityBoxOrderDetailBinding>() {
    /**
     * Order number set in onCreate, kept as an empty string when the intent has no extras or no
     * "orderSn" key; used for every detail, cancel and pay request.
     */
    var orderSn: String = ""
    /**
     * Id of the chosen pay method; empty means none chosen, and the pay button then refuses. It is
     * set by the default item of the pay-method response or by a row tap.
     */
    var mPayType = ""
    /**
     * Companion string of the chosen method, sent unchanged alongside mPayType.
     */
    var mPayTypeStr = ""
    /**
     * Latest detail response; null until the first one arrives, and read by the copy button and by
     * the pay-success handler.
     */
    private var mCardRoutineOrderDetailModel: CardRoutineOrderDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderSn = intent.extras?.getString("orderSn") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单详情", true) { finish() }
        initRecyclerView()
        // Pay methods are requested once per screen, while the order detail is refetched on every
        // onResume.
        mViewModel.getPayMethod()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.tvOrderCancel, mBind.tvOrderPay,
            mBind.tvOrderSnCopy
        ) { it ->
            when (it.id) {
                R.id.tvOrderCancel -> {//取消订单
                    mViewModel.getBoxOrderCancel(orderSn.getOrEmpty())
                }
                R.id.tvOrderPay -> {
                    if (mPayType.isEmpty()) {
                        "请选择支付方式".toast()
                        return@setOnclickNoRepeat
                    }
                    // The method id is stored as a string and converted with toSafeInt only here,
                    // at request time.
                    mViewModel.getPayPullUp(orderSn, mPayType.toSafeInt(), mPayTypeStr)
                }
                R.id.tvOrderSnCopy -> {//复制订单号
                    // Copies the order number of the loaded model, not the orderSn taken from the
                    // intent.
                    Tools.copyText(mCardRoutineOrderDetailModel?.orderSn?.getOrEmpty())
                }
            }
        }
    }

    private fun initRecyclerView() {
        mBind.rvOrderPayment.linear().setup {
            addType<PayMethodPayModel>(R.layout.ct_item_pick_up_order_pay_type)
            onBind {
                val bindData = getModel<PayMethodPayModel>()
                val ivCardPayTypeImg = findView<ImageView>(R.id.ivCardPayTypeImg)
                val tvCardPayTypeName = findView<TextView>(R.id.tvCardPayTypeName)
                val ivCardPayTypeCheck = findView<ImageView>(R.id.ivCardPayTypeCheck)
                tvCardPayTypeName.text = bindData.name.getOrEmpty()
                Glide.with(this@BoxOrderDetailActivity)
                    .load(bindData.icon.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivCardPayTypeImg)
                // The check mark is chosen on every bind by comparing with mPayType, so the
                // selection lives in the activity field rather than in the models.
                if (mPayType == bindData.id) {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_check)
                } else {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_uncheck)
                }
            }
            R.id.rootItem.onClick {
                val bindData = getModel<PayMethodPayModel>()
                mPayType = bindData.id.getOrEmpty()
                mPayTypeStr = bindData.idstr.getOrEmpty()
                // Rebinding every row is what clears the mark from the previously chosen row.
                notifyDataSetChanged()
            }
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Runs again on each refetch from onResume or from the timer, so every view it touches is
        // reset each time.
        mViewModel.getBoxOrderDetailData.observe(this) {
            mCardRoutineOrderDetailModel = it
            mBind.apply {
                tvOrderGoodsName.text = it.goodsTitle.getOrEmpty()
                tvOrderSource.text = "类型：开盲盒"
                tvOrderGoodsPrice.text = "¥" + it.goodsPrice.getOrEmpty()
                tvOrderGoodsProductPrice.text =
                    "¥" + (it.goodsPrice.toSafeDouble() * it.goodsNum.toSafeInt()).to2Decimal()
                tvOrderGoodsFavorablePrice.text = "-¥0.00"
                //支付金额
                tvOrderGoodsAmount.text = "¥" + it.totalFee.getOrEmpty()

                tvOrderSn.text = it.orderSn.getOrEmpty()
                tvOrderPlaceTime.text = it.createTime.toDateCardStr()
                //单抽
                tvOrderType.text = "单抽"
                tvOrderPayTime.text = it.payTime?.toDateCardStr() ?: "--"
                // The completion time also shows payTime, so both rows carry the same value.
                tvOrderCompletionTime.text = it.payTime?.toDateCardStr() ?: "--"
                // Only "alipay" is mapped to a label; any other non-null value is shown as is, and
                // null shows "--".
                tvOrderPayType.text = if (it.payType == "alipay") "支付宝" else it.payType ?: "--"
                //设置图片
                Glide.with(this@BoxOrderDetailActivity)
                    .load(it.goodsImage.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivOrderGoods)
                // Status 3 is completed, 0 is awaiting payment, and -1 or -2 is cancelled; any
                // other value leaves the views as they were.
                when (it.status) {
                    3 -> {//交易成功
                        tvOrderTypes.text = "订单已完成"
                        tvOrderTypes.setTextColor(getResColor(R.color.text01c1c2))
                        llTime.gone()
                        llBottom.gone()
                        tvOrderCompletionTime.visible()
                        llPay.gone()
                        // The product grid is only built for a completed order that has products.
                        if (it.productArr.isNotEmpty()) {
                            llDetail.visible()
                            showOrderDetail(it.productArr)
                        } else {
                            llDetail.gone()
                        }
                    }
                    0 -> {
                        //等待支付
                        val curTime = System.currentTimeMillis()
                        // expiredTime is in seconds, so it is scaled to milliseconds before
                        // subtracting now; e.g. an expiry 600 seconds ahead gives 600,000 ms. If
                        // the order has already expired, no timer starts, but the pay panels are
                        // still shown.
                        val endTime = it.expiredTime * 1000 - curTime
                        if (endTime > 0L) {
                            //开始倒计时
                            countDownTimer?.cancel()
                            countDownTimer = CardOrderCountDownTimerUtils(
                                tvOrderTimeHour,
                                tvOrderTimeMinutes,
                                tvOrderTimeSeconds,
                                tvOrderTimeSecondsOne,
                                endTime,
                                980,
                                object :
                                    CtCountDownTimerCallback {
                                    override fun onFinishListener(isSuccess: Boolean) {
                                        // After a successful finish, the detail is refetched 3
                                        // seconds later so that a status change on the server is
                                        // shown.
                                        if (isSuccess) {
                                            lifecycleScope.launch {
                                                delay(3 * 1000L)
                                                mViewModel.getBoxOrderDetail(orderSn.getOrEmpty())
                                            }
                                        }
                                    }

                                    override fun on24HoursLeftListener() {
                                    }
                                })
                            countDownTimer?.start()
                        }
                        tvOrderTypes.text = "订单待支付"
                        tvOrderTypes.setTextColor(getResColor(R.color.textff4e44))
                        llTime.visible()
                        llBottom.visible()
                        tvOrderCompletionTime.gone()
                        llDetail.gone()
                        llPay.visible()
                    }
                    -1, -2 -> {
                        tvOrderTypes.text = "订单已取消"
                        tvOrderTypes.setTextColor(getResColor(R.color.text999999))
                        llTime.gone()
                        llBottom.gone()
                        llDetail.gone()
                        llPay.gone()
                    }
                    else -> {}
                }
            }
        }
        //取消
        mViewModel.getBoxOrderCancelData.observe(this) {
            "取消成功".toast()
            // Closes the screen once the cancel request succeeds.
            finish()
        }
        //支付方式
        mViewModel.getPayMethodData.observe(this) { list ->
            mBind.rvOrderPayment.setModels(if (list.isNotEmpty()) {
                // Among enabled methods, one with default 1 becomes the selection, and the last
                // such item wins. The selection is set before setModels, so that row binds as
                // checked.
                list.filter { it.disable == 0 }.forEach { item ->
                    if (item.default == 1) {
                        mPayType = item.id.getOrEmpty()
                        mPayTypeStr = item.idstr.getOrEmpty()
                    }
                }
                // The same filter is applied again to build the list that is shown.
                list.filter { it.disable == 0 }
            } else {
                emptyList()
            })
        }
        //去支付
        mViewModel.getPayPullUpData.observe(this) {
            // The pay response is turned into a string and passed to Alipay as the order info.
            sendHandlerOrderPay(it.toString())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only these request codes show a toast for their error message; others get only the base
        // class handling.
        when (loadStatus.requestCode) {
            "api/order/detail",
            "pay/card_order/payMethod", "pay/card_order/payPullUp",
            "api/mysterybox/order/cancel" -> {
                loadStatus.errorMessage.toast()
            }
        }
    }

    private fun sendHandlerOrderPay(orderInfo: String) {
        // A new AlipayTools is created for each payment attempt.
        val aliPayTools = AlipayTools(this)
        aliPayTools.pay(orderInfo, object : AliPayObserver {
            override fun onChanged(data: PayStatusData?) {
                super.onChanged(data)
            }

            // Cancel, complete and failure do nothing here; the screen stays open, and the next
            // onResume refetches the order status.
            override fun onCancel() {
            }

            override fun onComplete() {
            }

            override fun onFailed(message: String) {
            }

            override fun onSuccess() {
                // Navigation needs the loaded detail model; without it, a successful payment
                // leaves the user on this screen.
                if (mCardRoutineOrderDetailModel != null) {
                    val resultBean = mCardRoutineOrderDetailModel
                    val bundle = Bundle()
                    bundle.putString("orderId", resultBean?.id.toString().getOrEmpty())
                    bundle.putString("drawId", resultBean?.goodsId.getOrEmpty())
                    // Falls back to 0 when goodsNum is null.
                    bundle.putInt("drawNum", resultBean?.goodsNum.getOrDefault(0))
                    toStartActivity(BoxOpenActivity::class.java, bundle)
                    // Closes the detail screen so that Back does not return to the unpaid view.
                    finish()
                }
            }
        })
    }

    private fun showOrderDetail(productArr: List<CardRoutineOrderDetailModel.ProductArr>) {
        // Builds a three-column grid; its adapter is set up again on every call.
        mBind.rvOrderProductDetail.grid(3).setup {
            addType<CardRoutineOrderDetailModel.ProductArr>(R.layout.ct_order_detail)
            onBind {
                val bindData = getModel<CardRoutineOrderDetailModel.ProductArr>()
                val binding = getBinding<CtOrderDetailBinding>()
                // Every cell shows a fixed "x1", whatever the product.
                binding.tvTopNum.text = "x1"
                binding.tvProductCode.text = bindData.code.getOrEmpty()
                binding.tvProductName.text = bindData.title.getOrEmpty()
                Glide.with(this@BoxOrderDetailActivity)
                    .load(bindData.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(binding.ivProduct)
            }
        }.models = productArr
    }

    /**
     * Holds the one active countdown; it is replaced in the awaiting-payment branch and cancelled
     * in onDestroy.
     */
    private var countDownTimer: CardOrderCountDownTimerUtils? = null

    override fun onDestroy() {
        super.onDestroy()
        //释放倒计时
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The detail is refetched on each resume, which also redraws the status and restarts the
        // countdown.
        mViewModel.getBoxOrderDetail(orderSn.getOrEmpty())
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
