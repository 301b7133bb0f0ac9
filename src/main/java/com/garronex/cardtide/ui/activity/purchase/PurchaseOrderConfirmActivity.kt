/*
 * Shows an order confirmation screen for a purchase and submits the order once the buyer agrees to
 * the terms and has an address. The item, quantity and pre-discount total arrive in the launching
 * intent, initUi renders them, and calculationPreference redraws the discount and payable lines
 * whenever the coupon popup reports a new discount. Each onResume reloads the address list, whose
 * observer sets the address flag and id that the confirm button checks. A successful create
 * response opens the order detail screen and closes this one.
 */
package com.garronex.cardtide.ui.activity.purchase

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
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.PurchaseSelCouponPopup
import com.garronex.cardtide.data.response.PurchaseArtIndexDetailModel
import com.garronex.cardtide.databinding.ActivityPurchaseOrderConfirmBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.order.CardPurchaseDetailOrderActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class PurchaseOrderConfirmActivity : BaseViewActivity<PurchaseViewModel, ActivityPurchaseOrderConfirmBinding>() {

    /**
     * Extras are read before super.onCreate so these fields are already set when the base class's
     * creation path runs the overridden setup hooks.
     */
    var mPurchaseArtIndexDetailModel: PurchaseArtIndexDetailModel? = null
    var artId = ""
    var num = 0
    var isThereAreAddress = false
    var mAddressId = 0
    private var totalExtraAmount = 0.0
    /**
     * Coupon ids are passed to the coupon popup and later joined with commas into the create
     * request.
     */
    var couponIdArr = arrayListOf<String>()//已勾选优惠券
    /**
     * Total discount reported by the coupon popup; 0.0 means none is applied.
     */
    private var mTotalAmount = 0.0//优惠金额
    /**
     * Replaced by the popup callback, then handed back to the next popup so it can start from the
     * last result.
     */
    private var currPriceMap = hashMapOf<String, Double>()

    override fun onCreate(savedInstanceState: Bundle?) {
        mPurchaseArtIndexDetailModel = intent.extras?.getSerializable("mPurchaseArtIndexDetailModel") as PurchaseArtIndexDetailModel?
        artId = intent.extras?.getString("artId") ?: ""
        num = intent.extras?.getInt("num") ?: 0
        totalExtraAmount = intent.extras?.getDouble("totalExtraAmount") ?: 0.0
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单确认", true) {
            finish()
        }
        initUi()
        calculationPreference()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            // The checks run in order: the terms box must be ticked first, then a known address is
            // required, and otherwise the user is asked to create one.
            setOnclickNoRepeat(tvOrderConfirm, cbCheck, llFavorablePrice, tvFavorablePrice) {
                when (it.id) {
                    R.id.tvOrderConfirm -> {
                        when {
                            !cbCheck.isChecked -> {
                                toast("请先勾选购买须知")
                            }

                            isThereAreAddress -> {
                                // An empty selection gives an empty string rather than omitting
                                // the parameter.
                                val ids = couponIdArr.joinToString(",")
                                mViewModel.getPurchaseOrderCreate(artId, mPurchaseArtIndexDetailModel?.targetId.toString(), num, mAddressId.toString(), ids)
                            }

                            else -> {
                                showAddressPopup()
                            }
                        }
                    }

                    llFavorablePrice.id,tvFavorablePrice.id -> {
                        showFavorablePopup()
                    }
                }
            }
        }
    }

    /**
     * The popup gets the current selection, price map, quantity and amounts, and its callback
     * stores the new total and map before redrawing the prices.
     */
    fun showFavorablePopup() {
        XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(false)
            .asCustom(PurchaseSelCouponPopup(this, mViewModel, artId, couponIdArr, currPriceMap, num, totalExtraAmount, mTotalAmount, true) { total, priceMap ->
                mTotalAmount = total
                currPriceMap = priceMap
                calculationPreference()
            }).show()
    }


    /**
     * The payable amount is the pre-discount total minus the discount, both shown at two decimals;
     * for example 100.0 and 15.5 show "-¥15.5" and "¥84.5".
     */
    private fun calculationPreference() {
        mBind.apply {
            // With no discount, the subtraction is skipped and the full total is shown as payable.
            if (mTotalAmount == 0.0) {
                tvFavorablePrice.text = "-¥0.0"
                tvProductPocket.text = "¥" + DoubleUtils.round(totalExtraAmount, 2)
            } else {
                val pracCardAmountValue = DoubleUtils.round(DoubleUtils.sub(totalExtraAmount, mTotalAmount), 2)
                val ph = DoubleUtils.round(mTotalAmount, 2)
                tvFavorablePrice.text = "-¥$ph"
                tvProductPocket.text = "¥$pracCardAmountValue"
            }
        }
    }

    private fun initUi() {
        mBind.apply {
            tvCheck.movementMethod = ClickableMovementMethod.getInstance()
            val spannable = SpannableString("下单购买表示同意《购买须知》")
            // Indices 8 to 14 cover the six bracketed title characters that follow the
            // eight-character lead-in, so only the title is underlined.
            spannable.setSpan(UnderlineSpan(), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The bracketed title opens the terms page in a web screen.
            tvCheck.text = spannable.replaceSpan("《购买须知》") {
                HighlightSpan(getResColor(R.color.text01c1c2)) {
                    val bundle = Bundle()
                    bundle.putString("url", "https://files.example/xieyi/gmxz.html")
                    bundle.putString("title", "购买须知")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }.replaceSpan("下单购买表示同意") {
                HighlightSpan(getResColor(R.color.text333333)) {
                    cbCheck.isChecked = !cbCheck.isChecked
                }
            }

            mPurchaseArtIndexDetailModel?.let { item ->
                tvProductName.text = item.title.getOrEmpty()
                tvProductNum.text = "x${num.toString().getOrEmpty()}"
                tvProductTotalNum.text = "x${num.toString().getOrEmpty()}"
                tvProductPrice.text = "¥${item.price.getOrEmpty()}"

                // The line total uses the passed-in totalExtraAmount, not price times quantity.
                val ph = DoubleUtils.round(totalExtraAmount, 2)
                tvProductTotalPrice.text = "¥$ph"
                Glide.with(this@PurchaseOrderConfirmActivity).load(item.masterPic.getNetUrl()).placeholder(R.drawable.card_img_temp).into(ivProduct)
            }
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.apply {
            getPurchaseOrderCreateData.observe(this@PurchaseOrderConfirmActivity) {
                // The response is serialised to JSON and re-parsed to read the order number field.
                val mData = JsonParser.parseString(it.toJsonStr()).asJsonObject
                val orderSn = mData["order_sn"].asString
                val bundle = Bundle().apply {
                    putString("orderSn", orderSn)
                }
                toStartActivity(CardPurchaseDetailOrderActivity::class.java, bundle)
                // The screen is closed after launching the detail page, so back does not return to
                // an already submitted confirmation.
                finish()
            }

            getCardAccountAddressListData.observe(this@PurchaseOrderConfirmActivity) {
                // Only the first address in the page is used as the delivery address.
                if (it.pageData.isEmpty()) {
                    isThereAreAddress = false
                } else {
                    isThereAreAddress = true
                    // The id falls back to 0 when the first entry or its id is null.
                    mAddressId = it.pageData.getOrNull(0)?.id?.getOrEmpty()?.toInt() ?: 0
                }
            }

        }
    }

    fun showAddressPopup() {
        CardConfirmDialog().title("收货地址")
            .message("您当前未有收货地址，请先创建！", getResColor(R.color.text666666))
            .negative("取消").positive("确定")
            .negativeBackground(getResColor(R.color.bgF3F4F8), getDp(12))
            .positiveBackground(getResColor(R.color.text01c1c2), getDp(12))
            .positiveClick {
                // After the address screen closes, onResume reloads the list and updates the
                // address flag.
                toStartActivity(CardAddressActivity::class.java)
            }.show(supportFragmentManager)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume so an address created elsewhere is picked up before
        // the next confirm tap.
        mViewModel.getCardAccountAddressList(true)
        ImmersionBar.with(this@PurchaseOrderConfirmActivity).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()

    }
}
