/*
 * Shows a bottom popup sized to the screen that lists the user's card shopping cart, lets the user
 * select items, change quantities, remove items or clear the cart, and hands the selected items to
 * CardSaleShopConfirmActivity. Data comes from CardTradeViewModel. onCreate registers LiveData
 * observers, then asks for the list. The list observer refills mCardTradeShoppingListModel and
 * rebuilds the id-keyed selectedCardList. Row handlers change model.selectNum in place, update the
 * selection, recompute totals through getSelLongNum and send edits back to the view model. Boolean
 * flags set just before delete or clear requests decide which result observers react, and
 * dismissal resets them and detaches every observer.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.widget.dialog.ConfirmDialog
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.CardTradeShoppingListModel
import com.garronex.cardtide.databinding.CardSaleShoppingPopupBinding
import com.garronex.cardtide.databinding.ItemCardSaleShoppingBinding
import com.garronex.cardtide.ui.activity.orderconfirm.CardSaleShopConfirmActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.screenHeight
import my.ktx.helper.ext.screenWidth
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

/**
 * fragmentManager hosts every ConfirmDialog shown here; the onDismiss callback runs only after the
 * observers and flags have been cleared.
 */
@Deprecated("已废弃改为ShoppingCartActivity")
class CardSaleShoppingPopup(
    context: Context,
    private val fragmentManager: FragmentManager,
    val mViewModel: CardTradeViewModel,
    private val onDismiss: () -> Unit
) : BottomPopupView(context) {
    /**
     * Selected item count and unrounded total price, both rebuilt from scratch by getSelLongNum
     * and sent to the confirm screen.
     */
    private var mSelNum: Int = 0
    private var mSelPrice: Double = 0.0
    /**
     * Total rounded to two places, used only for the price label.
     */
    private var sumPriceDouble: Double = 0.0
    private lateinit var mBind: CardSaleShoppingPopupBinding

    /**
     * Backs the RecyclerView, since setModels receives this same instance. Each load clears and
     * refills it in place, so the row models and the entries in selectedCardList are the same
     * objects.
     */
    var mCardTradeShoppingListModel: ArrayList<CardTradeShoppingListModel>? = ArrayList()

    /**
     * Selected items keyed by item id, so selecting the same item twice leaves one entry. Values
     * share the list's model objects, so quantity changes made in rows show up in the totals
     * without re-inserting.
     */
    var selectedCardList = HashMap<Int, CardTradeShoppingListModel>()

    /**
     * ArrayList copy of the selection, needed because putParcelableArrayList only accepts an
     * ArrayList.
     */
    private var mSelectedCardList = ArrayList<CardTradeShoppingListModel>()

    var mInvalidProductIdList = ArrayList<Int>()
    /**
     * Read and set by the quantity watcher. While false, the first positive typed quantity only
     * sets it and is not submitted. The cancel branch of the removal dialog resets it.
     */
    var isDelete = false
    /**
     * isDeleteOne, isDeleteAll and isClearInvalid are set just before the matching request, and
     * the result observers ignore emissions while their flag is false. Only removeObservers clears
     * them again.
     */
    var isDeleteOne = false
    private var isDeleteAll = false
    private var isClearInvalid = false

    /**
     * mBind must be assigned before the following calls, because each of them reads it. Observers
     * are registered before initRefresh issues the first list request.
     */
    override fun onCreate() {
        super.onCreate()
        // A one-unit animation makes showing and hiding the popup effectively instant.
        popupInfo.animationDuration = 1
        popupInfo.maxWidth = screenWidth
        popupInfo.maxHeight = screenHeight
        popupInfo.popupWidth = screenWidth
        popupInfo.popupHeight = screenHeight
        val bind = CardSaleShoppingPopupBinding.bind(popupImplView).apply {
            mBind = this
        }
        onSuccessResult()
        initRefresh()
        initList()
        bind.tvClearShop.clickNoRepeat {
            showShoppingClear()
        }
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.tvClearInvalidGoods.clickNoRepeat {
            // Collects the ids of rows with isValid == 0 into a comma-separated string; for
            // example, invalid items 3 and 7 give "3,7". With no invalid rows, an empty string
            // still goes to the dialog.
            var invalidIds = ArrayList<String>()
            invalidIds.clear()

            mCardTradeShoppingListModel?.let { list ->
                for (item in list) {
                    if (item.isValid == 0) {
                        invalidIds.add(item.id.toString())
                    }
                }
            }
            showShoppingLoseClear(invalidIds.joinToString(","))
        }
        bind.tvAllSel.clickNoRepeat {
            // Toggles "select all". Selectable means valid and cart quantity (num) not above
            // stock. If the selection size differs from that count, every selectable item is
            // added; otherwise the selection is emptied. For example, with 4 selectable and 2
            // selected, all 4 become selected.
            if (mCardTradeShoppingListModel?.filter { it.isValid == 1 && it.num <= it.onSale }?.size != selectedCardList.size) {
                for (item in mCardTradeShoppingListModel!!) {
                    if (item.isValid == 1 && item.num <= item.onSale) {
                        selectedCardList[item.id] = item
                    }
                }
                showSelectAllStatus(true)
            } else {
                selectedCardList.clear()
                showSelectAllStatus(false)
            }
            getSelLongNum()
            // Rebinds every row so its checkbox reflects the changed map.
            bind.rvShopping.adapter?.notifyDataSetChanged()
        }
        bind.tvSettleAccount.clickNoRepeat {
            if (selectedCardList.isEmpty()) {
                "请选择购物车商品".toast()
                return@clickNoRepeat
            }
            // Map values come out in HashMap order, so the list sent on may not match the
            // on-screen order.
            mSelectedCardList.clear()
            selectedCardList.values.forEach {
                mSelectedCardList.add(it)
            }
            mSelectedCardList.logE("TagA")
            // Carries the selected models, their total count and the unrounded total price.
            val bundle = Bundle().apply {
                putParcelableArrayList("mSelectedCardList", mSelectedCardList)
                putInt("mSelNum", mSelNum)
                putDouble("mSelPrice", mSelPrice)
                putBoolean("isTrade", false)
            }
            toStartActivity(CardSaleShopConfirmActivity::class.java, bundle)
        }
    }


    /**
     * Pull-to-refresh reloads the whole list, and paging is turned off because the cart arrives in
     * one response. The empty layout set here is what showEmpty displays in the list observer.
     */
    private fun initRefresh() {
        mBind.apply {
            mPageRefresh.apply {
                setEmptyLayout(R.layout.ct_layout_empty)
                setEnableRefresh(true)
                setEnableLoadMore(false)
                onRefresh {
                    mViewModel.getTradeShoppingList()
                }
            }
        }
        // First load when the popup is created.
        mViewModel.getTradeShoppingList()
    }

    //初始化商品列表
    private fun initList() {
        mBind.apply {
            // onBind runs on every rebind of a recycled row, so every listener below is attached
            // again for the current model.
            rvShopping.linear().setup {
                addType<CardTradeShoppingListModel> { R.layout.item_card_sale_shopping }
                onBind {
                    val model: CardTradeShoppingListModel = getModel()
                    val item: ItemCardSaleShoppingBinding = getBinding()

                    item.apply {
                        tvShoppingName.text = model.title.getOrEmpty()
                        //品质名称高亮显示
                        tvShoppingType.text =
                            (model.cardCode.getOrEmpty() + " " + model.qualityTitle.getOrEmpty()).replaceSpan(
                                " " + model.qualityTitle.getOrEmpty()
                            ) {
                                HighlightSpan(getResColor(R.color.text222222))
                            }
                        tvInventory.text =
                            "库存：" + model.onSale.getOrDefault(
                                0
                            ).toString()
                        tvShopType.text =
                            model.seriesTitle.getOrEmpty()
                        tvShoppingPrice.text =
                            ("¥" + model.price.getOrEmpty()).replaceSpan(
                                "¥"
                            ) {
                                AbsoluteSizeSpan(12, true)
                            }
                        Glide.with(this@CardSaleShoppingPopup)
                            .load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivShopping)

                        // Invalid items are dimmed, cannot be selected and lose their quantity
                        // controls. Only valid rows go through the stock check and get their
                        // checkbox state from the selection.
                        if (model.isValid == 0) {//失效状态
                            rootItem.alpha = 0.5f
                            ivAdd.isEnabled = false
                            cbSel.isEnabled = false
                            rootItem.isEnabled = false
                            ivMinus.inVisible()
                            ivAdd.inVisible()
                            etSelNum.inVisible()
                            tvLoseEffectiveness.visible()
                        } else {
                            rootItem.alpha = 1f
                            ivAdd.isEnabled = true
                            cbSel.isEnabled = true
                            rootItem.isEnabled = true
                            ivMinus.visible()
                            ivAdd.visible()
                            etSelNum.visible()
                            tvLoseEffectiveness.gone()
                            // May then disable selection again if the cart quantity exceeds the
                            // stock.
                            showShoppingOnSale(model, item)
                            cbSel.isChecked = selectedCardList.containsKey(model.id)
                        }
                        //显示限定编号
                        if (model.limitedCardCode == "") {
                            tvInventory.visible()
                            tvCodeNum.inVisible()
                        } else {
                            tvCodeNum.text = model.limitedCardCode.getOrEmpty()
                            tvInventory.inVisible()
                            tvCodeNum.visible()
                        }
                        //初始化加减按钮
                        showAddAndMinus(
                            item.ivAdd,
                            item.ivMinus,
                            model.onSale.getOrDefault(0),
                            model.selectNum.getOrDefault(0)
                        )
                        //移除监听之前的监听避免冲突
                        if (etSelNum.tag != null) {
                            etSelNum.removeTextChangedListener(etSelNum.tag as SimpleTextWatcher)
                        }
                        // Without focus, the new watcher ignores changes, so clearing focus also
                        // keeps the setText below from counting as user input.
                        etSelNum.clearFocus()
                        etSelNum.setText(
                            model.selectNum.getOrDefault(0).toString()
                        )

                        //数值输入框监听
                        val textWatcher = object : SimpleTextWatcher() {
                            // Reacts only while the field has focus, that is, to typing. Above
                            // stock, the value is clamped. For example, with stock 5, typing 8
                            // sets selectNum and the text to 5. That setText runs this watcher
                            // again, and 5 then goes through the positive branch.
                            override fun afterTextChanged(s: Editable?) {
                                if (etSelNum.hasFocus()) {
                                    val num = etSelNum.text.toString().toSafeInt()
                                    if (num > model.onSale.getOrDefault(0)) {//输入值大于库存时
                                        model.selectNum = model.onSale.getOrDefault(0)
                                        etSelNum.setText(model.onSale.getOrDefault(0).toString())
                                        item.cbSel.isEnabled = true
                                        item.rootItem.isEnabled = true
                                        item.tvInsufficientStock.gone()
                                        selectedCardList[model.id] = model
                                        mViewModel.getTradeShoppingEdit(model.id.toString(), model.selectNum)
                                    } else if (num > 0) {//输入值大于0时
                                        model.selectNum = num
                                        // Re-enables selection based on the cart quantity num, not
                                        // on the typed value.
                                        if (model.num < model.onSale) {
                                            item.cbSel.isEnabled = true
                                            item.rootItem.isEnabled = true
                                            item.tvInsufficientStock.gone()
                                        }
                                        if (isDelete) {
                                            selectedCardList[model.id] = model
                                            mViewModel.getTradeShoppingEdit(model.id.toString(), model.selectNum)
                                        } else {
                                            //未置位时只置位标记，本次变化不提交
                                            isDelete = true
                                            return
                                        }
                                    } else if (num == 0) {
                                        // Zero asks for removal and returns before any totals or
                                        // edits. Confirming deletes the item, and cancelling
                                        // restores 1.
                                        showDeleteShop(model, etSelNum)
                                        return
                                    }
                                    // Shared tail for the clamp and submitted branches: refreshes
                                    // totals, the "select all" icon, this row's checkbox and the
                                    // plus/minus buttons.
                                    getSelLongNum()
                                    showSelectAllList()
                                    item.cbSel.isChecked = selectedCardList.containsKey(model.id)
                                    item.run { showAddAndMinus(item.ivAdd, item.ivMinus, model.onSale.getOrDefault(0), model.selectNum.getOrDefault(0)) }
                                }

                            }
                        }
                        etSelNum.addTextChangedListener(textWatcher)
                        etSelNum.tag = textWatcher
                        //减按钮值减一
                        ivMinus.setOnClickListener {
                            etSelNum.clearFocus()
                            hideSoftInput(etSelNum)
                            var num = model.selectNum.getOrDefault(0)
                            if (num > 0) {
                                // A quantity above stock snaps down to the stock instead of
                                // decrementing; for example, 7 with stock 5 becomes 5. Otherwise
                                // the quantity drops by one.
                                if (num > model.onSale) {
                                    num = model.onSale
                                    item.cbSel.isEnabled = true
                                    item.rootItem.isEnabled = true
                                    item.tvInsufficientStock.gone()
                                } else {
                                    num--
                                }
                                model.selectNum = num
                                // Reaching 0 opens the removal dialog without sending an edit.
                                if (model.selectNum == 0) {
                                    showDeleteShop(model, etSelNum)
                                    return@setOnClickListener
                                }
                                selectedCardList[model.id] = model
                                item.cbSel.isChecked = selectedCardList.containsKey(model.id)
                                etSelNum.setText(num.toString())
                                getSelLongNum()
                                showSelectAllList()
                                //根据商品库存和选中数量判断加减按钮是否可用
                                item.run { showAddAndMinus(item.ivAdd, item.ivMinus, model.onSale.getOrDefault(0), model.selectNum.getOrDefault(0)) }
                                mViewModel.getTradeShoppingEdit(model.id.toString(), model.selectNum)
                            }
                        }
                        //加按钮值加一
                        item.ivAdd.clickNoRepeat {
                            etSelNum.clearFocus()
                            hideSoftInput(etSelNum)
                            var num = model.selectNum.getOrDefault(0)
                            num++
                            model.selectNum = num
                            selectedCardList[model.id] = model
                            item.cbSel.isChecked = selectedCardList.containsKey(model.id)
                            etSelNum.setText(num.toString())
                            getSelLongNum()
                            showSelectAllList()
                            item.run { showAddAndMinus(item.ivAdd, item.ivMinus, model.onSale.getOrDefault(0), model.selectNum.getOrDefault(0)) }
                            mViewModel.getTradeShoppingEdit(model.id.toString(), model.selectNum)
                        }
                    }
                }
                // Row and checkbox clicks both toggle membership. Invalid and over-stock rows have
                // these views disabled, so their clicks do not arrive here.
                onClick(R.id.rootItem, R.id.cbSel) {
                    val model: CardTradeShoppingListModel = getModel()
                    var item: ItemCardSaleShoppingBinding = getBinding()
                    if (selectedCardList.containsKey(model.id)) {
                        selectedCardList.remove(model.id)
                    } else {
                        selectedCardList[model.id] = model
                    }
                    item.cbSel.isChecked = selectedCardList.containsKey(model.id)
                    getSelLongNum()
                    showSelectAllList()
                }
            }
        }
    }

    //库存不足时禁用选择
    private fun showShoppingOnSale(
        model: CardTradeShoppingListModel,
        item: ItemCardSaleShoppingBinding
    ) {
        // Compares the stored cart quantity num with stock, not the edited selectNum.
        if (model.num > model.onSale) {
            item.cbSel.isEnabled = false
            item.rootItem.isEnabled = false
            item.tvInsufficientStock.visible()
        } else {
            item.cbSel.isEnabled = true
            item.rootItem.isEnabled = true
            item.tvInsufficientStock.gone()
        }
    }

    //根据商品库存和选中数量判断加减按钮是否可用
    private fun showAddAndMinus(ivAdd: ImageView, ivMinus: ImageView, stockNum: Int, selectedNum: Int) {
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

    //根据选中的商品数量更新全选状态
    private fun showSelectAllList() {
        // Treats "select all" as on when the selection size equals the number of valid, in-stock
        // items. An empty or null list always shows it off.
        val filter = mCardTradeShoppingListModel?.filter { it.isValid == 1 && it.num <= it.onSale }
        filter?.size.logE("TagA")
        if (filter.isNullOrEmpty()) {
            showSelectAllStatus(false)
        } else {
            if (selectedCardList.size == filter.size) {
                showSelectAllStatus(true)
            } else {
                showSelectAllStatus(false)
            }
        }
    }

    //获取已选中商品的总件数和总金额
    fun getSelLongNum() {
        mSelNum = 0
        mSelPrice = 0.0
        selectedCardList.values.forEach {
            mSelNum += it.selectNum
            mSelPrice += it.selectNum * it.price.toSafeDouble()
        }
        sumPriceDouble = DoubleUtils.round(mSelPrice, 2)
        mSelNum.logE("TagA")
        mSelNum.logE("TagA")
        mBind.apply {
            tvTotalNum.text = "共${mSelNum}件"
            tvTotalPrice.text = "¥$sumPriceDouble"
        }
    }

    /**
     * Single entry point for the "select all" icon state, used by every path that changes the
     * selection.
     */
    private fun showSelectAllStatus(isSelected: Boolean) {
        updateSelectAllDrawable(isSelected)
    }

    //根据是否选中选中全选所使用的选中状态图片
    private fun updateSelectAllDrawable(isSelected: Boolean) {
        // Picks the checked or unchecked icon and draws it 16dp square beside the label.
        val drawableRes = if (isSelected) {
            R.drawable.ct_ic_address_check
        } else {
            R.drawable.ct_ic_address_uncheck
        }
        mBind.tvAllSel.also { tv ->
            tv.showCompoundDrawables(
                16.dp,
                16.dp,
                null,
                getResDrawable(drawableRes),
                null,
                null
            )
        }

    }

    //点击清空购物车弹窗
    private fun showShoppingClear() {
        ConfirmDialog()
            .negative("取消")
            .positive("确定")
            .message("请确认是否清空购物车?")
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .positiveClick {
                // Set before the request so the clear observer acts on its result.
                isDeleteAll = true
                mViewModel.getTradeShoppingClear()
            }
            .show(fragmentManager)
    }

    //点击清空失效商品弹窗
    private fun showShoppingLoseClear(ids: String) {
        ConfirmDialog()
            .negative("取消")
            .positive("确定")
            .message("请确认是否清空失效商品?")
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .positiveClick {
                // Same gating as clearing the cart, for the invalid-items result observer.
                isClearInvalid = true
                mViewModel.getTradeShoppingClearInvalid(ids)
            }
            .show(fragmentManager)
    }

    //删除该商品弹框
    private fun showDeleteShop(model: CardTradeShoppingListModel, etSelNum: EditText) {
        // Shown when a quantity reaches 0 by typing or by the minus button.
        ConfirmDialog()
            .message("请确定是否从购物车中移除该商品?")
            .positive("确定")
            .negative("取消")
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveClick {
                this.lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        isDeleteOne = true
                        // Drops the item from the selection before the request. The delete
                        // observer then reloads the list, which rebuilds the selection.
                        selectedCardList.remove(model.id)
                        mViewModel.getTradeShoppingDelete(model.id.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.negativeClick {
                // Cancelling restores the quantity to 1. If the field still has focus, this
                // setText runs the watcher, and with isDelete now false it only sets the flag
                // without submitting.
                isDelete = false
                model.selectNum = 1
                etSelNum.setText(
                    model.selectNum.getOrDefault(0).toString()
                )
            }
            .show(fragmentManager)
    }


    /**
     * Registers all five observers against this popup's lifecycle. removeObservers detaches the
     * same five on dismiss.
     */
    private fun onSuccessResult() {
        mViewModel.getTradeShoppingListData.observe(this) {
            mBind.apply {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (it.isNullOrEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    // Refilled in place because the adapter holds this same list instance.
                    mCardTradeShoppingListModel?.clear()
                    it?.let { it1 -> mCardTradeShoppingListModel?.addAll(it1) }
                    // Each load discards the previous selection. Every valid item's selectNum is
                    // reset to its cart quantity, and the item is selected unless that quantity
                    // exceeds stock, so manual deselection does not survive a reload.
                    selectedCardList.clear()



                    //选出所有有效的商品进行默认全选
                    mCardTradeShoppingListModel?.let { list ->
                        for (item in list) {
                            if (item.isValid == 1) {
                                item.selectNum = item.num.getOrDefault(0)
                                if (item.num > item.onSale) {
                                    selectedCardList.remove(item.id)
                                } else {
                                    selectedCardList[item.id] = item
                                }
                            } else {//失效商品在全选里不显示
                                // Ids are appended on every load, and this list is never cleared.
                                mInvalidProductIdList.add(item.id)
                                selectedCardList.remove(item.id)
                            }
                        }
                    }
                    getSelLongNum()
                    showSelectAllList()
                    rvShopping.setModels(mCardTradeShoppingListModel)
                    // Ends the pull-to-refresh indicator whether the list was empty or not.
                    mPageRefresh.finishRefresh()
                }
            }
        }

        // An edit result only recomputes totals; the list is not reloaded.
        mViewModel.getTradeShoppingEditData.observe(this) {
            getSelLongNum()
        }
        // After a confirmed clear, the selection and totals are reset at once, then the list
        // reloads.
        mViewModel.getTradeShoppingClearData.observe(this) {
            if (!isDeleteAll) return@observe
            selectedCardList.clear()
            showSelectAllStatus(false)
            getSelLongNum()
            mViewModel.getTradeShoppingList()
            "清空购物车成功".toast()
        }
        // Delete and clear-invalid results reload the list, whose observer rebuilds the selection
        // and totals.
        mViewModel.getTradeShoppingDeleteData.observe(this) {
            if (!isDeleteOne) return@observe
            mViewModel.getTradeShoppingList()
            "删除成功".toast()
        }
        mViewModel.getTradeShoppingClearInvalidData.observe(this) {
            if (!isClearInvalid) return@observe
            mViewModel.getTradeShoppingList()
            "清空失效商品成功".toast()
        }
    }

    /**
     * Resets every request flag, detaches the five observers and dismisses the popup's dialog,
     * first clearing its dismiss listener, then drops the reference.
     */
    private fun removeObservers() {
        isDelete = false
        isDeleteOne = false
        isDeleteAll = false
        isClearInvalid = false
        mViewModel.getTradeShoppingListData.removeObservers(this)
        mViewModel.getTradeShoppingEditData.removeObservers(this)
        mViewModel.getTradeShoppingClearData.removeObservers(this)
        mViewModel.getTradeShoppingDeleteData.removeObservers(this)
        mViewModel.getTradeShoppingClearInvalidData.removeObservers(this)
        dialog?.run {
            dismiss()
            setOnDismissListener(null)
        }
        dialog = null
    }

    /**
     * Cleanup runs before the external callback, so the caller sees a popup with no live
     * observers.
     */
    override fun onDismiss() {
        super.onDismiss()
        removeObservers()
        onDismiss.invoke()
    }

    /**
     * 隐藏虚拟输入
     */
    fun hideSoftInput(view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

    /**
     * Layout inflated into popupImplView, which onCreate binds to CardSaleShoppingPopupBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.card_sale_shopping_popup
    }


}
