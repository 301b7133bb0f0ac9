/*
 * Shows a paged list of team pick-up items, lets the user pick a quantity for each, and sends the
 * chosen items to the order confirm screen. The view model's getPlatformDelivery feeds
 * getPlatformDeliveryData. The observer set in onRequestSuccess either replaces or extends
 * curLeveDrawCardList, and it recomputes mNum as the sum of every item's total. Selections live in
 * mSelTradeDetailList, keyed by row position. Every change from the plus and minus buttons, typed
 * input or select-all updates the model's selectNum, then getSelLongNum recomputes mSelNum and
 * isSelectAllNum redraws the select-all icon. Filters from the popup become the comma-joined
 * result string, and every later fetch reuses it.
 */
package com.garronex.cardtide.ui.activity.team

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.team.TeamPlatformSaleScreenPopup
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityTeamPickupBinding
import com.garronex.cardtide.databinding.ItemCardSalePickGoodsBinding
import com.garronex.cardtide.ui.activity.orderconfirm.CardPickGoodsConfirmActivity
import eightbitlab.com.blurview.RenderScriptBlur
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeamPickupActivity :
    BaseViewActivity<TeamViewModel, ActivityTeamPickupBinding>() {
    companion object {
        /**
         * Reset value for both counters, so a fresh screen or a cleared selection shows 0.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Sum of total over every loaded item, recomputed after each page arrives; select-all counts
     * as checked only when mSelNum equals this.
     */
    var mNum = INITIAL_VALUE
    /**
     * Sum of selectNum over the selected entries, shown in tvSelNum and sent to the confirm
     * screen.
     */
    var mSelNum = INITIAL_VALUE
    /**
     * Every item loaded so far across pages, in adapter order, so list index and row position line
     * up.
     */
    var curLeveDrawCardList = ArrayList<PlatformSaleListModel>()

    //已选商品明细
    var mSelTradeDetailList = HashMap<Int, PlatformSaleListModel>() //存已选择数量的商品明细
    /**
     * Rebuilt from the map's values on each confirm tap, holding only entries with selectNum above
     * 0; sent as a parcelable list extra.
     */
    var mSelTradeDetailSelectList = ArrayList<PlatformSaleListModel>() //存已选择数量的商品明细
    var type = ""

    /**
     * Each filter is an empty string when unset; the current four values are passed back into the
     * popup so it opens with them.
     */
    private var mScreenDeck = ""//平台链接-牌组
    private var mScreenCard = ""//平台链接-卡盒
    private var mScreenCase = ""//平台链接-卡盒
    private var mScreenCt = ""//平台链接-ct

    /**
     * Non-empty filter values in the fixed order deck, card, case, ct, rebuilt each time the popup
     * confirms.
     */
    private val parts = mutableListOf<String>()
    /**
     * Joined filters passed to every getPlatformDelivery call, e.g. deck "A" and ct "B" with the
     * others empty give "A,B"; empty until the popup first confirms.
     */
    var result = "" //传参

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string. The type goes to the confirm screen.
        type = intent.getStringExtra("type") ?: ""
    }

    /**
     * Registers for EventBus, sets up the adapter, then starts the first fetch in initRefresh, so
     * rows can be bound when data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initList()
        initRefresh()
        val mBlurView = getMBind().mBlurView

        val radius = 25f

        //set background, if your root layout doesn't have one
        val windowBackground = getResDrawable(R.drawable.shape_80ffffff_ffffff_1)

        // Blurs whatever is drawn in the activity's content view behind mBlurView at radius 25;
        // the frame clear drawable paints a backdrop where the layout has none.
        mBlurView.setupWith(findViewById<ViewGroup>(android.R.id.content), RenderScriptBlur(this))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(radius)
    }

    /**@title eventBus通信*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        // The confirm screen posts "ConfirmTeamPickGoods". Selections are dropped and page one is
        // fetched again with the current filters.
        when (msgBean?.msgType) {
            "ConfirmTeamPickGoods" -> {
                mSelTradeDetailList.clear()
                mSelTradeDetailSelectList.clear()
                getMViewModel().getPlatformDelivery(true, "", result)
                getSelLongNum()
                // Blanking msgType means handling this same bean object again matches no branch.
                msgBean.msgType = ""
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        with(getMBind()) {
            // One handler serves all four views and branches on the clicked view's id.
            setOnclickNoRepeat(ivBack, tvAllSel, tvBatchListing, tvScreen) {
                when (it?.id) {
                    /**@title 返回*/
                    ivBack.id -> {
                        finish()
                    }
                    /**@title 确定提货*/
                    tvBatchListing.id -> {
                        // With nothing selected, a toast is shown and nothing is launched.
                        if (mSelTradeDetailList.isEmpty()) {
                            toast("请选择要提货的商品")
                            return@setOnclickNoRepeat
                        }
                        // Cleared on every tap so earlier taps leave no duplicates. Any entry
                        // whose selectNum is 0 stops the loop with a toast, and the confirm screen
                        // is not opened.
                        mSelTradeDetailSelectList.clear()
                        for (item in mSelTradeDetailList.values) {
                            if (item.selectNum > 0) {
                                mSelTradeDetailSelectList.add(item)
                            } else {
                                toast("请选择数量")
                                return@setOnclickNoRepeat  // 这里停止循环
                            }
                        }
                        // The confirm screen gets the chosen items, the total count, the type read
                        // in onCreate, and pickupType "2".
                        val bundle = Bundle()
                        bundle.putParcelableArrayList(
                            "mSelTradeDetailSelectList",
                            mSelTradeDetailSelectList
                        )
                        bundle.putInt("mSelNum", mSelNum)
                        bundle.putString("teamPickupType", type)
                        bundle.putString("pickupType", "2")//团队提货

                        toStartActivity(CardPickGoodsConfirmActivity::class.java, bundle)

                    }
                    /**@title 全选*/
                    tvAllSel.id -> {
                        /**@title 赋值*/
                        var pos = 0
                        // Toggle: unless everything is already selected, each item's selectNum is
                        // set to its total and the item is stored under its list index. Otherwise
                        // every count is zeroed and the map is cleared. With totals 3 and 2 (mNum
                        // 5) and 1 selected, a tap fills them to 3 and 2; a second tap clears
                        // both.
                        if (mNum != mSelNum) {
                            for (item in curLeveDrawCardList) {
                                item.selectNum = item.total
                                mSelTradeDetailList[pos] = item
                                pos += 1
                            }
                        } else {
                            for (item in curLeveDrawCardList) {
                                item.selectNum = 0
                            }
                            mSelTradeDetailList.clear()
                        }
                        getSelLongNum()
                        isSelectAllNum()
                        // Rebinds every row so its edit field and plus and minus icons show the
                        // new counts.
                        rvPickGoods.adapter?.notifyDataSetChanged()
                    }
                    /**@title 展示平台售卖点位筛选*/
                    tvScreen.id -> {
                        showPlatformScreenPopup()
                    }
                }
            }
        }
    }

    fun getParts(): List<String> {
        // Hands out the same mutable list object, typed as a read-only List, so later popup
        // confirms change what callers see.
        return parts
    }

    /**@title 显示平台售卖筛选*/
    fun showPlatformScreenPopup() {
        // The popup closes on an outside touch or on back. Its callback stores the four filters,
        // rebuilds parts and result, and fetches page one again.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                TeamPlatformSaleScreenPopup(
                this,getMViewModel(), mScreenDeck, mScreenCard,
                mScreenCase, mScreenCt, 1
                ) { deckFilter, cardFilter, caseFilter, ctFilter ->
                    mScreenDeck = deckFilter
                    mScreenCard = cardFilter
                    mScreenCase = caseFilter
                    mScreenCt = ctFilter;
                    // Cleared first so filters from an earlier confirm do not pile up.
                    parts.clear()
                    if (mScreenDeck != "") {
                        parts.add(mScreenDeck)
                    }
                    if (mScreenCard != "") {
                        parts.add(mScreenCard)
                    }
                    if (mScreenCase != "") {
                        parts.add(mScreenCase)
                    }

                    if (mScreenCt != "") {
                        parts.add(mScreenCt)
                    }

                    result = parts.joinToString(",") //将列表中的所有元素拼接成一个字符串
                    getMViewModel().getPlatformDelivery(true, "", result)
                }).show()
    }

    /**@title 是否全选*/
    fun isSelectAllNum() {
        // A zero selection always shows unchecked, even when mNum is also 0, so an empty list
        // never looks fully selected.
        if (mSelNum == 0) {
            showSelectAllStatus(false)
        } else if (mNum == mSelNum) {
            showSelectAllStatus(true)
        } else {
            showSelectAllStatus(false)
        }
    }

    /**@title 全选状态*/
    private fun showSelectAllStatus(isSelected: Boolean) {
        if (isSelected) {
            // Both states swap only the drawable, sized 16dp by 16dp, on the select-all text.
            getMBind().tvAllSel.showCompoundDrawables(
                getDp(16), getDp(16), null, getResDrawable(
                    R.drawable.ct_ic_address_check
                ), null, null
            )
        } else {
            getMBind().tvAllSel.showCompoundDrawables(
                getDp(16), getDp(16), null, getResDrawable(
                    R.drawable.ct_ic_address_uncheck
                ), null, null
            )
        }
    }

    /**@title 刷新*/
    private fun initRefresh() {
        // Pull-to-refresh clears the selection and counters before fetching page one (true); load
        // more asks for the next page (false). Both pass the current filter string.
        with(getMBind().mPageRefresh) {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            onRefresh {
                mSelTradeDetailList.clear()
                getSelLongNum()
                isSelectAllNum()
                getMViewModel().getPlatformDelivery(true, "", result)
            }
            onLoadMore { getMViewModel().getPlatformDelivery(false, "", result) }
            // Initial load, run once when the refresh layout is set up.
            getMViewModel().getPlatformDelivery(true, "", result)
        }
    }

    private fun initList() {
        with(getMBind().rvPickGoods) {
            linear().setup {
                // One row type, all rows bound from PlatformSaleListModel.
                addType<PlatformSaleListModel>(R.layout.item_card_sale_pick_goods)
                onBind {
                    val model = getModel<PlatformSaleListModel>()
                    val binding = getBinding<ItemCardSalePickGoodsBinding>()
                    binding.tvShoppingName.text = model.cardTitle.getOrEmpty()
                    // Shows code and quality joined by a space, with the quality part coloured;
                    // e.g. code "C01" and quality "PSA" give "C01 PSA", with " PSA" in text222222.
                    binding.tvShoppingType.text =
                        ("${model.cardCode.getOrEmpty()} ${model.qualityTitle.getOrEmpty()}")
                            .replaceSpan(" ${model.qualityTitle.getOrEmpty()}") {
                                HighlightSpan(
                                    getResColor(this@TeamPickupActivity, R.color.text222222)
                                )
                            }
                    binding.tvShopType.text = model.seriesTitle.getOrEmpty()
                    binding.tvNum.text =
                        "x${model.total.getOrDefault(0)}"
                    Glide.with(this@TeamPickupActivity)
                        .load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(binding.ivShopping)
                    //编码卡标签
                    if (model.limitedNumber != null && model.limitedNumber == 1) {
                        binding.tvCodeNum.text = model.limitedCardCode.getOrEmpty()
                        binding.tvCodeNum.visible()
                    } else {
                        binding.tvCodeNum.gone()
                    }

                    showAddAndMinus(
                        binding.ivAdd,
                        binding.ivMinus,
                        model.total.getOrDefault(0),
                        model.selectNum.getOrDefault(0)
                    )
                    // Rows are recycled, so the watcher left on this field by an earlier bind is
                    // taken off before setText. Otherwise watchers would stack and the old one
                    // would keep writing to another row's model.
                    if (binding.etSelNum.tag != null) {
                        binding.etSelNum.removeTextChangedListener(binding.etSelNum.tag as SimpleTextWatcher)
                    }
                    binding.etSelNum.setText(model.selectNum.getOrDefault(0).toString())
                    binding.etSelNum.clearFocus()
                    val textWatcher = object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            // Reacts only while the field has focus. The bind-time setText and the
                            // plus and minus buttons clear focus first, so their programmatic
                            // changes are not treated as typing.
                            if (binding.etSelNum.hasFocus()) {
                                // toEdit collapses input with a leading zero to "0"; e.g. typing
                                // "05" turns the field into "0" and removes the row's selection.
                                if (toEdit(binding.etSelNum, s?.trim().toString()) == "0") {
                                    model.selectNum = 0
                                    mSelTradeDetailList.remove(modelPosition)
                                } else {
                                    val selNum = binding.etSelNum.text.toString().toSafeInt(0)
                                    // Values above the item's total are clamped; with total 4,
                                    // typing 9 resets the field to "4" and stores selectNum 4.
                                    if (selNum > model.total.getOrDefault(0)) {
                                        model.selectNum = model.total.getOrDefault(0)
                                        binding.etSelNum.setText(model.total.getOrDefault(0).toString())
                                        mSelTradeDetailList[modelPosition] = model
                                    } else {
                                        model.selectNum = selNum
                                        mSelTradeDetailList[modelPosition] = model
                                    }
                                }
                                // After every accepted edit the total, the select-all icon and the
                                // button states are refreshed in the same order the buttons use.
                                getSelLongNum()
                                isSelectAllNum()
                                showAddAndMinus(
                                    binding.ivAdd,
                                    binding.ivMinus,
                                    model.total.getOrDefault(0),
                                    model.selectNum.getOrDefault(0)
                                )
                            }
                        }
                    }
                    binding.etSelNum.addTextChangedListener(textWatcher)
                    binding.etSelNum.tag = textWatcher

                    /**@title 减*/
                    binding.ivMinus.setOnClickListener {
                        // Focus is cleared and the keyboard hidden before setText, so the watcher
                        // ignores the change. Nothing happens at 0, and reaching 0 removes the row
                        // from the map.
                        binding.etSelNum.clearFocus()
                        hideSoftInput(binding.etSelNum)
                        var num = model.selectNum.getOrDefault(0)
                        if (num > 0) {
                            num -= 1
                            model.selectNum = num
                            binding.etSelNum.setText(model.selectNum.toString())
                            if (model.selectNum == 0) {
                                mSelTradeDetailList.remove(modelPosition)
                            } else {
                                mSelTradeDetailList[modelPosition] = model
                            }
                            getSelLongNum()
                            isSelectAllNum()
                            showAddAndMinus(
                                binding.ivAdd,
                                binding.ivMinus,
                                model.total.getOrDefault(0),
                                model.selectNum.getOrDefault(0)
                            )
                        }
                    }
                    /**@title 加*/
                    binding.ivAdd.setOnClickListener {
                        // Same focus handling as minus. The count stops at the item's total, so
                        // add can never select more than is in stock.
                        binding.etSelNum.clearFocus()
                        hideSoftInput(binding.etSelNum)
                        var num = model.selectNum.getOrDefault(0)
                        if (num < model.total.getOrDefault(0)) {
                            num += 1
                            model.selectNum = num
                            mSelTradeDetailList[modelPosition] = model
                            binding.etSelNum.setText(model.selectNum.toString())
                            getSelLongNum()
                            isSelectAllNum()
                            showAddAndMinus(
                                binding.ivAdd,
                                binding.ivMinus,
                                model.total.getOrDefault(0),
                                model.selectNum.getOrDefault(0)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A value that starts with "0" and is longer than one character is replaced by "0", with the
     * cursor after it. The field's text after that step is returned: "007" gives "0", while "70"
     * is returned unchanged.
     */
    fun toEdit(etPrice: EditText, price: CharSequence): String {
        var price = price.toString()
        if (price.startsWith("0")) {
            if (price.trim { it <= ' ' }.length > 1) {
                etPrice.setText("0")
                etPrice.setSelection(1)
            }
        }
        return etPrice.text.toString()
    }

    /**
     * 展示加减号
     * @param ivAdd ImageView
     * @param ivMinus ImageView
     * @param stockNum Int    库存
     * @param selectedNum Int 已选数量
     */
    fun showAddAndMinus(
        ivAdd: ImageView,
        ivMinus: ImageView,
        stockNum: Int,
        selectedNum: Int,
    ) {
        // With stock 0 both buttons are greyed and disabled. Otherwise minus is enabled only above
        // 0 and add only below stock; e.g. stock 3 with 3 selected enables minus and disables add.
        if (stockNum > 0) {
            if (selectedNum > 0) {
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
     * Sums selectNum over map entries whose keys fall in 0 until the list size, ignoring other
     * keys. For a three-item list with {0: 2, 2: 1} the result is 3, and it is written to
     * tvSelNum.
     */
    fun getSelLongNum() {
        mSelNum = INITIAL_VALUE
        for (index in curLeveDrawCardList.indices) {
            val model = mSelTradeDetailList[index]
            if (model != null) {
                mSelNum += model.selectNum
            }
        }
        getMBind().tvSelNum.text = mSelNum.toString()
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        with(mViewModel) {
            // The observer hides the loading indicator first. A refresh replaces the list, clears
            // the selection and shows the empty or content state. Load more appends and keeps the
            // selection. Both recompute mNum from every loaded item.
            getPlatformDeliveryData.observe(this@TeamPickupActivity) {
                dismissLoadingExt()
                val binding = getMBind()
                if (it.isRefresh) {
                    //刷新
                    if (it.pageData.isEmpty()) {
                        binding.mPageRefresh.showEmpty()
                    } else {
                        binding.mPageRefresh.showContent()
                    }
                    curLeveDrawCardList.clear()
                    mSelTradeDetailList.clear()
                    curLeveDrawCardList.addAll(it.pageData)
                    mNum = 0
                    for (item in curLeveDrawCardList) {
                        mNum += item.total//总数
                    }
                    // The icon is redrawn before getSelLongNum resets mSelNum, so it compares
                    // against the count from before the refresh.
                    isSelectAllNum()
                    getSelLongNum()
                    // setModels replaces the rows and addModels below appends, so row positions
                    // keep matching curLeveDrawCardList indices.
                    binding.rvPickGoods.setModels(it.pageData)
                    binding.mPageRefresh.finishRefresh()
                } else {
                    //加载更多
                    curLeveDrawCardList.addAll(it.pageData)
                    mNum = 0
                    for (item in curLeveDrawCardList) {
                        mNum += item.total//总数
                    }
                    isSelectAllNum()
                    binding.rvPickGoods.addModels(it.pageData)
                    binding.mPageRefresh.finishLoadMore()
                }
                // Runs after either branch, so the footer stops asking for pages once hasMore is
                // false.
                binding.mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Either a refresh or a load more may be pending, so both indicators are ended before the
        // error text is shown.
        getMBind().mPageRefresh.finishRefresh()
        getMBind().mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    // 定义一个隐藏软键盘的函数
    fun hideSoftInput(view: View) {
        // 获取系统的输入法管理器
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏输入法
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, since another screen may have changed the system bar colours.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a finished activity gets no more events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The base class toolbar is not used here; the layout has its own back button.
     */
    override fun showToolBar() = false


}
