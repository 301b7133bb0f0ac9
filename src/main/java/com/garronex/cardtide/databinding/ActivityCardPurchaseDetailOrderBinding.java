/*
 * Wraps the views of the layout activity_card_purchase_detail_order in typed final fields, so
 * callers reach each child directly instead of looking it up themselves. Both inflate overloads
 * lead into bind. bind resolves all 35 child views by id in a fixed order and passes them, with
 * the root, to the private constructor. Either every lookup succeeds and a fully populated object
 * is returned, or bind throws, naming the first id it could not find. The object keeps no state
 * beyond these references, which are assigned once and cannot change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds view references only: nothing here sets text, listeners or adapters, so the caller fills
 * the text fields and both RecyclerViews after getting an instance.
 */
public final class ActivityCardPurchaseDetailOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the
   * bound root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDrawCard;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPriceSnapshot;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvOrderPayment;

  @NonNull
  public final RecyclerView rvOrderProductDetail;

  @NonNull
  public final TextView tvDrawCard;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCompletionTime;

  @NonNull
  public final TextView tvOrderGoodsAmount;

  @NonNull
  public final TextView tvOrderGoodsFavorablePrice;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderGoodsNum;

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

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypes;

  @NonNull
  public final TextView tvPurchaseType;

  @NonNull
  public final TextView tvRefund;

  /**
   * Private, so the only way to get an instance is through bind (directly or via inflate), which
   * has already rejected every null; the parameter order must match the argument order at the
   * return in bind.
   */
  private ActivityCardPurchaseDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView ivCard, @NonNull ImageView ivOrderGoods, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llDrawCard,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llPriceSnapshot,
      @NonNull LinearLayout llRefund, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvOrderPayment, @NonNull RecyclerView rvOrderProductDetail,
      @NonNull TextView tvDrawCard, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCompletionTime, @NonNull TextView tvOrderGoodsAmount,
      @NonNull TextView tvOrderGoodsFavorablePrice, @NonNull TextView tvOrderGoodsName,
      @NonNull TextView tvOrderGoodsNum, @NonNull TextView tvOrderGoodsPrice,
      @NonNull TextView tvOrderGoodsProductPrice, @NonNull TextView tvOrderPay,
      @NonNull TextView tvOrderPayTime, @NonNull TextView tvOrderPayType,
      @NonNull TextView tvOrderPlaceTime, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSnCopy, @NonNull TextView tvOrderSource,
      @NonNull TextView tvOrderTimeHour, @NonNull TextView tvOrderTimeMinutes,
      @NonNull TextView tvOrderTimeSeconds, @NonNull TextView tvOrderTimeSecondsOne,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderTypes,
      @NonNull TextView tvPurchaseType, @NonNull TextView tvRefund) {
    // Plain assignments, with no copying or checking, since bind has already guaranteed that each
    // argument is non-null.
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivOrderGoods = ivOrderGoods;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llDrawCard = llDrawCard;
    this.llPay = llPay;
    this.llPriceSnapshot = llPriceSnapshot;
    this.llRefund = llRefund;
    this.llTime = llTime;
    this.rvOrderPayment = rvOrderPayment;
    this.rvOrderProductDetail = rvOrderProductDetail;
    this.tvDrawCard = tvDrawCard;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCompletionTime = tvOrderCompletionTime;
    this.tvOrderGoodsAmount = tvOrderGoodsAmount;
    this.tvOrderGoodsFavorablePrice = tvOrderGoodsFavorablePrice;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderGoodsNum = tvOrderGoodsNum;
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
    this.tvPurchaseType = tvPurchaseType;
    this.tvRefund = tvRefund;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the layout
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityCardPurchaseDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView without a null check.
   */
  @NonNull
  public static ActivityCardPurchaseDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that LayoutInflater returns the layout's own root
    // rather than parent; parent is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_card_purchase_detail_order, parent, false);
    // Attaching happens here, after inflation, so bind below receives the layout root itself and
    // not the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, and by then root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, provided it is a LinearLayout containing every required id;
   * a root of any other class fails the cast at the return with a ClassCastException.
   */
  @NonNull
  public static ActivityCardPurchaseDetailOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id always holds
    // the id being looked up, so after a break it names the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both ivCard and tvRefund
      // were absent, only ivCard would be reported.
      id = R.id.ivCard;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is taken as the declared type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null test.
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivOrderGoods;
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

      id = R.id.llDrawCard;
      LinearLayout llDrawCard = ViewBindings.findChildViewById(rootView, id);
      if (llDrawCard == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPriceSnapshot;
      LinearLayout llPriceSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSnapshot == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here; no adapter or layout manager is attached to
      // them.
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

      id = R.id.tvDrawCard;
      TextView tvDrawCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCard == null) {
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

      id = R.id.tvOrderGoodsFavorablePrice;
      TextView tvOrderGoodsFavorablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsFavorablePrice == null) {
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

      id = R.id.tvOrderTypes;
      TextView tvOrderTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypes == null) {
        break missingId;
      }

      id = R.id.tvPurchaseType;
      TextView tvPurchaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseType == null) {
        break missingId;
      }

      // This is the last of the 35 lookups, so reaching the return below means every one of them
      // returned non-null.
      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and the arguments follow the constructor's
      // parameter order. Adding a view therefore means changing the field, the constructor, a
      // lookup step and this call together.
      return new ActivityCardPurchaseDetailOrderBinding((LinearLayout) rootView, ivCard,
          ivOrderGoods, llBottom, llDetail, llDrawCard, llPay, llPriceSnapshot, llRefund, llTime,
          rvOrderPayment, rvOrderProductDetail, tvDrawCard, tvOrderCancel, tvOrderCompletionTime,
          tvOrderGoodsAmount, tvOrderGoodsFavorablePrice, tvOrderGoodsName, tvOrderGoodsNum,
          tvOrderGoodsPrice, tvOrderGoodsProductPrice, tvOrderPay, tvOrderPayTime, tvOrderPayType,
          tvOrderPlaceTime, tvOrderSn, tvOrderSnCopy, tvOrderSource, tvOrderTimeHour,
          tvOrderTimeMinutes, tvOrderTimeSeconds, tvOrderTimeSecondsOne, tvOrderType, tvOrderTypes,
          tvPurchaseType, tvRefund);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, so a
    // missing tvRefund gives a message ending in a name of the form package:id/tvRefund.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
