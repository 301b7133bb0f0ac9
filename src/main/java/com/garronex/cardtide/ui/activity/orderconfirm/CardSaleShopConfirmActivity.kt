/*
 * Shows the order-confirmation screen for cards picked in either the cart or the trade center, and
 * places the order once identity verification, a delivery address and a wallet account are all in
 * place. The launching intent decides the mode through isTrade, and that flag picks which
 * selected-card list is filled, which row type the list binds and which buy request is sent. The
 * confirm tap fills the request payload first and only then asks for the electronic account index.
 * The observer for that index then opens the wallet renewal or opening dialog, or sends the buy
 * request. A successful buy reads the new order id from the response, opens the order detail and
 * closes this screen.
 */
package com.garronex.cardtide.ui.activity.orderconfirm

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.CardTradeDetailListModel
import com.garronex.cardtide.data.response.CardTradeShoppingListModel
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.databinding.ActivityCardSaleShopConfirmBinding
import com.garronex.cardtide.databinding.ItemSaleShopConfirmBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.order.CardMarketDetailBuyOrderActivity
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclick
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toDecimal
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.util.UserDataStore
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 购物车订单确认
 */
class CardSaleShopConfirmActivity : BaseViewActivity<CardOrderConfirmViewModel, ActivityCardSaleShopConfirmBinding>() {
    /**
     * Filled only in cart mode; in trade mode it stays null and the trade list below is used
     * instead.
     */
    var mSelectProductDetail: ArrayList<CardTradeShoppingListModel>? = null //选中的购物车商品
    var mSelectProductTradeDetail: ArrayList<CardTradeDetailListModel>? = null //选中的交易中心商品
    /**
     * Read from the intent and passed unchanged to the cart buy request; it is 0 when the extra is
     * absent.
     */
    private var marketType: Int = 0
    /**
     * Count and total price come from the caller and are shown as they are; they are not
     * recomputed from the selected lists.
     */
    private var mSelNum: Int = 0
    private var mSelPrice: Double = 0.0
    /**
     * True once the address screen has returned an explicit choice; while true, onResume stops
     * reloading the address list, so the chosen address is not replaced by the first server entry.
     */
    var isSelected: Boolean = false

    var isTrade = false
    /**
     * Trade payload, filled on the confirm tap and read later by the electronic-account observer,
     * so the two must stay in step.
     */
    var cardCode = ""
    var mCardTradeListArrModel = arrayListOf<PlatformSaleBatchModel>()
    /**
     * Cart payload: server ids of the selected cart rows, rebuilt on every confirm tap.
     */
    val cardIds = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // Each extra falls back to a zero or false default when the intent has no extras bundle.
        marketType = bundle?.getInt("marketType", 0) ?: 0
        isTrade = bundle?.getBoolean("isTrade", false) ?: false
        // The same key "mSelectedCardList" carries a different Parcelable type in each mode, so
        // isTrade must be read before the list is unpacked.
        if (isTrade) {
            mSelectProductTradeDetail = bundle?.getParcelableArrayList("mSelectedCardList")
        } else {
            mSelectProductDetail = bundle?.getParcelableArrayList("mSelectedCardList")
        }
        mSelNum = bundle?.getInt("mSelNum", 0) ?: 0
        mSelPrice = bundle?.getDouble("mSelPrice", 0.0) ?: 0.0
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("订单确认", true) {
                finish()
            }
        }
        //获取地址
        mViewModel.getCardAccountAddressList(true)
        initList()

    }

    /**
     * Address display text and id. The id is set by the address-list observer or by the address
     * screen's result, and it is what the confirm check and both buy requests use.
     */
    var defaultAddress: String = ""
    var defaultAddressInfo: String = ""
    var defaultAddressId: String = ""

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclick(tvConfirmOrder, llAddress) {
                when (it) {
                    tvConfirmOrder -> {
                        // Checks run in order: verification, then address, then payload building.
                        // The wallet check only starts when the first two pass.
                        if (AppCommonExt.needRealNameAuth()) {
                            showRealNameAuthPopup()
                        } else if (defaultAddressId == "") {
                            showAddressPopup()
                        } else {
                            if (isTrade) {
                                // Cleared first so that repeated taps do not add the previous
                                // tap's batches again.
                                mCardTradeListArrModel.clear()
                                // Gathered in a set, so batches that compare equal under
                                // PlatformSaleBatchModel's equals are added only once.
                                val buyMarketList = mutableSetOf<PlatformSaleBatchModel>()
                                cardCode = ""
                                mSelectProductTradeDetail?.forEach { item ->
                                    cardCode = item.cardCode
                                    buyMarketList.add(PlatformSaleBatchModel(cardPrice = item.price, cardNum = item.selectNum))
                                }
                                mCardTradeListArrModel.addAll(buyMarketList)
                            } else {
                                cardIds.clear()
                                mSelectProductDetail?.forEach { item ->
                                    cardIds.add(item.id.toSafeInt())
                                }
                            }
                            // Ordering is not sent here. The result arrives in
                            // getElectronicAccountIndexData, which decides between the wallet
                            // dialogs and the buy request.
                            mViewModel.getElectronicAccountIndex()
                        }
                    }

                    llAddress -> {
                        // Passes the current selection so the address screen can mark it. The
                        // result comes back through onActivityResult under ADDRESS_RESULT_CODE.
                        val bundleAd = Bundle()
                        bundleAd.putString("type", "选择")
                        bundleAd.putString("mecAdAddress", defaultAddress)
                        bundleAd.putString("mecAdInfo", defaultAddressInfo)
                        bundleAd.putString("address_id", defaultAddressId)
                        bundleAd.putBoolean("isSelected", isSelected)
                        toStartActivity(
                            this@CardSaleShopConfirmActivity,
                            CardAddressActivity::class.java,
                            ADDRESS_RESULT_CODE,
                            bundleAd
                        )
                    }
                }
            }
        }

    }

    fun showRealNameAuthPopup() {
        CardConfirmDialog()
            .title("实名认证")
            .message("您当前未进行实名认证，请先认证！")
            .negative("取消")
            .positive("去认证")
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .positiveClick {
                toStartActivity(AuthActivity::class.java)
            }.show(supportFragmentManager)
    }

    fun showAddressPopup() {
        CardConfirmDialog()
            .title("收货地址")
            .message("您当前没有收货地址，是否前往添加?")
            .negative("取消")
            .positive("确定")
            .positiveClick {
                // Unlike the address-row tap, no current address is passed, because this dialog
                // appears only when no address id is set.
                val bundleAd = Bundle()
                bundleAd.putString("type", "选择")
                bundleAd.putBoolean("isSelected", isSelected)
                toStartActivity(
                    this@CardSaleShopConfirmActivity,
                    CardAddressActivity::class.java,
                    ADDRESS_RESULT_CODE,
                    bundleAd
                )
            }.show(supportFragmentManager)
    }

    private fun initList() {
        mBind.apply {
            // Summary figures all use the caller's mSelPrice and mSelNum, formatted through
            // toDecimal; the order count is always shown as 1.
            tvTotalPrice.text = "¥${mSelPrice.getOrDefault(0.0).toDecimal()}"
            tvTotalNum.text = "共1个订单，总计${mSelNum}件"
            //支付方式的收款金额
            tvSaleNum.text = "共${mSelNum}件"
            // Shrinks only the currency sign to 12dp, so the digits keep the view's own text size.
            tvSalePrice.text = "¥${mSelPrice.getOrDefault(0.0).toDecimal()}".replaceSpan("¥") {
                AbsoluteSizeSpan(12, true)
            }
            tvSaleAmount.text = "¥${mSelPrice.getOrDefault(0.0).toDecimal()}".replaceSpan("¥") {
                AbsoluteSizeSpan(12, true)
            }

            rvSaleShopConfirm.linear().setup {
                // Only one row type is registered per mode, and it must match the element type of
                // the list assigned to models below.
                if (isTrade) {
                    addType<CardTradeDetailListModel> { R.layout.item_sale_shop_confirm }
                    onBind {
                        val model = getModel<CardTradeDetailListModel>()
                        val itemBinding = getBinding<ItemSaleShopConfirmBinding>()
                        itemBinding.apply {
                            tvShopConfirmName.text = model.title.getOrEmpty()
                            // Shows the code followed by the quality title and colours only the
                            // part starting at the space before the quality title, for example "
                            // PSA10" in "A001 PSA10".
                            tvShopConfirmSeries.text =
                                "${model.cardCode.getOrEmpty()} ${model.qualityTitle.getOrEmpty()}".replaceSpan(
                                    " ${model.qualityTitle.getOrEmpty()}"
                                ) {
                                    HighlightSpan(
                                        this@CardSaleShopConfirmActivity.getResColor(R.color.text222222)
                                    )
                                }
                            tvShopConfirmType.text = model.seriesTitle.getOrEmpty()
                            tvShopConfirmPrice.text =
                                "¥${model.price.getOrEmpty()}".replaceSpan("¥") { AbsoluteSizeSpan(12, true) }
                            tvShopConfirmNum.text = "x${model.selectNum}"
                            Glide.with(this@CardSaleShopConfirmActivity).load(model.display.getNetUrl())
                                .placeholder(R.drawable.card_img_temp).into(ivShopConfirm)
                        }
                    }
                } else {
                    addType<CardTradeShoppingListModel> { R.layout.item_sale_shop_confirm }
                    onBind {
                        val model = getModel<CardTradeShoppingListModel>()
                        val itemBinding = getBinding<ItemSaleShopConfirmBinding>()
                        itemBinding.apply {
                            tvShopConfirmName.text = model.title.getOrEmpty()
                            tvShopConfirmSeries.text =
                                "${model.cardCode.getOrEmpty()} ${model.qualityTitle.getOrEmpty()}".replaceSpan(
                                    " ${model.qualityTitle.getOrEmpty()}"
                                ) {
                                    HighlightSpan(
                                        this@CardSaleShopConfirmActivity.getResColor(R.color.text222222)
                                    )
                                }
                            tvShopConfirmType.text = model.seriesTitle.getOrEmpty()
                            tvShopConfirmPrice.text =
                                "¥${model.price}".replaceSpan("¥") { AbsoluteSizeSpan(12, true) }
                            tvShopConfirmNum.text = "x${model.selectNum}"
                            Glide.with(this@CardSaleShopConfirmActivity).load(model.display.getNetUrl())
                                .placeholder(R.drawable.card_img_temp).into(ivShopConfirm)
                            // Null and empty both count as having no limited code. inVisible is
                            // used here rather than gone, so the row keeps its layout space.
                            if (model.limitedCardCode == "" || model.limitedCardCode == null) {
                                tvCodeNum.inVisible()
                            } else {
                                tvCodeNum.text = model.limitedCardCode.getOrEmpty()
                                tvCodeNum.visible()
                            }
                        }
                    }
                }
            }.models = if (isTrade) mSelectProductTradeDetail else mSelectProductDetail

        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.apply {
            getCardAccountAddressListData.observe(this@CardSaleShopConfirmActivity) {
                mBind.apply {
                    // With no saved address, the address rows are hidden and the empty hint is
                    // shown; the confirm tap then falls through to the add-address dialog.
                    if (it.pageData.isEmpty()) {
                        tvAddressCode.gone()
                        tvAddressNamePhone.gone()
                        tvEmptyAddress.visible()
                        defaultAddressId = it.pageData.getOrNull(0)?.id.getOrEmpty()
                    } else {
                        tvAddressCode.visible()
                        tvAddressNamePhone.visible()
                        tvEmptyAddress.gone()
                        // The first returned address is taken as the default, and commas are
                        // removed from its text before display.
                        defaultAddressId = it.pageData.getOrNull(0)?.id.getOrEmpty()
                        tvAddressCode.text = it.pageData.getOrNull(0)?.address?.replace(",", "")
                        tvAddressNamePhone.text =
                            "${it.pageData.getOrNull(0)?.name.getOrEmpty()} ${it.pageData.getOrNull(0)?.mobile.getOrEmpty()}"
                    }
                }
            }
            getMarketFastBuyData.observe(this@CardSaleShopConfirmActivity) {
                // Serializes the response and parses it back to read its "id" field, which becomes
                // the order detail screen's "id" extra; this screen then finishes.
                val json = JsonParser.parseString(it.toJsonStr()).asJsonObject
                val orderId = json.get("id").asString
                val bundle = Bundle()
                bundle.putString("id", orderId.getOrEmpty())
                toStartActivity(CardMarketDetailBuyOrderActivity::class.java, bundle)
                finish()
            }
            getCardMarketOrderBuyData.observe(this@CardSaleShopConfirmActivity) {
                val json = JsonParser.parseString(it.toJsonStr()).asJsonObject
                val orderId = json.get("id").asString
                val bundle = Bundle()
                bundle.putString("id", orderId.getOrEmpty())
                toStartActivity(CardMarketDetailBuyOrderActivity::class.java, bundle)
                finish()
            }
            getElectronicAccountIndexData.observe(this@CardSaleShopConfirmActivity) { index ->
                if (index.electronic.isNotEmpty()) {
                    //已开通时使用登录地址，否则使用申请地址
                    var electronic = index.electronic[0].applyUrl
                    if (index.electronic[0].isOpen == 1) {
                        electronic = index.electronic[0].loginUrl
                    }
                    //是否需要续费
                    if (index.electronic[0].isPay == 0 && index.electronic[0].isOpen == 0) {
                        showHuiPayDialog(index.electronic[0].amount)
                    } else if (index.electronic[0].isOpen == 0) {
                        showOpenPayDialog(electronic, index)
                    } else {
                        if (isTrade) {
                            // Sends the batches and cardCode built on the confirm tap, together
                            // with the current address id.
                            mViewModel.getMarketFastBuy(mCardTradeListArrModel, cardCode, defaultAddressId)
                        } else {
                            //购物车购买卡牌接口
                            mViewModel.getCardMarketOrderBuy(cardIds, defaultAddressId, marketType)
                            // Posted straight after the request is started, without waiting for
                            // the buy response.
                            EventBus.getDefault().post(EventBusMsgBean("ShoppingConfirm"))
                        }
                    }
                }
            }
            //点击去开通或者续费汇付赚赚的接口
            huiPayOrderIdData.observe(this@CardSaleShopConfirmActivity) {
                // Second step of the renewal flow: the order id from getHuiPayOrderId is submitted
                // with a fixed payType, and the resulting URL arrives in huiPayOrderData.
                mViewModel.submitHuiPayOpenOrder(
                    id = it.orderId,
                    payType = "140"
                )
            }

            huiPayOrderData.observe(this@CardSaleShopConfirmActivity) {
                // Closes the loading shown by the renewal dialog's positive click, then opens the
                // returned URL in the web screen.
                dismissLoadingExt()
                Bundle().apply {
                    putString("url", it)
                    putString("type_key", "hui_pay_open_account_fee")
                    toStartActivity(CommonWebActivity::class.java, this)
                }
            }
        }
    }

    //汇付钱包续费金额弹窗
    private fun showHuiPayDialog(amount: String) {
        CardConfirmDialog().title("续费提醒")
            .message("尊敬的客户您好，为了保障您能正常使用汇付钱包，请提前缴纳钱包开户费用${amount}元，该费用为汇付收取。")
            .positive(getResString(R.string.wallet_go_renewal))
            .negative(getResString(R.string.common_i_know))
            .positiveClick {
                //点击去续费
                showLoadingExt("加载中，请稍后...")
                // Keeps the amount shown in the dialog before the order-id request is sent.
                mOpenAmount = amount
                mViewModel.getHuiPayOrderId()
            }.show(supportFragmentManager)
    }

    //开通汇付钱包弹窗
    private fun showOpenPayDialog(url: String, index: ElectronicAccountIndex) {
        CardConfirmDialog()
            .title("钱包开通")
            .message("当前未开通汇付钱包，是否前往开通")
            .positive("去开通")
            .negative("否")
            .positiveClick {
                Bundle().apply {
                    // Adds the stored token and the current time as query parameters by appending
                    // "?" to the account URL.
                    putString("url", "${url}?token=${UserDataStore.getData("token", "")}&cardtide_t=${AppCommonExt.getCurTime()}")
                    putString("type_key", "hui_pay")
                    // Uses the first account entry, the same entry the observer checked.
                    putString("title", index.electronic[0].name.getOrEmpty())
                    toStartActivity(CommonWebActivity::class.java, this)
                }
            }
            .show(supportFragmentManager)
    }


    override fun onResume() {
        super.onResume()
        // Skipped after a manual choice. Android delivers onActivityResult before onResume, so a
        // returned address has already set isSelected by the time this check runs.
        if (!isSelected) {
            mViewModel.getCardAccountAddressList(true)
        }
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 counts as a chosen address; other results leave the current selection
        // as it is.
        if (requestCode == ADDRESS_RESULT_CODE && resultCode == 1) {
            defaultAddressId = data?.getStringExtra("address_id") ?: ""
            defaultAddressInfo = data?.getStringExtra("mecAdInfo") ?: ""
            defaultAddress = data?.getStringExtra("mecAdAddress") ?: ""
            isSelected = data?.getBooleanExtra("isSelected", false) ?: false
            mBind.apply {
                tvAddressCode.visible()
                tvAddressNamePhone.visible()
                tvEmptyAddress.gone()
                // Shows the returned texts as they are, with no comma removal, unlike the
                // server-list path.
                tvAddressCode.text = defaultAddress
                tvAddressNamePhone.text = defaultAddressInfo
            }
        }
    }

    private var mOpenAmount = ""

    companion object {
        /**
         * Request code given to toStartActivity for the address screen and matched in
         * onActivityResult.
         */
        const val ADDRESS_RESULT_CODE = 100
    }
}
