/*
 * Shows an order confirmation screen for a card draw. The draw model and pack count arrive as
 * intent extras, and initList renders the product, the totals and the agreement text. Each time
 * the screen resumes it asks the view model for the address list, and the address observer sets
 * isThereAreAddress and mAddressId, which the confirm tap reads. A confirm tap passes the
 * agreement, real-name and address checks and an optional first-purchase dialog before
 * getCardOrderCreate runs; the create observer then reads order_sn and opens the order detail
 * screen.
 */
package com.garronex.cardtide.ui.activity.orderconfirm

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.bumptech.glide.Glide
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.databinding.ActivityCardOrderConfirmBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.order.CardTideOrderDetailActivity
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore

//订单确认
class CardOrderConfirmActivity :
    BaseViewActivity<CardOrderConfirmViewModel, ActivityCardOrderConfirmBinding>() {
    /**
     * Read from the "mCardDrawDetailModel" serializable extra and may stay null; then id 0 is sent
     * and the texts show empty or 0.0 values.
     */
    private var mCardDrawDetailModel: CardDrawDetailModel? = null
    private var drawNum: Int = 0
    /**
     * Null until the first address list response arrives; null and false both send a confirm tap
     * to the address popup.
     */
    private var isThereAreAddress: Boolean? = null
    /**
     * Id of the first address in the list; stays 0 while the list is empty.
     */
    private var mAddressId: Int = 0
    /**
     * Copy of the stored "isFirstBuy" flag, true when nothing is stored yet; it is read only once,
     * in onCreate.
     */
    private var mFirstBuy: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCardDrawDetailModel = intent.extras?.getSerializable("mCardDrawDetailModel") as CardDrawDetailModel?
        drawNum = intent.extras?.getInt("drawNum") ?: 0
        mFirstBuy = UserDataStore.getData("isFirstBuy", true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单确认", true) {
            finish()
        }
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // cbAgree is registered here too, but only a tvOrderConfirm tap runs the checks below.
        setOnclickNoRepeat(mBind.tvOrderConfirm, mBind.cbAgree) {
            // Checks run in a fixed order, each returning early on failure: agreement box,
            // real-name auth, then a known address; an order is created only after all of them
            // pass.
            if (it.id == R.id.tvOrderConfirm) {
                if(!mBind.cbAgree.isChecked){
                    "请勾选购买协议".toast()
                    return@setOnclickNoRepeat
                }
                if(AppCommonExt.needRealNameAuth()){
                    showRealNameAuthPopup()
                    return@setOnclickNoRepeat
                }
                if (isThereAreAddress == true){
                    if (mFirstBuy){
                        showFirstBuyDialog()
                    }else{
                        mViewModel.getCardOrderCreate(mCardDrawDetailModel?.id ?: 0,drawNum,mAddressId)
                    }
                }else{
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
            .negativeBackground(getResColor(R.color.bgF3F4F8), getDp(12))
            .positiveBackground(getResColor(R.color.text01c1c2), getDp(12))
            .positiveClick {
                // The flag is stored before the order request, so a later visit to this screen
                // reads false and skips the dialog.
                UserDataStore.putData("isFirstBuy", false)
                mViewModel.getCardOrderCreate(mCardDrawDetailModel?.id ?: 0,drawNum,mAddressId)
            }
            .show(supportFragmentManager)
    }

    private fun initList() {
        mBind.tvAgree.movementMethod = ClickableMovementMethod.getInstance()
        // width is 6, the length of 《购买协议》; 《发货须知》 has the same length, so the value is reused for
        // both spans.
        val width = "《购买协议》".length

        var spannable =
            SpannableString("下单购买表示同意《购买协议》和《发货须知》")
        // "下单购买表示同意" is 8 characters, so the first title spans 8 to 14; "和" sits at 14, so the
        // second title spans 15 to 21, the end of the string.
        spannable.setSpan(
            UnderlineSpan(), 8, 8 + width,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            UnderlineSpan(), 15, 15 + width,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // replaceSpan looks up each literal phrase and attaches a clickable HighlightSpan; the
        // phrase must match the text above exactly for the span to attach.
        mBind.tvAgree.text = spannable
            .replaceSpan("《购买协议》") {
                HighlightSpan(getResColor(R.color.text01c1c2)) {
                    val bundle = Bundle()
                    // Each title opens CommonWebActivity with its own page under "url" and a label
                    // under "type_key".
                    bundle.putString("url", "https://files.shop.example/xieyi/gmxz.html")
                    bundle.putString("type_key", "购买协议")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }
            .replaceSpan("《发货须知》") {
                HighlightSpan(getResColor(R.color.text01c1c2)) {
                    val bundle = Bundle()
                    bundle.putString("url", "https://files.shop.example/xieyi/fhxz.html")
                    bundle.putString("type_key", "发货须知")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }
            .replaceSpan("下单购买表示同意") {
                // Tapping the lead-in words toggles the checkbox, so the text acts as its label.
                HighlightSpan(Color.parseColor("#333333")) {
                    mBind.cbAgree.isChecked = !mBind.cbAgree.isChecked
                }
            }

        // The first line is shown in red, while the minors paragraph and items 3 to 5 are greyed
        // with empty click handlers; the remaining text keeps the view's default style.
        mBind.tvInstructions.text = ("限编卡牌编号仅供展示，实际已发货为准\n" +
                "1.【未成年人消费须知】不满18周岁未成年人禁止购买，18周岁及以上未成年人消费者在乐玩线上抽卡机的一切消费行为必须经监护人同意并在其陪同下进行。\n" +
                "乐玩将全力助力未成年人形成安全、理性、健康的消费理念，愿与社会各界共同履行未成年人保护责任，并接受社会监督。关心和爱护未成年人健康成长，乐玩责无旁贷。\n" +
                "2.【风险须知】卡牌及盲盒类商品的抽取存在概率性，付款请谨慎，各系列商品的获取概率不同，请在购买前前往对应商品售卖页面的“概率规则”查看。\n" +
                "3.【售后须知】卡牌等属于盲盒类商品，付款后即完成在线拆包，不适用于7天无理由退货,不支持商品回收和退款提现若存在质量问题或错发、漏发等售后问题，请在包裹签收后的15天内，保证卡牌原膜未拆，向客服提供商品照片或开箱视频过进行售后申请。\n" +
                "4.【发货须知】所有商品均需自行申请发货，您可至“我的-我的卡包”查看并申请发货，邮费为12元。非预售产品在申请发货后7天内发货, 预售产品以页面展示的发货时间为准。\n" +
                "5.【默认地址填写须知】您需要保持默认收货地址填写准确,我们将以该地址信息作为向您提供服务时的依据。请确保您的默认地址是真实有效的，因您地址错误或其他个人原因导致的任何损失由您自行承担。")
            .replaceSpan("限编卡牌编号仅供展示，实际已发货为准") {
                HighlightSpan(getResColor(R.color.red))
            }
            .replaceSpan("乐玩将全力助力未成年人形成安全、理性、健康的消费理念，愿与社会各界共同履行未成年人保护责任，并接受社会监督。关心和爱护未成年人健康成长，乐玩责无旁贷。") {
                HighlightSpan(getResColor(R.color.text666666)) {
                }
            }
            .replaceSpan(
                "3.【售后须知】卡牌等属于盲盒类商品，付款后即完成在线拆包，不适用于7天无理由退货,不支持商品回收和退款提现若存在质量问题或错发、漏发等售后问题，请在包裹签收后的15天内，保证卡牌原膜未拆，向客服提供商品照片或开箱视频过进行售后申请。\n" +
                        "4.【发货须知】所有商品均需自行申请发货，您可至“我的-我的卡包”查看并申请发货，邮费为12元。非预售产品在申请发货后7天内发货, 预售产品以页面展示的发货时间为准。\n" +
                        "5.【默认地址填写须知】您需要保持默认收货地址填写准确,我们将以该地址信息作为向您提供服务时的依据。请确保您的默认地址是真实有效的，因您地址错误或其他个人原因导致的任何损失由您自行承担。"
            ) {
                HighlightSpan(getResColor(R.color.text666666)) {
                }
            }

        mBind.tvProductName.text = mCardDrawDetailModel?.title.getOrEmpty()
        // For example, price "9.9" and drawNum 3 show ¥9.9, x3 and 3包.
        mBind.tvProductPrice.text = "¥${mCardDrawDetailModel?.price.toSafeDouble(0.0)}"
        mBind.tvProductNum.text = "x${drawNum}"
        mBind.tvProductTotalNum.text = "${drawNum}包"
        // The total and the amount due both show price times drawNum, computed by
        // DoubleUtils.mulDouble.
        mBind.tvProductTotalPrice.text = "¥${DoubleUtils.mulDouble(mCardDrawDetailModel?.price.toSafeDouble(0.0), drawNum.toDouble())}"
        mBind.tvProductPocket.text = "¥${DoubleUtils.mulDouble(mCardDrawDetailModel?.price.toSafeDouble(0.0), drawNum.toDouble())}"

        // The cover path is resolved through getNetUrl, and the placeholder shows until the image
        // loads.
        Glide.with(this)
            .load(mCardDrawDetailModel?.cover.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(mBind.ivProduct)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.run {

            // The create result is converted to JSON, and its order_sn is passed to the order
            // detail screen under the key "orderSn".
            getCardOrderCreateData.observe(this@CardOrderConfirmActivity) {
                val jsonObject = JsonParser.parseString(it.toJsonStr()).asJsonObject
                val orderSn = jsonObject.get("order_sn").asString
                val bundle = Bundle().apply { putString("orderSn", orderSn) }
                toStartActivity(CardTideOrderDetailActivity::class.java, bundle)
                classFinishActivity(CardOrderConfirmActivity::class.java)
            }
            //获取地址列表
            getCardAccountAddressListData.observe(this@CardOrderConfirmActivity) { aprn: ApiPagerResponseNew<CardAddressList> ->
                if (aprn.pageData.isEmpty()) {
                    mBind.tvOrderConfirm.text = "首次支付请填写地址"
                    isThereAreAddress = false
                } else {
                    mBind.tvOrderConfirm.text = "确认支付"
                    isThereAreAddress = true
                    mAddressId = aprn.pageData.getOrNull(0)?.id?.getOrEmpty()?.toInt() ?: 0
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only the order create and address list requests show their error message as a toast
        // here.
        when (loadStatus.requestCode) {
            "api/order/create", "api/account/address_list" -> {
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
            .negativeBackground(getResColor(R.color.bgF3F4F8), getDp(12))
            .positiveBackground(getResColor(R.color.text01c1c2), getDp(12))
            .positiveClick {
                // Because onResume fetches the list again, returning from the address screen
                // updates isThereAreAddress and the button text.
                toStartActivity(CardAddressActivity::class.java)
            }
            .show(supportFragmentManager)
    }
    //去实名认证
    private fun showRealNameAuthPopup(){
        CardConfirmDialog()
            .title("实名认证")
            .message("您当前未进行实名认证，请先认证！")
            .negative("取消")
            .positive("去认证")
            .negativeBackground(getResColor(R.color.bgF3F4F8), getDp(12))
            .positiveBackground(getResColor(R.color.text01c1c2), getDp(12))
            .positiveClick {
                toStartActivity(AuthActivity::class.java)
            }
            .show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // 每次页面可见时查询一次
        mViewModel.getCardAccountAddressList(true)
        // Sets a white navigation bar and dark status bar text, and pads the toolbar below the
        // status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }

}
