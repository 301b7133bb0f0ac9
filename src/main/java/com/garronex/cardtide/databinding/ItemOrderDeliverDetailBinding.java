/*
 * Exposes the views of the item_order_deliver_detail layout: a LinearLayout root with two
 * TextViews, a nested LinearLayout and a RecyclerView. inflate creates the tree and forwards it to
 * bind, while bind alone can also wrap a tree inflated elsewhere. bind looks up the four children
 * by id in a fixed order and constructs the binding only once all are found.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemOrderDeliverDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivArrow;

    @NonNull
    public final LinearLayout llTop;

    /**
     * This class only stores the RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvDeliver;

    @NonNull
    public final TextView tvDeliverName;

    private ItemOrderDeliverDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView ivArrow,
            @NonNull LinearLayout llTop, @NonNull RecyclerView rvDeliver,
            @NonNull TextView tvDeliverName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llTop = llTop;
        this.rvDeliver = rvDeliver;
        this.tvDeliverName = tvDeliverName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDeliverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDeliverDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives layout params only; when attachToParent is true a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.item_order_deliver_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDeliverDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id being searched, so a break reaches the failure path with the
        // missing view's id; for example, with llTop absent, ivArrow was found, id is R.id.llTop
        // and the exception names it, and rvDeliver and tvDeliverName are not searched at all.
        missingId: {
            id = R.id.ivArrow;
            TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rvDeliver;
            RecyclerView rvDeliver = ViewBindings.findChildViewById(rootView, id);
            if (rvDeliver == null) {
                break missingId;
            }

            id = R.id.tvDeliverName;
            TextView tvDeliverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverName == null) {
                break missingId;
            }

            return new ItemOrderDeliverDetailBinding((LinearLayout) rootView, ivArrow, llTop,
                    rvDeliver, tvDeliverName);
        }
        // getResourceName turns the numeric id into its full resource name for the message of the
        // NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
