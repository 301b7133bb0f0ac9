/*
 * Wraps the item_order_type_selection layout, a LinearLayout root holding an ImageView and a
 * TextView. inflate builds the tree and passes it to bind, which finds the two children by id and
 * either returns a binding with no null fields or throws naming the missing id. The root appears
 * twice, as rootView and as rootItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemOrderTypeSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Same object as rootView, since bind takes it from the root itself rather than searching for
     * it.
     */
    @NonNull
    public final LinearLayout rootItem;

    @NonNull
    public final TextView tvType;

    private ItemOrderTypeSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelect, @NonNull LinearLayout rootItem, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rootItem = rootItem;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the layout params; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_order_type_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderTypeSelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // No lookup or null check is needed here, so id still holds R.id.ivSelect; the cast
            // throws ClassCastException for a root that is not a LinearLayout.
            LinearLayout rootItem = (LinearLayout) rootView;

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemOrderTypeSelectionBinding((LinearLayout) rootView, ivSelect, rootItem,
                    tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
