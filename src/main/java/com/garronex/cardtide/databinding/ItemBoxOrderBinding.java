/*
 * Maps the item_box_order layout, rooted at a LinearLayout, to typed fields for a CardView, an
 * ImageView, the llButton LinearLayout and ten TextViews. inflate creates the tree and passes its
 * root to bind, which casts the root first and then resolves thirteen child ids one after another.
 * A single missing id aborts the whole bind with an exception naming it. Otherwise the private
 * constructor stores every view and the instance is ready to use.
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

public final class ItemBoxOrderBinding implements ViewBinding {
  /**
   * Same object as itemRoot; both refer to the root view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself cast to LinearLayout, so it is the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderFavorable;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderGoodsNum;

  @NonNull
  public final TextView tvOrderPrice;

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

  /**
   * Only bind calls this, and only after all lookups succeed, so every argument arrives non-null.
   */
  private ItemBoxOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull CardView ivCard, @NonNull ImageView ivOrderGoods, @NonNull LinearLayout llButton,
      @NonNull TextView tvCancel, @NonNull TextView tvOrderFavorable,
      @NonNull TextView tvOrderGoodsName, @NonNull TextView tvOrderGoodsNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSource,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPay, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCard = ivCard;
    this.ivOrderGoods = ivOrderGoods;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvOrderFavorable = tvOrderFavorable;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderGoodsNum = tvOrderGoodsNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout_ attributes are dropped; use the three-argument form
    // when a real container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root itself; attachment,
    // when asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_box_order, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxOrderBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it is the one reported in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      final LinearLayout itemRoot = (LinearLayout) rootView;

      // The first absent id in this sequence ends the search; without both tvCancel and tvPay,
      // only tvCancel is named.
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderFavorable;
      TextView tvOrderFavorable = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFavorable == null) {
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

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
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

      // rootView and itemRoot go into the constructor as the same object.
      return new ItemBoxOrderBinding((LinearLayout) rootView, itemRoot, ivCard, ivOrderGoods,
          llButton, tvCancel, tvOrderFavorable, tvOrderGoodsName, tvOrderGoodsNum, tvOrderPrice,
          tvOrderSn, tvOrderSource, tvOrderTime, tvPay, tvPayType);
    }
    // Turns the numeric id into its resource name so the message shows the view's name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
