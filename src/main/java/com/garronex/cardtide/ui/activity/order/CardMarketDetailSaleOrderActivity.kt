/*
 * Shows the detail of one card-market sell order. onCreate reads the order id from the intent.
 * Each onResume asks CardOrderViewModel for the detail and styles the system bars.
 * onRequestSuccess observes getCardMarketOrderSellDetailData and fills the header fields and the
 * product list, then switches the visibility of the panels by order status. Request errors call
 * super and then toast the message.
 */
package com.garronex.cardtide.ui.activity.order

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateCardStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.ProductAttr
import com.garronex.cardtide.databinding.ActivityCardMarketDetailSaleOrderBinding
import com.garronex.cardtide.databinding.ItemCardMarketDetailBinding
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil

class CardMarketDetailSaleOrderActivity :
    BaseViewActivity<CardOrderViewModel, ActivityCardMarketDetailSaleOrderBinding>() {

    private var id:String?=null
    /**
     * The id is read here, before the first onResume sends it to the request; a missing extra
     * becomes "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //获取Intent 里面的id
        id = intent.getStringExtra("id")?:""
    }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单详情", true) {
            finish()
        }
    }


    /**
     * The BRV list has a single item type, and its models are assigned after setup has registered
     * the binder.
     */
    private fun showProductArr(productAttr: List<ProductAttr>) {
        mBind.rvOrderProductDetail.linear().setup {

            addType<ProductAttr> { R.layout.item_card_market_detail }
            onBind {
                val itemBind = getBinding<ItemCardMarketDetailBinding>()
                val mMode = getModel<ProductAttr>()
                itemBind.tvOrderGoodsName.text = mMode.title.getOrEmpty()
                itemBind.tvOrderCode.text = mMode.cardCode.getOrEmpty()
                itemBind.tvOrderType.text = mMode.series.getOrEmpty()
                // A null total shows as 0, e.g. total 3 gives "x3" and null gives "x0".
                itemBind.tvGoodsNum.text = "x" + mMode.total.getOrDefault(0)
                Glide.with(this@CardMarketDetailSaleOrderActivity)
                    .load(mMode.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(itemBind.ivOrderGoods)
                // The code view is shown only when limitedCardCode is present; otherwise inVisible
                // hides it.
                if(mMode.limitedCardCode!=null){
                    itemBind.tvCodeNum.text = mMode.limitedCardCode.getOrEmpty()
                    itemBind.tvCodeNum.visible()
                }else{
                    itemBind.tvCodeNum.inVisible()
                }

            }
        }.models = productAttr
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each value the LiveData emits rewrites every field below.
        mViewModel.getCardMarketOrderSellDetailData.observe(this){
            with(mBind){
                // This counts list entries, not quantities: two attrs with totals 3 and 1 show
                // "共2件".
                tvOrderNum.text = "共${it.productAttr.size}件"
                tvOrderGoodsAmount.text = "¥${it.payAmount}"
                tvOrderSn.text = it.orderId.getOrEmpty()
                tvOrderPlaceTime.text = it.createTime.toDateCardStr()// 成交时间
                // Payment time and completion time both come from payTime; a null payTime shows
                // "--" in each.
                tvOrderPayTime.text = it.payTime?.toDateCardStr()?:"--"// 支付时间
                tvOrderCompletionTime.text = it.payTime?.toDateCardStr()?:"--" //完成时间

                // The payment type is fixed text and does not come from the response.
                tvOrderPayType.text = "汇付支付"

                // For an empty list, showProductArr is skipped, so the list is not set up.
                if(it.productAttr.isNotEmpty()){
                    showProductArr(it.productAttr)
                }

                // Status 0 shows the time row, the bottom bar and the pay row, and hides the
                // completion time. Statuses 1–3 do the reverse. Statuses -1 and -2 hide the three
                // rows. Any other status leaves visibility unchanged.
                when(it.status){
                    0 ->{ // 待支付
                        val expiredTime = it.expiredTime
                        val currentTime = CurrTimeUtil.getCurrentTime()
                        tvOrderTypes.text = "订单待支付"
                        tvOrderTypes.setTextColor(getResColor(R.color.textff4e44))
                        llTime.visible()
                        llBottom.visible()
                        tvOrderCompletionTime.gone()
                        llPay.visible()
                    }

                    1,2,3->{ //成功
                        tvOrderTypes.text = "订单已完成"
                        tvOrderTypes.setTextColor(getResColor(R.color.text01c1c2))
                        llTime.gone()
                        llBottom.gone()
                        tvOrderCompletionTime.visible()
                        llPay.gone()
                    }
                    -1,-2->{ //取消 ,订单取消
                        tvOrderTypes.text = "订单已取消"
                        tvOrderTypes.setTextColor(getResColor(R.color.text999999))
                        llTime.gone()
                        llBottom.gone()
                        llPay.gone()
                    }
                    else->{

                    }

                }


            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // The detail is requested again on every resume, so coming back to this screen reloads the
        // order.
        mViewModel.getCardMarketOrderSellDetail(id.getOrEmpty())
        // titleBar(mToolbar) lets ImmersionBar offset the toolbar for the status bar. The 0.2f is
        // the alpha it uses when a dark status-bar font is unsupported.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f).titleBar(mToolbar).init()
    }

}
