/*
 * Binds the views of the ct_item_card_trade layout to typed fields of a binding whose root must be
 * a ConstraintLayout. The two inflate overloads inflate that layout, optionally add it to a
 * parent, and hand the root to bind. Callers can also pass an existing root to bind directly. bind
 * resolves ten child views by id in a fixed order and treats the root itself as rootItem. It
 * builds the binding only when every lookup has succeeded, and otherwise throws with the resource
 * name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtItemCardTradeBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same root object for it and for rootItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clCirculate;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivDeList;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * Private, so the only path to an instance runs through bind's null checks.
   */
  private CtItemCardTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clCirculate, @NonNull CardView ivCard, @NonNull ImageView ivDeList,
      @NonNull ImageView ivGoods, @NonNull ImageView ivLimited,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvGoodsModel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsTotalPrice, @NonNull TextView tvGoodsType) {
    this.rootView = rootView;
    this.clCirculate = clCirculate;
    this.ivCard = ivCard;
    this.ivDeList = ivDeList;
    this.ivGoods = ivGoods;
    this.ivLimited = ivLimited;
    this.rootItem = rootItem;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvGoodsType = tvGoodsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemCardTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the addView call on it would
   * otherwise throw.
   */
  @NonNull
  public static CtItemCardTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets the parent
    // supply layout params, while the result stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ct_item_card_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to its field's type on assignment, so a view with the
   * expected id but another class fails with a ClassCastException.
   */
  @NonNull
  public static CtItemCardTradeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides which id gets reported when several are missing.
      id = R.id.clCirculate;
      LinearLayout clCirculate = ViewBindings.findChildViewById(rootView, id);
      if (clCirculate == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDeList;
      ImageView ivDeList = ViewBindings.findChildViewById(rootView, id);
      if (ivDeList == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivLimited;
      ImageView ivLimited = ViewBindings.findChildViewById(rootView, id);
      if (ivLimited == null) {
        break missingId;
      }

      // The root cast sits after the first five lookups. For a non-ConstraintLayout root, a
      // missing clCirculate is therefore reported as a missing view, whereas with all five present
      // the cast throws a ClassCastException.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvGoodsModel;
      TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsModel == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsTotalPrice;
      TextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      // Reached only when all ten child lookups found a view.
      return new CtItemCardTradeBinding((ConstraintLayout) rootView, clCirculate, ivCard, ivDeList,
          ivGoods, ivLimited, rootItem, tvGoodsModel, tvGoodsName, tvGoodsNum, tvGoodsTotalPrice,
          tvGoodsType);
    }
    // getResourceName resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
