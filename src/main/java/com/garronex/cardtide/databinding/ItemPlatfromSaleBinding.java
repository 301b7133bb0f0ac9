/*
 * Gives typed access to the item_platfrom_sale layout: a ConstraintLayout root holding a CardView,
 * two ImageViews and six TextViews. inflate creates the tree and hands it to bind, which resolves
 * each child by id in declaration order and stops at the first missing one. The root is stored
 * twice, as rootView for getRoot and as rootItem. Every public field is set once bind returns, so
 * holders of the binding can use them without null checks.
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

public final class ItemPlatfromSaleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView ivCard;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivPlatform;

    /**
     * The same object as rootView, since bind takes it by casting the root rather than by an id
     * search.
     */
    @NonNull
    public final ConstraintLayout rootItem;

    @NonNull
    public final TextView tvCodeNum;

    @NonNull
    public final TextView tvPlatformName;

    @NonNull
    public final TextView tvPlatformNum;

    @NonNull
    public final TextView tvPlatformPrice;

    @NonNull
    public final TextView tvPlatformSeries;

    @NonNull
    public final TextView tvPlatformType;

    /**
     * Private; only bind calls it, and only after all nine id lookups have succeeded.
     */
    private ItemPlatfromSaleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
            @NonNull ImageView ivEmpty, @NonNull ImageView ivPlatform,
            @NonNull ConstraintLayout rootItem, @NonNull TextView tvCodeNum,
            @NonNull TextView tvPlatformName, @NonNull TextView tvPlatformNum,
            @NonNull TextView tvPlatformPrice, @NonNull TextView tvPlatformSeries,
            @NonNull TextView tvPlatformType) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivEmpty = ivEmpty;
        this.ivPlatform = ivPlatform;
        this.rootItem = rootItem;
        this.tvCodeNum = tvCodeNum;
        this.tvPlatformName = tvPlatformName;
        this.tvPlatformNum = tvPlatformNum;
        this.tvPlatformPrice = tvPlatformPrice;
        this.tvPlatformSeries = tvPlatformSeries;
        this.tvPlatformType = tvPlatformType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlatfromSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlatfromSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes layout params; a null parent with attachToParent true throws
        // NullPointerException in addView.
        View root = inflater.inflate(R.layout.item_platfrom_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlatfromSaleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each search id is overwritten, so the failure path reports the last id tried; for
        // example, if ivEmpty is missing, ivCard was found, id is R.id.ivEmpty, and the message
        // gives its resource name.
        missingId: {
            id = R.id.ivCard;
            CardView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivPlatform;
            ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
            if (ivPlatform == null) {
                break missingId;
            }

            // Takes the root itself, with no search and no null check; id still holds
            // R.id.ivPlatform here, but that is never reported, since the next step sets id again
            // before any break.
            ConstraintLayout rootItem = (ConstraintLayout) rootView;

            id = R.id.tvCodeNum;
            TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeNum == null) {
                break missingId;
            }

            id = R.id.tvPlatformName;
            TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformName == null) {
                break missingId;
            }

            id = R.id.tvPlatformNum;
            TextView tvPlatformNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformNum == null) {
                break missingId;
            }

            id = R.id.tvPlatformPrice;
            TextView tvPlatformPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformPrice == null) {
                break missingId;
            }

            id = R.id.tvPlatformSeries;
            TextView tvPlatformSeries = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformSeries == null) {
                break missingId;
            }

            id = R.id.tvPlatformType;
            TextView tvPlatformType = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformType == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; the root is passed both as
            // rootView and, through rootItem, as the item view.
            return new ItemPlatfromSaleBinding((ConstraintLayout) rootView, ivCard, ivEmpty,
                    ivPlatform, rootItem, tvCodeNum, tvPlatformName, tvPlatformNum, tvPlatformPrice,
                    tvPlatformSeries, tvPlatformType);
        }
        // getResourceName converts the missing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
