/*
 * Collects the cards, source and quality for a warehouse-entry order, submits them, and then opens
 * the created order's detail page. Cards are picked on WarehousingSelListActivity, launched for a
 * result. The returned models land in mSelListArr, which feeds the RecyclerView, the total in
 * selNum() and the request built on confirm. Source and quality chips each act as a single-choice
 * group stored as label strings. The view-model's create-order result is observed in
 * onRequestSuccess, which navigates to the detail page and then resets the whole form.
 */
package com.garronex.cardtide.ui.activity.warehousing

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.WareHousingListModel
import com.garronex.cardtide.data.response.WareHousingSearchModel
import com.garronex.cardtide.databinding.ActivityWarehousingBinding
import com.garronex.cardtide.databinding.ItemWarehousingBinding
import com.garronex.cardtide.ui.activity.order.CardWareHousingOrderDetailActivity
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.logA
import my.ktx.helper.ext.setOnclick
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 入仓页面
 */
class WarehousingActivity : BaseViewActivity<WarehousingViewModel, ActivityWarehousingBinding>() {

    /**
     * Running total of selectNum across mSelListArr. It is only written by selNum(), which
     * recomputes it from scratch each time.
     */
    private var selNum = INITIAL_VALUE // 选中的卡牌总数
    /**
     * Filled by the address observer. It stays empty until the address request returns, and
     * confirm sends whatever value it holds.
     */
    private var addressId = ""
    /**
     * The same model objects are shown in the list, changed in place by the +/- buttons and
     * submitted on confirm, so a count change needs no copying back.
     */
    var mSelListArr = arrayListOf<WareHousingSearchModel>()
    /**
     * Kept in step with mSelListArr: rebuilt from it on return from the picker and trimmed when a
     * card's count drops to zero.
     */
    private var mSelIdListArr = arrayListOf<String>()//已选卡牌的ID

    /**
     * Scratch request body, rebuilt from mSelListArr on every confirm.
     */
    private var mWareHousingListModel = arrayListOf<WareHousingListModel>()
    /**
     * Empty means no source chosen, and confirm refuses to submit it; updateSourceUI puts it back
     * to empty.
     */
    var mSource: String = ""
    var mQuality: String = ""

    companion object {
        /**
         * Request code for the card picker; onActivityResult acts on it only together with result
         * code 2.
         */
        const val RESULT_CODE = 200//选择入仓卡牌请求码
        const val ADDRESS_RESULT_CODE = 100 // 地址返回码
        /**
         * Per-card count ceiling. It is also the default stockNum in showAddAndMinus, so the add
         * button disables at exactly this value.
         */
        const val MAX_ADD_NUM = 9999 //可入的最大的库存
        const val INITIAL_VALUE = 0 //数量初始值
    }


    /**
     * Returns false; the layout's own ivBack handles going back.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        initList()
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(ivBack, llSelEmpty, ivAddVertical, tvConfirm) {
                when (it.id) {
                    R.id.ivBack -> finish()

                    R.id.ivAddVertical, R.id.llSelEmpty -> {

                        // Opens the picker for a result, passing the ids already chosen.
                        toStartActivity(

                            this@WarehousingActivity,
                            WarehousingSelListActivity::class.java,
                            RESULT_CODE,
                            Bundle().apply {

                                // The key must match the one the picker reads.
                                putStringArrayList("mSelIdListArr", mSelIdListArr)
                            },//传递参数
                        )
                    }

                    R.id.tvConfirm -> {
                        // Checks run in order: cards, then source, then quality. The first failure
                        // shows one toast and returns, so nothing is sent.
                        if (mSelListArr.size == 0) {

                            toast("请选择入仓卡牌")
                            return@setOnclickNoRepeat
                        } else if (mSource.isEmpty()) {
                            toast("请选择来源")
                            return@setOnclickNoRepeat
                        } else if (mQuality.isEmpty()) {

                            toast("请选择品相")
                            return@setOnclickNoRepeat
                        }
                        // Cleared first so a repeated confirm does not append a second copy of
                        // every card.
                        mWareHousingListModel.clear()
                        // Each card becomes one request entry: a null qualityId or limitedCode is
                        // sent as "", and a null activeClass is sent as 0.
                        mSelListArr.forEach {
                            mWareHousingListModel.add(
                                WareHousingListModel(
                                    it.code, it.qualityId.getOrEmpty(),
                                    it.activeClass.getOrDefault(0),it.selectNum,it.limitedCode.getOrEmpty()
                                )
                            )
                        }
                        // The reply comes back through getWareHousingCreateOrderData, which is
                        // observed in onRequestSuccess.
                        mViewModel.getWareHousingCreateOrder(addressId, mSource, mQuality, mWareHousingListModel)
                    }
                }


            }

            // Two single-choice groups share one handler. Each branch repaints every chip in its
            // group, so exactly one chip per group shows the highlighted colours.
            setOnclick(
                tvSourceDrawCard, tvSourceSpotGoods, tvQualityNew,
                tvQualityOld, tvQualityLevelCard, tvQualityDamaged,
            ) { it ->

                when (it.id) {
                    // This source hides three quality chips, leaving only tvQualityNew.
                    // updateQualityUI then clears mQuality, so a quality picked on a now-hidden
                    // chip cannot be submitted.
                    R.id.tvSourceDrawCard -> {
                        tvSourceDrawCard.setTextColor(getResColor(R.color.textffffff))
                        tvSourceDrawCard.setBackgroundResource(R.drawable.shape_round_01c1c2_12)
                        tvSourceSpotGoods.setTextColor(getResColor(R.color.text222222))
                        tvSourceSpotGoods.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        mSource = "抽卡机直发"
                        gone(tvQualityOld)
                        gone(tvQualityLevelCard)
                        gone(tvQualityDamaged)
                        updateQualityUI()
                    }

                    // Shows all four quality chips again and still clears quality, so the user
                    // must choose it again after any source change.
                    R.id.tvSourceSpotGoods -> {
                        tvSourceDrawCard.setTextColor(getResColor(R.color.text222222))
                        tvSourceDrawCard.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvSourceSpotGoods.setTextColor(getResColor(R.color.textffffff))
                        tvSourceSpotGoods.setBackgroundResource(R.drawable.shape_round_01c1c2_12)
                        mSource = "现货"
                        visible(tvQualityOld)
                        visible(tvQualityLevelCard)
                        visible(tvQualityDamaged)
                        updateQualityUI()
                    }

                    // Each quality branch highlights its own chip, greys the other three and
                    // stores its label in mQuality.
                    R.id.tvQualityNew -> {
                        tvQualityNew.setTextColor(getResColor(R.color.textffffff))
                        tvQualityNew.setBackgroundResource(R.drawable.shape_round_01c1c2_12)
                        tvQualityOld.setTextColor(getResColor(R.color.text222222))
                        tvQualityOld.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityLevelCard.setTextColor(getResColor(R.color.text222222))
                        tvQualityLevelCard.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityDamaged.setTextColor(getResColor(R.color.text222222))
                        tvQualityDamaged.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        mQuality = "流通品相"
                    }

                    R.id.tvQualityOld -> {
                        tvQualityNew.setTextColor(getResColor(R.color.text222222))
                        tvQualityNew.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityOld.setTextColor(getResColor(R.color.textffffff))
                        tvQualityOld.setBackgroundResource(R.drawable.shape_round_01c1c2_12)
                        tvQualityLevelCard.setTextColor(getResColor(R.color.text222222))
                        tvQualityLevelCard.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityDamaged.setTextColor(getResColor(R.color.text222222))
                        tvQualityDamaged.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        mQuality = "有瑕疵"
                    }

                    R.id.tvQualityLevelCard -> {
                        tvQualityNew.setTextColor(getResColor(R.color.text222222))
                        tvQualityNew.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityOld.setTextColor(getResColor(R.color.text222222))
                        tvQualityOld.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityLevelCard.setTextColor(getResColor(R.color.textffffff))
                        tvQualityLevelCard.setBackgroundResource(R.drawable.shape_round_01c1c2_12)
                        tvQualityDamaged.setTextColor(getResColor(R.color.text222222))
                        tvQualityDamaged.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        mQuality = "评级卡"
                    }

                    R.id.tvQualityDamaged -> {
                        tvQualityNew.setTextColor(getResColor(R.color.text222222))
                        tvQualityNew.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityOld.setTextColor(getResColor(R.color.text222222))
                        tvQualityOld.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityLevelCard.setTextColor(getResColor(R.color.text222222))
                        tvQualityLevelCard.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
                        tvQualityDamaged.setTextColor(getResColor(R.color.textffffff))
                        tvQualityDamaged.setBackgroundResource(R.drawable.shape_round_01c1c2_12)
                        mQuality = "有损伤"
                    }
                }


            }
        }
    }


    /**
     * Greys all quality chips and clears mQuality without touching visibility. It is called on
     * every source change and after an order is created.
     */
    fun updateQualityUI() {
        mQuality = ""
        mBind.run {
            tvQualityNew.setTextColor(getResColor(R.color.text222222))
            tvQualityNew.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
            tvQualityOld.setTextColor(getResColor(R.color.text222222))
            tvQualityOld.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
            tvQualityLevelCard.setTextColor(getResColor(R.color.text222222))
            tvQualityLevelCard.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
            tvQualityDamaged.setTextColor(getResColor(R.color.text222222))
            tvQualityDamaged.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
        }
    }

    /**
     * Same reset for the source group. It is called only after an order is created.
     */
    private fun updateSourceUI() {
        mSource = ""
        mBind.run {
            tvSourceDrawCard.setTextColor(getResColor(R.color.text222222))
            tvSourceDrawCard.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
            tvSourceSpotGoods.setTextColor(getResColor(R.color.text222222))
            tvSourceSpotGoods.setBackgroundResource(R.drawable.shape_round_f3f3f3_12)
        }
    }


    /**
     * Binds the list with a single item type. Its data is supplied by setModels in
     * onActivityResult, not here.
     */
    private fun initList() {
        mBind.rvWareHousing.linear().setup {

            addType<WareHousingSearchModel>(R.layout.item_warehousing)
            onBind {

                    getBinding<ItemWarehousingBinding>().run {
                        val mItem = getModel<WareHousingSearchModel>()
                        // The count field is display-only; the count changes only through the +/-
                        // buttons below.
                        etSelNum.isEnabled = false

                        tvShoppingName.text = mItem.title.getOrEmpty()
                        // Highlights only the quality part of the line. With code "A1" and quality
                        // title "X", the text is "A1 X" and the span covers " X", whose leading
                        // space matches the separator.
                        tvShoppingType.text = "${mItem.code.getOrEmpty()} ${mItem.qualityTitle.getOrEmpty()}".replaceSpan(
                            " ${mItem.qualityTitle.getOrEmpty()}"
                        ) {
                            HighlightSpan(
                                getResColor(R.color.text222222)
                            )
                        }
                        // Each bind shows the count currently stored in the model.
                        etSelNum.setText("${mItem.selectNum}")

                        this@WarehousingActivity.let {
                            Glide.with(it)
                                .load(mItem.display.getOrEmpty().getNetUrl())
                                .placeholder(R.drawable.card_img_temp)
                                .into(ivShopping)
                            //如果有限定标签
                            if (mItem.limitedNumber.getOrDefault() == 1) {
                                visible(tvCodeNum)
                                tvCodeNum.text = mItem.limitedCode.getOrEmpty()
                            } else {
                                gone(tvCodeNum)
                            }
                            // Sets the initial button state from the model's current count against
                            // the default ceiling MAX_ADD_NUM.
                            showAddAndMinus(ivAdd, ivMinus, selectedNum = mItem.selectNum.getOrDefault(0))
                            ivMinus.setOnClickListener {

                                etSelNum.clearFocus()
                                // This local shadows the field of the same name. The selNum() call
                                // below still resolves to the method, because a local Int cannot
                                // be invoked.
                                val selNum = mItem.selectNum.getOrDefault(0)

                                // showAddAndMinus disables minus at a count of 0, so this normally
                                // runs with a count of at least 1.
                                if (selNum >= 0) {

                                    // Going from 1 to 0 removes the card from both lists and the
                                    // row from the adapter. This is the only way to deselect a
                                    // card on this screen.
                                    mItem.selectNum = selNum - 1
                                    etSelNum.setText("${mItem.selectNum}")
                                    if (mItem.selectNum == 0) {

                                        // Removal uses the model's equals, and the id list is
                                        // matched by string.
                                        mSelListArr.remove(mItem)
                                        mSelIdListArr.remove(mItem.id)

                                        notifyItemRemoved(modelPosition)
                                    }
                                    // Recomputes the total, and switches to the empty state if
                                    // this was the last card.
                                    selNum()
                                    showAddAndMinus(ivAdd, ivMinus, selectedNum = mItem.selectNum.getOrDefault(0))

                                }
                            }

                            // Adds one up to the ceiling. For example, 9998 becomes 9999, and then
                            // showAddAndMinus disables add because 9999 > 9999 is false.
                            ivAdd.setOnClickListener {

                                etSelNum.clearFocus()
                                val selNum = mItem.selectNum.getOrDefault(0)
                                if (selNum < MAX_ADD_NUM) {

                                    mItem.selectNum += 1
                                    etSelNum.setText("${mItem.selectNum}")
                                    showAddAndMinus(ivAdd, ivMinus, selectedNum = mItem.selectNum.getOrDefault(0))
                                    selNum()
                                }

                            }

                        }


                    }

            }

        }


    }


    /**
     * Derives both buttons' icon and enabled state from the count. With stockNum 0 or less, both
     * are disabled; otherwise minus needs selectedNum > 0 and add needs selectedNum < stockNum.
     */
    private fun showAddAndMinus(
        ivAdd: ImageView,
        ivMinus: ImageView,
        stockNum: Int = MAX_ADD_NUM,
        selectedNum: Int
    ) {
        if (stockNum > 0) {

            //减号
            if (selectedNum > 0) {

                // Count above zero: minus is active.
                ivMinus.setImageResource(R.drawable.ic_shopping_minus)
                ivMinus.isEnabled = true

            } else {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
                ivMinus.isEnabled = false
            }

            //加号
            if (stockNum > selectedNum) {

                // Still below stock: add is active.
                ivAdd.setImageResource(R.drawable.ic_shopping_add)
                ivAdd.isEnabled = true

            } else {
                ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
                ivAdd.isEnabled = false

            }



        } else {
            //减号
            ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
            // No stock: neither button can change the count.
            ivMinus.isEnabled = false

            //加号
            ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
            ivAdd.isEnabled = false


        }
    }

    /**
     * 计算选中的卡牌
     */
    fun selNum() {
        // Toggles between the empty prompt and the selected-list block, then re-sums the counts.
        mBind.run {

            // An empty selection shows llSelEmpty, which opens the picker just like ivAddVertical.
            if (mSelListArr.size == 0) {
                visible(llSelEmpty)
                gone(tvSelNum)
                gone(llSelList)
                tvSelectCtTitle.text = "请先添加入仓卡牌"
            } else {

                gone(llSelEmpty)
                visible(llSelList)
                visible(tvSelNum)
                tvSelectCtTitle.text = "入仓卡牌"
                // Reset before summing so repeated calls don't accumulate. Two cards with counts 2
                // and 3 give 5, and the span highlights the "5" plus the unit that follows it.
                selNum = 0
                mSelListArr.forEach {

                    selNum += it.selectNum
                }
                tvSelNum.text = "合计：${selNum}张".replaceSpan("${selNum}张") {
                    HighlightSpan(getResColor(R.color.textff4e44))
                }
            }
        }

    }

    /**
     * 数据成功回调
     */
    override fun onRequestSuccess() {
        // Registers both result observers; each one runs whenever its live data emits.
        super.onRequestSuccess()

        // Stores the address id used on confirm. It joins name and mobile, strips every "," from
        // the code, and strips only ", " (comma plus space) from the address.
        mViewModel.getWareHousingAddressData.observe(this) {
            addressId = it.id.getOrEmpty()
            mBind.run {
                tvAddressNamePhone.text = "${it.name.getOrEmpty()} ${it.mobile.getOrEmpty()}"
                tvAddressCode.text = "${it.code.getOrEmpty().replace(",", "")} ${
                    it.address.getOrEmpty().replace(", ", "")
                }"

            }

        }
        // Gets the new order id by serialising the response to JSON and reading its "id" field as
        // a string.
        mViewModel.getWareHousingCreateOrderData.observe(this) {
            var mCreateOrderId: String
            JsonParser.parseString(it.toJsonStr()).asJsonObject.apply {
                mCreateOrderId = get("id").asString
            }

            // Navigates to the order detail before the form is reset below.
            toStartActivity(
                CardWareHousingOrderDetailActivity::class.java, Bundle().apply {

                    putString("id", mCreateOrderId)
                },

                )
            // Resets the form: both chip groups are cleared, then both selection lists. selNum()
            // runs last so it sees the empty list and shows the empty prompt.
            updateQualityUI()
            updateSourceUI()
            mSelListArr.clear()
            mSelIdListArr.clear()
            selNum()
        }


    }

    /**
     * 失败回调
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Shows the error message carried by the failed request.
        toast(loadStatus.errorMessage)

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 2 from the picker is handled; any other result leaves the selection
        // unchanged.
        if (requestCode == RESULT_CODE && resultCode == 2) {

                // Returned cards are appended to the existing selection, and a missing extra adds
                // nothing. The id list is then rebuilt from the whole merged list.
                mSelListArr.addAll(data?.getParcelableArrayListExtra("selList") ?: arrayListOf())
                mSelIdListArr.clear()
                mSelListArr.forEach {

                    mSelIdListArr.add(it.id)
                }
                mSelIdListArr.logA("TagA")
                // Rebinds the list to the merged selection and refreshes every row.
                mBind.rvWareHousing.setModels(mSelListArr)
                mBind.rvWareHousing.adapter?.notifyDataSetChanged()
                // Updates the total and the empty or list visibility for the new selection.
                selNum()


        }
    }

    override fun onResume() {
        super.onResume()
        // The address is reloaded on every resume, so a change made on another screen shows up on
        // return. The bar styling is also reapplied each time.
        mViewModel.getWareHousingAddress()

        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
