/*
 * Connects the wallet card layout item_mine_wallet to typed fields. The inflate overloads produce
 * the card view and hand it to bind. bind finds the two required children and wraps them with the
 * CardView root, or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * 钱包Item
 */
public final class ItemMineWalletBinding implements ViewBinding {
    /**
     * The layout root itself, returned by getRoot. bind obtains it by casting the view it was
     * given.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivWallet;

    @NonNull
    public final TextView tvType;

    private ItemMineWalletBinding(@NonNull CardView rootView, @NonNull ImageView ivWallet, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivWallet = ivWallet;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated with attachToRoot false so the card itself reaches bind. Attaching afterwards
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineWalletBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId:
        {
            // ivWallet is checked before tvType. If both are missing, the error names ivWallet.
            id = R.id.ivWallet;
            ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
            if (ivWallet == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Runs after both lookups succeed. A root that is not a CardView fails here with
            // ClassCastException rather than with the missing-view error.
            return new ItemMineWalletBinding((CardView) rootView, ivWallet, tvType);
        }
        // id still holds the failed lookup's id. A missing tvType, for example, gives a message
        // ending in id/tvType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
