/*
 * Binds the item_free_market_series layout, whose root is itself a TextView and is exposed both as
 * the root and as tvSeriesName. The inflate overloads inflate that layout and hand it to bind,
 * which only checks for null and casts, since there are no children to find.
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

public final class ItemFreeMarketSeriesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points to the same view as rootView, taken by cast in bind.
   */
  @NonNull
  public final TextView tvSeriesName;

  private ItemFreeMarketSeriesBinding(@NonNull TextView rootView, @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMarketSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_market_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketSeriesBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard against a null root, and it fails with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException before any binding is
    // built.
    TextView tvSeriesName = (TextView) rootView;

    return new ItemFreeMarketSeriesBinding((TextView) rootView, tvSeriesName);
  }
}
