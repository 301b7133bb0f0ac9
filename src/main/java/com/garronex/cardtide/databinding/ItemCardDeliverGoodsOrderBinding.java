/*
 * Binds the item_card_deliver_goods_order layout: a LinearLayout root with two ImageViews
 * (ivArrow, ivOrderGoods), a CardView, two LinearLayouts (llButton, llSum) and nine TextViews. The
 * inflate overloads create the tree and delegate to bind, which casts the root to LinearLayout and
 * then resolves fourteen child ids in sequence. The first id not found stops the sequence and
 * becomes the subject of a NullPointerException; if all are found, the private constructor stores
 * them. No state exists beyond these final view references.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemCardDeliverGoodsOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemRoot is this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root cast to LinearLayout rather than finding it by id.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llSum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderGoodsNum;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Only bind reaches this constructor, after every one of the fourteen lookups has succeeded.
   */
  private ItemCardDeliverGoodsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivArrow, @NonNull CardView ivCard,
      @NonNull ImageView ivOrderGoods, @NonNull LinearLayout llButton, @NonNull LinearLayout llSum,
      @NonNull TextView tvCancel, @NonNull TextView tvOrderGoodsName,
      @NonNull TextView tvOrderGoodsNum, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSource, @NonNull TextView tvOrderTime, @NonNull TextView tvPay,
      @NonNull TextView tvPayType, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivArrow = ivArrow;
    this.ivCard = ivCard;
    this.ivOrderGoods = ivOrderGoods;
    this.llButton = llButton;
    this.llSum = llSum;
    this.tvCancel = tvCancel;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderGoodsNum = tvOrderGoodsNum;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDeliverGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDeliverGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root, which bind needs; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_card_deliver_goods_order, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDeliverGoodsOrderBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it identifies the view that was absent.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of another type fails with
      // ClassCastException and no child is searched.
      final LinearLayout itemRoot = (LinearLayout) rootView;

      // ivArrow is looked up first, so it is the one reported when it and later views are all
      // absent.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // llSum is checked after llButton; if both are absent, only llButton appears in the message.
      id = R.id.llSum;
      LinearLayout llSum = ViewBindings.findChildViewById(rootView, id);
      if (llSum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsName;
      TextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsNum;
      TextView tvOrderGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvOrderSn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tvOrderSource;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only after every lookup has passed; rootView and itemRoot are passed as the same
      // object.
      return new ItemCardDeliverGoodsOrderBinding((LinearLayout) rootView, itemRoot, ivArrow, ivCard,
          ivOrderGoods, llButton, llSum, tvCancel, tvOrderGoodsName, tvOrderGoodsNum, tvOrderSn,
          tvOrderSource, tvOrderTime, tvPay, tvPayType, tvTotalNum);
    }
    // The resource name of the failing id goes into the exception text, e.g.
    // "com.garronex.cardtide:id/llSum" if llSum is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports failure only through this exception and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
