/*
 * Shows a paged list of warehousing orders that can be filtered by four status tabs. Tab clicks,
 * pull-to-refresh, load-more, onResume and a successful cancel all call the view model's order
 * list request with the shared orderType and a refresh flag. Results come back through LiveData
 * observed in onRequestSuccess. A refresh result replaces the list's models, and a load-more
 * result appends to them. Each row's buttons either cancel the order through the view model or
 * open the delivery or detail screen with the order id.
 */
package com.garronex.cardtide.ui.fragment.order

import android.os.Bundle
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.data.response.CardWareHousingOrderModel
import com.garronex.cardtide.databinding.FragmentCardWarehouseOrderBinding
import com.garronex.cardtide.databinding.ItemWarehousingOrderBinding
import com.garronex.cardtide.ui.activity.order.CardWareHousingOrderDetailActivity
import com.garronex.cardtide.ui.activity.warehousing.WarehousingDeliverGoodsActivity
import com.garronex.cardtide.ui.activity.warehousing.WarehousingViewModel
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible

class CardWarehouseOrderFragment : BaseViewFragment<WarehousingViewModel, FragmentCardWarehouseOrderBinding>() {
    //全部orderType抽象为变量
    private var orderType = ALL

    //初始化视图，传入bundle
    override fun initView(savedInstanceState: Bundle?) {
        // Highlights the All tab to match the default orderType; no fetch happens here because
        // onResume loads the first page.
        updateOrderTabSelected(mBind.tvOrderAll, mBind.tvOrderMailing, mBind.tvOrderMailed, mBind.tvOrderCancel)
        initList()
        //初始化刷新
        initRefresh()
    }
    //设置点击事件回调
    override fun onBindViewClick() {
        super.onBindViewClick()
        // Each branch stores orderType before requesting, so later refresh and load-more calls
        // reuse the new filter. The clicked tab is passed first because updateOrderTabSelected
        // highlights only its first argument.
        setOnclickNoRepeat(mBind.tvOrderAll, mBind.tvOrderMailing, mBind.tvOrderMailed, mBind.tvOrderCancel) {
            when (it.id) {
                mBind.tvOrderAll.id -> {
                    orderType = ALL
                    // true marks a refresh, so the observer replaces the whole list instead of
                    // appending to the old tab's rows.
                    mViewModel.getWareHousingOrderList(true, orderType)
                    updateOrderTabSelected(mBind.tvOrderAll, mBind.tvOrderMailing, mBind.tvOrderMailed, mBind.tvOrderCancel)
                }
                mBind.tvOrderMailing.id -> {
                    orderType = CREATED
                    mViewModel.getWareHousingOrderList(true, orderType)
                    updateOrderTabSelected(mBind.tvOrderMailing, mBind.tvOrderAll, mBind.tvOrderMailed, mBind.tvOrderCancel)
                }
                mBind.tvOrderMailed.id -> {
                    orderType = FINISH
                    mViewModel.getWareHousingOrderList(true, orderType)
                    updateOrderTabSelected(mBind.tvOrderMailed, mBind.tvOrderAll, mBind.tvOrderMailing, mBind.tvOrderCancel)
                }
                mBind.tvOrderCancel.id -> {
                    orderType = CANCEL
                    mViewModel.getWareHousingOrderList(true, orderType)
                    updateOrderTabSelected(mBind.tvOrderCancel, mBind.tvOrderMailing, mBind.tvOrderMailed, mBind.tvOrderAll)
                }
            }
        }
    }
    //初始化刷新器
    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            // Shown by showEmpty() when a refresh returns no orders.
            emptyLayout = R.layout.ct_layout_empty
            preloadIndex = 4
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // A refresh passes true so its result replaces the models; load-more passes false so
            // its page is appended in the observer.
            onRefresh {
                mViewModel.getWareHousingOrderList(true, orderType)
            }
            onLoadMore {
                mViewModel.getWareHousingOrderList(false, orderType)
            }
        }
    }

    /**
     * 初始化订单列表
     * 核心功能：
     * - 配置线性布局列表
     * - 实现列表项数据绑定
     * - 处理列表项点击事件
     */
    private fun initList() {
        mBind.run {
            rvCardOrder.linear().setup {
                //子项绑定,绑定这个页面的数据类 CardWareHousingOrderModel
                addType<CardWareHousingOrderModel>(R.layout.item_warehousing_order)
                //绑定列表项数据
                onBind {
                    //持有实例
                    val model = getModel<CardWareHousingOrderModel>()
                    //获取布局ViewBinding
                    val binding = getBinding<ItemWarehousingOrderBinding>()
                    binding.run {
                        //和UI绑定
                        tvOrderSn.text = "订单编号：" + model.orderId.getOrEmpty()
                        tvWarehousingNum.text = "${model.totalNum}张"
                        // Maps status to a label and colours: -1 is cancelled, 0 is waiting to be
                        // sent, 1 is sent.
                        when (model.status) {
                            //已取消
                            -1 -> {
                                // The bottom action bar is hidden for cancelled and finished
                                // orders and shown only for status 0.
                                llBottom.gone()
                                tvPayType.text = "已取消"
                                tvPayType.setTextColor(tvPayType.getResColor(R.color.text999999))
                                tvPayType.background = tvPayType.shapeBackground(
                                    radius = 2.dp,
                                    solidColor = tvPayType.getResColor(R.color.textf8f8f8)
                                )
                            }
                            //待寄出
                            0 -> {
                                llBottom.visible()
                                tvPayType.text = "待寄出"
                                tvPayType.setTextColor(tvPayType.getResColor(R.color.textff7800))
                                tvPayType.background = tvPayType.shapeBackground(
                                    radius = 2.dp,
                                    solidColor = tvPayType.getResColor(R.color.textfff0e3)
                                )
                            }
                            //完成
                            1 -> {
                                llBottom.gone()
                                tvPayType.text = "已寄出"
                                tvPayType.setTextColor(tvPayType.getResColor(R.color.text0057ff))
                                tvPayType.background = tvPayType.shapeBackground(
                                    radius = 2.dp,
                                    solidColor = tvPayType.getResColor(R.color.texte3e6ff)
                                )
                            }
                        }
                    }
                }
                //多子项点击
                onClick(R.id.tvCancel) {
                    val model = getModel<CardWareHousingOrderModel>()
                    mViewModel.getWareHousingCancelOrder(model.id.getOrEmpty())
                }
                onClick(R.id.tvExpressDelivery) {
                    val bundle = Bundle()
                    // The order id is handed to the delivery screen under the key "id", and the
                    // detail screen gets it under the same key.
                    bundle.putString("id", getModel<CardWareHousingOrderModel>().id.getOrEmpty())
                    toStartActivity(
                        WarehousingDeliverGoodsActivity::class.java,
                        bundle
                    )
                }
                onClick(R.id.itemRoot) {
                    val model = getModel<CardWareHousingOrderModel>()
                    val bundle = Bundle()
                    bundle.putString("id", model.id.getOrEmpty())
                    toStartActivity(
                        CardWareHousingOrderDetailActivity::class.java,
                        bundle
                    )
                }
            }
        }
    }

    //通过重新设置背景和字体颜色，更新选中态和未选中态
    private fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView,
        unSelectedTextView3: TextView
    ) {
        // The selected tab gets a dark rounded fill with white text, and the other three get a
        // white fill with dark text. Every call repaints all four tabs, so no tab keeps an old
        // highlight.
        selectedTextView.background =
            selectedTextView.shapeBackground(
                radius = 45.dp,
                solidColor = selectedTextView.getResColor(R.color.bg222222)
            )
        selectedTextView.setTextColor(selectedTextView.getResColor(R.color.white))
        unSelectedTextView1.background =
            unSelectedTextView1.shapeBackground(radius = 45.dp, solidColor = unSelectedTextView1.getResColor(R.color.white))
        unSelectedTextView1.setTextColor(unSelectedTextView1.getResColor(R.color.text222222))
        unSelectedTextView2.background =
            unSelectedTextView2.shapeBackground(radius = 45.dp, solidColor = unSelectedTextView2.getResColor(R.color.white))
        unSelectedTextView2.setTextColor(unSelectedTextView2.getResColor(R.color.text222222))
        unSelectedTextView3.background =
            unSelectedTextView3.shapeBackground(radius = 45.dp, solidColor = unSelectedTextView3.getResColor(R.color.white))
        unSelectedTextView3.setTextColor(unSelectedTextView3.getResColor(R.color.text222222))
    }

    //监听订单列表和取消订单的请求结果
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // isRefresh decides between replacing and appending. For example, a refresh that returns 0
        // items shows the empty layout, while an empty load-more page only appends nothing.
        mViewModel.getWareHousingOrderListData.observe(this) {
            if (it.isRefresh) {
                // The empty/content switch runs only on refresh, so the empty layout depends on
                // the first page alone.
                if (it.pageData.isEmpty()) mBind.mPageRefresh.showEmpty() else mBind.mPageRefresh.showContent()
                mBind.rvCardOrder.setModels(it.pageData)
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvCardOrder.addModels(it.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // Runs after both branches, so load-more is turned off once hasMore() is false,
            // whether that page came from a refresh or a load-more.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        }

        mViewModel.getWareHousingCancelOrderData.observe(this) {
            //取消成功
            toast("取消成功")
            // Refreshes with the current orderType, so the cancelled order leaves or changes state
            // in the visible tab.
            mViewModel.getWareHousingOrderList(true, orderType)
        }

    }
    //onResume，重新获取订单列表
    override fun onResume() {
        super.onResume()
        // Also gives the first load, and reloads the current tab on return from the delivery or
        // detail screens.
        mViewModel.getWareHousingOrderList(true, orderType)
    }

    /**
     * These strings are the orderType values passed to getWareHousingOrderList.
     */
    companion object {
        const val ALL = "all"
        const val CREATED = "created"
        const val FINISH = "finish"
        const val CANCEL = "cancel"
    }
}
