/*
 * Holds the eight child views of the item_pick_goods_parcel layout under its ConstraintLayout
 * root, including a BlurView from the blurview library and two MarqueeView text views from the
 * app's own widgets. Either inflate creates the tree and forwards it to bind, or bind wraps an
 * existing tree. bind checks the children in declaration order and stops at the first missing one,
 * so a returned binding has every field set.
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
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

import eightbitlab.com.blurview.BlurView;

public final class ItemPickGoodsParcelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final CardView ivCard;

    @NonNull
    public final ImageView ivProduct;

    /**
     * The binding only holds the BlurView; nothing in this class configures what it blurs.
     */
    @NonNull
    public final BlurView mBlurView;

    @NonNull
    public final TextView tvBatch;

    @NonNull
    public final TextView tvCodeNum;

    @NonNull
    public final MarqueeView tvName;

    @NonNull
    public final MarqueeView tvSn;

    private ItemPickGoodsParcelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBg, @NonNull CardView ivCard, @NonNull ImageView ivProduct,
            @NonNull BlurView mBlurView, @NonNull TextView tvBatch, @NonNull TextView tvCodeNum,
            @NonNull MarqueeView tvName, @NonNull MarqueeView tvSn) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.ivCard = ivCard;
        this.ivProduct = ivProduct;
        this.mBlurView = mBlurView;
        this.tvBatch = tvBatch;
        this.tvCodeNum = tvCodeNum;
        this.tvName = tvName;
        this.tvSn = tvSn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickGoodsParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickGoodsParcelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below needs a non-null parent
        // whenever attachToParent is true, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.item_pick_goods_parcel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickGoodsParcelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search so the code after the block can name the view that failed.
        // Lookups run as clBg, ivCard, ivProduct, mBlurView, tvBatch, tvCodeNum, tvName, tvSn; if
        // both tvBatch and tvSn are missing, only tvBatch is reported, because the search stops
        // there.
        missingId: {
            id = R.id.clBg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.ivCard;
            CardView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.mBlurView;
            BlurView mBlurView = ViewBindings.findChildViewById(rootView, id);
            if (mBlurView == null) {
                break missingId;
            }

            id = R.id.tvBatch;
            TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tvCodeNum;
            TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeNum == null) {
                break missingId;
            }

            id = R.id.tvName;
            // findChildViewById is generic, so the view found is cast to the type of the variable
            // it is assigned to; if the layout holds some other view type at this id, the
            // assignment throws ClassCastException rather than returning null.
            MarqueeView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSn;
            MarqueeView tvSn = ViewBindings.findChildViewById(rootView, id);
            if (tvSn == null) {
                break missingId;
            }

            return new ItemPickGoodsParcelBinding((ConstraintLayout) rootView, clBg, ivCard,
                    ivProduct, mBlurView, tvBatch, tvCodeNum, tvName, tvSn);
        }
        // Reached only through a break; the resource name of the missing id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
