/*
 * Wraps the item_entrusted_mine layout, exposing its text views through final fields. inflate
 * creates the view tree and passes the root to bind, which casts the root, resolves six TextViews
 * by ID and only then builds the binding, so every field is non-null once construction succeeds.
 * itemRoot and the private root both point at the top LinearLayout.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemEntrustedMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvEntrustCancel;

  @NonNull
  public final TextView tvEntrustedLimitPrice;

  @NonNull
  public final TextView tvEntrustedNewTime;

  @NonNull
  public final TextView tvEntrustedProgress;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvTimeItemOrder;

  private ItemEntrustedMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull TextView topLine,
      @NonNull TextView tvEntrustCancel, @NonNull TextView tvEntrustedLimitPrice,
      @NonNull TextView tvEntrustedNewTime, @NonNull TextView tvEntrustedProgress,
      @NonNull TextView tvSellAmount, @NonNull TextView tvTimeItemOrder) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.topLine = topLine;
    this.tvEntrustCancel = tvEntrustCancel;
    this.tvEntrustedLimitPrice = tvEntrustedLimitPrice;
    this.tvEntrustedNewTime = tvEntrustedNewTime;
    this.tvEntrustedProgress = tvEntrustedProgress;
    this.tvSellAmount = tvSellAmount;
    this.tvTimeItemOrder = tvTimeItemOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustedMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustedMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root, then attaches by hand; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_entrusted_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustedMineBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, id holds the ID that was being searched, which the code after
    // this block uses to name the missing view.
    missingId: {
      // itemRoot is the root view cast, not a looked-up child, so it sets no id; a root that is
      // not a LinearLayout throws ClassCastException here before any ID check.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.topLine;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvEntrustCancel;
      TextView tvEntrustCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustCancel == null) {
        break missingId;
      }

      id = R.id.tvEntrustedLimitPrice;
      TextView tvEntrustedLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvEntrustedNewTime;
      TextView tvEntrustedNewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedNewTime == null) {
        break missingId;
      }

      id = R.id.tvEntrustedProgress;
      TextView tvEntrustedProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedProgress == null) {
        break missingId;
      }

      id = R.id.tvSellAmount;
      TextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      // The resource ID tv_time_itemOrder maps to the field tvTimeItemOrder; if it alone is
      // missing, the exception message ends in id/tv_time_itemOrder.
      id = R.id.tv_time_itemOrder;
      TextView tvTimeItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemOrder == null) {
        break missingId;
      }

      return new ItemEntrustedMineBinding((LinearLayout) rootView, itemRoot, topLine,
          tvEntrustCancel, tvEntrustedLimitPrice, tvEntrustedNewTime, tvEntrustedProgress,
          tvSellAmount, tvTimeItemOrder);
    }
    // Reached only through a break, so id names the first missing child in check order; for
    // example, with both topLine and tvSellAmount absent, only topLine is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
