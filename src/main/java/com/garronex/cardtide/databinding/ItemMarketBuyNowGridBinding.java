/*
 * Gives typed access to the item_market_buy_now_grid layout. An inflate method builds the view
 * tree and passes its root to bind, which finds seven child views by id in a fixed order and fails
 * on the first one that is missing. Otherwise it builds an immutable holder. rootItem and the
 * private rootView are the same ConstraintLayout, read through a field or through getRoot.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemMarketBuyNowGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView despite its iv prefix; bind looks it up under id ivCard, and a view of another type
   * under that id fails the cast on assignment.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMarketBuyNow;

  /**
   * Taken from the root by a cast rather than found by id, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvMarketBuyNowCode;

  @NonNull
  public final TextView tvMarketBuyNowLimitedCode;

  @NonNull
  public final TextView tvMarketBuyNowName;

  @NonNull
  public final TextView tvMarketBuyNowNum;

  @NonNull
  public final TextView tvMarketBuyNowPrice;

  /**
   * Private, so instances exist only through bind, after all seven lookups have returned views.
   */
  private ItemMarketBuyNowGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ivCard, @NonNull ImageView ivMarketBuyNow,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvMarketBuyNowCode,
      @NonNull TextView tvMarketBuyNowLimitedCode, @NonNull TextView tvMarketBuyNowName,
      @NonNull TextView tvMarketBuyNowNum, @NonNull TextView tvMarketBuyNowPrice) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivMarketBuyNow = ivMarketBuyNow;
    this.rootItem = rootItem;
    this.tvMarketBuyNowCode = tvMarketBuyNowCode;
    this.tvMarketBuyNowLimitedCode = tvMarketBuyNowLimitedCode;
    this.tvMarketBuyNowName = tvMarketBuyNowName;
    this.tvMarketBuyNowNum = tvMarketBuyNowNum;
    this.tvMarketBuyNowPrice = tvMarketBuyNowPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBuyNowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBuyNowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The add below happens only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_market_buy_now_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBuyNowGridBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the lines after this labeled block, carrying
    // the missing view's id in id.
    missingId: {
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMarketBuyNow;
      ImageView ivMarketBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketBuyNow == null) {
        break missingId;
      }

      // No id is assigned for this step since it does no search. A root of another type throws
      // ClassCastException here, before tvMarketBuyNowCode is looked up.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvMarketBuyNowCode;
      TextView tvMarketBuyNowCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBuyNowCode == null) {
        break missingId;
      }

      id = R.id.tvMarketBuyNowLimitedCode;
      TextView tvMarketBuyNowLimitedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBuyNowLimitedCode == null) {
        break missingId;
      }

      id = R.id.tvMarketBuyNowName;
      TextView tvMarketBuyNowName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBuyNowName == null) {
        break missingId;
      }

      id = R.id.tvMarketBuyNowNum;
      TextView tvMarketBuyNowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBuyNowNum == null) {
        break missingId;
      }

      id = R.id.tvMarketBuyNowPrice;
      TextView tvMarketBuyNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBuyNowPrice == null) {
        break missingId;
      }

      return new ItemMarketBuyNowGridBinding((ConstraintLayout) rootView, ivCard, ivMarketBuyNow,
          rootItem, tvMarketBuyNowCode, tvMarketBuyNowLimitedCode, tvMarketBuyNowName,
          tvMarketBuyNowNum, tvMarketBuyNowPrice);
    }
    // The int id is resolved to its full resource name so the thrown message names the absent
    // view, for example the entry ivMarketBuyNow if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
