/*
 * Connects the coupon row layout item_mine_coupon to typed view fields. Both inflate overloads
 * build the row view and pass it to bind. bind looks up every required child by id, then either
 * returns a binding that holds all of them or throws, naming the first id it could not find.
 * Callers then read and set the public fields directly, and use getRoot to place the row in its
 * container. Every field is final, so one binding stays tied to one inflated row for its whole
 * life.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * 我的优惠券Item
 */
public final class ItemMineCouponBinding implements ViewBinding {
    /**
     * Outer view of the row. bind passes this same object in again as rootItem, so the two fields
     * always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ConstraintLayout rootItem;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvChannelUse;

    @NonNull
    public final TextView tvCouponEndTime;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponUsable;

    @NonNull
    public final TextView tvPlaceholder;

    @NonNull
    public final TextView tvScopeUse;

    private ItemMineCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
                                  @NonNull ConstraintLayout rootItem, @NonNull TextView tvBtn,
                                  @NonNull TextView tvChannelUse, @NonNull TextView tvCouponEndTime,
                                  @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice,
                                  @NonNull TextView tvCouponUsable, @NonNull TextView tvPlaceholder,
                                  @NonNull TextView tvScopeUse) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.rootItem = rootItem;
        this.tvBtn = tvBtn;
        this.tvChannelUse = tvChannelUse;
        this.tvCouponEndTime = tvCouponEndTime;
        this.tvCouponName = tvCouponName;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponUsable = tvCouponUsable;
        this.tvPlaceholder = tvPlaceholder;
        this.tvScopeUse = tvScopeUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The row's root layout parameters are therefore not resolved against
     * any container, and nothing is attached.
     */
    @NonNull
    public static ItemMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflated with attachToRoot false, so inflate returns the row itself rather than
        // the parent. Attaching, when asked for, is done by hand below, so bind still receives the
        // row view.
        View root = inflater.inflate(R.layout.item_mine_coupon, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineCouponBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null. If both ivLine and tvBtn
            // are absent, only ivLine is reported.
            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            // The root becomes rootItem by a cast, with no lookup and no id check. A root that is
            // not a ConstraintLayout throws ClassCastException here instead of the missing-view
            // error.
            ConstraintLayout rootItem = (ConstraintLayout) rootView;

            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tvChannelUse;
            TextView tvChannelUse = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelUse == null) {
                break missingId;
            }

            id = R.id.tvCouponEndTime;
            TextView tvCouponEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponEndTime == null) {
                break missingId;
            }

            id = R.id.tvCouponName;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tvCouponPrice;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvCouponUsable;
            TextView tvCouponUsable = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUsable == null) {
                break missingId;
            }

            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }

            id = R.id.tvScopeUse;
            TextView tvScopeUse = ViewBindings.findChildViewById(rootView, id);
            if (tvScopeUse == null) {
                break missingId;
            }

            // Reached only when all nine child lookups returned a view.
            return new ItemMineCouponBinding((ConstraintLayout) rootView, ivLine, rootItem, tvBtn, tvChannelUse,
                    tvCouponEndTime, tvCouponName, tvCouponPrice, tvCouponUsable, tvPlaceholder, tvScopeUse);
        }
        // Reached only through a break, so id still holds the id whose lookup returned null.
        // getResourceName turns it into a package:type/entry name; a missing tvBtn, for example,
        // yields a message ending in id/tvBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
