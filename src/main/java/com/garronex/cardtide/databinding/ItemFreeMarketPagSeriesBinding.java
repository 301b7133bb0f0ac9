/*
 * Gives typed access to the views of the item_free_market_pag_series layout, which holds the same
 * set of fields as the card sub type binding: a frame, a card, an image, a text view and the root.
 * The inflate overloads inflate this layout and pass it to bind, which can also wrap an existing
 * view. bind resolves four child ids in a fixed order and returns a binding only when each one
 * exists. A missing child ends in a NullPointerException naming its id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemFreeMarketPagSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoodsBg;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivGoods;

  /**
   * The root itself under another name; bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvGoodsName;

  private ItemFreeMarketPagSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGoodsBg, @NonNull CardView ivCard, @NonNull ImageView ivGoods,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.flGoodsBg = flGoodsBg;
    this.ivCard = ivCard;
    this.ivGoods = ivGoods;
    this.rootItem = rootItem;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMarketPagSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketPagSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachment happens via addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_free_market_pag_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketPagSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out of the block leaves id on the child that
    // is missing.
    missingId: {
      id = R.id.flGoodsBg;
      FrameLayout flGoodsBg = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsBg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // Cast after the first three lookups, so a missing flGoodsBg, ivCard or ivGoods is reported
      // before any ClassCastException from a wrong root type.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemFreeMarketPagSeriesBinding((ConstraintLayout) rootView, flGoodsBg, ivCard,
          ivGoods, rootItem, tvGoodsName);
    }
    // For example, a layout lacking tvGoodsName leaves id on that child, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
