/*
 * Shows one card order, loaded by the order number passed in the launch extras, and lets the user
 * pick a payment method, then pay through Alipay or cancel while the order is unpaid. initView
 * requests the payment methods once, and every onResume re-requests the order detail. The
 * observers registered in onRequestSuccess fill the views, switch the visible sections by order
 * status, and start a countdown for unpaid orders. The chosen method lives in mPayType and
 * mPayTypeStr, which are shared by the list binder, the default-method observer and the pay
 * button. A successful payment opens CardDrawOpenActivity with the order id, goods id and draw
 * count.
 */
package com.garronex.cardtide.ui.activity.order

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ActivityStack
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateCardStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.pay.AliPayObserver
import com.garronex.cardtide.app.util.pay.AlipayTools
import com.garronex.cardtide.app.widget.timer.CardOrderCountDownTimerUtils
import com.garronex.cardtide.data.response.CardRoutineOrderDetailModel
import com.garronex.cardtide.data.response.PayMethodPayModel
import com.garronex.cardtide.databinding.ActivityCardTideOrderDetailBinding
import com.garronex.cardtide.databinding.CtOrderDetailBinding
import com.garronex.cardtide.ui.activity.carddraw.CardDrawActivity
import com.garronex.cardtide.ui.activity.carddraw.CardDrawOpenActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.to2Decimal
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil

class CardTideOrderDetailActivity :
    BaseViewActivity<CardOrderViewModel, ActivityCardTideOrderDetailBinding>() {

    /**
     * Created only for an unpaid order with time left. It is cancelled before each re-fetch and in
     * onDestroy, so an older timer does not keep driving the same countdown views.
     */
    private var countDownTimer: CardOrderCountDownTimerUtils? = null
    /**
     * Holds the last detail emitted. It stays null until the first detail arrives, so before then
     * the copy button passes null and a payment success opens nothing.
     */
    private var mCardRoutineOrderDetailModel: CardRoutineOrderDetailModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and the detail, cancel and pay requests are
        // then sent with it.
        orderSn = intent.extras?.getString("orderSn").orEmpty()
        // Recorded once at creation. The payment-success handler reads it to decide whether to
        // call classFinishActivity for this class.
        activityStack = ActivityStack.contains(CardDrawActivity::class.java)
    }

    var orderSn = ""
    /**
     * Holds the id of the selected method and is compared with each row's id when binding. An
     * empty value means nothing is selected, and the pay button then only shows a toast.
     */
    var mPayType = ""
    var mPayTypeStr = ""
    /**
     * Defaults to true until onCreate overwrites it.
     */
    private var activityStack = true
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单详情", true) {
            finish()
        }
        initRecyclerView()
        mViewModel.getPayMethod()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvOrderCancel, mBind.tvOrderPay, mBind.tvOrderSnCopy) {
            when (it.id) {
                R.id.tvOrderCancel -> {
                    mViewModel.getCardOrderCancel(orderSn.getOrEmpty())
                }

                R.id.tvOrderPay -> {
                    if (mPayType.isEmpty()) {
                        toast("请选择支付方式")
                        return@setOnclickNoRepeat
                    }
                    // The selected id is converted with toSafeInt. The companion idstr value is
                    // forwarded alongside it.
                    mViewModel.getPayPullUp(orderSn, mPayType.toSafeInt(), mPayTypeStr)
                }

                R.id.tvOrderSnCopy -> {
                    Tools.copyText(mCardRoutineOrderDetailModel?.orderSn?.getOrEmpty())
                }
            }
        }
    }


    private fun initRecyclerView() {
        mBind.rvOrderPayment.linear().setup {
            addType<PayMethodPayModel>(R.layout.ct_item_pick_up_order_pay_type)
            onBind {
                val model = getModel<PayMethodPayModel>()
                val ivCardPayTypeImg = findView<ImageView>(R.id.ivCardPayTypeImg)
                val tvCardPayTypeName = findView<TextView>(R.id.tvCardPayTypeName)
                val ivCardPayTypeCheck = findView<ImageView>(R.id.ivCardPayTypeCheck)
                tvCardPayTypeName.text = model.name.getOrEmpty()
                Glide.with(this@CardTideOrderDetailActivity).load(model.icon.getNetUrl())
                    .placeholder(R.drawable.card_img_temp).into(ivCardPayTypeImg)
                // Every row whose id equals mPayType shows the checked icon. All other rows show
                // the unchecked icon.
                if (mPayType == model.id) {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_check)
                } else {
                    ivCardPayTypeCheck.setImageResource(R.drawable.ct_pay_type_uncheck)
                }
            }
            R.id.rootItem.onClick {
                val model = getModel<PayMethodPayModel>()
                mPayType = model.id.getOrEmpty()
                mPayTypeStr = model.idstr.getOrEmpty()
                // The whole list is rebound so the previously checked row also switches back to
                // unchecked.
                notifyDataSetChanged()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getCardOrderDetailData.observe(this) {
            mCardRoutineOrderDetailModel = it
            mBind.tvOrderGoodsName.text = it.goodsTitle.getOrEmpty()
            // A goodsNum of exactly 1 shows the single-draw label, and any other value shows the
            // multi-draw label.
            mBind.tvOrderSource.text = "类型：${if (it.goodsNum == 1) "单抽" else "连抽"}"
            mBind.tvOrderGoodsPrice.text = "¥${it.goodsPrice.getOrEmpty()}"
            // Line price is the unit price times the count. For example, goodsPrice "9.9" with
            // goodsNum 3 gives 29.7 before to2Decimal formatting. The amount row below shows the
            // server's totalFee, not this product.
            mBind.tvOrderGoodsProductPrice.text =
                "¥${(it.goodsPrice.toSafeDouble() * it.goodsNum.toSafeInt()).to2Decimal()}"
            mBind.tvOrderGoodsAmount.text = "¥${it.totalFee.getOrEmpty()}"
            mBind.tvOrderSn.text = it.orderSn.getOrEmpty()
            mBind.tvOrderPlaceTime.text = it.createTime.toDateCardStr()
            mBind.tvOrderType.text = if (it.goodsNum == 1) "单抽" else "连抽"

            mBind.tvOrderPayTime.text =
                it.payTime?.let { it1 -> it1.toDateCardStr() } ?: "--"
            // The completion row reuses payTime, and both rows fall back to "--" when it is null.
            mBind.tvOrderCompletionTime.text =
                it.payTime?.let { it1 -> it1.toDateCardStr() } ?: "--"
            // Only "alipay" is mapped to a label. Any other value is shown raw, and null shows
            // "--".
            mBind.tvOrderPayType.text = if (it.payType == "alipay") "支付宝" else it.payType ?: "--"

            Glide.with(this).load(it.goodsImage.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(mBind.ivOrderGoods)
            // Statuses -2 and -1 mean cancelled, 0 means unpaid and 3 means completed. Any other
            // status changes only the texts above and leaves section visibility as it was.
            when (it.status) {
                -2, -1 -> {
                    //已取消
                    mBind.tvOrderTypes.text = "订单已取消"
                    mBind.tvOrderTypes.setTextColor(getResColor(this, R.color.text999999))
                    mBind.llTime.gone()
                    mBind.llBottom.gone()
                    mBind.llDetail.gone()
                    mBind.llPay.gone()
                }
                0 -> {
                    //待支付
                    val c =
                        it.expiredTime.times(1000L) - CurrTimeUtil.getCurrentTime()
                    // The remaining time is expiredTime scaled by 1000 minus CurrTimeUtil's
                    // current time. For example, 1,000,600 against 1,000,000,000 leaves 600,000.
                    // At zero or below no timer starts, but the unpaid layout is still shown.
                    if (c > 0) {
                        countDownTimer = CardOrderCountDownTimerUtils(
                            mBind.tvOrderTimeHour,
                            mBind.tvOrderTimeMinutes,
                            mBind.tvOrderTimeSeconds,
                            mBind.tvOrderTimeSecondsOne,
                            c, 980L
                        ) { over ->
                            if (over) {
                                // After the countdown reports it is over, the page waits 3 seconds
                                // and reloads the detail, so it is redrawn from whatever status is
                                // then returned. lifecycleScope drops the pending reload if the
                                // activity is destroyed first.
                                lifecycleScope.launch {
                                    delay(3000L)
                                    mViewModel.getCardOrderDetail(orderSn.getOrEmpty())
                                }
                            }
                        }
                        countDownTimer?.start()
                    }
                    mBind.tvOrderTypes.text = "订单待支付"
                    mBind.tvOrderTypes.setTextColor(getResColor(this, R.color.textff4e44))
                    mBind.llTime.visible()
                    mBind.llBottom.visible()
                    mBind.tvOrderCompletionTime.gone()
                    mBind.llDetail.gone()
                    mBind.llPay.visible()
                }
                3 -> {
                    //已完成
                    mBind.tvOrderTypes.text = "订单已完成"
                    mBind.tvOrderTypes.setTextColor(getResColor(this, R.color.text01c1c2))
                    mBind.llTime.gone()
                    mBind.llBottom.gone()
                    mBind.tvOrderCompletionTime.visible()
                    mBind.llPay.gone()
                    // The product grid appears only when the completed order has products.
                    if (it.productArr.isNotEmpty()) {
                        mBind.llDetail.visible()
                        showOrderDetail(it.productArr)
                    } else {
                        mBind.llDetail.gone()
                    }
                }
            }
        }
        // A successful cancel closes the page instead of reloading it.
        mViewModel.getCardOrderCancelData.observe(this) {
            toast("取消成功")
            finish()
        }
        // Only methods with disable == 0 are listed. Among them, a method with default == 1
        // pre-selects itself, and if several are marked default the last one wins. With no
        // default, the earlier selection is kept.
        mViewModel.getPayMethodData.observe(this) {
            if (it.isNotEmpty()) {
                val list = arrayListOf<PayMethodPayModel>()
                it.forEach { dd ->
                    if (dd.disable == 0) {
                        list.add(dd)
                        if (dd.default == 1) {
                            mPayType = dd.id.getOrEmpty()
                            mPayTypeStr = dd.idstr.getOrEmpty()
                        }
                    }
                }

                mBind.rvOrderPayment.setModels(list)
            } else {
                mBind.rvOrderPayment.setModels(emptyList())
            }
        }
        mViewModel.getPayPullUpData.observe(this) {
            // The pay-pull-up result is handed to Alipay as a string of order info.
            sendHandlerOrderPay(it.toString())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only these four request codes show the error message as a toast. Other codes get only
        // the base handling.
        when (loadStatus.requestCode) {
            "pay/card_order/payMethod",
            "pay/card_order/payPullUp",
            "api/order/cancel",
            "api/order/detail",
            -> {
                toast(loadStatus.errorMessage)
            }
        }
    }

    private fun sendHandlerOrderPay(orderInfo: String) {
        // Only onSuccess acts. Failure, completion and cancel leave the page as it is, and the
        // next onResume reloads the order status.
        val aliPay = AlipayTools(this)
        aliPay.pay(orderInfo, object : AliPayObserver {
            override fun onSuccess() {
                mCardRoutineOrderDetailModel?.also {
                    val bundle = Bundle()
                    // drawNum falls back to 0 when goodsNum is null. The bundle is sent only if a
                    // detail was loaded.
                    bundle.putString("orderId", it.id.toString().getOrEmpty())
                    bundle.putString("drawId", it.goodsId.getOrEmpty())
                    bundle.putInt("drawNum", it.goodsNum.getOrDefault(0))
                    toStartActivity(CardDrawOpenActivity::class.java, bundle)
                }

                if (activityStack) {
                    classFinishActivity(CardTideOrderDetailActivity::class.java)
                }
            }

            override fun onFailed(message: String) {
            }

            override fun onComplete() {
            }

            override fun onCancel() {
            }
        });
    }

    private fun showOrderDetail(productArr: List<CardRoutineOrderDetailModel.ProductArr>) {
        // Products are laid out in three columns, and each card always shows a count of "x1". The
        // grid is set up again every time a completed detail is emitted.
        mBind.rvOrderProductDetail.grid(3)
            .setup {
                addType<CardRoutineOrderDetailModel.ProductArr>(R.layout.ct_order_detail)
                onBind {
                    val model = getModel<CardRoutineOrderDetailModel.ProductArr>()
                    val binding = getBinding<CtOrderDetailBinding>()
                    binding.tvTopNum.text = "x1"
                    binding.tvProductCode.text = model.code.getOrEmpty()
                    binding.tvProductName.text = model.title.getOrEmpty()
                    Glide.with(this@CardTideOrderDetailActivity).load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp).into(binding.ivProduct)
                }
            }.models = productArr
    }

    override fun onDestroy() {
        super.onDestroy();
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume();
        // The timer is cancelled before re-fetching because each unpaid detail builds a new timer.
        // Reloading on every resume also refreshes the status after returning from Alipay.
        countDownTimer?.cancel()
        mViewModel.getCardOrderDetail(orderSn.getOrEmpty())
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar).init()
    }

}
