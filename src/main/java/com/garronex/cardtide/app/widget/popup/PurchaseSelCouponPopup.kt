/*
 * A bottom sheet for picking up to num coupons for a purchase. The chosen ids live in couponIdArr
 * and their discount amounts in currPriceMap, and each button tap changes both. On create it opens
 * the drag layout and subscribes to the view model's coupon-list and reserve-check LiveData. It
 * then sets up paging and binds the list. After each local add or remove, the full id list goes to
 * the server for a reserve check, whose results drop unavailable coupons or roll back the latest
 * addition. On dismiss it sums the map and passes the rounded total and the map to onCallAmount.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.widget.SmartDragLayout
import com.garronex.cardtide.data.response.CouponListModel
import com.garronex.cardtide.databinding.ItemCouponBinding
import com.garronex.cardtide.databinding.PurchaseSelCouponPopupBinding
import com.garronex.cardtide.ui.activity.purchase.PurchaseViewModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeFloat
import my.ktx.helper.ext.toast

/**
 * couponIdArr and currPriceMap are mutated in place, so the caller's own collections change along
 * with this popup's selections; mTotalAmount is overwritten by every selPrice call.
 */
class PurchaseSelCouponPopup(
    context: Context,
    var mViewModel: PurchaseViewModel,
    var artId: String,
    val couponIdArr: ArrayList<String>,
    val currPriceMap: HashMap<String, Double> = hashMapOf(),
    var num: Int,
    var totalExtraAmount: Double,
    private var mTotalAmount: Double,
    var isFirst: Boolean,
    private val onCallAmount: (totalPrice: Double, coupons: HashMap<String, Double>) -> Unit
) : BottomPopupView(context) {
    /**
     * Bound in onCreate from popupImplView; any access before onCreate throws.
     */
    private lateinit var mBind: PurchaseSelCouponPopupBinding
    /**
     * Id of the coupon added by the latest reserve check, or empty when that check added none.
     * If the reserve check returns an error, only this coupon is rolled back.
     */
    var mSelCouponId = ""
    /**
     * onResult runs before initList, so the first coupon page and the reserve check for already
     * selected ids are requested before the list adapter is set up.
     */
    override fun onCreate() {
        super.onCreate()
        mBind = PurchaseSelCouponPopupBinding.bind(popupImplView)
        mBind.ivClose.clickNoRepeat {
            dismiss()
        }
        mBind.smartDragLayout.enableDrag(true)
        mBind.smartDragLayout.setInterceptView(mBind.clItem)
        // Dragging the sheet closed runs the same beforeDismiss, callback and doAfterDismiss steps
        // as a normal dismiss, so onDismiss still reports the amount.
        mBind.smartDragLayout.setOnCloseListener(object : SmartDragLayout.OnCloseListener {
            override fun onClose() {
                beforeDismiss()
                if (popupInfo != null && popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.beforeDismiss(this@PurchaseSelCouponPopup)
                }
                doAfterDismiss()
            }

            override fun onDrag(
                value: Int,
                percent: Float,
                isScrollUp: Boolean
            ) {
                if (popupInfo == null) {
                    return
                }
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDrag(
                        this@PurchaseSelCouponPopup,
                        value,
                        percent,
                        isScrollUp
                    )
                }
                // The shade tracks the drag percent only with a shadow background and no blur.
                if (popupInfo.hasShadowBg && !popupInfo.hasBlurBg) {
                    setBackgroundColor(shadowBgAnimator.calculateBgColor(percent))
                }
            }

            override fun onOpen() {
            }
        })
        mBind.smartDragLayout.open()
        onResult()
        onRefresh()
        initList()
        updateUi()
    }

    /**
     * Shows the current size of couponIdArr, so it must be called after every change to that list.
     */
    fun updateUi(){
        mBind.tvSelNum.text = "选择优惠券(已选${couponIdArr.size}张）"
    }

    private fun onRefresh() {
        mBind.mPageRefresh.setEmptyLayout(R.layout.layout_empty_coupon)
        mBind.mPageRefresh.setEnableRefresh(true)
        mBind.mPageRefresh.setEnableLoadMore(true)
        // A refresh asks for the list from scratch (true); load-more asks for the next page
        // (false) and the result is appended.
        mBind.mPageRefresh.onRefresh {
            mViewModel.getMyCouponList(true, "1")
        }
        mBind.mPageRefresh.onLoadMore {
            mViewModel.getMyCouponList(false, "1")
        }
    }

    /**
     * Holds every loaded page; it is cleared only when a refresh result arrives.
     */
    private val mCouponListModel = arrayListOf<CouponListModel>()
    private fun initList() {
        mBind.rvCoupon.linear().setup {
            addType<CouponListModel> { R.layout.item_coupon }
            onBind {
                getBinding<ItemCouponBinding>().run {
                    getModel<CouponListModel>().run {
                        tvCouponPrice.text = "¥${discountAmount.getOrEmpty()}".replaceSpan("¥") {
                            AbsoluteSizeSpan(14, true)
                        }
                        tvCouponName.text = name.getOrEmpty()
                        tvCouponUsable.text = "条件：满${fullAmount.getOrEmpty()}元可用"
                        tvCouponEndTime.text = "${with(AppCommonExt) { validTime.toDateStr() }}到期"
                        // Button style follows membership in couponIdArr, which is why rows are
                        // re-notified after the selection changes.
                        if (couponIdArr.contains(id)) {
                            tvBtn.text = "取消使用"
                            tvBtn.setTextColor(this@PurchaseSelCouponPopup.getResColor(R.color.text01c1c2))
                            tvBtn.background =
                                this@PurchaseSelCouponPopup.getResDrawable(R.drawable.shape_round_01c1c2_6_s)
                        } else {
                            tvBtn.text = "使用"
                            tvBtn.setTextColor(this@PurchaseSelCouponPopup.getResColor(R.color.white))
                            tvBtn.background =
                                this@PurchaseSelCouponPopup.getResDrawable(R.drawable.shape_round_01c1c2_6)
                        }
                    }
                }
            }
            onClick(R.id.tvBtn) {
                getModel<CouponListModel>().run {
                    // From the first tap onward, reserve-check errors are shown and rolled back
                    // instead of ignored.
                    isFirst = false
                    if (!couponIdArr.contains(this.id)) {
                        // With num = 2 and two coupons already selected, a third tap is rejected
                        // before anything changes.
                        if (couponIdArr.size == num) {
                            toast("最多只能使用${num}张")
                            return@onClick
                        }
                        // The coupon is added first and the sum tested afterwards. For example,
                        // with totalExtraAmount 50, 30 already selected and a 25 coupon tapped, 55
                        // > 50, so both entries are undone. The second selPrice call resets
                        // mTotalAmount to the remaining sum.
                        mSelCouponId = this.id
                        couponIdArr.add(this.id)
                        currPriceMap[this.id] = this.discountAmount.toSafeDouble()
                        if (selPrice() > totalExtraAmount) {
                            currPriceMap.remove(this.id)
                            couponIdArr.remove(this.id)
                            selPrice()
                            toast("优惠金额大于商品总价")
                            return@onClick
                        }
                        // The check covers the whole selection as a comma-joined list, for example
                        // "a,b", not just the tapped coupon.
                        mViewModel.getCouponReserveCheck(
                            artId,
                            num,
                            couponIdArr.joinToString(",")
                        )
                    } else {
                        // Cleared so that an error from the following check rolls nothing back.
                        mSelCouponId = ""
                        currPriceMap.remove(this.id)
                        couponIdArr.remove(this.id)
                        // Removing the last coupon sends no check, so this row and the count are
                        // refreshed here. Otherwise the UI updates only when the check result
                        // arrives.
                        if(couponIdArr.isNullOrEmpty()){
                            updateUi()
                            notifyItemChanged(modelPosition)
                            return@onClick
                        }
                        mViewModel.getCouponReserveCheck(
                            artId,
                            num,
                            couponIdArr.joinToString(",")
                        )
                    }
                }
            }
        }
    }

    private fun onResult() {
        // Loads the first page and checks any coupons passed in as already selected. Errors from
        // this check are ignored while isFirst is true.
        mViewModel.getMyCouponList(true, "1")
        mViewModel.getCouponReserveCheck(artId, num, couponIdArr.joinToString(","))
        mViewModel.run {
            //优惠券
            getMyCouponListData.observe(this@PurchaseSelCouponPopup) {
                mBind.run {
                    // A refresh replaces the list and switches between the empty and content
                    // views; a load-more result appends and keeps the current view.
                    if (it.isRefresh) {
                        if (it.pageData.isEmpty()) {
                            mPageRefresh.showEmpty()
                        } else {
                            mPageRefresh.showContent()
                        }
                        mCouponListModel.clear()
                        mCouponListModel.addAll(it.pageData)
                        rvCoupon.setModels(mCouponListModel)
                        mPageRefresh.finishRefresh()
                    } else {
                        mCouponListModel.addAll(it.pageData)
                        rvCoupon.setModels(mCouponListModel)
                        mPageRefresh.finishLoadMore()
                    }
                    // Stops further load-more requests once the result reports no more pages.
                    mPageRefresh.setNoMoreData(!it.hasMore())
                }
            }
            getCouponReserveCheckData.observe(this@PurchaseSelCouponPopup) {
                //填写订单时优惠券预占校验
                if (it.isNotEmpty()) {
                    // Only entries whose id is still selected are handled. isAvail == 1 keeps the
                    // coupon; any other value removes it from both collections and recomputes the
                    // total.
                    it.forEach { model ->
                        if (couponIdArr.contains(model.couponId)) {
                            if (model.isAvail==1) {
                                if (!couponIdArr.contains(model.couponId)) {
                                    couponIdArr.add(model.couponId)
                                }
                            } else {
                                currPriceMap.remove(model.couponId)
                                couponIdArr.remove(model.couponId)
                                selPrice()
                            }
                            updateUi()
                            mBind.rvCoupon.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            getCouponReserveCheckErrorData.observe(this@PurchaseSelCouponPopup) {
                //填写订单时优惠券预占校验
                if (isFirst) {
                    return@observe
                }
                toast(it as? String)
                // Rolls back only the coupon recorded by the latest add. After a removal this id
                // is empty and nothing is removed.
                couponIdArr.remove(mSelCouponId)
                currPriceMap.remove(mSelCouponId)
                updateUi()
                mBind.rvCoupon.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each map value is converted to float before summing. The unrounded sum is stored in
     * mTotalAmount and the return value is rounded to 2 places; for example, 10.5 and 5.25 give
     * 15.75.
     */
    fun selPrice(): Double {
        var totalPrice = 0.0
        currPriceMap.values.forEach { price ->
            totalPrice += price.toSafeFloat()
        }
        mTotalAmount = totalPrice
        logI(mTotalAmount, "TagA")
        return DoubleUtils.round(mTotalAmount, 2)
    }

    /**
     * Recomputes the total from currPriceMap before the callback, so it reflects the final
     * selection. It then detaches the list and error observers from this popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        selPrice()
        onCallAmount(DoubleUtils.round(mTotalAmount, 2), currPriceMap)
        mViewModel .run {
            //优惠券
            getMyCouponListData.removeObservers(this@PurchaseSelCouponPopup)
            getCouponReserveCheckErrorData.removeObservers(this@PurchaseSelCouponPopup)
        }
    }

    /**
     * BottomPopupView inflates this layout, and onCreate binds it through popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.purchase_sel_coupon_popup
    }
}
