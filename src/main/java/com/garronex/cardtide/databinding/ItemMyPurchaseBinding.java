/*
 * Connects the purchase row layout item_my_purchase to typed fields. The inflate overloads build
 * the row and pass it to bind. bind finds six required children by id and returns the binding, or
 * throws naming the first one missing. The outer ConstraintLayout appears both through getRoot and
 * as rootItem.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * 我的购买Item
 */
public final class ItemMyPurchaseBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind also passes this same object as rootItem.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView ivCard;

    @NonNull
    public final ImageView ivMyPurchase;

    /**
     * Same view as rootView, taken by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootItem;

    @NonNull
    public final TextView tvCurBuy;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderSn;

    @NonNull
    public final ImageView tvType;

    private ItemMyPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
                                  @NonNull ImageView ivMyPurchase, @NonNull ConstraintLayout rootItem,
                                  @NonNull TextView tvCurBuy, @NonNull TextView tvNum, @NonNull TextView tvOrderSn,
                                  @NonNull ImageView tvType) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivMyPurchase = ivMyPurchase;
        this.rootItem = rootItem;
        this.tvCurBuy = tvCurBuy;
        this.tvNum = tvNum;
        this.tvOrderSn = tvOrderSn;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated with attachToRoot false so the row itself is returned. Attaching afterwards is
        // manual and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_my_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPurchaseBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId:
        {
            // Lookups stop at the first null. With ivCard missing, the message names ivCard even
            // if later views are also absent.
            id = R.id.ivCard;
            CardView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivMyPurchase;
            ImageView ivMyPurchase = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPurchase == null) {
                break missingId;
            }

            // The cast comes between lookups but sets no id. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout rootItem = (ConstraintLayout) rootView;

            id = R.id.tvCurBuy;
            TextView tvCurBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvCurBuy == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvOrderSn;
            TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSn == null) {
                break missingId;
            }

            // Looked up with the ImageView type, matching the field's declared type.
            id = R.id.tvType;
            ImageView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view.
            return new ItemMyPurchaseBinding((ConstraintLayout) rootView, ivCard, ivMyPurchase, rootItem, tvCurBuy,
                    tvNum, tvOrderSn, tvType);
        }
        // id still holds the id of the failed lookup. A missing tvOrderSn, for example, gives a
        // message ending in id/tvOrderSn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
