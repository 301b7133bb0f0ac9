/*
 * Shows the order confirmation screen for a team activity: it fills the product, gift, quota and
 * price views from the detail model passed in the Intent, and lets the user pick a quantity and a
 * delivery address. Quantity changes go through showAddAndMinus and updateSelNum, which share
 * mSelNum and the cap isBuyUpper. On confirm, the screen checks real-name status, address and the
 * agreement box, then asks the view model to create an order. The order_sn from that reply
 * requests an Alipay payment string, which sendHandlerOrderPay hands to AlipayTools; on success it
 * opens TeamOpenCardActivity.
 */
package com.garronex.cardtide.ui.activity.team

import android.content.Intent
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.util.pay.AliPayObserver
import com.garronex.cardtide.app.util.pay.AlipayTools
import com.garronex.cardtide.app.util.pay.PayStatusData
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.TeamActivitiesDetailModel
import com.garronex.cardtide.databinding.ActivityTeamConfirmBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import kotlin.math.min
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

/**
 * @Description 组队活动 确认订单
 */
class TeamConfirmActivity : BaseViewActivity<TeamViewModel, ActivityTeamConfirmBinding>() {

    companion object {
        /**
         * Request code used to start CardAddressActivity from both the row click and the
         * empty-address dialog; onActivityResult only reads the result when it sees this code.
         */
        const val ADDRESS_RESULT_CODE = 100
    }

    /**
     * Upper bound for mSelNum, set in initShowUI as the smaller of remaining stock and buyUpper;
     * it stays 0 when no detail model was passed, which disables both buttons.
     */
    var isBuyUpper: Int = 0
    /**
     * Comes back from the address page; while true, onResume skips reloading the address list, so
     * the chosen address is not replaced by the first list entry.
     */
    var isSelected = false

    //详情返回数据
    private var mTeamActivitiesDetailModel: TeamActivitiesDetailModel? = null
    /**
     * Activity id from the "id" extra; it is sent with the order request and passed on to
     * TeamOpenCardActivity after payment.
     */
    var mId = ""
    /**
     * Starts at 1 and only the minus and add buttons change it. Their enabled state keeps it
     * between 1 and isBuyUpper, and it stays 1 when isBuyUpper is 1 or less.
     */
    var mSelNum = 1

    var defaultAddress = ""
    var defaultAddressInfo = ""
    var defaultAddressId = ""

    /**
     * Converted with toSafeInt to 12 and passed with mPayTypeStr to getPayPullUp.
     */
    private var mPayType = "12"     //支付类型 12支付宝支付
    private var mPayTypeStr = "alipay"
    private var orderSn = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are read here, before BaseViewActivity calls initView, which needs
        // mTeamActivitiesDetailModel to fill the screen.
        mId = intent.getStringExtra("id").getOrEmpty()
        mTeamActivitiesDetailModel =
            intent.getParcelableExtra<TeamActivitiesDetailModel>("mTeamActivitiesDetailModel")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("确认订单", true) {
            finish()
        }
        initShowUI()
    }

    /**
     * 回显
     */
    private fun initShowUI() {
        initAgreementText()
        // With no detail model, only the agreement text is set and the quantity cap stays 0.
        mTeamActivitiesDetailModel?.let { detail ->
            mBind.tvGiftCardPasswordName.text = detail.actTitle.getOrEmpty()
            mBind.tvGiftCardPasswordPrice.text =
                ("¥ " + detail.price.getOrEmpty()).replaceSpan("¥", false) {
                    // Shrinks only the currency sign to 12dp, leaving the amount at the view's own
                    // size.
                    AbsoluteSizeSpan(12, true)
                }

            // Remaining stock is stock minus sale, e.g. stock 100 and sale 30 show 库存70.
            mBind.tvGiftCardPasswordInventory.text =
                "库存" + (detail.stock - detail.sale)

            //是否限购
            if (detail.isLimited == 1) {
                mBind.tvQuota.visible()
                mBind.tvQuota.text =
                    ("数量（限购" + detail.purchaseLimit + "件）").replaceSpan("（限购" + detail.purchaseLimit + "件）") {
                        HighlightSpan(getResColor(R.color.text01c1c2))
                    }
            } else {
                mBind.tvQuota.inVisible()
            }

            //规格 1表示一盒 2表示一张
            when (detail.specification) {
                // Any other specification value leaves the view's text as it is.
                1 -> mBind.tvGiftCardPasswordSpecifications.text = "规格1盒"
                2 -> mBind.tvGiftCardPasswordSpecifications.text = "规格1张"
            }

            mBind.tvBiZhongCardPasswordName.text = detail.giftDetail.title.getOrEmpty()
            // The placeholder image is shown while each remote picture loads or if getNetUrl gives
            // nothing loadable.
            Glide.with(this).load(detail.masterPic.getNetUrl())
                .placeholder(R.drawable.card_img_temp).into(mBind.ivGiftCardPassword)
            Glide.with(this).load(detail.giftDetail.display.getNetUrl())
                .placeholder(R.drawable.card_img_temp).into(mBind.ivBiZhongCardPassword)

            //购买上限 哪个低取哪个
            isBuyUpper = min(
                detail?.stock.getOrDefault(0) - detail?.sale.getOrDefault(0), detail.buyUpper
            )
            // Runs before showAddAndMinus so the price and count texts show the starting quantity
            // of 1, e.g. stock 50, sale 45 and buyUpper 10 give a cap of min(5, 10) = 5.
            updateSelNum()
            showAddAndMinus(mBind.tvAdd, mBind.tvMinus, isBuyUpper, mSelNum)
        }
    }

    /**
     * 赠送数量：任务一完成时计入任务一次数，任务二也完成时再计入任务二次数
     */
    private fun calculateSendCount(activityModel: TeamActivitiesDetailModel?): Int {
        // Task two counts only after task one's process equals its need. Example: task one 3/3
        // with times 2 and task two 1/5 gives 2. Null fields on both sides of a check compare
        // equal but add 0.
        var sendCount = 0
        if (activityModel?.taskOne?.process == activityModel?.taskOne?.need) {
            sendCount += activityModel?.taskOne?.times.getOrDefault(0)
            if (activityModel?.taskTwo?.process == activityModel?.taskTwo?.need) {
                sendCount += activityModel?.taskTwo?.times.getOrDefault(0)
            }
        }
        return sendCount
    }

    /**
     * 协议文本
     */
    private fun initAgreementText() {
        // Without this movement method, taps on the HighlightSpan click lambdas below would not be
        // delivered.
        mBind.tvAgreement.movementMethod = ClickableMovementMethod.getInstance()
        mBind.tvAgreement.text =
            "我已阅读并同意《活动规则》、《购买须知》。\n我承诺：我已年满18周岁，并具备完全的民事行为能力。\n我已理解：您所购商品因其属性的特殊性，购买后不支持7天无理由退款或退换货。".replaceSpan(
                "我已年满18周岁", false
            ) {
                HighlightSpan(getResColor(R.color.text01c1c2))
            }.replaceSpan("不支持7天无理由退款或退换货。", false) {
                HighlightSpan(getResColor(R.color.text01c1c2))
            }.replaceSpan("《活动规则》", false) {
                // Each bracketed title opens CommonWebActivity with its own page address and a
                // type_key label.
                HighlightSpan(getResColor(R.color.text01c1c2), null) {
                    val bundle11 = Bundle()
                    bundle11.putString("url", "https://files.app.example/xieyi/hdgz.html")
                    bundle11.putString("type_key", "组队活动规则")
                    toStartActivity(CommonWebActivity::class.java, bundle11)
                }
            }.replaceSpan("《购买须知》", false) {
                HighlightSpan(getResColor(R.color.text01c1c2), null) {
                    val bundle11 = Bundle()
                    bundle11.putString("url", "https://files.app.example/xieyi/hdgmxz.html")
                    bundle11.putString("type_key", "组队购买须知")
                    toStartActivity(CommonWebActivity::class.java, bundle11)
                }
            }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // An empty page shows the empty-address hint and leaves defaultAddressId empty, so confirm
        // shows the add-address dialog. Otherwise the first entry fills the views, with commas
        // removed from its address.
        mViewModel.getCardAccountAddressListData.observe(this) { data ->
            mBind.run {
                if (data.pageData.isEmpty()) {
                    tvAddressCode.gone()
                    tvAddressNamePhone.gone()
                    tvEmptyAddress.visible()
                    defaultAddressId = data.pageData.getOrNull(0)?.id.getOrEmpty()
                } else {
                    tvAddressCode.visible()
                    tvAddressNamePhone.visible()
                    tvEmptyAddress.gone()
                    defaultAddressId = data.pageData.getOrNull(0)?.id.getOrEmpty()
                    tvAddressCode.text = data.pageData.getOrNull(0)?.address?.replace(",", "")
                    tvAddressNamePhone.text =
                        data.pageData.getOrNull(0)?.name.getOrEmpty() + " " + data.pageData.getOrNull(
                            0
                        )?.mobile.getOrEmpty()
                }
            }
        }
        // The create-order reply is turned into JSON and order_sn is read from it. That value is
        // kept for the success screen and used right away to request the payment string.
        mViewModel.getTeamOrderCreateData.observe(this) { data ->
            val jsonObject = JsonParser.parseString(data.toJsonStr()).asJsonObject
            orderSn = jsonObject.get("order_sn").asString
            mViewModel.getPayPullUp(orderSn, mPayType.toSafeInt(), mPayTypeStr)
        }
        // The payment reply's toString() is passed to the Alipay SDK as the order info string.
        mViewModel.getPayPullUpData.observe(this) { data ->
            sendHandlerOrderPay(data.toString())
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler serves all four views and branches on the clicked view's id.
        setOnclickNoRepeat(
            mBind.tvConfirmOrder,
            mBind.tvMinus,
            mBind.tvAdd,
            mBind.llSelectAddress
        ) {
            when (it.id) {
                mBind.tvConfirmOrder.id -> {
                    //实名认证
                    if (AppCommonExt.needRealNameAuth()) {
                        showRealNameAuthPopup()
                        return@setOnclickNoRepeat
                    }

                    if (defaultAddressId.isEmpty()) {
                        showAddressPopup()
                        return@setOnclickNoRepeat
                    }
                    if (!mBind.cbAgreement.isChecked()) {
                        toast("请先勾选协议")
                        return@setOnclickNoRepeat
                    }
                    //提交订单
                    mViewModel.getTeamOrderCreate(
                        mId, mSelNum.toString(),
                        defaultAddressId,
                        if (mBind.cbAnonymous.isChecked()) "1" else "0"
                    )
                }

                mBind.tvMinus.id -> {
                    // Button states are recomputed from the new count before the texts are
                    // redrawn, so a count of 1 disables minus right away.
                    mSelNum--
                    showAddAndMinus(mBind.tvAdd, mBind.tvMinus, isBuyUpper, mSelNum)
                    updateSelNum()
                }

                mBind.tvAdd.id -> {
                    mSelNum++
                    showAddAndMinus(mBind.tvAdd, mBind.tvMinus, isBuyUpper, mSelNum)
                    updateSelNum()
                }

                mBind.llSelectAddress.id -> {
                    // The current selection is sent along so the address page can show it.
                    val bundle1 = Bundle()
                    bundle1.putString("type", "选择")
                    bundle1.putString("mecAdAddress", defaultAddress)
                    bundle1.putString("mecAdInfo", defaultAddressInfo)
                    bundle1.putString("address_id", defaultAddressId)
                    bundle1.putBoolean("isSelected", isSelected)
                    toStartActivity(
                        CardAddressActivity::class.java,
                        ADDRESS_RESULT_CODE,
                        bundle1
                    )
                }
            }
        }
    }

    /**
     * 去实名
     */
    fun showRealNameAuthPopup() {
        // The positive button opens AuthActivity; cancel just closes the dialog and the order is
        // not submitted.
        CardConfirmDialog().title("实名认证").message("您当前未进行实名认证，请先认证！").negative("取消")
            .positive("去认证").negativeBackground(getResColor(R.color.bgF3F4F8), 12.getDp())
            .positiveBackground(getResColor(R.color.text01c1c2), 12.getDp()).positiveClick {
                toStartActivity(AuthActivity::class.java)
            }.show(supportFragmentManager)
    }

    /**
     * 去添加收货地址
     */
    fun showAddressPopup() {
        // Opens the address page with the same request code, but without a current address, since
        // none exists yet.
        CardConfirmDialog().title("收货地址").message("您当前没有收货地址，是否前往添加?").negative("取消").positive("确定").positiveClick {
                val bundle = Bundle()
                bundle.putString("type", "选择")
                bundle.putBoolean("isSelected", isSelected)
                toStartActivity(
                    CardAddressActivity::class.java,
                    ADDRESS_RESULT_CODE,
                    bundle
                )
            }.show(supportFragmentManager)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 1 applies the selection. Any other result leaves the shown address
        // and defaultAddressId unchanged.
        if (requestCode == ADDRESS_RESULT_CODE && resultCode == 1) {
            defaultAddressId = data?.getStringExtra("address_id").getOrEmpty()
            defaultAddressInfo = data?.getStringExtra("mecAdInfo").getOrEmpty()
            defaultAddress = data?.getStringExtra("mecAdAddress").getOrEmpty()
            // Storing this flag stops the next onResume from reloading the list over the chosen
            // address.
            isSelected = data?.getBooleanExtra("isSelected", false) ?: false
            mBind.run {
                tvAddressCode.visible()
                tvAddressNamePhone.visible()
                tvEmptyAddress.gone()
                tvAddressCode.text = defaultAddress
                tvAddressNamePhone.text = defaultAddressInfo
            }
        }
    }

    /**
     * 根据购买上限和已选数量切换加减按钮状态
     */
    fun showAddAndMinus(
        ivAdd: ImageView,
        ivMinus: ImageView,
        stockNum: Int,
        selectedNum: Int,
    ) {
        // With a cap of 1 or less, both buttons are disabled. Otherwise minus is enabled above 1
        // and add below the cap: with cap 5, a count of 1 allows only add, and a count of 5 allows
        // only minus.
        if (stockNum > 1) {
            if (selectedNum > 1) {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus)
                ivMinus.isEnabled = true
            } else {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
                ivMinus.isEnabled = false
            }
            if (stockNum > selectedNum) {
                ivAdd.setImageResource(R.drawable.ic_shopping_add)
                ivAdd.isEnabled = true
            } else {
                ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
                ivAdd.isEnabled = false
            }
        } else {
            ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
            ivMinus.isEnabled = false

            ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
            ivAdd.isEnabled = false
        }
    }

    /**
     * 更新数量
     */
    fun updateSelNum() {
        // The gift count, purchase count and total count all show mSelNum.
        mBind.tvSelNum.text = mSelNum.toString()
        mBind.tvGiftNum.text = "赠送数量：x$mSelNum"
        mBind.tvBiZhongCardPasswordNum.text = "购买数量：$mSelNum"
        // The total is mSelNum times the price through DoubleUtils.mul; a missing price becomes a
        // double through toSafeDouble. For example, 3 and "9.9" give the product of 3.0 and 9.9.
        mBind.tvTotalPrice.text =
            ("¥" + (DoubleUtils.mul(
                mSelNum.toDouble(),
                mTeamActivitiesDetailModel?.price.toSafeDouble()
            )).toString()).replaceSpan("¥", false) {
                AbsoluteSizeSpan(12, true)
            }
        mBind.tvTotalNum.text = "共${mSelNum}件"
    }

    /**
     * 处理支付宝回调
     * @param orderInfo String
     */
    private fun sendHandlerOrderPay(orderInfo: String) {
        // Of the callbacks, only onSuccess acts: it opens TeamOpenCardActivity with the order
        // number, the activity id and isSource false.
        AlipayTools(this).pay(orderInfo, object : AliPayObserver {
            override fun onChanged(data: PayStatusData?) {
                super.onChanged(data)
            }

            override fun onSuccess() {
                val bundle = Bundle()
                bundle.putString("orderSn", orderSn.getOrEmpty())
                bundle.putString("id", mId.getOrEmpty())
                bundle.putBoolean("isSource", false)
                toStartActivity(TeamOpenCardActivity::class.java, bundle)
            }

            override fun onCancel() {
            }

            override fun onComplete() {
            }

            override fun onFailed(message: String) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The address list is reloaded on every resume until the user has picked an address on the
        // address page.
        if (isSelected) {
        } else {
            mViewModel.getCardAccountAddressList(true)
        }
        // The bar setup runs on every resume, giving a white navigation bar, dark status bar text
        // and the toolbar padded under the status bar.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f).titleBar(mToolbar).init()
    }
}
