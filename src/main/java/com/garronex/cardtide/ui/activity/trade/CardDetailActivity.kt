/*
 * Shows one trading card's details and lets the user add it to or remove it from the shopping
 * cart, buy it directly, or open the shop, cart and trade-record screens. initView reads the
 * launch extras into the fields and builds the web view and record list. It then asks
 * CardTradeViewModel for the card detail and the cart count. The observers in onRequestSuccess
 * receive each result and redraw the page through updateUI. Each add-to-cart or remove-from-cart
 * result triggers both requests again, so the cartId held in mCardTradeDetailModel stays current
 * for the next tap.
 */
package com.garronex.cardtide.ui.activity.trade

import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardTradeDetailListModel
import com.garronex.cardtide.data.response.CardTradeDetailModel
import com.garronex.cardtide.data.response.CardTradeShoppingStat
import com.garronex.cardtide.data.response.MarketCardTradeRecord
import com.garronex.cardtide.databinding.ActivityCardDetailBinding
import com.garronex.cardtide.databinding.ItemCardTradeRecordBinding
import com.garronex.cardtide.ui.activity.merchant.MerchantResaleActivity
import com.garronex.cardtide.ui.activity.orderconfirm.CardSaleShopConfirmActivity
import com.garronex.cardtide.ui.activity.shoppingcart.ShoppingCartActivity
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

/**
 *空间模块【二手货】 -  卡牌- 商品详情
 */
class CardDetailActivity :  BaseViewActivity<CardTradeViewModel, ActivityCardDetailBinding>(){

    /**
     * Read from the "isFreeMarket" extra rather than a companion key; when true, the sold-count
     * and stock rows are hidden.
     */
    private var isFreeMarket = false
    /**
     * Every string field defaults to empty when its extra is absent; the click handlers and
     * requests use these values as they are.
     */
    private var cardCode = ""
    private var limitedCardCode = ""
    private var shopId = ""
    private var productItemId = ""
    /**
     * Kept as the raw extra string, because both the price label and the cart and buy requests
     * send it unchanged.
     */
    private var price = ""
    private var robustWebView: RobustWebView? = null
    /**
     * Null until the first detail response arrives; the buy button does nothing while it is null.
     */
    private var mCardTradeDetailModel: CardTradeDetailModel? = null
    private var mCardTradeShoppingStat: CardTradeShoppingStat? = null

    companion object {
        const val INTENT_KEY_CARD_CODE = "cardCode"
        const val INTENT_KEY_LIMITED_CARD_CODE = "limitedCardCode"
        const val INTENT_KEY_SHOP_ID = "shopId"
        const val INTENT_KEY_PRODUCT_ITEM_ID = "productItemId"
        const val INTENT_KEY_PRICE="price"
    }

    /**
     * extras may be null, so each read falls back to false or an empty string instead of failing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        isFreeMarket=bundle?.getBoolean("isFreeMarket").getOrDefault()
        cardCode = bundle?.getString(INTENT_KEY_CARD_CODE,"").getOrEmpty()
        limitedCardCode = bundle?.getString(INTENT_KEY_LIMITED_CARD_CODE,"").getOrEmpty()
        shopId = bundle?.getString(INTENT_KEY_SHOP_ID,"").getOrEmpty()
        productItemId = bundle?.getString(INTENT_KEY_PRODUCT_ITEM_ID,"").getOrEmpty()
        price = bundle?.getString(INTENT_KEY_PRICE,"").getOrEmpty()
        // The web view must exist before the detail response arrives, because updateUI loads the
        // description into it.
        initWebView()
        initList()
        // The loading dialog is dismissed only by the detail observer or by onRequestError; the
        // cart-count request does not close it.
        showLoadingExt("数据加载中...")
        getMViewModel().getCardTradeDetail(cardCode,limitedCardCode,shopId,productItemId)
        getMViewModel().getTradeShoppingStat()
    }

    private fun initList() {
        mBind.apply {
            if(isFreeMarket) {
                tvGoodsSaleNumTitle.gone()
                tvGoodsSaleNum.gone()
                tvGoodsStockTitle.gone()
                tvGoodsStock.gone()
            }else{
                tvGoodsSaleNumTitle.visible()
                tvGoodsSaleNum.visible()
                tvGoodsStockTitle.visible()
                tvGoodsStock.visible()
            }
            // An empty productItemId hides the trade records, shop row and cart bar and shows the
            // go-to-market button instead; records are requested only when the id is present.
            if(productItemId.isNotEmpty()){
                clGoodsSaleRecord.visible()
                llShopInfo.visible()
                clShopCart.visible()
                tvGoMarket.gone()
                getMViewModel().getMarketCardTradesRecordList(true,productItemId)
            }else{
                clGoodsSaleRecord.gone()
                llShopInfo.gone()
                clShopCart.gone()
                tvGoMarket.visible()
            }
            tvGoodsSaleRecordMore.showCompoundDrawables(
                6.dp,
                7.dp,
                getResDrawable(R.drawable.ct_ic_card_detail_more_arrow),
                null,
                null,
                null
            )
            // Each record row binds the nickname, memo, formatted createTime and avatar; a missing
            // createTime is formatted through getOrDefault.
            rvGoodsSaleRecord.linear().setup {
                addType<MarketCardTradeRecord>(R.layout.item_card_trade_record)
                onBind {
                    val itemBind = getBinding<ItemCardTradeRecordBinding>()
                    itemBind.apply {
                        tvName.text=getModel<MarketCardTradeRecord>().nickname.getOrEmpty()
                        tvTypeName.text=getModel<MarketCardTradeRecord>().memo.getOrEmpty()
                        tvTime.text=getModel<MarketCardTradeRecord>().createTime.getOrDefault().toDateStr()
                        Glide.with(this@CardDetailActivity)
                            .load(getModel<MarketCardTradeRecord>().avatar.getNetUrl())
                            .placeholder(R.drawable.ct_ic_head_img_temp)
                            .into(ivAvatar)

                    }
                }
            }
        }
    }

    private fun updateUI() {
        mBind.apply {
            Glide.with(this@CardDetailActivity)
                .load(mCardTradeDetailModel?.display.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(ivCardImg)
            // Both an empty code and the literal "0" mean the card has no limited number, so the
            // label is hidden.
            if(limitedCardCode == "" || limitedCardCode == "0"){
                tvLimitedCode.gone()
            }else{
                tvLimitedCode.visible()
                tvLimitedCode.text=limitedCardCode.getOrEmpty()
            }
            tvCardTitle.text=mCardTradeDetailModel?.title.getOrEmpty()
            tvCardNo.text=mCardTradeDetailModel?.code.getOrEmpty()
            // Sale time uses an explicit date pattern, while trade record rows use the default
            // pattern of toDateStr.
            tvGoodsSaleTime.text=mCardTradeDetailModel?.sellTime.getOrDefault().toDateStr("yyyy年MM月dd日")
            tvGoodsSaleNum.text="${mCardTradeDetailModel?.cardTotal.getOrDefault()}件"
            tvGoodsStock.text="${mCardTradeDetailModel?.storeTotal.getOrDefault()}件"
            tvShopUserName.text=mCardTradeDetailModel?.shop?.title.getOrEmpty()
            Glide.with(this@CardDetailActivity)
                .load(mCardTradeDetailModel?.shop?.avatar.getNetUrl())
                .placeholder(R.drawable.ct_ic_head_img_temp)
                .into(ivShopAvatar)

            robustWebView?.apply {
                // Adds a style attribute with max-width 100% to each opening img and video tag so
                // that media scale to the web view width; matching is case-sensitive because
                // ignoreCase is false.
                toLoadStringUrlDataNoPaddingAndMargin(mCardTradeDetailModel?.productDetails.getOrEmpty()
                    .replace("<img", "<img style='max-width:100%;width:auto;height:auto')", false)
                    .replace("<video", "<video style='max-width:100%;height:auto')", false))
            }
            // A cart id that is non-empty and not "0" means the card is already in the cart, so
            // the button offers removal in dark styling; otherwise it offers adding in the teal
            // styling.
            if(mCardTradeDetailModel?.cartId.isNullOrEmpty()==false && mCardTradeDetailModel?.cartId!="0"){
                tvAddShop.text="取消加入"
                tvAddShop.setTextColor(Color.parseColor("#222222"))
                tvAddShop.setBackgroundResource(R.drawable.shape_round_222222_left_12_s)
            }else{
                tvAddShop.text="加入购物车"
                tvAddShop.setTextColor(Color.parseColor("#FFFFFF"))
                tvAddShop.setBackgroundResource(R.drawable.shape_round_01c1c2_left_12)
            }
            // An empty price or the string "null" shows as "0.00", so "" becomes "¥0.00". The
            // currency sign is drawn at 14dp because the span's second argument marks the size as
            // dip.
            tvCardPrice.text=("¥"+ (if (price.isEmpty() || price == "null") "0.00" else price)).replaceSpan("¥", false) {
                AbsoluteSizeSpan(14, true)
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvGoMarket.setOnClickListener {
                finish()
            }
            tvAddShop.clickNoRepeat {
                // Without a product item id, the cart button does nothing, which matches the
                // hidden cart bar in initList.
                if(productItemId.isEmpty()){
                    return@clickNoRepeat
                }
                //加入/取消加入购物车
                if(mCardTradeDetailModel?.cartId.isNullOrEmpty()==false && mCardTradeDetailModel?.cartId !="0"){
                    getMViewModel().getTradeShoppingDelete(mCardTradeDetailModel?.cartId.getOrEmpty())
                }else{
                    getMViewModel().getTradeShoppingAddSingle(cardCode.getOrEmpty(),price,1,limitedCardCode,productItemId)
                }
            }
            tvBuyShop.clickNoRepeat {
                // Builds a one-card list from the loaded detail plus the launch fields and opens
                // order confirmation with a selected count of 1. A price that is empty or not a
                // number is passed through toSafeDouble.
                mCardTradeDetailModel?.let {
                    val cardList = ArrayList<CardTradeDetailListModel>()
                    val bundle = Bundle()
                    cardList.add(
                        CardTradeDetailListModel(
                            price,
                            cardCode,
                            it.qualityTitle.getOrEmpty(),
                            it.seriesTitle.getOrEmpty(),
                            it.title.getOrEmpty(),
                            it.display.getOrEmpty(),
                            it.storeTotal,
                            it.activeClass,
                            limitedCardCode,
                            shopId,
                            productItemId,
                            1,
                            1
                        )
                    )
                    bundle.putParcelableArrayList("mSelectedCardList", cardList)
                    bundle.putInt("mSelNum", 1)
                    bundle.putDouble("mSelPrice", price.toSafeDouble())
                    bundle.putBoolean("isTrade", true)
                    toStartActivity(CardSaleShopConfirmActivity::class.java, bundle)
                }
            }
            // The cart and shop screens both get isFreeMarket; the shop screen also gets shopId.
            ivShop.clickNoRepeat {//购物车
                val bundle = Bundle()
                bundle.putBoolean("isFreeMarket",isFreeMarket)
                toStartActivity(ShoppingCartActivity::class.java, bundle)
            }
            tvShop.clickNoRepeat {//店铺
                val bundle = Bundle()
                bundle.putBoolean("isFreeMarket",isFreeMarket)
                bundle.putString("shopId",shopId)
                toStartActivity(MerchantResaleActivity::class.java, bundle)
            }
            // Opens the full trade record list, since this page shows at most five rows.
            tvGoodsSaleRecordMore.clickNoRepeat {//交易记录更多
                val bundle = Bundle()
                bundle.putString("productItemId",productItemId)
                toStartActivity(CardTradeRecordActivity::class.java, bundle)
            }
        }
    }

    private fun initWebView() {
        // The web view comes from WebViewCacheHolder, not from the layout, and is added to the
        // container here; onDestroy detaches and destroys it.
        robustWebView =
            WebViewCacheHolder.acquireWebViewInternal(this)

        robustWebView?.setWebViewListener(webViewListener)
        // Full width and WRAP_CONTENT height let the container grow with the loaded HTML.
        mBind.webViewContainer.addView(
            robustWebView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Only logs load progress; title and page-finished events are ignored.
     */
    private val webViewListener: WebViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            logI(progress.toString(), "ProductDelActivity===webView")
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {}

        override fun onPageFinished(webView: RobustWebView, url: String) {}
    }

    @Override
    override fun onRequestSuccess() {
        // Each detail response closes the loading dialog, replaces the cached model and redraws
        // the whole page, including the web view content.
        getMViewModel().getCardTradeDetailData.observe(this){
            this.dismissLoadingExt()
            mCardTradeDetailModel=it
            updateUI()
        }
        getMViewModel().getTradeShoppingStatData.observe(this){
            mCardTradeShoppingStat=it
            // A missing total shows as the default of getOrDefault on the cart badge.
            mBind.tvShopNum.text=it.total.getOrDefault().toString()
        }
        // Switches the button label and background at once, then fetches the detail and cart count
        // again. Without the new detail, cartId would be stale and the next tap would repeat the
        // same delete.
        getMViewModel().getTradeShoppingDeleteData.observe(this){
            "取消加入成功".toast()
            mBind.tvAddShop.text="加入购物车"
            mBind.tvAddShop.setBackgroundResource(R.drawable.shape_round_01c1c2_left_12)
            getMViewModel().getCardTradeDetail(cardCode,limitedCardCode,shopId,productItemId)
            getMViewModel().getTradeShoppingStat()
        }
        // After a successful add, the same refetch loads the new cartId, so the next tap removes
        // this entry instead of adding another.
        getMViewModel().getTradeShoppingAddSingleData.observe(this){
            "加入购物车成功".toast()
            mBind.tvAddShop.text="取消加入"
            mBind.tvAddShop.setBackgroundResource(R.drawable.shape_round_222222_left_12_s)
            getMViewModel().getCardTradeDetail(cardCode,limitedCardCode,shopId,productItemId)
            getMViewModel().getTradeShoppingStat()
        }
        getMViewModel().getMarketCardTradesRecordListData.observe(this){
            mBind.apply {
                // An empty page shows the empty-state text and leaves the list's earlier models
                // unchanged.
                if (it.pageData.isEmpty()){
                    tvGoodsSaleRecordEmpty.visible()
                }else{
                    tvGoodsSaleRecordEmpty.gone()
                    val recordList=it.pageData
                    // Caps the rows at five: 12 records show the first 5, while 3 records show all
                    // 3. subList returns a view of the first maxSize records, not a copy.
                    val maxSize=Math.min(recordList.size,5)//最多展示5条
                    rvGoodsSaleRecord.models=recordList.subList(0,maxSize)
                }
            }

        }
    }

    @Override
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        this.dismissLoadingExt()
        loadStatus.errorMessage.toast()
    }

    @Override
    override fun showToolBar(): Boolean = false
    /**
     * The immersion bar is reapplied on each resume, setting a white navigation bar and light
     * status bar text.
     */
    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(false,0.2f)
            .init()
    }

    override fun onDestroy() {
        // The cached web view is removed from its parent before destroy, then the field is cleared
        // so it is not used after destruction.
        robustWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        robustWebView = null
        super.onDestroy()
    }


}
