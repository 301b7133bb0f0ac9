/*
 * Binds a layout made of a single TextView, which bind exposes both as the root and as tvDeckName.
 * inflate creates that view and hands it to bind; no child lookup happens, so the only failures
 * are a null root or a root that is not a TextView.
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

public final class ItemDeckNameNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDeckName;

  private ItemDeckNameNewBinding(@NonNull TextView rootView, @NonNull TextView tvDeckName) {
    this.rootView = rootView;
    this.tvDeckName = tvDeckName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeckNameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeckNameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is the TextView itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deck_name_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeckNameNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvDeckName = (TextView) rootView;

    return new ItemDeckNameNewBinding((TextView) rootView, tvDeckName);
  }
}
