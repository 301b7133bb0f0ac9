/*
 * Gives typed access to the twelve views of the item_free_market_product layout: a card, four
 * images, a MarqueeView name, five other text views and the root. Both inflate overloads inflate
 * that layout and hand it to bind, which can also wrap a view inflated elsewhere. bind resolves
 * eleven child ids in a fixed order, with the root cast between the fifth and sixth, and builds
 * the binding only when all are present. The first missing child stops the walk and is reported by
 * name in a NullPointerException, so callers never get a partly bound row.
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

public final class ItemFreeMarketProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The root itself under a second name; bind takes it from rootView by cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout rootItem;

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
   * Private, so bind is the only caller; its argument order must match this parameter list
   * exactly, since several neighbouring parameters share a type and a swap would still compile.
   */
  private ItemFreeMarketProductBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDeList, @NonNull ImageView ivGoods,
      @NonNull ImageView ivLimited, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvGoodsModel, @NonNull MarqueeView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsTotalPrice,
      @NonNull TextView tvGoodsType, @NonNull TextView tvRiseUpDown) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCollect = ivCollect;
    this.ivDeList = ivDeList;
    this.ivGoods = ivGoods;
    this.ivLimited = ivLimited;
    this.rootItem = rootItem;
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
  public static ItemFreeMarketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attaching is done by hand
    // below, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_market_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break from this block leaves id on the first
    // absent child; later children are never searched.
    missingId: {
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

      // Cast only after the first five lookups succeed, so a missing ivCard through ivLimited is
      // reported before any ClassCastException from a root of the wrong type.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvGoodsModel;
      TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsModel == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      // The generic lookup result is inferred as MarqueeView here, so a view with this id of
      // another type fails with ClassCastException, not with the missing-id message.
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
      // The last check; once it passes, all eleven children are known to exist.
      TextView tvRiseUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseUpDown == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object as rootItem.
      return new ItemFreeMarketProductBinding((ConstraintLayout) rootView, ivCard, ivCollect,
          ivDeList, ivGoods, ivLimited, rootItem, tvGoodsModel, tvGoodsName, tvGoodsNum,
          tvGoodsTotalPrice, tvGoodsType, tvRiseUpDown);
    }
    // For example, a layout without ivLimited stops after the fifth lookup, leaving id on that
    // child, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
