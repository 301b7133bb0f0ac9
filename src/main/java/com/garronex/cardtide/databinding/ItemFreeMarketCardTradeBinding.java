/*
 * Gives typed access to three text views in the item_free_market_card_trade layout and to its
 * ConstraintLayout root. Each inflate overload inflates that layout and passes the result to bind.
 * bind finds the three children in order and throws, naming the id, as soon as one is missing.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemFreeMarketCardTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only instances come from bind, after all three children were found.
   */
  private ItemFreeMarketCardTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivPrice, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMarketCardTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketCardTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching happens below, and attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_free_market_card_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketCardTradeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first records its id, so breaking out leaves id naming the absent
    // child.
    missingId: {
      id = R.id.ivPrice;
      TextView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups; a non-ConstraintLayout root fails
      // here with ClassCastException, not the missing-id message.
      return new ItemFreeMarketCardTradeBinding((ConstraintLayout) rootView, ivPrice, tvName,
          tvTime);
    }
    // For example, a layout without tvTime reaches here with id holding that child's id and
    // reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
