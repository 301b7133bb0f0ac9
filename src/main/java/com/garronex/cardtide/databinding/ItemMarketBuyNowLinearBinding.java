/*
 * Gives typed access to every named view of the item_market_buy_now_linear layout. inflate builds
 * the tree from that layout and passes the root to bind, which searches for nine child views by id
 * in a fixed order. The first one that is absent aborts with an exception naming it; if none is
 * absent, all of them go into an immutable holder. The root view itself is exposed twice, through
 * getRoot and as the public field rootItem.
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

public final class ItemMarketBuyNowLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMarketBuyNow;

  @NonNull
  public final ImageView ivMarketBuyNowBuyMore;

  /**
   * This and ivMarketBuyNowNum are TextViews despite the iv prefix, so they hold text rather than
   * an image.
   */
  @NonNull
  public final TextView ivMarketBuyNowInventory;

  @NonNull
  public final TextView ivMarketBuyNowNum;

  /**
   * Filled by casting the root in bind, so it is the same object getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvMarketBuyNowLimited;

  @NonNull
  public final TextView tvMarketBuyNowName;

  @NonNull
  public final TextView tvMarketBuyNowPrice;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * Reached only from bind after each of the nine lookups returned a view, so every field is
   * non-null.
   */
  private ItemMarketBuyNowLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ivCard, @NonNull ImageView ivMarketBuyNow,
      @NonNull ImageView ivMarketBuyNowBuyMore, @NonNull TextView ivMarketBuyNowInventory,
      @NonNull TextView ivMarketBuyNowNum, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvMarketBuyNowLimited, @NonNull TextView tvMarketBuyNowName,
      @NonNull TextView tvMarketBuyNowPrice, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivMarketBuyNow = ivMarketBuyNow;
    this.ivMarketBuyNowBuyMore = ivMarketBuyNowBuyMore;
    this.ivMarketBuyNowInventory = ivMarketBuyNowInventory;
    this.ivMarketBuyNowNum = ivMarketBuyNowNum;
    this.rootItem = rootItem;
    this.tvMarketBuyNowLimited = tvMarketBuyNowLimited;
    this.tvMarketBuyNowName = tvMarketBuyNowName;
    this.tvMarketBuyNowPrice = tvMarketBuyNowPrice;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBuyNowLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBuyNowLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is only used to build the root's layout params.
    // Attaching is done below on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_buy_now_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBuyNowLinearBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out of this labeled block leaves it naming
    // the view that was not found.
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

      id = R.id.ivMarketBuyNowBuyMore;
      ImageView ivMarketBuyNowBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketBuyNowBuyMore == null) {
        break missingId;
      }

      id = R.id.ivMarketBuyNowInventory;
      TextView ivMarketBuyNowInventory = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketBuyNowInventory == null) {
        break missingId;
      }

      id = R.id.ivMarketBuyNowNum;
      TextView ivMarketBuyNowNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketBuyNowNum == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id is set for it. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvMarketBuyNowLimited;
      TextView tvMarketBuyNowLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBuyNowLimited == null) {
        break missingId;
      }

      id = R.id.tvMarketBuyNowName;
      TextView tvMarketBuyNowName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBuyNowName == null) {
        break missingId;
      }

      id = R.id.tvMarketBuyNowPrice;
      TextView tvMarketBuyNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBuyNowPrice == null) {
        break missingId;
      }

      // Checked last. If both this and tvMarketBuyNowName are missing, the message names
      // tvMarketBuyNowName, the first absent id in this order.
      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      return new ItemMarketBuyNowLinearBinding((ConstraintLayout) rootView, ivCard, ivMarketBuyNow,
          ivMarketBuyNowBuyMore, ivMarketBuyNowInventory, ivMarketBuyNowNum, rootItem,
          tvMarketBuyNowLimited, tvMarketBuyNowName, tvMarketBuyNowPrice, tvPlaceholder);
    }
    // The numeric id becomes its full resource name so the exception text tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
