/*
 * Binds the item_card_tide_trade_tab layout, whose root is a single TextView with no children.
 * Both inflate overloads pass the inflated view to bind. bind casts that view and exposes it
 * twice, as the root and as rvItemTab.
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

public final class ItemCardTideTradeTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView as rootView. It is set from the same cast in bind.
   */
  @NonNull
  public final TextView rvItemTab;

  private ItemCardTideTradeTabBinding(@NonNull TextView rootView, @NonNull TextView rvItemTab) {
    this.rootView = rootView;
    this.rvItemTab = rvItemTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTideTradeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTideTradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since the layout is a lone TextView, the returned root is that TextView itself.
    View root = inflater.inflate(R.layout.item_card_tide_trade_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTideTradeTabBinding bind(@NonNull View rootView) {
    // There are no child lookups here to report a missing id, so a null root is rejected directly
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is needed because the root is the only view. A root that is not a TextView
    // throws ClassCastException.
    TextView rvItemTab = (TextView) rootView;

    return new ItemCardTideTradeTabBinding((TextView) rootView, rvItemTab);
  }
}
