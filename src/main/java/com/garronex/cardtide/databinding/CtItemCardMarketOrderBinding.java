/*
 * Holds references to every view of the ct_item_card_market_order layout: a LinearLayout root, the
 * ConstraintLayout clDetail, the CardView ivCard, an image, two LinearLayouts, a RecyclerView and
 * thirteen text views. inflate creates the row detached, adds it to a parent when asked, and calls
 * bind. bind resolves nineteen children one id at a time. It either builds the holder with all
 * twenty public references or throws a NullPointerException naming the first missing id. itemRoot
 * is the root itself, not a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtItemCardMarketOrderBinding implements ViewBinding {
  /**
   * Same LinearLayout as itemRoot; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * This class only holds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderFavorable;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  /**
   * Parameters follow the field order; bind is the only caller of this private constructor.
   */
  private CtItemCardMarketOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull LinearLayout itemRoot, @NonNull CardView ivCard,
      @NonNull ImageView ivOrderGoods, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llProduct, @NonNull RecyclerView rvProduct, @NonNull TextView tvCancel,
      @NonNull TextView tvCodeNum, @NonNull TextView tvGoodsNum, @NonNull TextView tvMore,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderFavorable,
      @NonNull TextView tvOrderGoodsName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvPay, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.itemRoot = itemRoot;
    this.ivCard = ivCard;
    this.ivOrderGoods = ivOrderGoods;
    this.llButton = llButton;
    this.llProduct = llProduct;
    this.rvProduct = rvProduct;
    this.tvCancel = tvCancel;
    this.tvCodeNum = tvCodeNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvMore = tvMore;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderFavorable = tvOrderFavorable;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemCardMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemCardMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the row is attached below, so bind always receives
    // the row's own root.
    View root = inflater.inflate(R.layout.ct_item_card_market_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemCardMarketOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block means a lookup failed, and id holds the id that was being
    // searched for.
    missingId: {
      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search skips the root. Since id is not
      // reassigned here, it still holds R.id.clDetail until the next lookup.
      LinearLayout itemRoot = (LinearLayout) rootView;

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

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      // Found like any other child; bind does not look into the RecyclerView's item views, so they
      // are not part of this holder.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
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

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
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

      // The argument order must match the constructor's parameter list. Because so many arguments
      // are TextViews, two swapped text views would still compile and would bind to the wrong
      // fields.
      return new CtItemCardMarketOrderBinding((LinearLayout) rootView, clDetail, itemRoot, ivCard,
          ivOrderGoods, llButton, llProduct, rvProduct, tvCancel, tvCodeNum, tvGoodsNum, tvMore,
          tvOrderCode, tvOrderFavorable, tvOrderGoodsName, tvOrderPrice, tvOrderSn, tvOrderTime,
          tvOrderType, tvPay, tvPayType);
    }
    // For example, if every view before tvOrderSn exists but tvOrderSn does not, id is
    // R.id.tvOrderSn here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
