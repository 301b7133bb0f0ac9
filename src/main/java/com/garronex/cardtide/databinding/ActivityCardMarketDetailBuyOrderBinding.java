/*
 * Turns an inflated R.layout.activity_card_market_detail_buy_order hierarchy into one object whose
 * final fields point at its ID-bearing views. Control runs from either inflate method into bind.
 * bind searches each required ID in order, stops at the first miss with a NullPointerException,
 * and otherwise passes all views to the private constructor. No field changes after construction,
 * and nothing here sets text, listeners or adapters, so callers do that through the public fields.
 * The root, reached through getRoot, must be a ConstraintLayout.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds typed references to the views of R.layout.activity_card_market_detail_buy_order,
 * looked up once in bind().
 */
public final class ActivityCardMarketDetailBuyOrderBinding implements ViewBinding {
  /**
   * Holds the view given to bind after casting it to ConstraintLayout; private, so callers read it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID is searched first, so a layout lacking it fails at the first check before any other
   * search is made.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Like every public field here, final and assigned only in the private constructor, which runs
   * only once bind has found all views, so it is never null on an instance.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPurchaseNotes;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Both RecyclerViews are found by ID like the rest; this class gives neither an adapter nor a
   * layout manager, so the caller must before items can show.
   */
  @NonNull
  public final RecyclerView rvOrderPayment;

  @NonNull
  public final RecyclerView rvOrderProductDetail;

  /**
   * tvLine through tvLine3 and tvPlaceholder through tvPlaceholder3 each have their own ID and
   * field, and bind requires every one of them, so removing any from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCompletionTime;

  @NonNull
  public final TextView tvOrderGoodsAmount;

  @NonNull
  public final TextView tvOrderNum;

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
  public final TextView tvOrderTimeHour;

  @NonNull
  public final TextView tvOrderTimeMinutes;

  @NonNull
  public final TextView tvOrderTimeSeconds;

  @NonNull
  public final TextView tvOrderTimeSecondsOne;

  @NonNull
  public final TextView tvOrderTypes;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholder1;

  @NonNull
  public final TextView tvPlaceholder2;

  @NonNull
  public final TextView tvPlaceholder3;

  /**
   * Its ID is the last searched; bind checks it only after the other thirty-two lookups succeed.
   */
  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind; it stores each argument in the field of the same
   * name with no checks, relying on bind having rejected every null.
   */
  private ActivityCardMarketDetailBuyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull
      FrameLayout flContent, @NonNull LinearLayout llBottom, @NonNull LinearLayout llPay, @NonNull
      LinearLayout llPayTime, @NonNull LinearLayout llPayType, @NonNull LinearLayout
      llPurchaseNotes, @NonNull LinearLayout llTime, @NonNull RecyclerView rvOrderPayment, @NonNull
      RecyclerView rvOrderProductDetail, @NonNull TextView tvLine, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCompletionTime, @NonNull TextView tvOrderGoodsAmount, @NonNull
      TextView tvOrderNum, @NonNull TextView tvOrderPay, @NonNull TextView tvOrderPayTime, @NonNull
      TextView tvOrderPayType, @NonNull TextView tvOrderPlaceTime, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSnCopy, @NonNull TextView tvOrderTimeHour, @NonNull TextView
      tvOrderTimeMinutes, @NonNull TextView tvOrderTimeSeconds, @NonNull TextView
      tvOrderTimeSecondsOne, @NonNull TextView tvOrderTypes, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvPlaceholder1, @NonNull TextView tvPlaceholder2, @NonNull TextView
      tvPlaceholder3, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llBottom = llBottom;
    this.llPay = llPay;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llPurchaseNotes = llPurchaseNotes;
    this.llTime = llTime;
    this.rvOrderPayment = rvOrderPayment;
    this.rvOrderProductDetail = rvOrderProductDetail;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCompletionTime = tvOrderCompletionTime;
    this.tvOrderGoodsAmount = tvOrderGoodsAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPlaceTime = tvOrderPlaceTime;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvOrderTimeHour = tvOrderTimeHour;
    this.tvOrderTimeMinutes = tvOrderTimeMinutes;
    this.tvOrderTimeSeconds = tvOrderTimeSeconds;
    this.tvOrderTimeSecondsOne = tvOrderTimeSecondsOne;
    this.tvOrderTypes = tvOrderTypes;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholder1 = tvPlaceholder1;
    this.tvPlaceholder2 = tvPlaceholder2;
    this.tvPlaceholder3 = tvPlaceholder3;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the object passed to bind; when the instance came from inflate this is the inflated
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * and the view starts detached; the caller attaches getRoot(), for example through
   * setContentView.
   */
  @NonNull
  public static ActivityCardMarketDetailBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at the addView call below with a
   * NullPointerException; with false, parent may be null.
   */
  @NonNull
  public static ActivityCardMarketDetailBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false so inflate returns the layout's root instead of
    // parent, which bind requires; parent still supplies LayoutParams for that root when it is not
    // null.
    View root = inflater.inflate(R.layout.activity_card_market_detail_buy_order, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change what bind finds, since it searches only below root.
      parent.addView(root);
    }
    // Both branches bind the same root, so the returned object is identical in shape whether or
    // not the root was attached.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from a layout with these IDs; it expects a ConstraintLayout
   * root and each required ID somewhere beneath it, and throws rather than returning null when
   * that fails.
   */
  @NonNull
  public static ActivityCardMarketDetailBuyOrderBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // The found views are locals inside this labelled block, so a break leaves only id, declared
    // above, in scope for building the error message.
    missingId: {
      // Lookups follow field order, alphabetical by ID name, and stop at the first null, so IDs
      // after a missing one are never searched.
      id = R.id.flContent;
      // ViewBindings.findChildViewById looks among the descendants of rootView and not at rootView
      // itself; with duplicate IDs the first match in depth-first order is the one bound.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llPurchaseNotes;
      LinearLayout llPurchaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseNotes == null) {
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

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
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

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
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

      id = R.id.tvOrderTypes;
      TextView tvOrderTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypes == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder1;
      TextView tvPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder2;
      TextView tvPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder3;
      TextView tvPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder3 == null) {
        break missingId;
      }

      // Thirty-third and final lookup; passing this check means the return below runs.
      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is reported ahead of
      // a wrong root type; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityCardMarketDetailBuyOrderBinding((ConstraintLayout) rootView, flContent,
          llBottom, llPay, llPayTime, llPayType, llPurchaseNotes, llTime, rvOrderPayment,
          rvOrderProductDetail, tvLine, tvLine1, tvLine2, tvLine3, tvOrderCancel,
          tvOrderCompletionTime, tvOrderGoodsAmount, tvOrderNum, tvOrderPay, tvOrderPayTime,
          tvOrderPayType, tvOrderPlaceTime, tvOrderSn, tvOrderSnCopy, tvOrderTimeHour,
          tvOrderTimeMinutes, tvOrderTimeSeconds, tvOrderTimeSecondsOne, tvOrderTypes,
          tvPlaceholder, tvPlaceholder1, tvPlaceholder2, tvPlaceholder3, tvTotalAmount);
    }
    // Only a break reaches here. getResourceName yields package:type/entry, so a missing tvOrderSn
    // gives a name ending in id/tvOrderSn, and tvOrderSnCopy and every later ID were not searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name keeps bind's non-null result promise; code
    // that must survive a layout lacking a view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
