/*
 * Binds item_platform_screen_context, a layout whose root is one TextView, so rootView and
 * tvContext refer to the same view; inflate creates that view and bind wraps it without any id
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

public final class ItemPlatformScreenContextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContext;

    private ItemPlatformScreenContextBinding(@NonNull TextView rootView,
            @NonNull TextView tvContext) {
        this.rootView = rootView;
        this.tvContext = tvContext;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlatformScreenContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlatformScreenContextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent provides layout params only; attachToParent true with a null parent fails in
        // addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_platform_screen_context, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlatformScreenContextBinding bind(@NonNull View rootView) {
        // Checked explicitly so a null view fails with a message naming rootView instead of at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a TextView.
        TextView tvContext = (TextView) rootView;

        return new ItemPlatformScreenContextBinding((TextView) rootView, tvContext);
    }
}
