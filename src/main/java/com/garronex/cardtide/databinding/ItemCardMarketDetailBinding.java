/*
 * Holds typed references to the seven views of the item_card_market_detail layout: a card, an
 * image and five text fields. Both inflate overloads create the view tree and hand it to bind.
 * bind finds each child by id in declaration order and stops at the first one absent. Success
 * yields an immutable holder whose getRoot returns the ConstraintLayout root. Failure throws a
 * NullPointerException that names the missing id.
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

public final class ItemCardMarketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children. Only its type differs, since it is a CardView.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderType;

  private ItemCardMarketDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivOrderGoods, @NonNull TextView tvCodeNum, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderGoodsName,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivOrderGoods = ivOrderGoods;
    this.tvCodeNum = tvCodeNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root, not the
    // parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_card_market_detail, parent, false);
    if (attachToParent) {
      // Added only on request. The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMarketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups run in the same order as the constructor parameters, with id updated
    // before each one. If tvCodeNum is absent, ivCard and ivOrderGoods have already been found, id
    // holds R.id.tvCodeNum, and the break skips every later lookup.
    missingId: {
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivOrderGoods;
      ImageView ivOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoods == null) {
        break missingId;
      }

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsName;
      TextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Every child was found non-null by this point. The root is cast to ConstraintLayout, and a
      // different root type raises ClassCastException instead of the missing-view error.
      return new ItemCardMarketDetailBinding((ConstraintLayout) rootView, ivCard, ivOrderGoods,
          tvCodeNum, tvGoodsNum, tvOrderCode, tvOrderGoodsName, tvOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced. Callers
    // catching a specific exception must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
