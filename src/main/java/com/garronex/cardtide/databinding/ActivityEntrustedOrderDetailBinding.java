/*
 * Holds typed references to the 23 required child views of the activity_entrusted_order_detail
 * layout, so callers reach them as fields instead of repeating ID lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds every child by ID. If any child is
 * absent it throws a NullPointerException naming the first one missing; otherwise it passes the
 * root and all 23 children to the private constructor. Fields never change after construction, and
 * getRoot returns the LinearLayout the layout was inflated into.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityEntrustedOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its static type is LinearLayout because bind casts
     * the root to that class after every child lookup succeeds.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancelEntrust;

    @NonNull
    public final TextView btnConfirmOrderDetail;

    @NonNull
    public final CardView cvItemOrder;

    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final ConstraintLayout llBottomOrderDetail;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final TextView midPadding;

    @NonNull
    public final LinearLayout rlOrderNoOrderDetail;

    @NonNull
    public final LinearLayout rlPayWayOrderDetail;

    /**
     * Only the reference is bound here; no adapter or layout manager is set, so the list shows no
     * rows until a caller attaches both.
     */
    @NonNull
    public final RecyclerView rvOrderPayment;

    @NonNull
    public final TextView tvCancelOrderOrderDetail;

    @NonNull
    public final TextView tvEntrustAgreement;

    @NonNull
    public final TextView tvEntrustOrderStatus;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderCreateTime;

    @NonNull
    public final TextView tvOrderDiscount;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderPayWay;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProgressOrderDetail;

    /**
     * The only field declared as plain View, so bind accepts a widget of any class under ID
     * viewPayWayLine, while every other lookup is also checked against a narrower class.
     */
    @NonNull
    public final View viewPayWayLine;

    /**
     * Private, so bind is its only caller and has already null-checked every argument. Argument
     * order must match the call in bind: many neighbours share the type TextView, so a swap would
     * still compile and quietly bind one field to another view.
     */
    private ActivityEntrustedOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancelEntrust, @NonNull TextView btnConfirmOrderDetail,
            @NonNull CardView cvItemOrder, @NonNull ImageView ivProductImg,
            @NonNull ConstraintLayout llBottomOrderDetail, @NonNull LinearLayout llPay,
            @NonNull TextView midPadding, @NonNull LinearLayout rlOrderNoOrderDetail,
            @NonNull LinearLayout rlPayWayOrderDetail, @NonNull RecyclerView rvOrderPayment,
            @NonNull TextView tvCancelOrderOrderDetail, @NonNull TextView tvEntrustAgreement,
            @NonNull TextView tvEntrustOrderStatus, @NonNull TextView tvOrderAmount,
            @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderDiscount,
            @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPayWay,
            @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderType,
            @NonNull TextView tvProductName, @NonNull TextView tvProgressOrderDetail,
            @NonNull View viewPayWayLine) {
        this.rootView = rootView;
        this.btnCancelEntrust = btnCancelEntrust;
        this.btnConfirmOrderDetail = btnConfirmOrderDetail;
        this.cvItemOrder = cvItemOrder;
        this.ivProductImg = ivProductImg;
        this.llBottomOrderDetail = llBottomOrderDetail;
        this.llPay = llPay;
        this.midPadding = midPadding;
        this.rlOrderNoOrderDetail = rlOrderNoOrderDetail;
        this.rlPayWayOrderDetail = rlPayWayOrderDetail;
        this.rvOrderPayment = rvOrderPayment;
        this.tvCancelOrderOrderDetail = tvCancelOrderOrderDetail;
        this.tvEntrustAgreement = tvEntrustAgreement;
        this.tvEntrustOrderStatus = tvEntrustOrderStatus;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderDiscount = tvOrderDiscount;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderPayWay = tvOrderPayWay;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderType = tvOrderType;
        this.tvProductName = tvProductName;
        this.tvProgressOrderDetail = tvProgressOrderDetail;
        this.viewPayWayLine = viewPayWayLine;
    }

    /**
     * Returns the same LinearLayout that was passed to bind; the return type narrows ViewBinding's
     * View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and attachToParent false, so the root's
     * own layout_ attributes are not turned into layout params and the view stays detached until
     * the caller adds it.
     */
    @NonNull
    public static ActivityEntrustedOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent lets the parent supply layout params for the root without attaching
     * it, so bind receives the layout's own root rather than the parent that LayoutInflater
     * returns when it attaches.
     */
    @NonNull
    public static ActivityEntrustedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_entrusted_order_detail, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly; with false, parent is only consulted for layout params and is never modified.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is handed the inflated root itself, so its later cast to LinearLayout holds
        // whenever the layout's top element is a LinearLayout.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, whether inflated here or elsewhere; it never
     * inflates and only reads the tree. Lookups run in field order, so if both tvOrderNo and
     * viewPayWayLine are absent, the exception names only tvOrderNo.
     */
    @NonNull
    public static ActivityEntrustedOrderDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        // id is declared outside this labeled block so that after a break it still holds the ID of
        // the lookup that failed; the block's only normal exit is the return at its end, reached
        // when all 23 views are found.
        missingId: {
            id = R.id.btnCancelEntrust;
            // findChildViewById searches beneath rootView and returns null instead of throwing
            // when no view carries the ID, which is why each check below can simply break out.
            TextView btnCancelEntrust = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelEntrust == null) {
                break missingId;
            }

            // Layout IDs in snake_case map to camelCase fields, so btn_confirm_orderDetail becomes
            // btnConfirmOrderDetail; the R.id constant here, not the field name, decides which
            // view is fetched.
            id = R.id.btn_confirm_orderDetail;
            TextView btnConfirmOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmOrderDetail == null) {
                break missingId;
            }

            id = R.id.cv_itemOrder;
            CardView cvItemOrder = ViewBindings.findChildViewById(rootView, id);
            if (cvItemOrder == null) {
                break missingId;
            }

            id = R.id.ivProductImg;
            ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImg == null) {
                break missingId;
            }

            id = R.id.ll_bottom_orderDetail;
            // The generic lookup is cast to ConstraintLayout on assignment, so a view of any other
            // class under ll_bottom_orderDetail throws ClassCastException here rather than
            // reaching the missing-view exception below.
            ConstraintLayout llBottomOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (llBottomOrderDetail == null) {
                break missingId;
            }

            id = R.id.llPay;
            LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.midPadding;
            TextView midPadding = ViewBindings.findChildViewById(rootView, id);
            if (midPadding == null) {
                break missingId;
            }

            id = R.id.rl_orderNo_orderDetail;
            LinearLayout rlOrderNoOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderNoOrderDetail == null) {
                break missingId;
            }

            id = R.id.rl_payWay_orderDetail;
            LinearLayout rlPayWayOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlPayWayOrderDetail == null) {
                break missingId;
            }

            id = R.id.rvOrderPayment;
            RecyclerView rvOrderPayment = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderPayment == null) {
                break missingId;
            }

            id = R.id.tv_cancelOrder_orderDetail;
            TextView tvCancelOrderOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrderOrderDetail == null) {
                break missingId;
            }

            id = R.id.tvEntrustAgreement;
            TextView tvEntrustAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrustAgreement == null) {
                break missingId;
            }

            id = R.id.tvEntrustOrderStatus;
            TextView tvEntrustOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrustOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvOrderAmount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }

            id = R.id.tvOrderCreateTime;
            TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreateTime == null) {
                break missingId;
            }

            id = R.id.tvOrderDiscount;
            TextView tvOrderDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDiscount == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvOrderPayWay;
            TextView tvOrderPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayWay == null) {
                break missingId;
            }

            id = R.id.tvOrderPrice;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProgressOrderDetail;
            TextView tvProgressOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressOrderDetail == null) {
                break missingId;
            }

            id = R.id.viewPayWayLine;
            View viewPayWayLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPayWayLine == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeed; the root cast to LinearLayout comes last,
            // so a wrong root class surfaces as ClassCastException only in a tree that holds every
            // required child.
            return new ActivityEntrustedOrderDetailBinding((LinearLayout) rootView,
                    btnCancelEntrust, btnConfirmOrderDetail, cvItemOrder, ivProductImg,
                    llBottomOrderDetail, llPay, midPadding, rlOrderNoOrderDetail,
                    rlPayWayOrderDetail, rvOrderPayment, tvCancelOrderOrderDetail,
                    tvEntrustAgreement, tvEntrustOrderStatus, tvOrderAmount, tvOrderCreateTime,
                    tvOrderDiscount, tvOrderNo, tvOrderPayWay, tvOrderPrice, tvOrderType,
                    tvProductName, tvProgressOrderDetail, viewPayWayLine);
        }
        // Turns the integer ID into its full resource name of the form package:id/entry, so the
        // message names the view, for example ending in id/tvOrderNo, instead of showing a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull contract of bind, so callers
        // never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
