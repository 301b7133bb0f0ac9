/*
 * Holds direct references to the views of the item_my_pwd_list layout: a ConstraintLayout root
 * containing a CardView, an ImageView and two TextViews. Callers either inflate the layout, which
 * hands the new view tree to bind, or call bind on a tree inflated elsewhere. bind resolves every
 * child by id and either returns a binding whose fields are all non-null or throws, so code using
 * the fields never needs a null check.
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

public final class ItemMyPwdListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView ivCard;

    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final TextView tvMyCardName;

    @NonNull
    public final TextView tvMyCardType;

    /**
     * Private, so instances come only from bind, and only after each view has been found.
     */
    private ItemMyPwdListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
            @NonNull ImageView ivProductImg, @NonNull TextView tvMyCardName,
            @NonNull TextView tvMyCardType) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivProductImg = ivProductImg;
        this.tvMyCardName = tvMyCardName;
        this.tvMyCardType = tvMyCardType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPwdListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPwdListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params suited to that parent without
        // attaching it; attaching happens next and needs a non-null parent whenever attachToParent
        // is true, otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_my_pwd_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPwdListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break reaches the failure path with the
        // id that was missing; for example, if tvMyCardName is absent, ivCard and ivProductImg
        // were found, id holds R.id.tvMyCardName, and the message names it.
        missingId: {
            id = R.id.ivCard;
            CardView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivProductImg;
            ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImg == null) {
                break missingId;
            }

            id = R.id.tvMyCardName;
            TextView tvMyCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCardName == null) {
                break missingId;
            }

            id = R.id.tvMyCardType;
            TextView tvMyCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCardType == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemMyPwdListBinding((ConstraintLayout) rootView, ivCard, ivProductImg,
                    tvMyCardName, tvMyCardType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
