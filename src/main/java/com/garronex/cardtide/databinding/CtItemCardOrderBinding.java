/*
 * Binds the views of the ct_item_card_order layout to typed fields so callers can use them without
 * their own lookups. Callers either inflate the layout through one of the inflate overloads, which
 * then hands the new root to bind, or pass an existing root straight to bind. bind requires the
 * root to be a LinearLayout and resolves the fourteen child views by id in a fixed order. It then
 * builds the binding through the private constructor. If any child is absent, bind throws before a
 * binding exists, so every public field of a returned instance is non-null.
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

public final class CtItemCardOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for this field and for itemRoot, so the
   * two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private CtItemCardOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull ImageView ivArrow, @NonNull CardView ivCard, @NonNull ImageView ivOrderGoods,
      @NonNull LinearLayout llButton, @NonNull TextView tvCancel,
      @NonNull TextView tvOrderFavorable, @NonNull TextView tvOrderGoodsName,
      @NonNull TextView tvOrderGoodsNum, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSource, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPay, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivArrow = ivArrow;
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

  /**
   * Inflates without a parent, so no layout params from a parent are applied and the view is left
   * detached.
   */
  @NonNull
  public static CtItemCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the parent is dereferenced in the
   * addView call below.
   */
  @NonNull
  public static CtItemCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // leaving the attach step to the addView call below.
    View root = inflater.inflate(R.layout.ct_item_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById under rootView, and each result is cast to
   * its field's type on assignment. A view that has the right id but the wrong class therefore
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static CtItemCardOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException even when children are also missing.
      LinearLayout itemRoot = (LinearLayout) rootView;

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

      // Reached only when all fourteen lookups succeeded.
      return new CtItemCardOrderBinding((LinearLayout) rootView, itemRoot, ivArrow, ivCard,
          ivOrderGoods, llButton, tvCancel, tvOrderFavorable, tvOrderGoodsName, tvOrderGoodsNum,
          tvOrderPrice, tvOrderSn, tvOrderSource, tvOrderTime, tvPay, tvPayType);
    }
    // id still holds the last id assigned, which is the first one in lookup order that was not
    // found. For example, if tvOrderSn and tvPay are both absent, only tvOrderSn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
