/*
 * Shows a confirmation screen for buying the box item passed in through the launching intent, and
 * places the order once every check passes. onCreate reads the item and the first-purchase flag,
 * initView fills the views, and onResume reloads the address list each time the screen comes to
 * the front. The address observer in onRequestSuccess sets isThereAreAddress and mAddressId, which
 * the confirm tap reads to choose between the address prompt, the first-buy prompt or creating the
 * order. A created order opens the order detail screen with its order number and closes this one.
 */
package com.garronex.cardtide.ui.activity.box

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

import com.bumptech.glide.Glide
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.databinding.ActivityBoxOrderConfirmBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity

import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.dp
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class BoxOrderConfirmActivity :
    BaseViewActivity<BoxViewModel, ActivityBoxOrderConfirmBinding>() {
    /**
     * Stays null until the first address list response arrives; a confirm tap before then falls
     * through to the address dialog, since only true allows ordering.
     */
    var isThereAreAddress: Boolean? = null
    /**
     * Id of the first address in the loaded list, 0 when there is none; it is sent with every
     * order request.
     */
    private var mAddressId = 0
    private var mCardDrawDetailModel: CardDrawDetailModel? = null
    /**
     * Quantity sent with the order; nothing here changes it, so the displayed totals multiply by
     * 1.
     */
    private var drawNum: Int = 1
    /**
     * Read from UserDataStore in onCreate, defaulting to true when nothing is stored yet;
     * confirming the age dialog stores false, so later launches skip that dialog.
     */
    private var mFirstBuy: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // The cast gives null when the extra is absent, and later reads then fall back to id 0 and
        // to empty or zero display values.
        mCardDrawDetailModel = bundle?.getSerializable("mCardDrawDetailModel") as CardDrawDetailModel?
        mFirstBuy = UserDataStore.getData("isFirstBuy", true)

    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("订单确认", true) {
                finish()
            }
        }
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Checks run in a fixed order: agreement box, real-name auth, address presence, then
        // first-buy. For example, with the box ticked, auth done, one address loaded and the flag
        // false, a tap sends getBoxOrderCreate(id, 1, mAddressId).
        setOnclickNoRepeat(mBind.tvOrderConfirm, mBind.cbAgree) {
            when (it.id) {
                R.id.tvOrderConfirm -> {
                    if (!mBind.cbAgree.isChecked) {
                        "请勾选购买协议".toast()
                        return@setOnclickNoRepeat
                    }

                    if (AppCommonExt.needRealNameAuth()) {
                        showRealNameAuthPopup()
                        return@setOnclickNoRepeat
                    }

                    if (isThereAreAddress == true) {
                        if (mFirstBuy) {
                            showFirstBuyDialog()
                            return@setOnclickNoRepeat
                        }
                        mViewModel.getBoxOrderCreate(
                            mCardDrawDetailModel?.id ?: 0,
                            drawNum, mAddressId
                        )
                        return@setOnclickNoRepeat
                    }
                    showAddressPopup()
                }
            }
        }
    }

    private fun showFirstBuyDialog() {
        CardConfirmDialog()
            .title("提示")
            .message("不满18周岁未成年禁止购买", getResColor(R.color.text666666))
            .negative("取消")
            .positive("确定")
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .positiveClick {
                // The flag is stored before the request goes out, so it stays false even if order
                // creation then fails.
                UserDataStore.putData("isFirstBuy", false)
                mViewModel.getBoxOrderCreate(
                    mCardDrawDetailModel?.id ?: 0,
                    drawNum, mAddressId
                )
            }.show(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    private fun initList() {
        mBind.apply {
            val product = mCardDrawDetailModel
            // Without this movement method the click callbacks of the HighlightSpans on tvAgree
            // would not receive taps.
            tvAgree.movementMethod = ClickableMovementMethod.getInstance()
            val str = "下单购买表示同意《购买协议》和《发货须知》"
            val span = SpannableString(str)
            val agreementKey = "《购买协议》"
            // indexOf finds each bracketed title so the underline covers exactly its characters;
            // the leading phrase is 8 characters, so the first title spans offsets 8 to 14.
            val agreementFIndex = str.indexOf(agreementKey)
            val agreementLIndex = agreementFIndex + agreementKey.length
            span.setSpan(UnderlineSpan(), agreementFIndex, agreementLIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val deliveryKey = "《发货须知》"
            val deliveryFIndex = str.indexOf(deliveryKey)
            val deliveryLIndex = deliveryFIndex + deliveryKey.length
            span.setSpan(UnderlineSpan(), deliveryFIndex, deliveryLIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Each replaceSpan wraps its matched text in a HighlightSpan with its own tap handler;
            // both titles open CommonWebActivity with a url and a type_key label.
            tvAgree.text = span.replaceSpan(agreementKey) {
                HighlightSpan(getResColor(R.color.text01c1c2)) {
                    val bundle = Bundle()
                    bundle.putString("url", "https://docs.shop.example/xieyi/gmxz.html")
                    bundle.putString("type_key", "购买协议")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }.replaceSpan(deliveryKey) {
                HighlightSpan(getResColor(R.color.text01c1c2)) {
                    val bundle = Bundle()
                    bundle.putString("url", "https://docs.shop.example/xieyi/fhxz.html")
                    bundle.putString("type_key", "发货须知")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }.replaceSpan("下单购买表示同意") {
                // Tapping the leading text toggles the agreement checkbox
                HighlightSpan(Color.parseColor("#333333")) {
                    cbAgree.isChecked = !cbAgree.isChecked
                }
            }

            tvInstructions.text = ("1.【未成年人消费须知】不满18周岁未成年人禁止购买，18周岁及以上未成年人消费者在星屿线上抽卡机的一切消费行为必须经监护人同意并在其陪同下进行。" +
                    "\n星屿将全力助力未成年人形成安全、理性、健康的消费理念，愿与社会各界共同履行未成年人保护责任，并接受社会监督。关心和爱护未成年人健康成长，星屿责无旁贷。" +
                    "\n2.【风险须知】卡牌及盲盒类商品的抽取存在概率性，付款请谨慎，各系列商品的获取概率不同，请在购买前前往对应商品售卖页面的“概率规则”查看。" +
                    "\n3.【售后须知】卡牌等属于盲盒类商品，付款后即完成在线拆包，不适用于7天无理由退货,不支持商品回收和退款提现若存在质量问题或错发、漏发等售后问题，请在包裹签收后的15天内，保证卡牌原膜未拆，向客服提供商品照片或开箱视频过进行售后申请。" +
                    "\n4.【发货须知】所有商品均需自行申请发货，您可至“我的-我的卡包”查看并申请发货，邮费为12元。非预售产品在申请发货后7天内发货, 预售产品以页面展示的发货时间为准。" +
                    "\n5.【默认地址填写须知】您需要保持默认收货地址填写准确,我们将以该地址信息作为向您提供服务时的依据。请确保您的默认地址是真实有效的，因您地址错误或其他个人原因导致的任何损失由您自行承担。")
                .replaceSpan("星屿将全力助力未成年人形成安全、理性、健康的消费理念，愿与社会各界共同履行未成年人保护责任，并接受社会监督。关心和爱护未成年人健康成长，星屿责无旁贷。") {
                    // These spans have empty tap handlers and only recolor the matched passages;
                    // the search strings must match the text above exactly, line breaks included,
                    // or that passage keeps the default color.
                    HighlightSpan(getResColor(R.color.text666666)) {}
                }.replaceSpan("3.【售后须知】卡牌等属于盲盒类商品，付款后即完成在线拆包，不适用于7天无理由退货,不支持商品回收和退款提现若存在质量问题或错发、漏发等售后问题，请在包裹签收后的15天内，保证卡牌原膜未拆，向客服提供商品照片或开箱视频过进行售后申请。\n" +
                                "4.【发货须知】所有商品均需自行申请发货，您可至“我的-我的卡包”查看并申请发货，邮费为12元。非预售产品在申请发货后7天内发货, 预售产品以页面展示的发货时间为准。\n" +
                                "5.【默认地址填写须知】您需要保持默认收货地址填写准确,我们将以该地址信息作为向您提供服务时的依据。请确保您的默认地址是真实有效的，因您地址错误或其他个人原因导致的任何损失由您自行承担。") {
                    HighlightSpan(getResColor(R.color.text666666)) {}
                }

            tvProductName.text = product?.title.getOrEmpty()
            tvProductPrice.text = "¥${product?.price.toSafeDouble(0.0)}"
            tvProductNum.text = "x${drawNum}"

            tvProductTotalNum.text = "${drawNum}盒"
            tvProductTotalPrice.text = "¥${product?.price.toSafeDouble(0.0)}"
            // The amount payable is unit price times drawNum, e.g. 29.9 × 1 = 29.9; a missing
            // price becomes 0.0 through toSafeDouble.
            tvProductPocket.text = "¥${product?.price.toSafeDouble(0.0) * drawNum}"


            Glide.with(this@BoxOrderConfirmActivity).load(product?.cover.getNetUrl())
                .placeholder(R.drawable.card_img_temp).into(ivProduct)
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The order response is serialized back to JSON to read its order_sn field, which is
        // passed as orderSn to BoxOrderDetailActivity before this screen finishes.
        mViewModel.getBoxOrderCreateData.observe(this) {
            val jsonObject = JsonParser.parseString(it.toJsonStr()).asJsonObject
            val orderSn = jsonObject["order_sn"].asString
            val bundle = Bundle()
            bundle.putString("orderSn", orderSn)
            toStartActivity(BoxOrderDetailActivity::class.java, bundle)
            finish()
        }

        // Only the first address of the page is used; an empty list changes the button label to a
        // prompt and marks that no address exists.
        mViewModel.getCardAccountAddressListData.observe(this) {
            if (it.pageData.isEmpty()) {
                mBind.tvOrderConfirm.text = "首次支付请填写地址"
                isThereAreAddress = false
            } else {
                mBind.tvOrderConfirm.text = "确认支付"
                isThereAreAddress = true
                mAddressId =
                    it.pageData.getOrNull(0)?.id?.getOrEmpty()?.toInt() ?: 0
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the order-create and address-list requests are shown as a toast here;
        // other request codes get no handling beyond the base class.
        when (loadStatus.requestCode) {
            "api/mysterybox/order/create", "api/account/address_list" -> {
                loadStatus.errorMessage.toast()
            }
        }
    }

    private fun showAddressPopup() {
        CardConfirmDialog()
            .title("收货地址")
            .message("您当前未有收货地址，请先创建！", getResColor(R.color.text666666))
            .negative("取消")
            .positive("确定")
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .positiveClick {
                // When the user comes back from the address screen, onResume reloads the list, so
                // a newly created address is picked up.
                toStartActivity(CardAddressActivity::class.java)
            }.show(supportFragmentManager)
    }

    private fun showRealNameAuthPopup() {
        CardConfirmDialog()
            .title("实名认证")
            .message("您当前未进行实名认证，请先认证！")
            .negative("取消")
            .positive("去认证")
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .positiveClick {
                // needRealNameAuth is checked again on the next confirm tap, so the result of this
                // screen takes effect without other changes.
                toStartActivity(AuthActivity::class.java)
            }.show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps isThereAreAddress and mAddressId in step with edits
        // made on other screens.
        mViewModel.getCardAccountAddressList(true)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2F)
            .titleBar(mToolbar)
            .init()
    }
}
