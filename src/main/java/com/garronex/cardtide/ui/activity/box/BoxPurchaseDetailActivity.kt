/*
 * Shows the purchase details for one box. It reads an id from the intent extras, starts a detail
 * request and a goods-list request through the view model, and fills the header and a horizontal
 * goods list when their LiveData emits. The detail result is kept in mCardDrawDetailModel and
 * detailContent. The detail popup and the buy button do nothing until that result has arrived,
 * while the probability popup falls back to empty notes. A loading dialog is shown before the
 * requests and closed by the detail result or by a request error.
 */
package com.garronex.cardtide.ui.activity.box

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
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
import com.garronex.cardtide.app.widget.popup.BoxDetailBottomPopup
import com.garronex.cardtide.app.widget.popup.BoxProbabilityPopup
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewHorizontalDecoration
import com.garronex.cardtide.data.response.BoxGoodsModel
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.databinding.ActivityBoxPurchaseDetailBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**盲盒购买详情*/
class BoxPurchaseDetailActivity : BaseViewActivity<BoxViewModel, ActivityBoxPurchaseDetailBinding>() {

    /**
     * Stays null until the detail LiveData emits, and the detail popup and the buy button check it
     * before acting.
     */
    private var mCardDrawDetailModel: CardDrawDetailModel? = null

    /**
     * Holds the product details text shown by the bottom popup, and stays empty until the detail
     * result arrives.
     */
    private var detailContent: String = ""

    private var activePeriod: String = ""

    private var id: String = ""


    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {

        // Extras that are absent fall back to empty strings through getOrEmpty.
        activePeriod = intent.extras?.getString("activePeriod").getOrEmpty()
        id = intent.extras?.getString("id").getOrEmpty()

        // The adapter is set up before the requests start, so setModels in the goods observer has
        // an adapter to fill.
        initList()
        // Only the detail observer or onRequestError closes this dialog, and the goods-list result
        // does not.
        showLoadingExt("数据加载中...")

        mViewModel.getBoxDetail(id)
        mViewModel.getBoxGoodsList(id)
    }

    private fun initList() {
        mBind.tvBoxDetailInfoShow.showCompoundDrawables(14.dp, 14.dp, null, getResDrawable(R.drawable. ic_box_p_detail_arrow), null,null)

        mBind.rvBoxDetailList.linear(RecyclerView.HORIZONTAL).setup {

            addType<BoxGoodsModel>(R.layout.item_box_detail)

            onBind {
                val item = getModel<BoxGoodsModel>()

                val ivBoxImg = findView<ImageView>(R.id.ivBoxImg)
                // Each item shows the placeholder drawable while its display image loads.
                Glide.with(this@BoxPurchaseDetailActivity)
                    .load(item.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivBoxImg)

            }
        }
        mBind.rvBoxDetailList.addItemDecoration(RecycleViewHorizontalDecoration(5.dp, 10.dp))
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        mBind.ivBack.setOnClickListener {
            finish()
        }

        // 抽卡详情
        mBind.llBoxDetailInfoBtn.clickNoRepeat {
            // Taps made before the detail result arrives are ignored.
            if (mCardDrawDetailModel != null) {
                showBoxDetailPopup()
            }
        }

        mBind.ivBuyBtn.clickNoRepeat {
            mCardDrawDetailModel?.let {
                val bundle = Bundle()
                // The model goes into the bundle whole under the key "mCardDrawDetailModel", so
                // the order screen must read that same key.
                bundle.putSerializable("mCardDrawDetailModel", it)
                toStartActivity(BoxOrderConfirmActivity::class.java, bundle)
            }
        }

        mBind.ivBoxProbability.clickNoRepeat {
            // Before the detail loads, this opens the popup with empty notes.
            showBoxProbabilityPopup(mCardDrawDetailModel?.purchaseNotes.getOrEmpty())
        }
    }

    private fun showBoxProbabilityPopup(purchaseNotes: String) {
        XPopup.Builder(this@BoxPurchaseDetailActivity)
            .asCustom(BoxProbabilityPopup(this@BoxPurchaseDetailActivity, purchaseNotes))
            .show()
    }

    private fun showBoxDetailPopup() {
        XPopup.Builder(this@BoxPurchaseDetailActivity)
            .enableDrag(false)
            .asCustom(BoxDetailBottomPopup(this@BoxPurchaseDetailActivity, detailContent.getOrEmpty()))
            .show()
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        mViewModel.getBoxDetailData.observe(this) {

            dismissLoadingExt()

            mCardDrawDetailModel = it

            detailContent = it.productDetails.getOrEmpty()

            mBind.tvTitle.text = it.title.getOrEmpty()
            // A price that is null, empty or the literal text "null" is shown as "0.00". For
            // example, title "A" with price "12.5" displays "A", a line break and "¥12.5/抽". The
            // same price expression is written three times so that each replaceSpan search string
            // matches the displayed suffix exactly, and changing only one copy would stop that
            // span from applying.
            mBind.tvSubTitle.text =
                "${it.title.getOrEmpty()}\n¥${if (it.price.isNullOrEmpty() || it.price == "null") {
                    "0.00"
                } else {
                    it.price
                }}/抽".replaceSpan("¥${if (it.price.isNullOrEmpty() || it.price == "null") {
                    "0.00"
                } else {
                    it.price
                }}/抽") {
                    // Sets the price suffix to size 20, with true meaning the size is in dip
                    // rather than pixels.
                    AbsoluteSizeSpan(20, true)
                }.replaceSpan("¥${if (it.price.isNullOrEmpty() || it.price == "null") {
                    "0.00"
                } else {
                    it.price
                }}/抽") {
                    // After the size span, the same suffix is made bold.
                    HighlightSpan(null, Typeface.DEFAULT_BOLD)
                }
            // Wraps the subhead in full-width parentheses.
            mBind.tvBoxNum.text = "（" + it.subhead.getOrEmpty() + "）"

            Glide.with(this)
                .load(it.mysteryBoxModel.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(mBind.ivBoxImg)
        }

        mViewModel.getBoxGoodsListData
            .observe(this) {
                // Each emission replaces the whole list.
                mBind.rvBoxDetailList.setModels(it)
            }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        // Shows the error message from the failed request as a toast.
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        // The bar styling runs on every resume, so it is set again when the user returns from the
        // order screen.
        ImmersionBar.with(this@BoxPurchaseDetailActivity)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

}
