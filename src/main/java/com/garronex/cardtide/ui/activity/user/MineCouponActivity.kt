/*
 * Shows the user's coupons in three tabs, where each tab maps to a filter string sent to the view
 * model's coupon list request. Tab changes, pull-to-refresh, load-more and every onResume all call
 * getMyCouponList with the current filter, and the boolean argument says whether paging restarts.
 * Results arrive through getMyCouponListData, observed in onRequestSuccess, which either replaces
 * or appends rows and updates the empty view and the no-more-data flag. The show field is shared
 * state: the item binder and the click handler read it when they run, so row styling and button
 * behaviour follow the tab that is current at that moment.
 */
package com.garronex.cardtide.ui.activity.user

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.data.response.CouponListModel
import com.garronex.cardtide.databinding.ActivityMineCouponBinding
import com.garronex.cardtide.databinding.ItemMineCouponBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import com.garronex.cardtide.ui.activity.salecalender.CardSaleCalenderActivity
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class MineCouponActivity : BaseViewActivity<CardTideHomeViewModel, ActivityMineCouponBinding>() {
        /**
         * Index of the last selected tab (0 to 2); showPage turns it into the show filter.
         */
        private var currPage = 0
        var show = "1"                   //list filter of the selected tab: "1", "2" or "3"

        override fun showToolBar(): Boolean {
            return false
        }

        override fun initView(savedInstanceState: Bundle?) {
            mBind.apply {
                ivBack.clickNoRepeat {
                    finish()
                }
                setShowPage()
                initRefresh()
                initList()
            }

        }

        private fun setShowPage() {
            mBind.dslTab.apply {
                // Index 0 matches the initial show value of "1".
                setCurrentItem(0)
                observeIndexChange { _, toIndex, _, _ ->
                    currPage = toIndex
                    showPage()
                }
            }


        }

        /**
         * Maps index 0 to "1", 1 to "2" and 2 to "3", then requests the first page with that
         * filter; any other index changes nothing and sends no request.
         */
        private fun showPage() {
            when (currPage) {
                0 -> {
                    show = "1"
                    mViewModel.getMyCouponList(true, show)
                }

                1 -> {
                    show = "2"
                    mViewModel.getMyCouponList(true, show)
                }

                2 -> {
                    show = "3"
                    mViewModel.getMyCouponList(true, show)
                }
            }
        }

        private fun initRefresh() {
            mBind.mPageRefresh.apply {
                setEmptyLayout(R.layout.layout_empty_coupon)
                setEnableRefresh(true)
                setEnableLoadMore(true)
                // Refresh passes true so the list restarts from the first page; load-more below
                // passes false so the view model continues from the next page with the same
                // filter.
                onRefresh {
                    mViewModel.getMyCouponList(true, show)
                }
                onLoadMore {
                    mViewModel.getMyCouponList(false, show)
                }
            }
        }

        private fun initList() {
            mBind.rvCoupon.linear().setup {
                addType<CouponListModel> { R.layout.item_mine_coupon }
                onBind {
                    val model = getModel<CouponListModel>()
                    val mBind = getBinding<ItemMineCouponBinding>()
                    mBind.apply {
                        // For a discountAmount of 20 this gives "¥20", with only the "¥" shrunk to
                        // 14dp so the amount stands out.
                        tvCouponPrice.text = "¥${model.discountAmount.getOrEmpty()}".replaceSpan("¥") {
                            AbsoluteSizeSpan(14, true)
                        }
                        tvCouponName.text = model.name.getOrEmpty()
                        tvCouponUsable.text = "条件：满${model.fullAmount.getOrEmpty()}元可用"
                        tvCouponEndTime.text = "${model.validTime.toDateStr()}到期"
                        // Only scope "0" and "1" set text here; any other value leaves tvScopeUse
                        // as it is.
                        when (model.scope) {
                            "0" -> {
                                tvScopeUse.text = "适用范围：全部场景"
                            }

                            "1" -> {
                                tvScopeUse.text = "适用范围：申购活动"
                            }
                        }

                        // Rows bound while tab "1" is selected are fully opaque; rows bound while
                        // tab "2" or "3" is selected are drawn at half opacity.
                        when (show) {
                            "1" -> {
                                rootItem.alpha = 1.0f
                            }

                            "2", "3" -> {
                                rootItem.alpha = 0.5f
                            }
                        }
                    }

                }

                // Only the "1" tab reacts to the button, opening the sale calendar with isShow
                // false; in the other tabs the click does nothing.
                onClick(R.id.tvBtn) {
                    val model = getModel<CouponListModel>()
                    when (show) {
                        "1" -> {
                            val bundle = Bundle().apply {
                                putBoolean("isShow", false)
                            }
                            toStartActivity(CardSaleCalenderActivity::class.java, bundle)
                        }
                    }
                }

            }
        }

        override fun onRequestSuccess() {
            super.onRequestSuccess()
            mViewModel.getMyCouponListData.observe(this) {
                // A refresh page replaces the whole list and decides between the empty and content
                // views; a load-more page is appended, and an empty one adds nothing.
                if (it.isRefresh) {
                    if (it.pageData.isEmpty()) {
                        mBind.mPageRefresh.showEmpty()
                    } else {
                        mBind.mPageRefresh.showContent()
                    }
                    mBind.rvCoupon.setModels(it.pageData)
                    mBind.mPageRefresh.finishRefresh()
                } else {
                    mBind.rvCoupon.addModels(it.pageData)
                    mBind.mPageRefresh.finishLoadMore()
                }
                // When hasMore() is false, the no-more-data flag stops further load-more calls.
                mBind.mPageRefresh.setNoMoreData(it.hasMore().not())
            }
        }

        override fun onRequestError(loadStatus: LoadStatusEntity) {
            super.onRequestError(loadStatus)
            // Both are finished because the failed request may have been either a refresh or a
            // load-more.
            mBind.mPageRefresh.finishRefresh()
            mBind.mPageRefresh.finishLoadMore()
            toast(loadStatus.errorMessage)
        }

        override fun onResume() {
            super.onResume()
            // Reloads the first page with the current filter each time the screen comes back to
            // the foreground.
            mViewModel.getMyCouponList(true, show)

            ImmersionBar.with(this)
                .navigationBarColor(R.color.bgffffff)
                .statusBarDarkFont(true, 0.2f)
                .init()
        }

    }
