/*
 * Shows one card's details above two paged lists that share a single RecyclerView and refresh
 * layout: tab 0 lists market sale listings and tab 1 lists entrust (want-to-buy) orders, and
 * mCurrentTabIndex decides which ViewModel request each refresh or load-more sends. initView needs
 * mCardTradeListModel, read from the intent in onCreate, because every request and the header use
 * its card code. Results come back through LiveData observers set up in onRequestSuccess: list
 * pages replace or append rows, adding to the cart clears the position-keyed selection map, and
 * the first address found enables fast buy. An EventBus message closes the cart popup, and the
 * screen registers and unregisters with EventBus in initView and onDestroy.
 */
package com.garronex.cardtide.ui.activity.trade

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.CardSaleShoppingPopup
import com.garronex.cardtide.data.response.CardTradeDetailListModel
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.data.response.EntrustSaleListModel
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.databinding.ActivityCardTradeListDetailBinding
import com.garronex.cardtide.databinding.CtItemSaleListLimitedDetailBinding
import com.garronex.cardtide.databinding.ItemSaleEntrustedListBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.entrust.EntrustActivity
import com.garronex.cardtide.ui.activity.entrust.EntrustMineActivity
import com.garronex.cardtide.ui.activity.order.CardMarketDetailBuyOrderActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
@Deprecated(message = "已废弃改为MarkerListActivity")
class CardTradeListLimitedDetailActivity :
    BaseViewActivity<CardTradeViewModel, ActivityCardTradeListDetailBinding>() {
    /**
     * 0 selects the market listing tab and 1 the entrust tab; refresh, load-more and both LiveData
     * refresh hooks read this value to pick a request.
     */
    private var mCurrentTabIndex = 0

    /**
     * Kept so that eventBusMessage can dismiss the cart popup that is currently open.
     */
    private var mShoppingPopup: BasePopupView? = null
    /**
     * Set when the address dialog sends the user to the address screen, so that onResume reloads
     * the address list once on return.
     */
    private var refreshAddress = false
    /**
     * Keyed by adapter position, not by card, so entries go stale when rows shift; it is cleared
     * on each market-list refresh and after a successful cart add. For example, ticking rows 0 and
     * 3 stores two entries, and the next refresh drops both.
     */
    val selectedCardList = HashMap<Int, CardTradeDetailListModel>()
    lateinit var mCardTradeListModel: CardTradeListModel
    /**
     * Rebuilt from the selection on each add-to-cart tap and sent as the request body.
     */
    private val mCardTradeListArrModel: ArrayList<PlatformSaleBatchModel> = ArrayList()
    /**
     * Holds the id of the first address returned by the address list; while it is empty the buy
     * button shows the address dialog instead of buying.
     */
    private var defaultAddressId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read under the same key that this screen uses when it passes the model on to the entrust
        // screens.
        mCardTradeListModel = intent?.getParcelableExtra<CardTradeListModel>(
            "mCardTradeListModel"
        )!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Observers are attached first and the list adapter is set up before initRefresh, because
        // initRefresh sends the first requests.
        setLiveDataObserve()
        initCardDetail()
        initTab()
        initList()
        initRefresh()
    }

    private fun setLiveDataObserve() {
        LiveDataEvent.refreshEntrustList.observe(this) {
            // Reloads only when the entrust tab is showing, because both tabs share one
            // RecyclerView and a reload would replace the visible rows.
            if (it == true && mCurrentTabIndex == 1) {
                getMViewModel().getTradeEntrustedList(true, mCardTradeListModel.cardCode.getOrEmpty())
            }
        }
        LiveDataEvent.refreshMarketList.observe(this) {
            if (it == true && mCurrentTabIndex == 0) {
                getMViewModel().getCardTradeDetailList(true, mCardTradeListModel.cardCode.getOrEmpty())
            }
        }
    }

    private fun initTab() {
        mBind.run {
            cardTradeTab.tabIndicator.indicatorAnim = false
            cardTradeTab.setCurrentItem(mCurrentTabIndex)
            // A tab change swaps the bottom bar (shop bar for tab 0, entrust bar for tab 1) and
            // reloads the new tab from its first page, so setModels replaces the other tab's rows.
            cardTradeTab.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
                this@CardTradeListLimitedDetailActivity.mCurrentTabIndex = toIndex
                if (mCurrentTabIndex == 0) {
                    mBind.llShopSel.visible()
                    mBind.llEntrust.gone()
                } else {
                    mBind.llShopSel.gone()
                    mBind.llEntrust.visible()
                }
                showLoadingExt("数据加载中...")
                getDataRefresh()
            }
        }
    }

    /**
     * Passing true asks for the first page, and the observers then replace the whole list.
     */
    private fun getDataRefresh() {
        when (mCurrentTabIndex) {
            0 -> {
                getMViewModel().getCardTradeDetailList(true, mCardTradeListModel.cardCode.getOrEmpty())
            }
            1 -> {
                getMViewModel().getTradeEntrustedList(true, mCardTradeListModel.cardCode.getOrEmpty())
            }
            else -> {}
        }
    }

    /**
     * Passing false asks for the next page, and the observers append it; any index other than 0 or
     * 1 sends nothing.
     */
    private fun getDataMore() {
        when (mCurrentTabIndex) {
            0 -> {
                getMViewModel().getCardTradeDetailList(false, mCardTradeListModel.cardCode.getOrEmpty())
            }
            1 -> {
                getMViewModel().getTradeEntrustedList(false, mCardTradeListModel.cardCode.getOrEmpty())
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        // msgType is blanked after handling, so a later check of the same bean object no longer
        // matches.
        if (msgBean.msgType == "ShoppingConfirm") {
            mShoppingPopup?.dismiss()
            msgBean.msgType = ""
        }
    }

    /**
     * Read by the cart-add observer, which opens the cart popup after a successful add only when
     * this is true; the add button sets it to false.
     */
    private var isBuy = false
    private fun initCardDetail() {
        mBind.run {
            mCardTradeListModel.run {
                tvGoodsName.text = title.getOrEmpty()
                tvGoodsModel.text = cardCode.getOrEmpty()
                tvGoodsType.text = "${qualityTitle.getOrEmpty()}限编"
                tvCirculateType.text = seriesTitle.getOrEmpty()
                // An isWant value of 1 shows the entrust buttons; any other value, including a
                // null turned into the default by getOrDefault, shows the not-entrusted label
                // instead.
                if (isWant.getOrDefault() == 1) {
                    tvEntrustNot.gone()
                    tvEntrustedMine.visible()
                    tvEntrust.visible()
                } else {
                    tvEntrustNot.visible()
                    tvEntrustedMine.gone()
                    tvEntrust.gone()
                }
                Glide.with(this@CardTradeListLimitedDetailActivity)
                    .load(display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivGoods)
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(
                ivBack,
                tvRelatedAnnouncement,
                llSource,
                tvAddShop,
                tvBuyShop,
                ivShop,
                llShop,
                tvEntrustedMine,
                tvEntrust
            ) {
                when {
                    it.id == R.id.ivBack -> {
                        finish()
                    }

                    it.id == R.id.ivShop || it.id == R.id.llShop -> {
                        showSaleShoppingPopup()
                    }

                    it.id == R.id.tvAddShop -> {
                        // An empty selection stops here with a toast, and no request is sent.
                        if (selectedCardList.size <= 0) {
                            toast("请选择商品")
                            return@setOnclickNoRepeat
                        }
                        isBuy = false
                        mCardTradeListArrModel.clear()
                        // A LinkedHashSet iterates in insertion order, so the batch keeps the
                        // order of selectedCardList.values.
                        LinkedHashSet<PlatformSaleBatchModel>().run {
                            clear()
                            for (model in selectedCardList.values) {
                                // A single selected row with a quantity of zero or less aborts the
                                // whole add before anything is copied into mCardTradeListArrModel.
                                if (model.selectNum <= 0) {
                                    toast("请选择商品数量")
                                    return@setOnclickNoRepeat
                                }
                                add(
                                    PlatformSaleBatchModel(
                                        model.cardCode,
                                        model.price,
                                        model.selectNum,
                                        model.limitedCardCode.getOrEmpty()
                                    )
                                )
                            }
                            mCardTradeListArrModel.addAll(this)
                        }
                        // The reply is handled by the getTradeShoppingAddLimitedData observer in
                        // onRequestSuccess.
                        getMViewModel().getTradeShoppingAddLimited(mCardTradeListArrModel)
                    }

                    it.id == R.id.tvBuyShop -> {
                        // defaultAddressId is filled only when the address list reply arrives, so
                        // a tap before that reply shows the address dialog.
                        if (defaultAddressId.isEmpty()) {
                            showAddressPopup()
                        } else {
                            // Fast buy sends only the card code and the address, not the selected
                            // rows; the reply opens the order screen from the
                            // getCardTradeFastBuyData observer.
                            getMViewModel().getCardTradeFastBuy(mCardTradeListModel.cardCode.getOrEmpty(), defaultAddressId)
                        }
                    }

                    it.id == R.id.tvEntrust -> {
                        val bundle = Bundle().apply {
                            putParcelable("mCardTradeListModel", mCardTradeListModel)
                        }
                        toStartActivity(
                            EntrustActivity::class.java,
                            bundle
                        )
                    }

                    it.id == R.id.tvEntrustedMine -> {
                        val bundle = Bundle().apply {
                            putParcelable("mCardTradeListModel", mCardTradeListModel)
                        }
                        toStartActivity(
                            EntrustMineActivity::class.java,
                            bundle
                        )
                    }
                }
            }
        }
    }

    private fun initRefresh() {
        mBind.run {
            // Layout shown by showEmpty when a first page comes back with no rows.
            mPageRefresh.emptyLayout = R.layout.ct_layout_empty
            mPageRefresh.setEnableLoadMore(true)

            mPageRefresh.onRefresh {
                getDataRefresh()
            }
            mPageRefresh.onLoadMore {
                getDataMore()
            }
        }
        showLoadingExt("数据加载中...")
        // Errors from this view-count request are ignored in onRequestError, so it never shows a
        // toast.
        getMViewModel().getCardRankAddView(mCardTradeListModel.cardCode.getOrEmpty())
        getMViewModel().getAddressList()
        // mCurrentTabIndex is still 0 here, so the first load is the market listing page.
        getDataRefresh()
    }

    private fun initList() {
        mBind.rvCardSale.linear().setup {
            // Registering both item types lets one adapter show whichever tab's models setModels
            // receives.
            addType<CardTradeDetailListModel>(R.layout.ct_item_sale_list_limited_detail)
            addType<EntrustSaleListModel>(R.layout.item_sale_entrusted_list)
            onBind {
                when (itemViewType) {
                    R.layout.ct_item_sale_list_limited_detail -> {
                        val model = this.getModel<CardTradeDetailListModel>()
                        val binding = this.getBinding<CtItemSaleListLimitedDetailBinding>()
                        // Each bind sets the quantity to 1, which overrides the 0 set on refresh.
                        // For example, a refreshed row starts at 0, becomes 1 once it is
                        // displayed, and is then sent with a quantity of 1 when added to the cart.
                        model.selectNum = 1
                        binding.tvSaleDetailName.text = model.title.getOrEmpty()
                        // Wraps only the currency sign in a 12dp AbsoluteSizeSpan (true means dip
                        // units), which keeps it smaller than the price digits.
                        binding.tvSaleDetailAccount.text = "¥${model.price.getOrEmpty()}".replaceSpan("¥") {
                            AbsoluteSizeSpan(12, true)
                        }
                        binding.tvCode.text = "编号:${model.limitedCardCode}"
                        binding.etSelNum.setText("x${model.selectNum.getOrDefault(0)}")
                        // Shows the buying badge only when num is positive.
                        if (model.num > 0) {
                            binding.ivSaleStatusBuying.visible()
                        } else {
                            binding.ivSaleStatusBuying.gone()
                        }
                        Glide.with(this@CardTradeListLimitedDetailActivity)
                            .load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(binding.ivSaleDetail)
                        // The checkbox is set from the map on every bind, so a recycled view does
                        // not keep a tick from another row.
                        binding.cbSel.isChecked = selectedCardList.containsKey(this.modelPosition)
                    }
                    else -> {
                        val model = this.getModel<EntrustSaleListModel>()
                        val binding = this.getBinding<ItemSaleEntrustedListBinding>()
                        binding.run {
                            tvEntrustProductName.text = mCardTradeListModel.title.getOrEmpty()
                            // A null create time becomes 0L before toDateStr formats it.
                            tvEntrustTime.text = model.createTime.getOrDefault(0L).toDateStr()
                            tvEntrustProgress.text =
                                "求购进度：${model.buyNum.getOrDefault(0)}/${model.num.getOrDefault(0)}"
                            // empty or "null" amounts are shown as 0.0
                            tvEntrustPrice.text = "¥${model.amount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }}".replaceSpan("¥") {
                                AbsoluteSizeSpan(10, true)
                            }
                            tvEntrustTotalAmount.text =
                                "¥${model.totalAmount.getOrEmpty()
                                    .let { if (it.isEmpty() || it == "null") "0.0" else it }}".replaceSpan("¥") {
                                    AbsoluteSizeSpan(10, true)
                                }
                            Glide.with(this@CardTradeListLimitedDetailActivity)
                                .load(mCardTradeListModel.display.getNetUrl())
                                .placeholder(R.drawable.card_img_temp)
                                .into(ivEntrustProductImg)
                        }
                    }
                }
            }
            // The checkbox and the row both toggle membership: a present position is removed and
            // an absent one is added with its model. The checkbox is then set from the map, so its
            // final state always matches the selection.
            onClick(R.id.cbSel, R.id.rootItem) {
                val model = this.getModel<CardTradeDetailListModel>()
                val binding = this.getBinding<CtItemSaleListLimitedDetailBinding>()
                if (selectedCardList.containsKey(this.modelPosition)) {
                    selectedCardList.remove(this.modelPosition)
                } else {
                    selectedCardList[this.modelPosition] = model
                }
                binding.cbSel.isChecked = selectedCardList.containsKey(this.modelPosition)
            }
        }
    }

    private fun showSaleShoppingPopup() {
        mBind.run {
            // The popup is kept in mShoppingPopup for EventBus dismissal, and the trailing lambda
            // reloads the cart totals whenever the popup invokes it.
            mShoppingPopup = XPopup.Builder(this@CardTradeListLimitedDetailActivity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .shadowBgColor(getResColor(R.color.text99000000))
                .asCustom(CardSaleShoppingPopup(this@CardTradeListLimitedDetailActivity, supportFragmentManager, getMViewModel()) {
                    getMViewModel().getTradeShoppingStat()
                })
                .show()
        }
    }

    private fun showAddressPopup() {
        // Confirming opens the address screen with request code 100 and a type extra, then sets
        // refreshAddress so onResume fetches addresses again.
        CardConfirmDialog()
            .title("收货地址")
            .message("当前没有收货地址是否去添加?")
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .negative("取消")
            .positive("确定")
            .positiveClick {
                val bundle = Bundle().apply {
                    putString("type", "选择")
                }
                toStartActivity(this@CardTradeListLimitedDetailActivity, CardAddressActivity::class.java, 100, bundle)
                refreshAddress = true
            }
            .show(supportFragmentManager)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // A refresh clears the selection and resets every quantity to 0, because adapter positions
        // no longer match the old map keys; a load-more only appends rows.
        getMViewModel().getCardTradeDetailListData.observe(this@CardTradeListLimitedDetailActivity) { aprn ->
            dismissLoadingExt()
            mBind.run {
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    selectedCardList.clear()
                    for (model in aprn.pageData) {
                        model.selectNum = 0
                    }
                    rvCardSale.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvCardSale.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // hasMore drives the no-more-data footer for both refresh and load-more replies.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }

        // After a successful add, the selection is cleared, the market list reloads from its first
        // page and the cart badge totals are requested again.
        getMViewModel().getTradeShoppingAddLimitedData.observe(this@CardTradeListLimitedDetailActivity) {
            toast("添加购物车成功")
            selectedCardList.clear()
            getMViewModel().getCardTradeDetailList(true, mCardTradeListModel.cardCode.getOrEmpty())
            getMViewModel().getTradeShoppingStat()
            if (isBuy) {
                showSaleShoppingPopup()
            }
        }

        getMViewModel().getTradeShoppingStatData.observe(this@CardTradeListLimitedDetailActivity) { stat ->
            mBind.tvShopNum.text = stat?.total.toString()
            mBind.tvShopSelNum.text = "共${stat?.total}件"
            mBind.tvShopSelPrice.text = "¥${stat?.amount}"
        }

        // Uses the same paging flow as the market list but touches neither the selection map nor
        // the quantities.
        getMViewModel().getTradeEntrustedListData.observe(this@CardTradeListLimitedDetailActivity) { aprn ->
            dismissLoadingExt()
            mBind.run {
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvCardSale.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvCardSale.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }

        getMViewModel().getAddressListData.observe(this@CardTradeListLimitedDetailActivity) { aprn ->
            defaultAddressId = aprn.pageData.getOrNull(0)?.id.getOrEmpty()
        }
        getMViewModel().getCardTradeFastBuyData.observe(this@CardTradeListLimitedDetailActivity) {
            // The reply is serialized to JSON and parsed again to read its id field, which becomes
            // the extra passed to the order screen.
            val obj = JsonParser.parseString(it.toJsonStr()).asJsonObject
            val id = obj.get("id").asString
            toStartActivity(CardMarketDetailBuyOrderActivity::class.java, Bundle().apply {
                putString("id", id)
            })
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Every failure stops the loading dialog and both refresh and load-more spinners, so the
        // list never stays stuck in a loading state.
        dismissLoadingExt()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        // Failures of the view-count request stay silent, and every other request shows its error
        // message.
        when (loadStatus.requestCode) {
            "api/card_rank/add_view" -> {}
            else -> {
                toast(loadStatus.errorMessage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cart totals are reloaded each time the screen returns to the foreground.
        getMViewModel().getTradeShoppingStat()
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()
        // The flag is reset before the reload, so the address list is fetched only once per trip
        // to the address screen.
        if (refreshAddress) {
            refreshAddress = false
            getMViewModel().getAddressList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initView, so no messages reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The base toolbar is hidden, and ivBack handles going back instead.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
