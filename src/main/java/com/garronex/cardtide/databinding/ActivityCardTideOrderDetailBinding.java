/*
 * Gathers the views of an inflated R.layout.activity_card_tide_order_detail into final fields
 * reached by name instead of repeated findViewById calls. Either inflate method builds the
 * hierarchy and calls bind. bind looks up each required ID in a fixed order and builds the
 * instance through the private constructor, or throws naming the first ID it did not find. Nothing
 * here sets content or listeners on the views, and no field is reassigned after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.activity_card_tide_order_detail,
 * looked up once in bind().
 */
public final class ActivityCardTideOrderDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First ID searched, so its absence fails bind at the first check; like all public fields here
   * it is final and non-null once an instance exists.
   */
  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Neither RecyclerView is given an adapter or layout manager by this class; that is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvOrderPayment;

  @NonNull
  public final RecyclerView rvOrderProductDetail;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCompletionTime;

  @NonNull
  public final TextView tvOrderGoodsAmount;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderGoodsPrice;

  @NonNull
  public final TextView tvOrderGoodsProductPrice;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPlaceTime;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnCopy;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderTimeHour;

  @NonNull
  public final TextView tvOrderTimeMinutes;

  @NonNull
  public final TextView tvOrderTimeSeconds;

  @NonNull
  public final TextView tvOrderTimeSecondsOne;

  /**
   * tvOrderType and tvOrderTypes are separate IDs and both are required; tvOrderType is searched
   * first.
   */
  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypes;

  /**
   * Private, so bind is the sole way to build an instance; each argument goes unchecked into its
   * same-named field because bind has already ruled out nulls.
   */
  private ActivityCardTideOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      ivOrderGoods, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetail, @NonNull
      LinearLayout llPay, @NonNull LinearLayout llTime, @NonNull RecyclerView rvOrderPayment,
      @NonNull RecyclerView rvOrderProductDetail, @NonNull TextView tvOrderCancel, @NonNull TextView
      tvOrderCompletionTime, @NonNull TextView tvOrderGoodsAmount, @NonNull TextView
      tvOrderGoodsName, @NonNull TextView tvOrderGoodsPrice, @NonNull TextView
      tvOrderGoodsProductPrice, @NonNull TextView tvOrderPay, @NonNull TextView tvOrderPayTime,
      @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderPlaceTime, @NonNull TextView
      tvOrderSn, @NonNull TextView tvOrderSnCopy, @NonNull TextView tvOrderSource, @NonNull TextView
      tvOrderTimeHour, @NonNull TextView tvOrderTimeMinutes, @NonNull TextView tvOrderTimeSeconds,
      @NonNull TextView tvOrderTimeSecondsOne, @NonNull TextView tvOrderType, @NonNull TextView
      tvOrderTypes) {
    this.rootView = rootView;
    this.ivOrderGoods = ivOrderGoods;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llPay = llPay;
    this.llTime = llTime;
    this.rvOrderPayment = rvOrderPayment;
    this.rvOrderProductDetail = rvOrderProductDetail;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCompletionTime = tvOrderCompletionTime;
    this.tvOrderGoodsAmount = tvOrderGoodsAmount;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderGoodsPrice = tvOrderGoodsPrice;
    this.tvOrderGoodsProductPrice = tvOrderGoodsProductPrice;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPlaceTime = tvOrderPlaceTime;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderTimeHour = tvOrderTimeHour;
    this.tvOrderTimeMinutes = tvOrderTimeMinutes;
    this.tvOrderTimeSeconds = tvOrderTimeSeconds;
    this.tvOrderTimeSecondsOne = tvOrderTimeSecondsOne;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypes = tvOrderTypes;
  }

  /**
   * Returns the object bind was given, which for an instance from inflate is the inflated root and
   * not any parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes yield no LayoutParams and the view is detached;
   * the caller must attach getRoot(), for example with setContentView.
   */
  @NonNull
  public static ActivityCardTideOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityCardTideOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root rather than parent, which bind needs;
    // a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_card_tide_order_detail, parent, false);
    if (attachToParent) {
      // Adding the root to parent before bind has no effect on the lookups, which search only
      // below root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any inflated view of this layout, not just one from inflate; needs a
   * ConstraintLayout root and every required ID beneath it, and throws instead of returning null
   * otherwise.
   */
  @NonNull
  public static ActivityCardTideOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // The found views are locals scoped to this labelled block; a break leaves only id, declared
    // above, for the error path.
    missingId: {
      // IDs are searched in field order, alphabetical by name, and the walk stops at the first
      // null, leaving later IDs unsearched.
      id = R.id.ivOrderGoods;
      // ViewBindings.findChildViewById checks descendants of rootView, never rootView itself; if
      // an ID appears twice, the first match in depth-first order is bound.
      ImageView ivOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoods == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rvOrderPayment;
      RecyclerView rvOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPayment == null) {
        break missingId;
      }

      id = R.id.rvOrderProductDetail;
      RecyclerView rvOrderProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderProductDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderCancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderCompletionTime;
      TextView tvOrderCompletionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCompletionTime == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsAmount;
      TextView tvOrderGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsName;
      TextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsPrice;
      TextView tvOrderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsProductPrice;
      TextView tvOrderGoodsProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsProductPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderPay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTime;
      TextView tvOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tvOrderPayType;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tvOrderPlaceTime;
      TextView tvOrderPlaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaceTime == null) {
        break missingId;
      }

      id = R.id.tvOrderSn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tvOrderSnCopy;
      TextView tvOrderSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderSource;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeHour;
      TextView tvOrderTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeHour == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeMinutes;
      TextView tvOrderTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeSeconds;
      TextView tvOrderTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeSeconds == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeSecondsOne;
      TextView tvOrderTimeSecondsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeSecondsOne == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Twenty-sixth and last lookup; passing it means every required view is present.
      id = R.id.tvOrderTypes;
      TextView tvOrderTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypes == null) {
        break missingId;
      }

      // Casting only after all lookups succeed means a missing view is reported before a wrong
      // root type; a non-ConstraintLayout root throws ClassCastException here.
      return new ActivityCardTideOrderDetailBinding((ConstraintLayout) rootView, ivOrderGoods,
          llBottom, llDetail, llPay, llTime, rvOrderPayment, rvOrderProductDetail, tvOrderCancel,
          tvOrderCompletionTime, tvOrderGoodsAmount, tvOrderGoodsName, tvOrderGoodsPrice,
          tvOrderGoodsProductPrice, tvOrderPay, tvOrderPayTime, tvOrderPayType, tvOrderPlaceTime,
          tvOrderSn, tvOrderSnCopy, tvOrderSource, tvOrderTimeHour, tvOrderTimeMinutes,
          tvOrderTimeSeconds, tvOrderTimeSecondsOne, tvOrderType, tvOrderTypes);
    }
    // Reached only through a break. getResourceName returns package:type/entry, so a missing llPay
    // yields a name ending in id/llPay, and llTime and all later IDs were not searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException means bind never returns null; callers that must handle a
    // layout without one of these views have to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
