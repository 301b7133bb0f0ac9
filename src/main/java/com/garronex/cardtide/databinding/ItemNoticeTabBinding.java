/*
 * Binds the item_notice_tab layout, whose root is a single TextView, so the root and the tvTab
 * field are the same view; inflate produces that view and passes it to bind, which needs no id
 * lookup.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garronex.cardtide.R;

public final class ItemNoticeTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTab;

    private ItemNoticeTabBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_notice_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeTabBinding bind(@NonNull View rootView) {
        // An explicit check makes a null view fail with a NullPointerException naming rootView
        // before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a TextView.
        TextView tvTab = (TextView) rootView;

        return new ItemNoticeTabBinding((TextView) rootView, tvTab);
    }
}
