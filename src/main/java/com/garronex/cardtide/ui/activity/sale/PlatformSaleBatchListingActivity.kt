/*
 * Lets the user pick several cards from a list passed in through the intent and forwards the
 * chosen ones to ProductBatchSaleActivity for batch listing. The full list is kept in
 * mPlatformSaleListModel and the picks in mSelectProductDetail. The row binder, the row click
 * handler and the select-all button all read or change that shared selection. After each change,
 * the select-all icon is redrawn from a size comparison, the count label is refreshed and the
 * affected rows are rebound so their checkboxes follow the selection.
 */
package com.garronex.cardtide.ui.activity.sale

import android.annotation.SuppressLint
import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityPlatformSaleBatchListingBinding
import com.garronex.cardtide.databinding.ItemCardSaleShoppingBinding
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

class PlatformSaleBatchListingActivity :
    BaseViewActivity<PlatformSaleViewModel, ActivityPlatformSaleBatchListingBinding>() {

    /**
     * Every card offered for selection; onCreate replaces it with the list from the intent extra.
     */
    var mPlatformSaleListModel = ArrayList<PlatformSaleListModel>()
    /**
     * Cards currently chosen, in tap order or, after select all, in list order; the contains and
     * remove checks rely on the model's equals.
     */
    private var mSelectProductDetail = arrayListOf<PlatformSaleListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the launching screen did not supply a list under this key.
        mPlatformSaleListModel =
            intent.getParcelableArrayListExtra<PlatformSaleListModel>("mPlatformSaleListModel")!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("批量上架", true) { finish() }
        }
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(tvCancelBatch, tvAllSel, tvBatchListing) {
                when (it.id) {
                    R.id.tvCancelBatch -> finish()

                    // An empty selection only shows a toast. Otherwise the selection is sent under
                    // the key mSelectProductDetail and this screen closes, so going back from the
                    // next screen does not return here.
                    R.id.tvBatchListing -> {
                        if (mSelectProductDetail.isEmpty()) {
                            "请选择卡牌".toast()
                            return@setOnclickNoRepeat
                        }
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("mSelectProductDetail", mSelectProductDetail)
                        toStartActivity(ProductBatchSaleActivity::class.java, bundle)
                        finish()
                    }

                    // Toggles on the sizes alone: if fewer than all cards are picked it selects
                    // every card, otherwise it clears. Example: with 5 cards and 2 picked, a tap
                    // picks all 5; a second tap clears to 0.
                    tvAllSel.id -> {
                        if (mPlatformSaleListModel.size != mSelectProductDetail.size) {
                            mSelectProductDetail.clear()
                            mSelectProductDetail.addAll(mPlatformSaleListModel)
                            showSelectAllStatus(true)
                        } else {
                            mSelectProductDetail.clear()
                            showSelectAllStatus(false)
                        }
                        getSelLongNum()
                        // A full rebind is needed because any row's checkbox may have changed.
                        rvShopping.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Swaps only the start drawable of the select-all label between the checked and unchecked
     * icons, both drawn at 16dp.
     */
    private fun showSelectAllStatus(isSelected: Boolean) {
        if (isSelected) mBind.tvAllSel.showCompoundDrawables(
            16.dp,
            16.dp,
            null,
            getResDrawable(R.drawable.ct_ic_address_check),
            null,
            null
        ) else mBind.tvAllSel.showCompoundDrawables(
            16.dp,
            16.dp,
            null,
            getResDrawable(R.drawable.ct_ic_address_uncheck),
            null,
            null
        )
    }


    private fun initList() {
        mBind.apply {
            rvShopping.linear().setup {
                addType<PlatformSaleListModel> { R.layout.item_card_sale_shopping }
                onBind {
                    val shopProductInfoModel = getModel<PlatformSaleListModel>()
                    val itemBind: ItemCardSaleShoppingBinding = getBinding()
                    itemBind.apply {
                        // Rows reuse the shopping item layout, so its quantity and price controls
                        // are hidden here.
                        ivAdd.gone()
                        ivMinus.gone()
                        etSelNum.gone()
                        tvShoppingPrice.gone()
                        tvShoppingName.text = shopProductInfoModel.cardTitle.getOrEmpty()
                        // Highlight the quality title that follows the card code
                        tvShoppingType.text = "${shopProductInfoModel.cardCode.getOrEmpty()} ${shopProductInfoModel.qualityTitle.getOrEmpty()}".replaceSpan(
                                " ${shopProductInfoModel.qualityTitle.getOrEmpty()}"
                            ) {
                                HighlightSpan(getResColor(R.color.text222222))
                            }
                        tvShopType.text = shopProductInfoModel.seriesTitle.getOrEmpty()
                        Glide.with(this@PlatformSaleBatchListingActivity)
                            .load(shopProductInfoModel.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivShopping)

                        val limitedNumber = shopProductInfoModel.limitedNumber
                        // The code label shows only when limitedNumber is exactly 1; otherwise it
                        // is made invisible, keeping its space rather than collapsing.
                        if (limitedNumber != null && limitedNumber == 1) {
                            tvCodeNum.text = shopProductInfoModel.limitedCardCode.getOrEmpty()
                            tvCodeNum.visible()
                        } else {
                            tvCodeNum.inVisible()
                        }
                        // Set on every bind from the selection list, so a recycled row does not
                        // keep its previous card's checkbox state.
                        cbSel.isChecked = mSelectProductDetail.contains(shopProductInfoModel)

                    }
                }
                // Tapping the checkbox or anywhere on the row toggles the card. Example: with 3
                // cards and 2 picked, picking the third makes the sizes equal and the select-all
                // icon turns checked.
                onClick(R.id.cbSel, R.id.rootItem) {
                    val model = getModel<PlatformSaleListModel>()
                    if (mSelectProductDetail.contains(model)) {
                        mSelectProductDetail.remove(model)
                    } else {
                        mSelectProductDetail.add(model)
                    }
                    if (mSelectProductDetail.size == mPlatformSaleListModel.size) {
                        showSelectAllStatus(true)
                    } else {
                        showSelectAllStatus(false)
                    }
                    getSelLongNum()
                    // Only this row is rebound; the count and select-all icon were already updated
                    // above.
                    notifyItemChanged(modelPosition)
                }

            }.models = mPlatformSaleListModel
        }

    }

    @SuppressLint("SetTextI18n")
    private fun getSelLongNum() {
        // Shows just the number of picked cards.
        mBind.tvSelNum.text = "${mSelectProductDetail.size}"
    }


    override fun onResume() {
        super.onResume()
        // Applied again on each resume: white navigation bar, dark status-bar text, and the
        // toolbar padded below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }

}
