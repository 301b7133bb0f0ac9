/*
 * Wraps the item_free_market_card_list_product layout, exposing its card container, four images,
 * the root as rootItem, and five TextViews plus a MarqueeView. inflate builds the tree and gives
 * the root to bind, which looks up eleven children by ID in order, casts the root along the way,
 * and constructs the binding only when none is missing. A missing child ends with a
 * NullPointerException naming its resource. A root that is not a ConstraintLayout ends with a
 * ClassCastException.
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

public final class ItemFreeMarketCardListProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a CardView; the generic lookup casts on assignment, so the layout must hold a
   * CardView under the ID ivCard.
   */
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
   * Same object as rootView, obtained by casting rather than by lookup.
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

  private ItemFreeMarketCardListProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ivCard, @NonNull ImageView ivCollect, @NonNull ImageView ivDeList,
      @NonNull ImageView ivGoods, @NonNull ImageView ivLimited,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvGoodsModel,
      @NonNull MarqueeView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsTotalPrice, @NonNull TextView tvGoodsType,
      @NonNull TextView tvRiseUpDown) {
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
  public static ItemFreeMarketCardListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketCardListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the item root; when attachToParent is true, the
    // view is added afterward and parent must not be null.
    View root = inflater.inflate(R.layout.item_free_market_card_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketCardListProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id holding the ID of the first
    // child that came back null.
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

      // Setting rootItem changes no id, and a ClassCastException here is raised only after the
      // card and four image lookups have passed.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvGoodsModel;
      TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsModel == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      // The lookup is generic, so the result is cast to MarqueeView on assignment; the view under
      // tvGoodsName must be that class.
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

      return new ItemFreeMarketCardListProductBinding((ConstraintLayout) rootView, ivCard, ivCollect,
          ivDeList, ivGoods, ivLimited, rootItem, tvGoodsModel, tvGoodsName, tvGoodsNum,
          tvGoodsTotalPrice, tvGoodsType, tvRiseUpDown);
    }
    // Example: with ivCollect and tvRiseUpDown both missing, the break happens at ivCollect and
    // the message ends in id/ivCollect; tvRiseUpDown is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
