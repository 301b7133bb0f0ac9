/*
 * Shows the items passed in through the intent, lets the user pick which ones to take off sale and
 * how many of each, and sends the picks as one batch cancel request. Each row's checkbox, quantity
 * field and plus and minus buttons change the item's selectNum. Picked items are kept in
 * selectedCardList, keyed by adapter position, and getSelLongNum rebuilds the shown total from
 * that map after every change. The batch button turns the picked items into PlatformSaleBatchModel
 * objects and, after a confirm dialog, hands them to the view model. A result from the observed
 * LiveData closes the screen.
 */
package com.garronex.cardtide.ui.activity.sale

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.ConfirmDialog
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityPlatformSaleBatchDeListBinding
import com.garronex.cardtide.databinding.ItemCardSaleShoppingBinding
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 批量下架
 */
class PlatformSaleBatchDeListActivity :
    BaseViewActivity<PlatformSaleViewModel, ActivityPlatformSaleBatchDeListBinding>() {
    /**
     * Running sum of selectNum over the selected items. getSelLongNum rebuilds it from zero each
     * time rather than adjusting it step by step.
     */
    private var mSelNum: Int = INITIAL_VALUE

    /**
     * The same list is the adapter's models, so a row that edits selectNum changes the very
     * objects that selectedCardList also holds.
     */
    var mPlatformSaleListModel = ArrayList<PlatformSaleListModel>()

    // Selected items keyed by their list position
    val selectedCardList = HashMap<Int, PlatformSaleListModel>()

    /**
     * Rebuilt on every batch click and kept as a field, so the dialog's positive click sends the
     * list from the most recent click.
     */
    private val mPlatformSaleBatchArrModel = ArrayList<PlatformSaleBatchModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present. A missing one makes the !! throw a NullPointerException here.
        mPlatformSaleListModel = intent.getParcelableArrayListExtra("mPlatformSaleListModel")!!
        // Every item starts at quantity 1, so picking three untouched items shows a total of 3.
        for (i in mPlatformSaleListModel) {
            i.selectNum = 1
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("批量下架", true) {
            finish()
        }
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvBatchDelist, mBind.tvCancelBatch, mBind.tvAllSel) { view ->
            when (view.id) {
                R.id.tvCancelBatch -> {
                    finish()
                }

                // Keys are positions 0 until size, so equal sizes means every row is selected. Any
                // smaller count selects all rows, and equal counts clear the map.
                mBind.tvAllSel.id -> {
                    if (mPlatformSaleListModel.size != selectedCardList.size) {
                        for ((index, element) in mPlatformSaleListModel.withIndex()) {
                            selectedCardList[index] = element
                        }
                        showSelectAllStatus(true)
                    } else {
                        selectedCardList.clear()
                        showSelectAllStatus(false)
                    }
                    // The total is recomputed and every row is rebound, so each checkbox picks up
                    // the new map contents.
                    getSelLongNum()
                    mBind.rvShopping.adapter?.notifyDataSetChanged()
                }

                mBind.tvBatchDelist.id -> {
                    mPlatformSaleBatchArrModel.clear()
                    // Any selected item with quantity 0 stops the whole submission with a toast.
                    // Nothing is sent, and the partly filled list is cleared again on the next
                    // click.
                    selectedCardList.values.forEach {
                        if (it.selectNum <= 0) {
                            toast("请选择数量")
                            return@setOnclickNoRepeat
                        }
                        val addShoppingCar = PlatformSaleBatchModel(
                            it.cardCode,
                            it.price,
                            it.selectNum,
                            it.limitedCardCode
                        )
                        mPlatformSaleBatchArrModel.add(addShoppingCar)
                    }
                    logE(mPlatformSaleBatchArrModel, "TagA")
                    // The list is empty only when no item is selected.
                    if (mPlatformSaleBatchArrModel.isNotEmpty()) {
                        showDialogConfirmCancel()
                    } else {
                        toast("请选择要下架的商品")
                    }
                }
            }
        }
    }

    private fun showDialogConfirmCancel() {
        ConfirmDialog().message(
            "请确认是取消寄售？", getResColor(R.color.text666666)
        ).negative("取消").positive("确定").negativeBackground(
            getResColor(R.color.bgF3F4F8), getDp(12)
        ).positiveBackground(
            getResColor(R.color.text01c1c2), getDp(12)
        ).positiveClick {
            // The outcome comes back through platformSaleBatchAllCancelData or through
            // onRequestError.
            mViewModel.platformSaleBatchAllCancel(mPlatformSaleBatchArrModel)
        }.show(supportFragmentManager)
    }

    /**
     * Swaps the checked or unchecked icon on the select-all label, at 16dp by 16dp.
     */
    fun showSelectAllStatus(selected: Boolean) {
        if (selected) {
            mBind.tvAllSel.showCompoundDrawables(
                getDp(16),
                getDp(16),
                null,
                getResDrawable(R.drawable.ct_ic_address_check),
                null,
                null
            )
        } else {
            mBind.tvAllSel.showCompoundDrawables(
                getDp(16),
                getDp(16),
                null,
                getResDrawable(R.drawable.ct_ic_address_uncheck),
                null,
                null
            )
        }

    }

    private fun initList() {
        mBind.rvShopping.linear().setup {
            addType<PlatformSaleListModel> { R.layout.item_card_sale_shopping }
            onBind {
                val model = getModel<PlatformSaleListModel>()
                val mBind = getBinding<ItemCardSaleShoppingBinding>()
                mBind.tvShoppingName.setText(model.cardTitle.getOrEmpty())
                // Joins the code and the quality title with a space. replaceSpan then looks up " "
                // plus the quality title and colours only that part.
                mBind.tvShoppingType.setText(
                    (model.cardCode.getOrEmpty() + " " + model.qualityTitle.getOrEmpty()).replaceSpan(
                        " " + model.qualityTitle.getOrEmpty()
                    ) {
                        HighlightSpan(getResColor(R.color.text222222))
                    })
                mBind.tvShopType.setText(model.seriesTitle.getOrEmpty())
                // Only the currency sign is shrunk to 12dp. The true argument makes the size
                // device-independent.
                mBind.tvShoppingPrice.setText("¥${model.price}".replaceSpan("¥") {
                    AbsoluteSizeSpan(12, true)
                })
                Glide.with(this@PlatformSaleBatchDeListActivity)
                    .load(model.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(mBind.ivShopping)
                // Only items with limitedNumber 1 show their limited code. Otherwise the view is
                // made invisible, and the layout space stays.
                if (model.limitedNumber == 1) {
                    mBind.tvCodeNum.setText(model.limitedCardCode.getOrEmpty())
                    mBind.tvCodeNum.visible()
                } else {
                    mBind.tvCodeNum.inVisible()
                }

                // Rows are recycled, so checkbox state comes from the map rather than from the
                // view.
                mBind.cbSel.isChecked = selectedCardList.containsKey(modelPosition)
                mBind.ivAdd.showAddAndMinus(
                    mBind.ivMinus,
                    model.total.getOrDefault(0),
                    model.selectNum.getOrDefault(0)
                )
                // Drop the watcher left over from the previous binding of this recycled view
                if (mBind.etSelNum.tag != null) {
                    // The tag holds the watcher added by the last binding. Without removing it,
                    // stale watchers would write into another row's model.
                    mBind.etSelNum.removeTextChangedListener((mBind.etSelNum.tag) as SimpleTextWatcher)
                }
                // The text is set after the old watcher is removed and before the new one is
                // added, so rebinding does not fire a change.
                mBind.etSelNum.setText(model.selectNum.getOrDefault(0).toString())
                mBind.etSelNum.clearFocus()
                val textWatchers = object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        // Only typing in a focused field is handled. The plus and minus buttons
                        // clear focus before their setText, so their changes are skipped here.
                        if (mBind.etSelNum.hasFocus()) {
                            val toEdit =
                                toEdit(mBind.etSelNum, s?.trim().toString())
                            // For example, typing "05" is collapsed by toEdit to "0", which sets
                            // the quantity to 0 and deselects the row.
                            if (toEdit == 0.toString()) {
                                model.selectNum = 0
                                selectedCardList.remove(modelPosition)
                                mBind.cbSel.isChecked = false
                            } else {
                                val text = mBind.etSelNum.text
                                val safeInt = text.toString().toSafeInt(0)
                                // Clamps to stock. Typing 12 with a total of 8 stores 8 and
                                // rewrites the field. That rewrite re-enters this watcher while
                                // focused, and 8 then passes the check.
                                if (safeInt > model.total.getOrDefault(0)) {
                                    model.selectNum = model.total.getOrDefault(0)
                                    mBind.etSelNum.setText(model.total.getOrDefault(0).toString())
                                } else {
                                    model.selectNum = safeInt
                                }
                                // Typing never selects a row. Only rows already in the map are
                                // refreshed.
                                if (selectedCardList.containsKey(modelPosition)) {
                                    selectedCardList[modelPosition] = model
                                }
                            }
                            getSelLongNum()
                            mBind.ivAdd.showAddAndMinus(
                                mBind.ivMinus,
                                model.total.getOrDefault(0),
                                model.selectNum.getOrDefault(0)
                            )
                        }
                    }
                }
                mBind.etSelNum.addTextChangedListener(textWatchers)
                mBind.etSelNum.tag = textWatchers

                // Decrements only while above zero. The total is refreshed only when the row is
                // selected.
                mBind.ivMinus.setOnClickListener {
                    mBind.etSelNum.clearFocus()
                    hideSoftInput(mBind.etSelNum)
                    var selNum = model.selectNum.getOrDefault(0)
                    if (selNum > 0) {
                        selNum -= 1
                        model.selectNum = selNum
                        if (selectedCardList.containsKey(modelPosition)) {
                            selectedCardList[modelPosition] = model
                            getSelLongNum()
                        }
                        mBind.etSelNum.setText("$selNum")
                        mBind.ivAdd.showAddAndMinus(
                            mBind.ivMinus,
                            model.total.getOrDefault(0),
                            model.selectNum.getOrDefault(0)
                        )
                    }
                }
                // Increments only while below the item's total, so the quantity never goes past
                // stock.
                mBind.ivAdd.setOnClickListener {
                    mBind.etSelNum.clearFocus()
                    hideSoftInput(mBind.etSelNum)
                    var selNum = model.selectNum.getOrDefault(0)
                    if (selNum < model.total.getOrDefault(0)) {
                        selNum += 1
                        model.selectNum = selNum
                        if (selectedCardList.containsKey(modelPosition)) {
                            selectedCardList[modelPosition] = model
                            getSelLongNum()
                        }
                        mBind.etSelNum.setText("$selNum")
                        mBind.ivAdd.showAddAndMinus(
                            mBind.ivMinus,
                            model.total.getOrDefault(0),
                            model.selectNum.getOrDefault(0)
                        )
                    }
                }
            }
            // A tap on the checkbox or anywhere on the row toggles membership in the map for that
            // position.
            onClick(R.id.cbSel, R.id.rootItem) {
                val model = getModel<PlatformSaleListModel>()
                val mBind = getBinding<ItemCardSaleShoppingBinding>()

                if (selectedCardList.containsKey(modelPosition)) {
                    selectedCardList.remove(modelPosition)
                } else {
                    selectedCardList[modelPosition] = model
                }
                getSelLongNum()
                mBind.cbSel.isChecked = selectedCardList.containsKey(modelPosition)
                // The select-all icon is checked only when every position is in the map.
                if (selectedCardList.size == mPlatformSaleListModel.size) {
                    showSelectAllStatus(true)
                } else {
                    showSelectAllStatus(false)
                }
            }
        }.models = mPlatformSaleListModel
    }

    // Collapses input with a leading zero (e.g. "05") to "0"
    fun toEdit(etPrice: EditText, str: CharSequence): String {
        val text = str.toString()
        // A lone "0" is left as is. Longer text that starts with 0 is replaced by "0", with the
        // cursor placed after it.
        if (text.startsWith(0.toString())) {
            val subSequence = text.trim { it <= ' ' }
            if (subSequence.length > 1) {
                etPrice.setText(0.toString())
                etPrice.setSelection(1)
            }
        }
        // Reads the field back so the caller sees any rewrite made above.
        return etPrice.text.toString()
    }

    /**
     * The receiver is the plus button. Zero stock disables both buttons. Otherwise minus is
     * enabled when the quantity is above 0, and plus when it is below stock. For example, stock 3
     * with quantity 3 enables minus and disables plus.
     */
    fun ImageView.showAddAndMinus(
        ivMinus: ImageView,
        stockNum: Int,
        selectedNum: Int
    ) {
        if (stockNum > 0) {
            if (selectedNum > 0) {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus)
                ivMinus.isEnabled = true
            } else {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
                ivMinus.isEnabled = false
            }
            if (stockNum > selectedNum) {
                this.setImageResource(R.drawable.ic_shopping_add)
                this.isEnabled = true
            } else {
                this.setImageResource(R.drawable.ic_shopping_add_s)
                this.isEnabled = false
            }
        } else {
            ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
            ivMinus.isEnabled = false
            this.setImageResource(R.drawable.ic_shopping_add_s)
            this.isEnabled = false
        }
    }

    /**
     * Called after every selection or quantity change. For example, selected items with quantities
     * 2 and 5 show 7.
     */
    fun getSelLongNum() {
        mSelNum = INITIAL_VALUE
        selectedCardList.values.forEach {
            mSelNum += it.selectNum.getOrDefault(0)
        }
        logE(mSelNum, "TagA")
        mBind.tvSelNum.setText(mSelNum.toString())
    }

    /**
     * Uses the given view's window token to dismiss the keyboard.
     */
    fun hideSoftInput(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // When the batch cancel result arrives, this toasts and closes the screen.
        mViewModel.platformSaleBatchAllCancelData.observe(this) {
            toast("批量下架成功")
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the batch cancel request are toasted here. Other request codes are left
        // to the base handling.
        when (loadStatus.requestCode) {
            "api/consignment/my_list/batchCancel" -> {
                toast(loadStatus.errorMessage)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: white navigation bar, dark status bar text, and the toolbar
        // placed below the status bar.
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.bgffffff)
            statusBarDarkFont(true, 0.2f)
            titleBar(mToolbar)
            init()
        }
    }
}
