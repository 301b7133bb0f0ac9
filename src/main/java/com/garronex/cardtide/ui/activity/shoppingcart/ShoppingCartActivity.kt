/*
 * Shows a shopping cart for one of two market tabs, where the user can select items, change
 * quantities within stock, delete items or clear invalid ones, and send the selection to the order
 * confirmation screen. Every load goes through mViewModel.getTradeShoppingList(currPage). Its
 * result observer replaces mCardTradeShoppingListModel, resets each model's selectNum from num and
 * clears the selection. The selection lives in selectedCardList, keyed by item id, and every
 * change to it or to a quantity is followed by getSelLongNum, which redraws the totals bar.
 * Quantity edits go out through getTradeShoppingEdit, and a delete or invalid-clear result
 * triggers a reload only when its matching flag was set.
 */
package com.garronex.cardtide.ui.activity.shoppingcart

import android.os.Bundle
import android.text.Editable
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.util.KeyboardUtils
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.widget.dialog.ConfirmDialog
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.CardTradeShoppingListModel
import com.garronex.cardtide.databinding.ActivityShoppingCartBinding
import com.garronex.cardtide.databinding.ItemShoppingCartBinding
import com.garronex.cardtide.ui.activity.orderconfirm.CardSaleShopConfirmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * Description :购物车
 */
class ShoppingCartActivity : BaseViewActivity<ShoppingCartViewModel, ActivityShoppingCartBinding>() {


    //是否编辑
    var isEdit: Boolean = false

    //选中数量
    var mSelNum = 0

    //选中的总价
    var mSelPrice: Double = 0.0
    /**
     * Total price after DoubleUtils.round(mSelPrice, 2); only this rounded value is shown in
     * tvSelPrice, while the unrounded mSelPrice goes into the confirmation bundle.
     */
    private var sumPriceDouble: Double = 0.0

    //是否删除
    var isDelete: Boolean = true

    //是否删除单个
    var isDeleteOne: Boolean = false

    /**
     * Set when the whole-cart clear is confirmed in showShoppingClear; nothing in this class reads
     * it.
     */
    private var isDeleteAll: Boolean = false
    //是否清空失效商品
    private var isClearInvalid: Boolean = false

    /**
     * Holds the current list from the last load and is the same list object handed to the
     * RecyclerView as models, so filters here see exactly what is displayed.
     */
    var mCardTradeShoppingListModel: ArrayList<CardTradeShoppingListModel> =
        arrayListOf()

    //选中的购物车列表
    var selectedCardList: HashMap<Int, CardTradeShoppingListModel> = hashMapOf()

    //选中的卡包集合
    var mSelectedCardList: ArrayList<CardTradeShoppingListModel> = arrayListOf()

    //无效商品列表
    var mInvalidProductIdList: ArrayList<Int> = arrayListOf()

    //删除id集合
    var mDeleteArr: ArrayList<Int> = arrayListOf()

    //进入页面的类型0普通 1集市
    var currPage = 0
    /**
     * Order matters: currPage must be fixed from the extras before initTab selects the tab and
     * before initRefresh fires the first load for that page.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields null, which goes through getOrDefault, so only an explicit true
        // opens the second tab (currPage 1).
        val isFreeMarket = intent.extras?.getBoolean("isFreeMarket")
        if (isFreeMarket.getOrDefault()) currPage = 1
        setLiveDataObserve()
        initTab()
        initList()
        initRefresh()
    }



    /**
     * Any post to LiveDataEvent.refreshMarketList while this activity is observing reloads the
     * cart for the current tab with a loading indicator.
     */
    private fun setLiveDataObserve() {
        LiveDataEvent.refreshMarketList.observe(this) {
            showLoadingExt(txt = "数据加载中...")
            mViewModel.getTradeShoppingList(currPage)

        }
    }
    /**
     * Indicator animation is turned off and the tab is set to currPage without animation. Each
     * later index change stores the new index as currPage and reloads, so the list, the delete
     * reload and the confirmation bundle all follow the visible tab.
     */
    private fun initTab() {
        mBind.shoppingCartTab.tabIndicator.setIndicatorAnim(false)
        mBind.shoppingCartTab.setCurrentItem(currPage)
        mBind.shoppingCartTab.observeIndexChange { from, to, fromReselect, reselect ->
            currPage = to
            showLoadingExt(txt = "数据加载中...")
            mViewModel.getTradeShoppingList(currPage)
        }
    }

    /**
     * All listed views share one debounced handler that dispatches on the view id.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        //点击事件
        setOnclickNoRepeat(
            mBind.ivBack,
            mBind.tvClearLose,
            mBind.tvClear,
            mBind.cbCheck,
            mBind.tvGoResult,
            mBind.tvEdit,
            mBind.tvClear
        ) {
            when (it.id) {
                mBind.ivBack.id -> {
                    finish()
                }

                //切换编辑
                mBind.tvEdit.id -> {
                    // Edit mode swaps the bottom bar: llSel holds the totals and checkout, llClear
                    // holds the delete actions. The selection itself is kept across the switch.
                    if (!isEdit) {
                        isEdit = true
                        mBind.llSel.gone()
                        mBind.llClear.visible()
                        mBind.tvEdit.text = "完成"
                    } else {
                        isEdit = false
                        mBind.llSel.visible()
                        mBind.llClear.gone()
                        mBind.tvEdit.text = "编辑"
                    }

                }

                // Ids of every item whose isValid is not 3 are joined with commas, e.g. ids 7 and
                // 9 give "7,9". The request is sent only after the dialog is confirmed.
                mBind.tvClearLose.id -> {//清空失效
                    val mDeleteIdArray: ArrayList<String> = arrayListOf()
                    mDeleteIdArray.clear()
                    //删除失效商品
                    mCardTradeShoppingListModel.forEach { shoppingList ->
                        if (shoppingList.isValid != 3) {
                            mDeleteIdArray.add(shoppingList.id.toString())
                        }
                    }
                    val result = mDeleteIdArray.joinToString(",")
                    showShoppingLoseClear(result)
                }

                //删除
                mBind.tvClear.id -> {
                    // Deletes every selected item in one request, using the same comma-joined id
                    // format as the invalid clear.
                    if (selectedCardList.isEmpty()) {
                        toast("当前未选中要删除的商品")
                        return@setOnclickNoRepeat
                    }
                    // isDeleteOne lets the delete-result observer react. mDeleteArr keeps the sent
                    // ids so that observer can drop them from the selection.
                    isDeleteOne = true
                    mDeleteArr.clear()
                    mDeleteArr.addAll(selectedCardList.keys)
                    mViewModel.getTradeShoppingDelete(mDeleteArr.joinToString(","))
                }

                //全选/取消全选
                mBind.cbCheck.id -> {
                    // Only items with isValid 3 and selectNum not above onSale can be selected in
                    // bulk. Example: 4 items, 3 eligible. If 1 is selected, 1 is not 3, so all 3
                    // are added; if all 3 are selected, the selection is cleared.
                    val selectCount = mCardTradeShoppingListModel.filter { it.isValid == 3 && it.selectNum <= it.onSale }.size
                    if (selectCount != selectedCardList.size) {
                        mCardTradeShoppingListModel.forEach { shoppingList ->
                            if (shoppingList.isValid == 3 && shoppingList.selectNum <= shoppingList.onSale) {
                                selectedCardList[shoppingList.id] = shoppingList
                            }
                        }
                        showSelectAllStatus(true)
                    } else {
                        selectedCardList.clear()
                        showSelectAllStatus(false)
                    }
                    // Totals are recomputed and the whole list is rebound, so each row's cbSel
                    // picks up the new selection in onBind.
                    getSelLongNum()
                    mBind.rvShopping.adapter?.notifyDataSetChanged()

                }
                mBind.tvGoResult.id -> {
                    if (selectedCardList.isEmpty()) {
                        toast("请选择购物车商品")
                        return@setOnclickNoRepeat
                    }
                    // The map values are copied into an ArrayList because putParcelableArrayList
                    // needs a list. Their order follows the HashMap, not the screen.
                    mSelectedCardList.clear()
                    mSelectedCardList.addAll(selectedCardList.values)
                    logE(mSelectedCardList, "TagA")
                    val bundle = Bundle()
                    // The confirmation screen receives the selected models, the item count, the
                    // unrounded price, isTrade false and the current tab as marketType.
                    bundle.putParcelableArrayList("mSelectedCardList", mSelectedCardList)
                    bundle.putInt("mSelNum", mSelNum)
                    bundle.putDouble("mSelPrice", mSelPrice)
                    bundle.putBoolean("isTrade", false)
                    bundle.putInt("marketType",currPage)
                    toStartActivity(CardSaleShopConfirmActivity::class.java, bundle)
                }
            }
        }

    }

    /**
     * Pull-to-refresh reloads the same tab, and load-more is off, so the whole cart comes in one
     * request. The first load is fired here, after the refresh layout is ready.
     */
    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(false)
            onRefresh {
                mViewModel.getTradeShoppingList(currPage)
            }
        }
        showLoadingExt(txt = "数据加载中...")
        mViewModel.getTradeShoppingList(currPage)
    }

    /**
     * Binds one row type. Rows are reused, so every visibility, enabled state and listener is set
     * again on each bind, and the quantity watcher is swapped through the EditText tag.
     */
    private fun initList() {
        mBind.rvShopping.linear().setup {
            addType<CardTradeShoppingListModel>(R.layout.item_shopping_cart)
            onBind {
                val shoppingList = getModel<CardTradeShoppingListModel>()
                val bind = getBinding<ItemShoppingCartBinding>()
                bind.tvShoppingName.text = shoppingList.title.getOrEmpty()
                bind.tvInventory.text =
                    "库存：" + (shoppingList.onSale.getOrDefault(0) ).toString()

                // The currency sign is replaced with a 12dp span so it looks smaller than the
                // amount; the same styling is used for the total in getSelLongNum.
                bind.tvShoppingPrice.text = ("¥" + shoppingList.price.getOrEmpty())
                    .replaceSpan("¥") {
                        AbsoluteSizeSpan(12, true)
                    }

                Glide.with(this@ShoppingCartActivity)
                    .load(shoppingList.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(bind.ivShopping)

                // isValid 0 shows tvLoseEffectiveness, 1 shows the text for sold out and 2 the
                // text for taken down. All three dim the row to half opacity and disable selection
                // and the quantity controls. Only 3 gives an active row.
                when (shoppingList.isValid) {
                    0 -> {
                        bind.rootItem.alpha = 0.5f
                        bind.ivAdd.setEnabled(false)
                        bind.cbSel.setEnabled(false)
                        bind.rootItem.setEnabled(false)
                        bind.ivMinus.inVisible()
                        bind.ivAdd.inVisible()
                        bind.etSelNum.inVisible()
                        bind.tvValid.inVisible()
                        bind.tvLoseEffectiveness.visible()
                    }

                    1 -> {
                        bind.rootItem.alpha = 0.5f
                        bind.ivAdd.setEnabled(false)
                        bind.cbSel.setEnabled(false)
                        bind.rootItem.setEnabled(false)
                        bind.ivMinus.inVisible()
                        bind.ivAdd.inVisible()
                        bind.etSelNum.inVisible()
                        bind.tvLoseEffectiveness.inVisible()
                        bind.tvValid.visible()
                        bind.tvValid.text = "已售罄"
                    }

                    2 -> {
                        bind.rootItem.alpha = 0.5f
                        bind.ivAdd.setEnabled(false)
                        bind.cbSel.setEnabled(false)
                        bind.rootItem.setEnabled(false)
                        bind.ivMinus.inVisible()
                        bind.ivAdd.inVisible()
                        bind.etSelNum.inVisible()
                        bind.tvLoseEffectiveness.inVisible()
                        bind.tvValid.visible()
                        bind.tvValid.text = "已下架"
                    }

                    3 -> {
                        bind.rootItem.alpha = 1f
                        bind.ivAdd.setEnabled(true)
                        bind.cbSel.setEnabled(true)
                        bind.rootItem.setEnabled(true)
                        bind.ivMinus.visible()
                        bind.ivAdd.visible()
                        bind.etSelNum.visible()
                        bind.tvLoseEffectiveness.gone()
                        bind.tvValid.gone()
                        // Even for a valid row, selection is disabled when the saved num exceeds
                        // onSale. The checkbox then mirrors whether the id is in selectedCardList.
                        showShoppingOnSale(shoppingList, bind)
                        bind.cbSel.isChecked = selectedCardList.containsKey(shoppingList.id)
                    }
                }
                // A non-empty limitedCardCode takes the stock label's place; otherwise the stock
                // line "库存：" plus onSale is shown.
                if (shoppingList.limitedCardCode == "" || shoppingList.limitedCardCode == null) {
                    bind.tvInventory.visible()
                    bind.tvLimitedCode.inVisible()

                } else {
                    bind.tvLimitedCode.text = shoppingList.limitedCardCode.getOrEmpty()
                    bind.tvInventory.gone()
                    bind.tvLimitedCode.visible()
                }
                showAddAndMinus(
                    bind.ivAdd, bind.ivMinus,
                    shoppingList.onSale.getOrDefault(0),
                    shoppingList.selectNum.getOrDefault(0)
                )
                // The watcher from the previous bind of this reused view is removed first.
                // Otherwise it would still edit the earlier model when this row's text changes.
                // The field also loses focus before setText, so no watcher treats the programmatic
                // text as user input.
                var editTextWatcher: SimpleTextWatcher? = null
                if (bind.etSelNum.tag != null) {
                    bind.etSelNum.removeTextChangedListener(bind.etSelNum.tag as SimpleTextWatcher)
                }
                bind.etSelNum.clearFocus()
                bind.etSelNum.setText(shoppingList.selectNum.getOrDefault(0).toString())

                // Reacts only while the field has focus, meaning the user is typing, since every
                // programmatic setText elsewhere happens after clearFocus.
                editTextWatcher = object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        if (bind.etSelNum.hasFocus()) {
                            // Typed values above stock are clamped. With onSale 5 and input 8,
                            // selectNum becomes 5, the field shows 5, the row is selected and an
                            // edit for 5 is sent.
                            val orDefault = bind.etSelNum.text.toString().toSafeInt()
                            if (orDefault > shoppingList.onSale.getOrDefault(0)) {
                                shoppingList.selectNum = shoppingList.onSale.getOrDefault(0)
                                bind.etSelNum.setText(shoppingList.onSale.getOrDefault(0).toString())
                                bind.cbSel.setEnabled(true)
                                bind.rootItem.setEnabled(true)
                                selectedCardList[shoppingList.id] = shoppingList
                                mViewModel.getTradeShoppingEdit(
                                    shoppingList.id.toString(),
                                    shoppingList.selectNum
                                )
                            } else if (orDefault > 0) {
                                shoppingList.selectNum = orDefault
                                if (shoppingList.num < shoppingList.onSale) {
                                    bind.cbSel.setEnabled(true)
                                    bind.rootItem.setEnabled(true)
                                }
                                if (!isDelete) {
                                    isDelete = true
                                    return
                                }
                                selectedCardList[shoppingList.id] = shoppingList
                                mViewModel.getTradeShoppingEdit(
                                    shoppingList.id.toString(),
                                    shoppingList.selectNum
                                )

                            } else if (orDefault == 0) {
                                showDeleteShop(shoppingList, bind.etSelNum)
                                return
                            }
                            // After a clamp or a valid entry, the totals, the select-all box, this
                            // row's checkbox and the plus/minus states are refreshed from the
                            // updated model.
                            getSelLongNum()
                            showSelectAllList()
                            bind.cbSel.isChecked = selectedCardList.containsKey(shoppingList.id)
                            showAddAndMinus(
                                bind.ivAdd, bind.ivMinus,
                                shoppingList.onSale.getOrDefault(0),
                                shoppingList.selectNum.getOrDefault(0)
                            )
                        }
                    }
                }

                bind.etSelNum.addTextChangedListener(editTextWatcher)
                bind.etSelNum.tag = editTextWatcher
                // Minus works only from a positive quantity. A quantity above stock first drops to
                // onSale (e.g. 7 with onSale 4 gives 4) and re-enables selection; otherwise it
                // drops by 1.
                bind.ivMinus.setOnClickListener {
                    bind.etSelNum.clearFocus()
                    KeyboardUtils.hideSoftInput(bind.etSelNum)
                    var selectCount = shoppingList.selectNum.getOrDefault(0)
                    if (selectCount > 0) {
                        selectCount =
                            if (selectCount > shoppingList.onSale) {
                                bind.cbSel.setEnabled(true)
                                bind.rootItem.setEnabled(true)
                                shoppingList.onSale
                            } else {
                                selectCount - 1
                            }
                        shoppingList.selectNum = selectCount
                        // Reaching 0 opens the removal dialog instead of sending an edit. The
                        // model already holds 0 at this point.
                        if (shoppingList.selectNum == 0) {
                            showDeleteShop(shoppingList, bind.etSelNum)
                            return@setOnClickListener
                        }
                        selectedCardList[shoppingList.id] = shoppingList
                        bind.cbSel.isChecked = selectedCardList.containsKey(shoppingList.id)
                        bind.etSelNum.setText(selectCount.toString())
                        getSelLongNum()
                        showSelectAllList()
                        showAddAndMinus(
                            bind.ivAdd, bind.ivMinus,
                            shoppingList.onSale.getOrDefault(0),
                            shoppingList.selectNum.getOrDefault(0)
                        )
                        mViewModel.getTradeShoppingEdit(
                            shoppingList.id.toString(),
                            shoppingList.selectNum
                        )
                    }
                }

                // Plus adds 1 with no stock check here. Going past stock is prevented by
                // showAddAndMinus disabling ivAdd once selectNum reaches onSale. Changing the
                // quantity also selects the row.
                bind.ivAdd.clickNoRepeat {
                    bind.etSelNum.clearFocus()
                    KeyboardUtils.hideSoftInput(bind.etSelNum)
                    val selectCount = shoppingList.selectNum.getOrDefault(0) + 1
                    shoppingList.selectNum = selectCount
                    selectedCardList[shoppingList.id] = shoppingList
                    bind.cbSel.isChecked = selectedCardList.containsKey(shoppingList.id)
                    bind.etSelNum.setText(selectCount.toString())
                    getSelLongNum()
                    showSelectAllList()
                    showAddAndMinus(
                        bind.ivAdd, bind.ivMinus,
                        shoppingList.onSale.getOrDefault(0),
                        shoppingList.selectNum.getOrDefault(0)
                    )
                    mViewModel.getTradeShoppingEdit(
                        shoppingList.id.toString(),
                        shoppingList.selectNum
                    )
                }
            }
            // Tapping the row or its checkbox toggles the id in selectedCardList. Disabled views
            // do not deliver clicks, so invalid or over-stock rows cannot be toggled here.
            onClick(R.id.rootItem, R.id.cbSel) {
                val shoppingList = getModel<CardTradeShoppingListModel>()
                val bind = getBinding<ItemShoppingCartBinding>()
                if (selectedCardList.containsKey(shoppingList.id))
                    selectedCardList.remove(shoppingList.id)
                else
                    selectedCardList[shoppingList.id] = shoppingList
                bind.cbSel.isChecked = selectedCardList.containsKey(shoppingList.id)
                getSelLongNum()
                showSelectAllList()
            }

        }


    }

    /**
     * Disables selection when the saved quantity num is greater than the stock onSale, and enables
     * it otherwise.
     */
    fun showShoppingOnSale(
        shoppingList: CardTradeShoppingListModel,
        bind: ItemShoppingCartBinding,
    ) {
        if (shoppingList.num > shoppingList.onSale) {
            bind.cbSel.setEnabled(false)
            bind.rootItem.setEnabled(false)
        } else {
            bind.cbSel.setEnabled(true)
            bind.rootItem.setEnabled(true)
        }
    }

    /**
     * Sets the icons and enabled states of the quantity buttons. Example: stock 5, selected 5
     * gives an active minus and a disabled plus; stock 5, selected 0 gives a disabled minus and an
     * active plus; stock 0 disables both whatever is selected.
     */
    fun showAddAndMinus(
        ivAdd: ImageView,
        ivMinus: ImageView,
        stockNum: Int,
        selectedNum: Int,
    ) {
        if (stockNum > 0) {
            if (selectedNum > 0) {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus)
                ivMinus.setEnabled(true)
            } else {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
                ivMinus.setEnabled(false)
            }

            if (stockNum > selectedNum) {
                ivAdd.setImageResource(R.drawable.ic_shopping_add)
                ivAdd.setEnabled(true)
            } else {
                ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
                ivAdd.setEnabled(false)
            }
        } else {
            ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
            ivMinus.setEnabled(false)
            ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
            ivAdd.setEnabled(false)
        }

    }

    /*
    是否展示全选按钮
     **/
    fun showSelectAllList() {
        // Counts the rows eligible for bulk selection with the same rule as the select-all click.
        // The box is checked only when that count is non-zero and equals the selection size, so an
        // empty cart leaves it unchecked.
        val size = mCardTradeShoppingListModel.filter { it.isValid == 3 && it.selectNum <= it.onSale }
        logE(size.size, "TagA")
        showSelectAllStatus(size.isNotEmpty() && selectedCardList.size == size.size)
    }

    /**
     *    计算已选数量和价格
     *
     */
    fun getSelLongNum() {
        // Rebuilt from scratch on every call by summing selectNum and selectNum times the parsed
        // price over the selection. Example: quantities 2 at 3.5 and 1 at 10 give 3 items and
        // 17.0, shown as "已选3件，共" and "¥17.0".
        mSelNum = 0
        mSelPrice = 0.0
        selectedCardList.forEach {
            mSelNum += it.value.selectNum
            mSelPrice = mSelPrice + (it.value.selectNum) * (it.value.price.toSafeDouble())
        }
        sumPriceDouble = DoubleUtils.round(mSelPrice, 2)
        logE(mSelNum, "TagA")
        logE(mSelNum, "TagA")
        mBind.tvSelNum.text = "已选" + mSelNum + "件，共"
        mBind.tvSelPrice.text = ("¥" + sumPriceDouble)
            .replaceSpan("¥") {
                AbsoluteSizeSpan(12, true)
            }


    }


    /**
     * Only sets the check state of cbCheck; it does not change the selection.
     */
    fun showSelectAllStatus(isSelected: Boolean) {
        updateSelectAllDrawable(isSelected)
    }

    private fun updateSelectAllDrawable(isSelected: Boolean) {
        mBind.cbCheck.isChecked = isSelected

    }


    /**
     * After confirmation, sets isDeleteAll and asks the view model to clear the cart. No result
     * observer for that request is registered here.
     */
    private fun showShoppingClear() {
        ConfirmDialog()
            .negative("取消")
            .positive("确定")
            .message("请确认是否清空购物车?")
            .negativeBackground(
                getResColor(R.color.bgF3F4F8),
                getDp(12)
            )
            .positiveBackground(
                getResColor(R.color.text01c1c2),
                getDp(12)
            ).positiveClick {
                isDeleteAll = true
                mViewModel.getTradeShoppingClear()

            }
            .show(supportFragmentManager)
    }

    /*
    清空失效
     **/
    fun showShoppingLoseClear(ids: String) {
        // Shows the confirmation for clearing invalid items. Only confirming sets isClearInvalid,
        // which the result observer requires before it reloads the list.
        ConfirmDialog()
            .negative("取消")
            .positive("确定")
            .message("请确认是否清空失效商品?")
            .negativeBackground(
                getResColor(R.color.bgF3F4F8),
                getDp(12)
            )
            .positiveBackground(
                getResColor(R.color.text01c1c2),
                getDp(12)
            ).positiveClick {
                isClearInvalid = true
                mViewModel.getTradeShoppingClearInvalid(ids)

            }
            .show(supportFragmentManager)
    }


    /**
     * Confirming removes the item from the selection and deletes it by id. Cancelling restores a
     * quantity of 1 and sets isDelete false, so that the watcher skips its next positive value.
     */
    fun showDeleteShop(shoppingList: CardTradeShoppingListModel, etSelNum: EditText) {
        ConfirmDialog()
            .message("请确定是否从购物车中移除该商品?")
            .positive("确定")
            .negative("取消")
            .positiveBackground(
                getResColor(R.color.text01c1c2),
                getDp(12)
            ).negativeBackground(
                getResColor(R.color.bgF3F4F8),
                getDp(12)
            ).positiveClick {
                // The selection change and the delete request run on the main dispatcher, so the
                // dialog callback returns at once.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // isDeleteOne must be true before the request so the delete observer
                        // reloads the list.
                        isDeleteOne = true
                        selectedCardList.remove(shoppingList.id)
                        mViewModel.getTradeShoppingDelete(shoppingList.id.toString())

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .negativeClick {
                // The model is reset to 1 before the text is set. If the watcher sees this text,
                // it consumes the isDelete flag instead of sending an edit.
                isDelete = false
                shoppingList.selectNum = 1
                etSelNum.setText(shoppingList.selectNum.getOrDefault(0).toString())

            }
            .show(supportFragmentManager)
    }


    /**
     * All view model result observers are registered here, with this activity as the lifecycle
     * owner.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each list result hides the loading indicator and switches between the empty layout and
        // the content, using the empty layout for both null and an empty list.
        mViewModel.getTradeShoppingListData.observe(this) {
            dismissLoadingExt()
            lifecycleScope.launch(Dispatchers.Main) {
                if (it.isNullOrEmpty()) {
                    mBind.mPageRefresh.showEmpty()
                } else {
                    mBind.mPageRefresh.showContent()
                }
                // The local list is rebuilt and the selection cleared on every load, so selections
                // never survive a reload or a tab switch.
                mCardTradeShoppingListModel.clear()
                if (it != null)
                    mCardTradeShoppingListModel.addAll(it)
                selectedCardList.clear()
                // The server quantity num is copied into selectNum, the field every control edits.
                // Ids of rows whose isValid is not 3 are appended to mInvalidProductIdList.
                mCardTradeShoppingListModel.forEach { model ->
                    model.selectNum = model.num.getOrDefault(0)
                    if (model.isValid != 3) {
                        mInvalidProductIdList.add(model.id)
                    }
                }
                // Totals and the select-all box are refreshed before the list is set, then the
                // pull-to-refresh animation is stopped.
                getSelLongNum()
                showSelectAllList()
                mBind.rvShopping.models = mCardTradeShoppingListModel
                mBind.mPageRefresh.finishRefresh()
            }

        }
        // An edit result only recomputes the totals from local state; the list is not reloaded.
        mViewModel.getTradeShoppingEditData.observe(this) {
            getSelLongNum()
        }
        // Delete results are ignored unless a delete was started here. Ids in mDeleteArr are
        // removed from the selection before a full reload of the current tab.
        mViewModel.getTradeShoppingDeleteData.observe(this) {
            if (!isDeleteOne) return@observe
            mDeleteArr.forEach {
                selectedCardList.remove(it)
            }


            showLoadingExt(txt = "数据加载中...")
            mViewModel.getTradeShoppingList(currPage)
            toast("删除成功")
        }
        // Same pattern for invalid clears: act only after a confirmed clear, then reload and show
        // a toast.
        mViewModel.getTradeShoppingClearInvalidData.observe(this) {
            if (!isClearInvalid) return@observe
            showLoadingExt(txt = "数据加载中...")
            mViewModel.getTradeShoppingList(currPage)
            toast("清空失效商品成功")
        }

    }

    /**
     * Any failed request hides the loading indicator and shows the error message as a toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        toast(loadStatus.errorMessage)
    }

    /**
     * No base toolbar is shown for this screen.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * The system bars are styled again on every resume, with a white navigation bar and dark
     * status bar icons.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

}
