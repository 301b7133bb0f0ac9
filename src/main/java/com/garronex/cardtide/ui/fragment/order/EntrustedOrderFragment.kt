/*
 * Shows the user's consignment orders as a paged list that can be filtered by tab, with a status
 * label and cancel actions on each row. The five tabs set orderType and request page one from
 * CardOrderViewModel. Pull-to-refresh, load-more and onResume all reuse that same filter. Results
 * come back through the LiveData observers registered in onRequestSuccess, which replace or append
 * rows. The row cancel buttons open confirmation popups whose callbacks ask the view model to
 * cancel, and each successful cancel triggers a refresh of the list.
 */
package com.garronex.cardtide.ui.fragment.order

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.EntrustedCancelBottomPopup
import com.garronex.cardtide.app.widget.popup.EntrustedCancelOrderBottomPopup
import com.garronex.cardtide.data.response.EntrustOrderModel
import com.garronex.cardtide.databinding.FragmentEntrustedOrderBinding
import com.garronex.cardtide.ui.activity.entrust.EntrustedOrderDetailActivity
import com.garronex.cardtide.ui.activity.order.CardOrderViewModel
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclick
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * DESC：寄售订单
 */
class EntrustedOrderFragment : BaseViewFragment<CardOrderViewModel, FragmentEntrustedOrderBinding>() {

    /**
     * Stays false until the first list result is observed, so onResume only re-requests the list
     * once a load has completed; after that, every resume reloads page one.
     */
    private var isGetData = false
    /**
     * Every list request sends this value, including pull-to-refresh, load-more and the onResume
     * reload, so all of them keep the filter of the last tapped tab.
     */
    private var orderType = "" //空字符串 全部 1取消 2进行中 3成功 4待付款

    /**
     * The "all" tab is styled as selected here to match the initial empty orderType; initList then
     * sets up the list and issues the first request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val tvAll = mBind.tvOrderAll
        val tvUnPaid = mBind.tvOrderUnPaid
        val tvIng = mBind.tvOrderIng
        val tvDeal = mBind.tvOrderDeal
        val tvCancel = mBind.tvOrderCancel

        updateOrderTabSelected(
            tvAll,
            tvUnPaid,
            tvIng,
            tvDeal,
            tvCancel
        )
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        val tvAll = mBind.tvOrderAll
        val tvUnPaid = mBind.tvOrderUnPaid
        val tvIng = mBind.tvOrderIng
        val tvDeal = mBind.tvOrderDeal
        val tvCancel = mBind.tvOrderCancel
        // The same handler is attached to all five tabs and branches on the tapped view's id. Each
        // branch passes the tapped tab first so that it is styled as selected. It sets orderType
        // before requesting page one, so that later refreshes use the new filter.
        setOnclick(
            tvAll,
            tvUnPaid,
            tvIng,
            tvDeal,
            tvCancel
        ) {
            when (it.id) {
                R.id.tvOrderAll -> {
                    updateOrderTabSelected(
                        tvAll,
                        tvUnPaid,
                        tvIng,
                        tvDeal,
                        tvCancel
                    )
                    orderType = ""
                    mViewModel.getEntrustedOrderList(true, orderType)
                }

                R.id.tvOrderUnPaid -> {
                    updateOrderTabSelected(
                        tvUnPaid,
                        tvIng,
                        tvAll,
                        tvDeal,
                        tvCancel
                    )
                    orderType = "4"
                    mViewModel.getEntrustedOrderList(true, orderType)
                }

                R.id.tvOrderIng -> {
                    updateOrderTabSelected(
                        tvIng,
                        tvUnPaid,
                        tvAll,
                        tvDeal,
                        tvCancel
                    )
                    orderType = "2"
                    mViewModel.getEntrustedOrderList(true, orderType)
                }

                R.id.tvOrderDeal -> {
                    updateOrderTabSelected(
                        tvDeal,
                        tvUnPaid,
                        tvIng,
                        tvAll,
                        tvCancel
                    )
                    orderType = "3"
                    mViewModel.getEntrustedOrderList(true, orderType)
                }

                R.id.tvOrderCancel -> {
                    updateOrderTabSelected(
                        tvCancel,
                        tvUnPaid,
                        tvIng,
                        tvDeal,
                        tvAll
                    )
                    orderType = "1"
                    mViewModel.getEntrustedOrderList(true, orderType)
                }
            }
        }
    }

    /**
     * The first argument gets a bg222222 stroke and white text, and the other four get a white
     * stroke and text454443 text, all with a 15dp radius. The order of the four unselected
     * arguments has no effect.
     */
    private fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView0: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView,
        unSelectedTextView3: TextView
    ) {
        selectedTextView.background = selectedTextView.shapeBackground(
            strokeColor = selectedTextView.getResColor(R.color.bg222222),
            radius = getDp(15)
        )
        selectedTextView.setTextColor(selectedTextView.getResColor(R.color.white))
        unSelectedTextView0.background = unSelectedTextView0.shapeBackground(
            strokeColor = unSelectedTextView0.getResColor(R.color.white),
            radius = getDp(15)
        )
        unSelectedTextView0.setTextColor(unSelectedTextView0.getResColor(R.color.text454443))

        unSelectedTextView1.background = unSelectedTextView1.shapeBackground(
            strokeColor = unSelectedTextView1.getResColor(R.color.white),
            radius = getDp(15)
        )
        unSelectedTextView1.setTextColor(unSelectedTextView1.getResColor(R.color.text454443))
        unSelectedTextView2.background = unSelectedTextView2.shapeBackground(
            strokeColor = unSelectedTextView2.getResColor(R.color.white),
            radius = getDp(15)
        )
        unSelectedTextView2.setTextColor(unSelectedTextView2.getResColor(R.color.text454443))
        unSelectedTextView3.background = unSelectedTextView3.shapeBackground(
            strokeColor = unSelectedTextView3.getResColor(R.color.white),
            radius = getDp(15)
        )
        unSelectedTextView3.setTextColor(unSelectedTextView3.getResColor(R.color.text454443))
    }

    /**
     * Registers one row type, binds its fields from each EntrustOrderModel, and wires three click
     * targets per row. It then configures paging on payOrderRefresh and sends the initial
     * first-page request.
     */
    private fun initList() {
        mBind.payOrderRecycler.linear().setup {
            addType<EntrustOrderModel>(R.layout.item_entrusted_order)
            onBind {
                // In the bind and click callbacks, getModel returns the model of the row currently
                // being bound or clicked.
                val mEntrustOrderModel = getModel<EntrustOrderModel>()
                val tvTime = findView<TextView>(R.id.tv_time_itemOrder)
                val tvStatus = findView<TextView>(R.id.tv_status_itemOrder)
                val ivPayLayout = findView<ConstraintLayout>(R.id.rl_pay_itemOrderList)
                val ivPay = findView<TextView>(R.id.tv_pay_itemOrder)
                val ivCancelOrder = findView<TextView>(R.id.tv_cancel_itemOrder)
                val tvCancelEntrusted = findView<TextView>(R.id.tv_cancel_entrusted)
                val ivProductImg = findView<ImageView>(R.id.ivProductImg)
                val tvProductName = findView<TextView>(R.id.tvProductName)
                val tvSellAmount = findView<TextView>(R.id.tvSellAmount)
                val tvEntrustedLimitPrice = findView<TextView>(R.id.tvEntrustedLimitPrice)
                val tvEntrustedProgress = findView<TextView>(R.id.tvEntrustedProgress)
                val tvEntrustedCode = findView<TextView>(R.id.tvEntrustedCode)

                tvTime.text = with(AppCommonExt) {
                    mEntrustOrderModel.createTime.getOrDefault(0L).toDateStr()
                }
                tvProductName.text = mEntrustOrderModel.card.title.getOrEmpty()
                // For "created" orders only the total is shown, for example totalAmount "12.5"
                // gives "12.5元". Other statuses show cost over total, for example costAmount "3"
                // with a missing total gives "3/0.0元". An empty value or the literal text "null"
                // falls back to "0.0".
                val amount = if (mEntrustOrderModel.status.getOrEmpty() == "created") {
                    "${mEntrustOrderModel.totalAmount.getOrEmpty()
                        .takeIf { it.isNotEmpty() && it != "null" } ?: "0.0"}元"
                } else {
                    "${mEntrustOrderModel.costAmount.getOrEmpty()
                        .takeIf { it.isNotEmpty() && it != "null" } ?: "0.0"}" + "/${mEntrustOrderModel.totalAmount.getOrEmpty()
                        .takeIf { it.isNotEmpty() && it != "null" } ?: "0.0"}元"
                }
                tvSellAmount.text = amount
                // Shows the limit price straight from amount, without the empty or "null" fallback
                // used for the sell amount.
                tvEntrustedLimitPrice.text = "${mEntrustOrderModel.amount}元"
                // "created" shows only the quantity, for example num 5 gives "5件". Other statuses
                // show progress, for example buyNum 2 and num 5 give "2/5件".
                tvEntrustedProgress.text = if (mEntrustOrderModel.status.getOrEmpty() == "created") {
                    "${mEntrustOrderModel.num.getOrDefault(0)}件"
                } else {
                    "${mEntrustOrderModel.buyNum.getOrDefault(0)}/${mEntrustOrderModel.num.getOrDefault(0)}件"
                }
                // The visible code is orderId, while the detail screen is opened with the model's
                // id field.
                tvEntrustedCode.text = mEntrustOrderModel.orderId.getOrEmpty()

                // card_img_temp is shown while the network image loads.
                Glide.with(requireContext())
                    .load(mEntrustOrderModel.card.image.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivProductImg)

                // Rows are recycled, so every action view is hidden before the status branch runs.
                // Only the branch for this row's status turns the needed ones back on.
                ivPayLayout.gone()
                ivPay.gone()
                ivCancelOrder.gone()
                tvCancelEntrusted.gone()

                // Shared grey text and light background used by every cancelled-style label below.
                val textColor = "#999999".toColorInt()
                val bgColor = "#F8F8F8".toColorInt()
                // Each branch sets the label's text, color and background, so a recycled row never
                // keeps the previous row's label.
                when (mEntrustOrderModel.status.getOrEmpty()) {
                    "created" -> {
                        // Only unpaid orders show the pay button and the cancel-order button,
                        // which is handled by the tv_cancel_itemOrder click below.
                        ivPayLayout.visible()
                        ivPay.visible()
                        ivCancelOrder.visible()
                        tvStatus.apply {
                            text = "待付款"
                            setTextColor("#FF7800".toColorInt())
                            background = shapeBackground(
                                strokeColor = "#FFF0E3".toColorInt(),
                                radius = getDp(2)
                            )
                        }
                    }

                    "paid" -> {
                        // Paid orders are labelled by entrustStatus rather than by status.
                        when (mEntrustOrderModel.entrustStatus.getOrDefault()) {
                            // Only these two values show the cancel-consignment button, inside the
                            // pay layout container.
                            1, 3 -> {
                                //进行中
                                ivPayLayout.visible()
                                tvCancelEntrusted.visible()
                                tvStatus.apply {
                                    text = "进行中"
                                    setTextColor("#0057FF".toColorInt())
                                    background = shapeBackground(
                                        strokeColor = "#E3F6FF".toColorInt(),
                                        radius = getDp(2)
                                    )
                                }
                            }

                            // No action buttons are shown here, since they stay hidden from the
                            // reset above.
                            2 -> {
                                //已完成
                                tvStatus.apply {
                                    text = "已完成"
                                    setTextColor("#24B33A".toColorInt())
                                    background = shapeBackground(
                                        strokeColor = "#F2FFF4".toColorInt(),
                                        radius = getDp(2)
                                    )
                                }
                            }

                            // Handled the same way as the else branch below, so any unlisted
                            // entrustStatus value is also labelled as cancelled.
                            4 -> {
                                //已取消
                                tvStatus.apply {
                                    text = "已取消"
                                    setTextColor(textColor)
                                    background = shapeBackground(
                                        strokeColor = bgColor,
                                        radius = getDp(2)
                                    )
                                }
                            }

                            else -> {
                                //已取消
                                tvStatus.apply {
                                    text = "已取消"
                                    setTextColor(textColor)
                                    background = shapeBackground(
                                        strokeColor = bgColor,
                                        radius = getDp(2)
                                    )
                                }
                            }
                        }
                    }

                    "closed" -> {
                        //已取消
                        tvStatus.apply {
                            // "closed", "expired" and any unrecognised status all get the same
                            // grey cancelled label and show no buttons.
                            text = "已取消"
                            setTextColor(textColor)
                            background = shapeBackground(
                                strokeColor = bgColor,
                                radius = getDp(2)
                            )
                        }
                    }

                    "expired" -> {
                        //已取消
                        tvStatus.apply {
                            text = "已取消"
                            setTextColor(textColor)
                            background = shapeBackground(
                                strokeColor = bgColor,
                                radius = getDp(2)
                            )
                        }
                    }

                    else -> {
                        //已取消
                        tvStatus.apply {
                            text = "已取消"
                            setTextColor(textColor)
                            background = shapeBackground(
                                strokeColor = bgColor,
                                radius = getDp(2)
                            )
                        }
                    }
                }
            }
            // Cancels an unpaid order through the confirmation popup.
            R.id.tv_cancel_itemOrder.onClick {
                val mEntrustOrderModel = getModel<EntrustOrderModel>()
                //取消待付款订单
                showCancelEntrustPayOrderPopup(mEntrustOrderModel)
            }
            // Cancels an active consignment through a different popup and a different view model
            // call.
            R.id.tv_cancel_entrusted.onClick {
                val mEntrustOrderModel = getModel<EntrustOrderModel>()
                //取消寄售
                showCancelEntrustPopup(mEntrustOrderModel)
            }
            // Tapping anywhere else on the row opens the detail screen, passing the model's id
            // under the "order_id" key.
            R.id.item_root.onClick {
                val mEntrustOrderModel = getModel<EntrustOrderModel>()
                val bundle = Bundle().apply {
                    putString("order_id", mEntrustOrderModel.id.getOrEmpty())
                }
                toStartActivity(EntrustedOrderDetailActivity::class.java, bundle)
            }
        }
        // Load-more starts early, when the list is scrolled to within this many items of its end.
        mBind.payOrderRefresh.preloadIndex = 4
        // Layout shown by showEmpty in the observers and in onRequestEmpty.
        mBind.payOrderRefresh.emptyLayout = R.layout.ct_layout_empty
        // true asks for page one again; the result comes back with isRefresh set and replaces the
        // rows.
        mBind.payOrderRefresh.onRefresh {
            mViewModel.getEntrustedOrderList(true, orderType)
        }
        mBind.payOrderRefresh.setEnableLoadMore(true)
        // false asks for the next page; its result is appended in the observer.
        mBind.payOrderRefresh.onLoadMore {
            mViewModel.getEntrustedOrderList(false, orderType)
        }
        mViewModel.getEntrustedOrderList(true, orderType)
    }

    /**
     * The popup's callback cancels the consignment by the model's id; success is handled by
     * getEntrustedCancelData.
     */
    private fun showCancelEntrustPopup(mEntrustOrderModel: EntrustOrderModel) {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .asCustom(
                EntrustedCancelBottomPopup(requireContext(), mEntrustOrderModel
                ) {
                    mViewModel.getEntrustedCancel(mEntrustOrderModel.id.getOrEmpty())
                }
            ).show()
    }

    /**
     * The popup's callback cancels the unpaid order by the model's id; success is handled by
     * getEntrustedOrderCancelData.
     */
    private fun showCancelEntrustPayOrderPopup(mEntrustOrderModel: EntrustOrderModel) {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .asCustom(
                EntrustedCancelOrderBottomPopup(requireContext(), mEntrustOrderModel) {
                    mViewModel.getEntrustedOrderCancel(mEntrustOrderModel.id.getOrEmpty())
                }
            ).show()

    }

    /**
     * The observers are bound to the fragment's own lifecycle, so updates reach them only while it
     * is active.
     */
    override fun onRequestSuccess() {
        mViewModel.getEntrustedOrderListData.observe(this) {
            // Setting the flag here, rather than when the request is sent, means onResume reloads
            // only after the first response has arrived.
            isGetData = true
            // A page-one result replaces all rows and chooses between the empty layout and the
            // content. An empty first page shows the empty layout.
            if (it.isRefresh) {
                if (it.pageData.isEmpty()) {
                    mBind.payOrderRefresh.showEmpty()
                } else {
                    mBind.payOrderRefresh.showContent()
                }
                mBind.payOrderRecycler.models = it.pageData
                mBind.payOrderRefresh.finishRefresh()
            } else {
                // Later pages are appended to the rows already shown.
                mBind.payOrderRecycler.addModels(it.pageData)
                mBind.payOrderRefresh.finishLoadMore()
            }
            mBind.payOrderRefresh.finish()
            // Turns off further load-more when the result reports no more pages; a refresh that
            // does have more pages turns it back on.
            mBind.payOrderRefresh.setNoMoreData(!it.hasMore())
        }
        // Both cancel results show the same toast. autoRefresh reloads page one through the
        // onRefresh callback, so the list picks up the new status under the current filter.
        mViewModel.getEntrustedCancelData.observe(this) {
            toast("取消成功")
            mBind.payOrderRefresh.autoRefresh()
        }

        mViewModel.getEntrustedOrderCancelData.observe(this) {
            toast("取消成功")
            mBind.payOrderRefresh.autoRefresh()
        }
    }

    /**
     * Both spinners are stopped because the failed request may have been either a refresh or a
     * load-more.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
        mBind.payOrderRefresh.finishRefresh()
        mBind.payOrderRefresh.finishLoadMore()
    }

    /**
     * Closes any loading dialog, ends the refresh with no more data to load, and shows the empty
     * layout.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        mBind.payOrderRefresh.finishRefreshWithNoMoreData()
        mBind.payOrderRefresh.showEmpty()
    }

    /**
     * Reloads page one with the current filter when the user returns, for example after cancelling
     * from the detail screen, but only once a first result has arrived.
     */
    override fun onResume() {
        super.onResume()
        if (isGetData) {
            mViewModel.getEntrustedOrderList(true, orderType)
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; the filter always starts at the "all" tab.
         */
        fun newInstance() = EntrustedOrderFragment()
    }
}
