/*
 * Binds the activity_box_order_detail layout to one object that holds typed, final references to
 * its LinearLayout root and 28 named views: a CardView, an ImageView, four LinearLayouts, two
 * RecyclerViews and twenty TextViews. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each view by id in a fixed order and throws at the first one that is
 * absent; otherwise it hands all of them to the private constructor. Callers then reach the views
 * through the public fields and the root through getRoot, with no further lookups.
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
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from. A newly inflated layout needs a new binding from inflate or bind.
 */
public final class ActivityBoxOrderDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; its LinearLayout type is fixed by the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CardView, so the view carrying this id must be a CardView or a subclass. Any other
   * type makes the assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CardView ivCard;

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
   * bind only finds the two RecyclerViews and sets nothing on them, so this class supplies no
   * adapters or layout managers.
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
  public final TextView tvOrderGoodsFavorablePrice;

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

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypes;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share the TextView type, so swapping two arguments in the call in bind still
   * compiles but leaves fields pointing at the wrong views. That call must follow this parameter
   * order exactly.
   */
  private ActivityBoxOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivOrderGoods, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llPay, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvOrderPayment, @NonNull RecyclerView rvOrderProductDetail,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderCompletionTime,
      @NonNull TextView tvOrderGoodsAmount, @NonNull TextView tvOrderGoodsFavorablePrice,
      @NonNull TextView tvOrderGoodsName, @NonNull TextView tvOrderGoodsPrice,
      @NonNull TextView tvOrderGoodsProductPrice, @NonNull TextView tvOrderPay,
      @NonNull TextView tvOrderPayTime, @NonNull TextView tvOrderPayType,
      @NonNull TextView tvOrderPlaceTime, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSnCopy, @NonNull TextView tvOrderSource,
      @NonNull TextView tvOrderTimeHour, @NonNull TextView tvOrderTimeMinutes,
      @NonNull TextView tvOrderTimeSeconds, @NonNull TextView tvOrderTimeSecondsOne,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderTypes) {
    this.rootView = rootView;
    this.ivCard = ivCard;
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
    this.tvOrderGoodsFavorablePrice = tvOrderGoodsFavorablePrice;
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
   * Satisfies ViewBinding, so code written against that interface can take the root, for example
   * to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * be resolved against. That suits a root handed straight to setContentView.
   */
  @NonNull
  public static ActivityBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind would then search and cast the
    // wrong view. Passing parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_box_order_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all 28 ids. Lookups run in field
   * order: if only tvOrderSnCopy is absent, the first twenty succeed, id ends as
   * R.id.tvOrderSnCopy, and the message names that entry. Only the first absent view is reported,
   * even when several are missing.
   */
  @NonNull
  public static ActivityBoxOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.ivCard;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment.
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

      // The root is cast only after all 28 lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityBoxOrderDetailBinding((LinearLayout) rootView, ivCard, ivOrderGoods,
          llBottom, llDetail, llPay, llTime, rvOrderPayment, rvOrderProductDetail, tvOrderCancel,
          tvOrderCompletionTime, tvOrderGoodsAmount, tvOrderGoodsFavorablePrice, tvOrderGoodsName,
          tvOrderGoodsPrice, tvOrderGoodsProductPrice, tvOrderPay, tvOrderPayTime, tvOrderPayType,
          tvOrderPlaceTime, tvOrderSn, tvOrderSnCopy, tvOrderSource, tvOrderTimeHour,
          tvOrderTimeMinutes, tvOrderTimeSeconds, tvOrderTimeSecondsOne, tvOrderType, tvOrderTypes);
    }
    // Turns the int id into its resource name, in package:id/entry form, so the message identifies
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
