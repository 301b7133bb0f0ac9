/*
 * Shows one card's trade screen: a header built from the model in the launch intent, and a paged
 * list that holds either sale listings (tab 0) or want-to-buy entrust records (tab 1). The tab
 * index decides which ViewModel request the refresh and load-more helpers fire. The results come
 * back through LiveData observers set up in onRequestSuccess, which replace or extend the same
 * RecyclerView. Sale rows let the user pick quantities, which are stored in selectedCardList by
 * adapter position. Add-to-cart turns those picks into batch models. Quick buy needs an address id
 * taken from the loaded address list.
 */
package com.garronex.cardtide.ui.activity.trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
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
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.CardSaleShoppingPopup
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.CardTradeDetailListModel
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.data.response.EntrustSaleListModel
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.databinding.ActivityCardTradeListDetailBinding
import com.garronex.cardtide.databinding.CtItemSaleListDetailBinding
import com.garronex.cardtide.databinding.ItemSaleEntrustedListBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.entrust.EntrustActivity
import com.garronex.cardtide.ui.activity.entrust.EntrustMineActivity
import com.garronex.cardtide.ui.activity.order.CardMarketDetailBuyOrderActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已废弃改为MarkerListActivity
 */
@Deprecated("已废弃改为MarkerListActivity")
class CardTradeListDetailActivity :
    BaseViewActivity<CardTradeViewModel, ActivityCardTradeListDetailBinding>() {

    /**
     * Every header field and every request reads this model, mainly its cardCode. onCreate assigns
     * it from the "mCardTradeListModel" extra, and the !! throws if that extra is missing.
     */
    lateinit var mCardTradeListModel: CardTradeListModel

    /**当前选项卡*/
    private var mCurrentTabIndex = 0

    /**返回时是否刷新地址*/
    private var refreshAddress = false

    /**选择的数量 价格*/
    private var mSelNum = 0
    private var mSelPrice = 0.0

    /**是否购买*/
    private var isBuy = false

    /**
     * Kept so that eventBusMessage can dismiss the cart popup when a "ShoppingConfirm" event
     * arrives.
     */
    private var mShoppingPopup: BasePopupView? = null

    /**已选择的集合**/
    val selectedCardList = HashMap<Int, CardTradeDetailListModel>()

    /**
     * A reused buffer. The add-to-cart handler clears it and refills it with batch models before
     * passing it to getTradeShoppingAdd.
     */
    private val mCardTradeListArrModel = arrayListOf<PlatformSaleBatchModel>()

    /**默认地址*/
    private var defaultAddressId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The card model is read after the base onCreate has run, and before any click or list
        // callback can use it.
        super.onCreate(savedInstanceState)
        // 获取默认参数
        mCardTradeListModel = intent?.getParcelableExtra("mCardTradeListModel")!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This registration is paired with the unregister in onDestroy, and eventBusMessage
        // receives events only while the activity is registered.
        EventBus.getDefault().register(this)
        // 订阅事件
        setLiveDataObserve()
        // 初始化卡片详情
        initCardDetail()
        // 初始化tab
        initTab()
        // 初始化列表
        initList()
        // 初始化刷新
        initRefresh()
    }

    /**界面刷新事件*/
    private fun setLiveDataObserve() {
        // Both observers act only when their tab is the one showing. For example, a true
        // refreshEntrustList value arriving while tab 0 is active is ignored. The value passed is
        // true, so the first page is reloaded.
        LiveDataEvent.refreshEntrustList.observe(this) {
            // 刷新我的委托列表
            if (it == true && mCurrentTabIndex == 1) {
                mViewModel.getTradeEntrustedList(true, mCardTradeListModel.cardCode.getOrEmpty())
            }
        }
        LiveDataEvent.refreshMarketList.observe(this) {
            // 刷新卡片列表
            if (it == true && mCurrentTabIndex == 0) {
                mViewModel.getCardTradeDetailList(true, mCardTradeListModel.cardCode.getOrEmpty())
            }
        }
    }

    /**选项卡*/
    @SuppressLint("SetTextI18n")
    private fun initTab() = with(mBind) {
        // The indicator animation is turned off and the starting tab is set before the change
        // listener is attached.
        cardTradeTab.tabIndicator.setIndicatorAnim(false)
        cardTradeTab.setCurrentItem(mCurrentTabIndex)
        // On each tab change, the matching bottom bar is shown and the first page for the new tab
        // is fetched. Both tabs share rvCardSale, so that refresh replaces whatever the other tab
        // showed.
        cardTradeTab.observeIndexChange { _, toIndex, _, _ ->
            mCurrentTabIndex = toIndex
            if (mCurrentTabIndex == 0) {
                llShopSel.visible()
                llEntrust.gone()
            } else {
                llShopSel.gone()
                llEntrust.visible()
            }
            showLoadingExt("数据加载中...")
            getDataRefresh()
        }
    }

    /**获取数据*/
    private fun getDataRefresh() {
        // true asks for the first page and getDataMore passes false for the next page. An index
        // other than 0 or 1 sends no request.
        when (mCurrentTabIndex) {
            0 -> mViewModel.getCardTradeDetailList(true, mCardTradeListModel.cardCode.getOrEmpty())
            1 -> mViewModel.getTradeEntrustedList(true, mCardTradeListModel.cardCode.getOrEmpty())
        }
    }

    /**获取更多数据*/
    private fun getDataMore() {
        when (mCurrentTabIndex) {
            0 -> mViewModel.getCardTradeDetailList(false, mCardTradeListModel.cardCode.getOrEmpty())
            1 -> mViewModel.getTradeEntrustedList(false, mCardTradeListModel.cardCode.getOrEmpty())
        }
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        // After dismissing the popup, the type on this same event object is blanked, so the object
        // no longer matches "ShoppingConfirm".
        if (msgBean.msgType == "ShoppingConfirm") {
            mShoppingPopup?.dismiss()
            msgBean.msgType = ""
        }
    }

    /**初始化卡片详情*/
    @SuppressLint("SetTextI18n")
    private fun initCardDetail() {
        // 卡片详情
        val mCardTradeListModel = mCardTradeListModel

        // 卡图
        Glide.with(this)
            .load(mCardTradeListModel.display.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(mBind.ivGoods)

        // 卡信息
        with(mBind) {
            tvGoodsName.text = mCardTradeListModel.title.getOrEmpty()
            tvGoodsModel.text = mCardTradeListModel.cardCode.getOrEmpty()
            tvGoodsType.text = mCardTradeListModel.qualityTitle.getOrEmpty() // 卡牌品质
            tvCirculateType.text = mCardTradeListModel.seriesTitle.getOrEmpty() // 卡牌流通类型
        }

        // Only the value 1 counts as already wanted, which shows the entrust and my-entrust
        // entries. Any other value shows only tvEntrustNot.
        if (mCardTradeListModel.isWant.getOrDefault() == 1) {
            // 已求购
            mBind.tvEntrustNot.gone()
            mBind.tvEntrustedMine.visible()
            mBind.tvEntrust.visible()
        } else {
            // 未求购
            mBind.tvEntrustNot.visible()
            mBind.tvEntrustedMine.gone()
            mBind.tvEntrust.gone()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One click handler serves all listed views and dispatches on the view id.
        setOnclickNoRepeat(
            mBind.ivBack,
            mBind.tvRelatedAnnouncement,
            mBind.llSource,
            mBind.tvAddShop,
            mBind.tvBuyShop,
            mBind.ivShop,
            mBind.llShop,
            mBind.tvEntrustedMine,
            mBind.tvEntrust
        ) {
            when (it.id) {
                R.id.ivBack -> finish() // 返回
                R.id.tvRelatedAnnouncement -> setIntents("RelatedAnnouncement") // 查看相关公告
                R.id.llSource -> setIntents("Source") // 途径
                R.id.tvAddShop -> { // 添加购物车
                    // An empty selection map stops here with a toast, and no request is sent.
                    if (selectedCardList.size == 0) {
                        "请选择商品".toast()
                        return@setOnclickNoRepeat
                    }
                    // isBuy is reset so that the cart-add success observer does not open the cart
                    // popup afterwards.
                    isBuy = false
                    mCardTradeListArrModel.clear()
                    // The LinkedHashSet keeps selection order and drops any batch model equal to
                    // one added earlier, before the list is copied into the shared buffer.
                    val list = linkedSetOf<PlatformSaleBatchModel>()

                    list.clear()
                    // A single selected entry with a count of 0 or less aborts the whole add with
                    // a toast. In that case the buffer stays cleared and nothing is sent. For
                    // example, {0: code A, count 2; 3: code B, count 1} becomes two batch models.
                    selectedCardList.values.forEach { model ->
                        if (model.selectNum <= 0) {
                            "请选择商品数量".toast()
                            return@setOnclickNoRepeat
                        }
                        list.add(PlatformSaleBatchModel(model.cardCode, model.price, model.selectNum))
                    }
                    mCardTradeListArrModel.addAll(list)
                    mViewModel.getTradeShoppingAdd(mCardTradeListArrModel)
                }
                R.id.tvBuyShop -> { // 立即购买
                    // An empty id means the loaded address list had no first entry. In that case
                    // the user is offered the address screen instead of a purchase.
                    if (defaultAddressId.isEmpty()) {
                        showAddressPopup()
                        return@setOnclickNoRepeat
                    }
                    // The response is handled by the getCardTradeFastBuyData observer, which opens
                    // the order screen with the returned id.
                    mViewModel.getCardTradeFastBuy(
                        mCardTradeListModel.cardCode.getOrEmpty(), defaultAddressId)
                }
                R.id.ivShop, R.id.llShop -> { // 购物车跳转
                    showSaleShoppingPopup()
                }
                R.id.tvEntrust -> { // 求购
                    // The same model is passed under the same key this screen reads, so the
                    // entrust screens get the card unchanged.
                    val bundle = Bundle()
                    bundle.putParcelable("mCardTradeListModel", mCardTradeListModel)
                    toStartActivity(EntrustActivity::class.java, bundle)
                }
                R.id.tvEntrustedMine -> { // 我的求购
                    // My-entrust receives the same card under the same extra key as the entrust
                    // screen.
                    val bundle = Bundle()
                    bundle.putParcelable("mCardTradeListModel", mCardTradeListModel)
                    toStartActivity(EntrustMineActivity::class.java, bundle)
                }
            }
        }
    }

    /**刷新*/
    private fun initRefresh() {
        // showEmpty, called by the list observers when a first page has no items, displays this
        // layout.
        mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
        mBind.mPageRefresh.setEnableLoadMore(true)
        mBind.mPageRefresh.onRefresh {
            getDataRefresh()
        }
        mBind.mPageRefresh.onLoadMore {
            getDataMore()
        }
        // Initial loads: a view-count request (its errors are not toasted in onRequestError), the
        // address list that fills defaultAddressId, and the first page of the current tab.
        showLoadingExt("数据加载中...")
        mViewModel.getCardRankAddView(mCardTradeListModel.cardCode.getOrEmpty())
        mViewModel.getAddressList()
        getDataRefresh()
    }

    /**初始化列表*/
    @SuppressLint("SetTextI18n")
    private fun initList() {
        // Two item types share one adapter, and onBind picks the binding code by the layout id of
        // the row.
        mBind.rvCardSale.linear().setup {
            addType<CardTradeDetailListModel> { R.layout.ct_item_sale_list_detail }
            addType<EntrustSaleListModel> { R.layout.item_sale_entrusted_list }
            onBind {
                // 这里this 是 BindingAdapter.BindingViewHolder
                when (itemViewType) {
                    // Sale row: shows the price, stock, a buying badge when num is above 0, and
                    // the quantity editor, and keeps the picked count on the model itself.
                    R.layout.ct_item_sale_list_detail -> {
                        val model = getModel<CardTradeDetailListModel>()
                        val cb: CtItemSaleListDetailBinding = getBinding()
                        cb.tvSaleDetailName.text = model.title.getOrEmpty()
                        // AbsoluteSizeSpan(12, true) sizes only the "¥" sign at 12dp, leaving the
                        // rest of the price text at its layout size.
                        cb.tvSaleDetailAccount.text = "¥${model.price.getOrEmpty()}".replaceSpan("¥") {
                            AbsoluteSizeSpan(12, true)
                        }

                        // 获取状态
                        cb.tvInventoryNum.text = model.store.toString() // 库存数量
                        // 状态
                        when (model.num > 0) {
                            //在购买中
                            true -> cb.ivSaleStatusBuying.visible()
                            // 未在购买中
                            false -> cb.ivSaleStatusBuying.gone()
                        }

                        // 加载图片
                        Glide.with(this@CardTradeListDetailActivity)
                            .load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(cb.ivSaleDetail)

                        // 是否选中
                        cb.cbSel.isChecked = if (selectedCardList.containsKey(modelPosition)) {
                            //选中
                            true
                        } else {
                            // 未选中
                            false
                        }

                        // 根据实际值去更改
                        showAddAndMinus(cb.ivAdd, cb.ivMinus,
                            model.store.getOrDefault(0), model.selectNum.getOrDefault(0))

                        // 移除监听
                        if (cb.etSelNum.tag != null) {
                            // Rows are recycled. The watcher added by the previous bind is removed
                            // through the view tag, so the setText below cannot fire a watcher
                            // that still points at the old row's model.
                            cb.etSelNum.removeTextChangedListener(cb.etSelNum.tag as SimpleTextWatcher)
                        }

                        // 转换为文本
                        cb.etSelNum.setText(model.selectNum.getOrDefault(0).toString())
                        // Focus is cleared so that the watcher, which only acts while the field
                        // has focus, treats later programmatic text changes as non-user input.
                        cb.etSelNum.clearFocus()

                        // 监听输入
                        val textWatcher = object : SimpleTextWatcher() {
                            override fun afterTextChanged(s: Editable?) {
                                // Only user typing changes the selection. The plus and minus
                                // buttons clear focus before their own setText, so the watcher
                                // skips those changes.
                                if (cb.etSelNum.hasFocus()) {
                                    // toEdit collapses a multi-character entry that starts with 0.
                                    // For example, "05" rewrites the field to "0" and returns "0",
                                    // which deselects the row.
                                    val toEdit = toEdit(cb.etSelNum, s?.trim().toString())
                                    // 输入为0 去除 不为0 添加
                                    if (toEdit == "0") {
                                        model.selectNum = 0
                                        selectedCardList.remove(modelPosition)
                                    } else {
                                        // The count is parsed from the field's current text, not
                                        // from the trimmed string given to toEdit.
                                        val selNum = cb.etSelNum.text.toString().toSafeInt(0)
                                        // 判断库存 小于最大库存
                                        if (selNum > model.store.getOrDefault(0)) {
                                            model.selectNum = model.store.getOrDefault(0)
                                            cb.etSelNum.setText(
                                                model.selectNum.getOrDefault(0).toString())
                                        } else {
                                            model.selectNum = selNum
                                        }
                                        // Any count other than "0" puts the row into the map under
                                        // its adapter position.
                                        selectedCardList[modelPosition] = model
                                    }
                                    // The checkbox always mirrors whether the row's position is in
                                    // selectedCardList.
                                    cb.cbSel.isChecked = if (selectedCardList
                                            .containsKey(modelPosition)
                                    ) {
                                        //选中
                                        true
                                    } else {
                                        // 未选中
                                        false
                                    }
                                    // 根据实际值去更改
                                    showAddAndMinus(cb.ivAdd, cb.ivMinus,
                                        model.store.getOrDefault(0),
                                        model.selectNum.getOrDefault(0))
                                }
                            }
                        }
                        // The watcher is stored in the tag so the next bind of this recycled view
                        // can remove it.
                        cb.etSelNum.addTextChangedListener(textWatcher)
                        cb.etSelNum.tag = textWatcher

                        // 移除数量
                        cb.ivMinus.setOnClickListener {
                            // Focus is cleared and the keyboard hidden before setText, so the
                            // watcher ignores the count this button writes.
                            cb.etSelNum.clearFocus()
                            this@CardTradeListDetailActivity.hideSoftInput(cb.etSelNum)
                            var number = model.selectNum.getOrDefault(0)
                            // At 0 the button does nothing. For example, 2 becomes 1 and the row
                            // stays selected, while 1 becomes 0 and the row is removed from the
                            // map.
                            if (number > 0) {
                                number--
                                model.selectNum = number
                                // 选中状态
                                if (model.selectNum == 0) {
                                    // 取消选中
                                    cb.cbSel.isChecked = false
                                    selectedCardList.remove(modelPosition)
                                }else{
                                    selectedCardList[modelPosition] = model
                                }
                                cb.etSelNum.setText(number.toString())
                                cb.cbSel.isChecked = if (selectedCardList
                                        .containsKey(modelPosition)
                                ) {
                                    //选中
                                    true
                                } else {
                                    // 未选中
                                    false
                                }
                                // 根据实际值去更改
                                showAddAndMinus(cb.ivAdd, cb.ivMinus,
                                    model.store.getOrDefault(0), model.selectNum.getOrDefault(0))
                            }
                        }

                        // 添加数量
                        cb.ivAdd.setOnClickListener {
                            // The plus button follows the same steps as minus: it clears focus
                            // before setText so the watcher stays out of the way.
                            cb.etSelNum.clearFocus()
                            this@CardTradeListDetailActivity.hideSoftInput(cb.etSelNum)
                            var number = model.selectNum.getOrDefault(0)
                            // Increments stop at the stock. With store 3 and count 3, a tap
                            // changes nothing.
                            if (number < model.store.getOrDefault(0)) {
                                number++
                                model.selectNum = number
                                // Any increment selects the row, so the count and the map entry
                                // stay in step.
                                selectedCardList[modelPosition] = model
                                cb.etSelNum.setText(number.toString())
                                cb.cbSel.isChecked = if (selectedCardList
                                        .containsKey(modelPosition)
                                ) {
                                    //选中
                                    true
                                } else {
                                    // 未选中
                                    false
                                }
                                // 根据实际值去更改
                                showAddAndMinus(cb.ivAdd, cb.ivMinus,
                                    model.store.getOrDefault(0), model.selectNum.getOrDefault(0))
                            }
                        }
                    }
                    // Entrust row: the title and image come from the screen's card model, not from
                    // the row, while the time, progress and amounts come from the row model.
                    R.layout.item_sale_entrusted_list -> {
                        val model = getModel<EntrustSaleListModel>()
                        val cb: ItemSaleEntrustedListBinding = getBinding()
                        cb.tvEntrustProductName.text = mCardTradeListModel.title.getOrEmpty()
                        cb.tvEntrustTime.text =
                            with(AppCommonExt) { model.createTime.getOrDefault(0L).toDateStr() }
                        // Progress reads as bought count over wanted count. For example, buyNum 2
                        // and num 5 give "2/5".
                        cb.tvEntrustProgress.text =
                            "求购进度：${model.buyNum.getOrDefault(0)}/${model.num.getOrDefault(0)}"
                        // An empty amount, or the literal text "null", is shown as "0.0". The "¥"
                        // sign is sized at 10dp.
                        cb.tvEntrustPrice.text = "¥${model.amount.getOrEmpty()
                            .takeIf { it.isNotEmpty() && it != "null" } ?: "0.0"}".replaceSpan("¥") {
                            AbsoluteSizeSpan(10, true)
                        }
                        // The total amount falls back to "0.0" in the same way as the unit price
                        // above.
                        cb.tvEntrustTotalAmount.text =
                            "¥${model.totalAmount.getOrEmpty().takeIf { it.isNotEmpty() && it != "null" }
                                ?: "0.0"}".replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                        // 加载图片
                        Glide.with(this@CardTradeListDetailActivity)
                            .load(mCardTradeListModel.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(cb.ivEntrustProductImg)
                    }
                }
            }
            // Tapping the checkbox or the row toggles its map entry. A row selected while at 0
            // gets a count of 1, so a newly selected row never carries a zero count.
            onClick(R.id.cbSel, R.id.rootItem) {
                // 这里this 是 BindingAdapter.BindingViewHolder
                val model = getModel<CardTradeDetailListModel>()
                val cb: CtItemSaleListDetailBinding = getBinding()
                // The row's position is the map key, which is the same key the quantity editor
                // uses.
                if (selectedCardList.containsKey(modelPosition)) {
                    // 包含 --> 不包含 去除
                    selectedCardList.remove(modelPosition)
                } else {
                    // 不包含 --> 包含 添加
                    if (model.selectNum < 1) {
                        // For example, count 0 becomes 1 and the field shows "1". Rows that
                        // already have a count keep it.
                        model.selectNum = 1
                        cb.etSelNum.setText(model.selectNum.toString())
                    }

                    // 添加
                    selectedCardList[modelPosition] = model
                }
                // 是否选中
                cb.cbSel.isChecked = if (selectedCardList.containsKey(modelPosition)) {
                    //选中
                    true
                } else {
                    // 未选中
                    false
                }

                // 根据实际值去更改
                showAddAndMinus(cb.ivAdd, cb.ivMinus,
                    model.store.getOrDefault(0), model.selectNum.getOrDefault(0))
            }
        }
    }

    /**价格修改*/
    fun toEdit(etPrice: EditText, str: CharSequence): String {
        // Returns the field's text after the leading-zero check. For example, "007" resets the
        // field to "0" with the cursor after it and returns "0". A lone "0", or any text not
        // starting with 0, is left as it is.
        var count = "0"
        if (str.startsWith("0")) { // 0开头
            if (str.trim().toString().length > 1) { // 大于一位
                count = "0"
                // This setText runs inside the caller's watcher, so the watcher runs again on "0".
                // It leaves "0" unchanged because that text is a single character.
                etPrice.setText(count)
                etPrice.setSelection(1)
            }
        }
        // 输入了现在内容
        count = etPrice.text.toString()
        return count
    }

    /**购物车弹出*/
    @SuppressLint("SetTextI18n")
    private fun showSaleShoppingPopup() = with(mBind) {
        // The popup is stored so the EventBus handler can dismiss it. Its callback refreshes the
        // cart count and amount through getTradeShoppingStat.
        mShoppingPopup = XPopup.Builder(this@CardTradeListDetailActivity)
            // 点击任意位置关闭弹窗
            .dismissOnTouchOutside(true)
            // 点击返回按键关闭弹窗
            .dismissOnBackPressed(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .shadowBgColor(getResColor(R.color.text99000000))
            .asCustom(CardSaleShoppingPopup(
                this@CardTradeListDetailActivity,
                supportFragmentManager,
                mViewModel
            ) {
                // 刷新
                mViewModel.getTradeShoppingStat()
            }).show()
    }

    /**地址输入*/
    private fun showAddressPopup() {
        // The positive button opens the address screen in "选择" mode with request code 100, and
        // sets refreshAddress so that onResume reloads the address list when the user returns.
        CardConfirmDialog().title("收货地址")
            .message("当前没有收货地址是否去添加?")
            .positiveBackground(getResColor(R.color.text01c1c2), 12.getDp())
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.getDp())
            .negative("取消")
            .positive("确定")
            .positiveClick {
                // 跳转到收货地址
                val bundle = Bundle()
                bundle.putString("type", "选择")
                toStartActivity(this@CardTradeListDetailActivity,
                    CardAddressActivity::class.java, 100, bundle)
                refreshAddress = true
            }.show(supportFragmentManager)
    }

    /**
     * 加减逻辑
     */
    fun showAddAndMinus(ivAdd: ImageView, ivMinus: ImageView, stockNum: Int, selectedNum: Int) {
        // 库存不为0
        if (stockNum > 0) {
            // 修改减 1. 箭头 2.启动
            if (selectedNum > 0) {
                // 可以减少
                ivMinus.setImageResource(R.drawable.ic_shopping_minus)
                // Minus is enabled only while the count is above 0.
                ivMinus.isEnabled = true
            } else {
                //不可以减
                ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
                ivMinus.isEnabled = false
            }
            // 修改加 1. 箭头 2.启动
            if (stockNum > selectedNum) {
                // 可以添加
                ivAdd.setImageResource(R.drawable.ic_shopping_add)
                // Plus is enabled only while the count is below stock. For example, with stock 3:
                // a count of 0 enables plus only, a count of 3 enables minus only, and 1 or 2
                // enables both.
                ivAdd.isEnabled = true
            } else {
                //  无法添加
                ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
                ivAdd.isEnabled = false
            }
        } else {
            // 双0
            // 修改减 1. 箭头 2.启动
            ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
            // With a stock of 0 or less, both buttons are disabled whatever the count is.
            ivMinus.isEnabled = false
            // 修改加 1. 箭头 2.启动
            ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
            ivAdd.isEnabled = false
        }
    }

    /**
     * All request results are observed from here. The two list observers both write into
     * rvCardSale, and each one acts on its own data.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // 卡牌交易详情列表
        mViewModel.getCardTradeDetailListData.observe(this) {
            dismissLoadingExt()
            mBind.apply {
                // A refresh replaces the models and ends the pull-to-refresh. A load-more appends
                // them and ends the footer.
                if (it.isRefresh) {
                    // 刷新当前
                    if (it.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    // The selection map is keyed by position, and refreshed models start at count
                    // 0, so the map is cleared to keep positions and counts in step.
                    selectedCardList.clear()
                    it.pageData.forEach { model -> model.selectNum = 0 }
                    rvCardSale.setModels(it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    // 刷加载
                    rvCardSale.addModels(it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // When hasMore is false, the footer switches to no-more-data and stops further
                // load-more calls.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
        // 购物车添加
        mViewModel.getTradeShoppingAddData.observe(this) {
            "添加购物车成功".toast()
            // 清除当前选择的
            selectedCardList.clear()
            // 重新请求
            mViewModel.getCardTradeDetailList(true, mCardTradeListModel.cardCode.getOrEmpty())
            // 刷新购物车信息
            mViewModel.getTradeShoppingStat()
            // The cart popup opens only when isBuy is set. After the cleared selection, the list
            // reload and the cart stats refresh, the user sees the updated cart.
            if (isBuy) {
                // 打开购物车
                showSaleShoppingPopup()
            }
        }
        // 购物车数量
        mViewModel.getTradeShoppingStatData.observe(this) {
            // The badge, the item count and the amount all come from the same stats object.
            mBind.tvShopNum.text = "${it?.total}"
            mBind.tvShopSelNum.text = "共${it?.total}件"
            mBind.tvShopSelPrice.text = "¥${it?.amount}"
        }
        // 委托出售列表
        mViewModel.getTradeEntrustedListData.observe(this) {
            dismissLoadingExt()
            mBind.apply {
                if (it.isRefresh) {
                    // 刷新当前
                    if (it.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    // Entrust records are not selectable, so a refresh here leaves
                    // selectedCardList untouched.
                    rvCardSale.setModels(it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    // 刷加载
                    rvCardSale.addModels(it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
        // 获取地址
        mViewModel.getAddressListData.observe(this) {
            // The first address in the page is used as the default. An empty page leaves the id
            // empty, which sends quick buy to the address dialog.
            val data = it.pageData.getOrNull(0)
            defaultAddressId = data?.id.getOrEmpty()
        }
        // 立即购买
        mViewModel.getCardTradeFastBuyData.observe(this) {
            // The response is serialised back to JSON so that its "id" field can be read as a
            // string for the order screen.
            val asJsonObject = JsonParser.parseString(it.toJsonStr()).asJsonObject
            val asString = asJsonObject.get("id").asString
            val bundle = Bundle()
            bundle.putString("id", asString)
            toStartActivity(CardMarketDetailBuyOrderActivity::class.java, bundle)
        }
    }

    /**
     * Any failed request hides the loading indicator and ends both the refresh and the load-more
     * states, so the list does not stay stuck spinning.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        // Errors from the view-count request are not shown. Every other request's error message is
        // shown as a toast.
        if (loadStatus.requestCode != "api/card_rank/add_view") {
            loadStatus.errorMessage.toast()
        }
    }

    /**
     * 隐藏软键盘
     * @param view
     */
    fun hideSoftInput(view: View) {
        // The input-method service hides the keyboard tied to the given view's window token.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**途径**/
    private fun setIntents(intents: String) {
        // RELATED_ANNOUNCEMENT shows a toast, and SOURCE has no action.
        when (intents) {
            RELATED_ANNOUNCEMENT -> {
                "敬请期待".toast()
            }
            SOURCE -> {
            }
        }
    }

    /**
     * The base toolbar is turned off.
     */
    override fun showToolBar() = false

    override fun onResume() {
        super.onResume()
        // 请求购物车信息
        mViewModel.getTradeShoppingStat()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // 更改地址
        if (refreshAddress) {
            // The flag is reset before the reload, so the address list is fetched once per trip to
            // the address screen.
            refreshAddress = false
            mViewModel.getAddressList()
        }
    }

    /**
     * Unregistering here matches the register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 解绑订阅事件
        EventBus.getDefault().unregister(this)
    }

    /**
     * These values match the strings that onBindViewClick passes to setIntents.
     */
    companion object {
        /**相关公告**/
        const val RELATED_ANNOUNCEMENT = "RelatedAnnouncement"

        /**来源**/
        const val SOURCE = "Source"
    }
}
