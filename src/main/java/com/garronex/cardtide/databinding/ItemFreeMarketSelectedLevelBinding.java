/*
 * Binds the item_free_market_selected_level layout, whose root is itself a TextView, so the only
 * named view is the root. Both inflate overloads inflate that layout and pass it to bind, which
 * does no child lookups and only casts the root.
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

public final class ItemFreeMarketSelectedLevelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView: the layout has no children to look up.
   */
  @NonNull
  public final TextView tvName;

  private ItemFreeMarketSelectedLevelBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMarketSelectedLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketSelectedLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below attaches instead and requires parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_market_selected_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketSelectedLevelBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would reject a null root, so this check throws the
    // NullPointerException up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view; a root of any other type fails here with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemFreeMarketSelectedLevelBinding((TextView) rootView, tvName);
  }
}
