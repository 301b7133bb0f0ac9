/*
 * Shows a purchase order's tiered-price snapshot, using the order detail passed in the launching
 * Intent. The total fee from that detail is shown as soon as the view is built, and its order
 * number is used to request the snapshot. Each onResume asks the view model for the snapshot, and
 * the observer registered in onRequestSuccess fills the summary counts and hands the tiers to the
 * list, whose rows initList binds. Request errors appear as a toast.
 */
package com.garronex.cardtide.ui.activity.purchase

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.data.response.PurchaseOrderDetailModel
import com.garronex.cardtide.data.response.PurchasePriceSnapShotModel
import com.garronex.cardtide.databinding.ActivityPurchasePriceSnapshotBinding
import com.garronex.cardtide.databinding.ItemPurchaseOrderNowBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class PurchasePriceSnapshotActivity : BaseViewActivity<PurchaseViewModel, ActivityPurchasePriceSnapshotBinding>() {

    /**
     * Nullable because the Intent may carry no such extra; every read goes through a safe call.
     */
    private var mPurchaseOrderDetailModel: PurchaseOrderDetailModel? = null
    override fun showToolBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the field is already set when the base-class setup runs.
        mPurchaseOrderDetailModel =
            intent.getSerializableExtra("mPurchaseOrderDetailModel") as PurchaseOrderDetailModel?
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.tvGoodsPrice.text =
            "${mPurchaseOrderDetailModel?.totalFee.getOrEmpty()}元".replaceSpan("元") {
                HighlightSpan(getResColor(R.color.text222222))
            }.replaceSpan("元") { AbsoluteSizeSpan(12, true) }
        initList()
    }

    private fun initList() {
        mBind.rvNow.linear().setup {
            addType<PurchasePriceSnapShotModel.PurchasePriceLadder>(R.layout.item_purchase_order_now)
            onBind {
                val model = getModel<PurchasePriceSnapShotModel.PurchasePriceLadder>()
                val bind = getBinding<ItemPurchaseOrderNowBinding>()
                bind.tvNum.text = "${model.min}-${model.max}"
                bind.tvPrice.text = model.price.getOrEmpty()
                // "1000000" is the marker onRequestSuccess writes in place of an empty max, so
                // that tier reads as "min-上限".
                if (model.max == "1000000") {
                    bind.tvNum.text = "${model.min}-上限"
                }
                bind.tvTotal.text = model.amount.getOrEmpty()
                // When extra is 0, only num is shown. When num is 0, only extra is shown,
                // highlighted. Otherwise num 3 and extra 2 show "3+2" with "+2" highlighted.
                if (model.extra == 0) {
                    bind.tvBuyNum.text = model.num.toString()
                } else {
                    if (model.num == 0) {
                        bind.tvBuyNum.text = "${model.extra}".replaceSpan("${model.extra}") {
                            HighlightSpan(getResColor(R.color.text01c1c2))
                        }
                    } else {
                        bind.tvBuyNum.text =
                            "${model.num}+${model.extra}".replaceSpan("+${model.extra}") {
                                HighlightSpan(getResColor(R.color.text01c1c2))
                            }
                    }

                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getPurchaseDetailSnapData.observe(this) {
            var priceCount = 0
            // Tiers (2,1) and (5,0) give "8件". The empty max is replaced before setModels, so the
            // row binder sees the marker.
            for (i in it.priceLadder) {
                // Both num and extra are summed into tvSelNum.
                priceCount += i.num + i.extra
                 // An empty max marks the open-ended top tier
                 if (i.max==""){
                     i.max="1000000"

                 }
            }
            mBind.tvSelNum.text = "${priceCount}件"
            mBind.tvTieredPricing.text = "当前商品有${it.priceLadder.size}个阶梯价"
            mBind.tvNum.text = "${it.history}件"
            mBind.rvNow.setModels(it.priceLadder)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the snapshot is fetched again each time the screen returns.
        mViewModel.getPurchaseDetailSnap(mPurchaseOrderDetailModel?.orderSn.getOrEmpty())
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f)
            .init()
    }
}
