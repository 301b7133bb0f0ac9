/*
 * Binds the views of the ct_item_card_trade_new layout to typed final fields. The layout has a
 * ConstraintLayout root with text, image, card and marquee children. Both inflate overloads end in
 * bind, as does passing an existing root straight to bind. bind resolves every required child by
 * ID and only then calls the private constructor, so each instance has all fields set. A layout
 * missing any listed ID fails at bind time rather than at first use.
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
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class CtItemCardTradeNewBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and rootItem refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botLine;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDeList;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final TextView leftPadding1;

  @NonNull
  public final TextView rightLine;

  @NonNull
  public final TextView rightPadding1;

  /**
   * Not looked up by ID: bind fills it with the root view cast to ConstraintLayout, so it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView topPadding1;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final MarqueeView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvRiseUpDown;

  private CtItemCardTradeNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botLine,
      @NonNull CardView ivCard, @NonNull ImageView ivCollect, @NonNull ImageView ivDeList,
      @NonNull ImageView ivGoods, @NonNull ImageView ivLimited, @NonNull TextView leftPadding1,
      @NonNull TextView rightLine, @NonNull TextView rightPadding1,
      @NonNull ConstraintLayout rootItem, @NonNull TextView topPadding1,
      @NonNull TextView tvGoodsModel, @NonNull MarqueeView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsTotalPrice,
      @NonNull TextView tvGoodsType, @NonNull TextView tvRiseUpDown) {
    this.rootView = rootView;
    this.botLine = botLine;
    this.ivCard = ivCard;
    this.ivCollect = ivCollect;
    this.ivDeList = ivDeList;
    this.ivGoods = ivGoods;
    this.ivLimited = ivLimited;
    this.leftPadding1 = leftPadding1;
    this.rightLine = rightLine;
    this.rightPadding1 = rightPadding1;
    this.rootItem = rootItem;
    this.topPadding1 = topPadding1;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvRiseUpDown = tvRiseUpDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemCardTradeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to be resolved against
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemCardTradeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so bind receives the layout's own root
    // rather than the parent; the parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.ct_item_card_trade_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemCardTradeNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first required view
    // that was not found.
    int id;
    // Any missing view breaks out of this block to the error path below; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.botLine;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has that ID.
      TextView botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      id = R.id.leftPadding1;
      TextView leftPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding1 == null) {
        break missingId;
      }

      id = R.id.rightLine;
      TextView rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rightPadding1;
      TextView rightPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding1 == null) {
        break missingId;
      }

      // The root is the item container itself, so it is cast rather than searched for; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.topPadding1;
      TextView topPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsModel;
      TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsModel == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      MarqueeView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvRiseUpDown;
      TextView tvRiseUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseUpDown == null) {
        break missingId;
      }

      // rootView and rootItem are the same object passed twice, once as the private root and once
      // as the public field.
      return new CtItemCardTradeNewBinding((ConstraintLayout) rootView, botLine, ivCard, ivCollect,
          ivDeList, ivGoods, ivLimited, leftPadding1, rightLine, rightPadding1, rootItem,
          topPadding1, tvGoodsModel, tvGoodsName, tvGoodsNum, tvGoodsTotalPrice, tvGoodsType,
          tvRiseUpDown);
    }
    // Example: if botLine is found but ivCard is not, the block breaks with id set to R.id.ivCard
    // and the later lookups never run. getResourceName then turns that number into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, since every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
