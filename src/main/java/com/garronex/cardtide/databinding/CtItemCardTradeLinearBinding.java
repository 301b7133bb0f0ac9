/*
 * Binds the views of the ct_item_card_trade_linear layout, including a custom horizontal scroll
 * view and a MarqueeView, to typed fields of a binding rooted in a ConstraintLayout. The inflate
 * overloads inflate that layout, optionally attach it to a parent, and delegate to bind. bind
 * looks up seventeen child views by id in a fixed order and uses the root itself as rootItem. It
 * creates the binding only after all lookups succeed. On the first missing view it throws a
 * NullPointerException that names that view's resource, so a returned binding never holds a null
 * field.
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
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewCustomHorizontalScrollView;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class CtItemCardTradeLinearBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind supplies the same root object for it and for rootItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botLine;

  @NonNull
  public final RecycleViewCustomHorizontalScrollView hsvGoodsPrice;

  @NonNull
  public final TextView itemShadow;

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
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final LinearLayout llGoodsPriceContent;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView topPadding;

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

  /**
   * Private; bind is the only caller and checks every view against null before the call.
   */
  private CtItemCardTradeLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView botLine, @NonNull RecycleViewCustomHorizontalScrollView hsvGoodsPrice,
      @NonNull TextView itemShadow, @NonNull CardView ivCard, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDeList, @NonNull ImageView ivGoods, @NonNull ImageView ivLimited,
      @NonNull LinearLayout llGoodsPrice, @NonNull LinearLayout llGoodsPriceContent,
      @NonNull ConstraintLayout rootItem, @NonNull TextView topPadding,
      @NonNull TextView tvGoodsModel, @NonNull MarqueeView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsTotalPrice, @NonNull TextView tvGoodsType,
      @NonNull TextView tvRiseUpDown) {
    this.rootView = rootView;
    this.botLine = botLine;
    this.hsvGoodsPrice = hsvGoodsPrice;
    this.itemShadow = itemShadow;
    this.ivCard = ivCard;
    this.ivCollect = ivCollect;
    this.ivDeList = ivDeList;
    this.ivGoods = ivGoods;
    this.ivLimited = ivLimited;
    this.llGoodsPrice = llGoodsPrice;
    this.llGoodsPriceContent = llGoodsPriceContent;
    this.rootItem = rootItem;
    this.topPadding = topPadding;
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

  /**
   * Shortcut for inflating with no parent and no attachment, so the root keeps no layout params
   * from a parent.
   */
  @NonNull
  public static CtItemCardTradeLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CtItemCardTradeLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so it returns the layout's own root. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.ct_item_card_trade_linear, parent, false);
    // Attaching here, after inflation, keeps the returned binding rooted at the inflated view
    // rather than at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found with ViewBindings.findChildViewById under rootView and cast to each field's
   * declared type on assignment. That includes the custom RecycleViewCustomHorizontalScrollView
   * and MarqueeView types, and a view of the wrong class fails with a ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static CtItemCardTradeLinearBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, which the code after the
      // block reports.
      id = R.id.botLine;
      TextView botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      id = R.id.hsvGoodsPrice;
      RecycleViewCustomHorizontalScrollView hsvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (hsvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.itemShadow;
      TextView itemShadow = ViewBindings.findChildViewById(rootView, id);
      if (itemShadow == null) {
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

      id = R.id.llGoodsPrice;
      LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.llGoodsPriceContent;
      LinearLayout llGoodsPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPriceContent == null) {
        break missingId;
      }

      // The root cast follows ten successful lookups. For a root that is not a ConstraintLayout, a
      // missing child among the first ten is reported by id, and otherwise the cast throws a
      // ClassCastException here.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.topPadding;
      TextView topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.tvGoodsModel;
      TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsModel == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      // The view with this id must be a MarqueeView, not a plain TextView, or the assignment's
      // cast fails.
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

      // Reached only when all seventeen child lookups returned a view.
      return new CtItemCardTradeLinearBinding((ConstraintLayout) rootView, botLine, hsvGoodsPrice,
          itemShadow, ivCard, ivCollect, ivDeList, ivGoods, ivLimited, llGoodsPrice,
          llGoodsPriceContent, rootItem, topPadding, tvGoodsModel, tvGoodsName, tvGoodsNum,
          tvGoodsTotalPrice, tvGoodsType, tvRiseUpDown);
    }
    // id holds the first id in lookup order that was not found. If both ivCollect and tvRiseUpDown
    // are missing, ivCollect is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries the resource name, so callers
    // that catch exceptions by type see it as that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
