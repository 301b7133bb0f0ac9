/*
 * Shows the user's sell-side market card orders as a paged list with pull-to-refresh and
 * load-more. Each time the fragment resumes, it shows a loading dialog and requests the first
 * page. Refresh and load-more gestures request pages through the same view-model call, passing a
 * flag that the list observer later reads back as isRefresh to decide whether to replace or append
 * rows. Each row shows one detailed product or a horizontal strip of images, depending on how many
 * products the order holds. Cancelling an order triggers a first-page reload once the cancel
 * result is observed.
 */
package com.garronex.cardtide.ui.fragment.order

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardMarketOrderModel
import com.garronex.cardtide.data.response.ProductAttr
import com.garronex.cardtide.databinding.CtItemCardMarketOrderBinding
import com.garronex.cardtide.databinding.FragmentCardMarketOrderSaleBinding
import com.garronex.cardtide.ui.activity.order.CardMarketDetailSaleOrderActivity
import com.garronex.cardtide.ui.activity.order.CardOrderViewModel
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.net.api.ApiPagerResponseNew

/*
 * 集市订单用户卖出
 */
class CardMarketOrderSaleFragment: BaseViewFragment<CardOrderViewModel, FragmentCardMarketOrderSaleBinding>() {
    /**
     * Filter value sent with every list request; nothing in this fragment changes it.
     */
    private var orderType = "finish"

    override fun initView(savedInstanceState: Bundle?) {
        mBind.run {
            initRefresh()
            initList()
        }
    }

    /**
     * True starts again from the first page and false fetches the next page. The observer in
     * onRequestSuccess uses the echoed isRefresh to pick setModels or addModels.
     */
    private fun FragmentCardMarketOrderSaleBinding.initRefresh() {
        mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getCardMarketOrderSellList(true, orderType)
            }
            onLoadMore {
                mViewModel.getCardMarketOrderSellList(false, orderType)
            }
        }
    }

    private fun FragmentCardMarketOrderSaleBinding.initList() {
        // Rows come from CardMarketOrderModel items. The tap handlers below read the tapped row's
        // model through getModel().
        rvCardOrder.linear().setup {
            addType<CardMarketOrderModel>(R.layout.ct_item_card_market_order)
            onBind {
                val model: CardMarketOrderModel = getModel()
                val binding = getBinding<CtItemCardMarketOrderBinding>()
                binding.run {
                    tvOrderSn.text = "订单编号：${model.orderId.getOrEmpty()}"
                    tvOrderFavorable.text = "共记：${model.productAttr.size}件"
                    tvOrderPrice.text = "实付：¥${model.payAmount.getOrEmpty()}"
                    // This assigns the flags rather than adding to them, so any paint flags
                    // already set on tvMore are replaced by the underline flag alone.
                    tvMore.paint.flags = Paint.UNDERLINE_TEXT_FLAG

                    // With more than one product, the detail block is hidden and an image strip is
                    // shown: three products give three images. Otherwise the order's first product
                    // fills the detail views, so the order must hold at least one product.
                    if (model.productAttr.size>1){
                        clDetail.gone()
                        llProduct.visible()
                        showProductArrShow(model.productAttr, binding)
                    }else{
                        clDetail.visible()
                        llProduct.gone()
                        tvOrderGoodsName.text = model.productAttr[0].title.getOrEmpty()
                        tvOrderCode.text = model.productAttr[0].cardCode.getOrEmpty()
                        tvOrderType.text = model.productAttr[0].series.getOrEmpty()
                        tvGoodsNum.text = "x${model.productAttr[0].total.getOrDefault(0)}"
                        Glide
                            .with(this@CardMarketOrderSaleFragment)
                            .load(model.productAttr[0].display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivOrderGoods)
                        // The limited code line is shown only when limitedCardCode is non-null,
                        // and is hidden otherwise.
                        if (model.productAttr[0].limitedCardCode!=null){
                            tvCodeNum.text=model.productAttr[0].limitedCardCode.getOrEmpty()
                            tvCodeNum.visible()
                        }else{
                            tvCodeNum.inVisible()
                        }
                    }
                    // Statuses -2 and -1 show a grey cancelled badge, 0 shows a red
                    // pending-payment badge with the cancel/pay buttons, and 1 to 3 show a green
                    // completed badge. Only status 0 makes llButton visible.
                    when (model.status) {
                        -2, -1 -> { //已取消
                            tvPayType.text = "已取消"
                            tvPayType.setTextColor(tvPayType.getResColor(R.color.text999999))
                            tvPayType.background = tvPayType.shapeBackground(radius = getDp(2), solidColor = tvPayType.getResColor(R.color.textf8f8f8))
                            llButton.gone()
                        }

                        0 -> { //待支付
                            tvPayType.text = "待支付"
                            tvPayType.setTextColor(tvPayType.getResColor(R.color.textff4e44))
                            tvPayType.background = tvPayType.shapeBackground(radius = getDp(2), solidColor = tvPayType.getResColor(R.color.textfff2f2))
                            llButton.visible()
                        }
                        1,2,3 -> {
                            tvPayType.text = "已完成"
                            tvPayType.setTextColor(tvPayType.getResColor(R.color.text24b33a))
                            tvPayType.background = tvPayType.shapeBackground(radius = getDp(2), solidColor = tvPayType.getResColor(R.color.textf2fff4))
                            llButton.gone()
                        }
                    }

                }

            }
            // The id is sent as text, with 0 substituted when it is null. The list refreshes only
            // after getCardMarketOrderCancelData emits.
            onClick(R.id.tvCancel) {
                val model: CardMarketOrderModel = getModel()
                mViewModel.getCardMarketOrderCancel(model.id.getOrDefault(0).toString())
            }
            // The pay button and a tap on the row both open the same detail screen, passing the
            // order id under the "id" key.
            onClick(R.id.tvPay) {
                val model: CardMarketOrderModel =getModel()
                val bundle = Bundle()
                bundle.putString("id", model.id.toString())
                toStartActivity(CardMarketDetailSaleOrderActivity::class.java,bundle)
            }

            onClick(R.id.itemRoot) {
                val model: CardMarketOrderModel = getModel()
                val bundle = Bundle()
                bundle.putString("id", model.id.toString())
                toStartActivity(CardMarketDetailSaleOrderActivity::class.java,bundle)
            }
        }

    }

    /**
     * Runs on every bind of a multi-product row. It sets up a fresh horizontal adapter on that
     * row's rvProduct and hands it the product list, with images drawn with 10dp rounded corners.
     */
    fun showProductArrShow(productArr: List<ProductAttr>, binding: CtItemCardMarketOrderBinding) {

        binding.run {
            rvProduct.linear(orientation = RecyclerView.HORIZONTAL).setup {
                addType<ProductAttr>(R.layout.item_market_order_product)
                onBind {
                    val model: ProductAttr = getModel()
                    val productImg:ImageView = findView(R.id.tvProductImg)
                    Glide
                        .with(this@CardMarketOrderSaleFragment)
                        .load(model.display.getNetUrl())
                        .transform(RoundedCorners(getDp(10)))
                        .placeholder(R.drawable.card_img_temp)
                        .into(productImg)
                }
            }.models = productArr
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.run {
            // Registered here, so list results are handled only after onRequestSuccess has run.
            getCardMarketOrderSellListData.observe(this@CardMarketOrderSaleFragment) {
                dismissLoadingExt()
                mBind.run {
                    // On a refresh, an empty page switches to the empty layout and a non-empty one
                    // to content, and the rows are replaced. On load-more, the page is appended
                    // instead.
                    if (it.isRefresh) {
                        if (it.pageData.isEmpty()) {
                            mPageRefresh.showEmpty()
                        } else {
                            mPageRefresh.showContent()
                        }
                        rvCardOrder.setModels(it.pageData)
                        mPageRefresh.finishRefresh()
                    } else {
                        rvCardOrder.addModels(it.pageData)
                        mPageRefresh.finishLoadMore()
                    }
                    // Once hasMore() is false, further load-more gestures stop. A later refresh
                    // recomputes this.
                    mPageRefresh.setNoMoreData(!it.hasMore())
                }
            }
            // After a successful cancel, the first page is reloaded so the cancelled order's new
            // status shows.
            getCardMarketOrderCancelData.observe(this@CardMarketOrderSaleFragment){
                mViewModel.getCardMarketOrderSellList( true, orderType)
                "取消成功".toast()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity){
        super.onRequestError(loadStatus)
        // Both are finished because this handler does not check which request failed, so whichever
        // indicator is running stops.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }
    override fun onResume() {
        super.onResume()
        showLoadingExt("数据加载中...")
        // Reloading on every resume brings back fresh data after returning from the detail screen.
        // The loading dialog is dismissed by the list observer.
        mViewModel.getCardMarketOrderSellList( true, orderType)
    }
}
