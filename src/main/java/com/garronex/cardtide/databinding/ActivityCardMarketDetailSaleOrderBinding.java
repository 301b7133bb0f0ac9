/*
 * Builds a typed holder for the views of the activity_card_market_detail_sale_order layout, whose
 * root is a LinearLayout. Either inflate overload creates the view tree and hands its root to
 * bind. Bind looks up the 25 child views by ID in a fixed order and passes them to the private
 * constructor. If any lookup returns null, bind stops at that view and throws with its resource
 * name, so a binding that is returned has every field set to a view. The instance only stores
 * these references and keeps no other state.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * 市场详情销售订单。
 */
public final class ActivityCardMarketDetailSaleOrderBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot; bind fills it by casting the
   * view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor from bind's lookups, so it points
   * at the same view for the binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOrderCreateTime;

  @NonNull
  public final LinearLayout llOrderSn;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The two RecyclerView fields are only looked up here; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvOrderPayment;

  @NonNull
  public final RecyclerView rvOrderProductDetail;

  /**
   * Each of the sixteen TextView fields is matched to an ID of the same name in bind. Renaming an
   * ID in the layout therefore needs the same change to the field, the constructor parameter and
   * the lookup.
   */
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
  public final TextView tvPurchasingInstructions;

  /**
   * Parameters come in the order bind finds the views. Many share a type, so swapping two
   * arguments would still compile but attach the wrong view to a field.
   */
  private ActivityCardMarketDetailSaleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOrderCreateTime,
      @NonNull LinearLayout llOrderSn, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvOrderPayment,
      @NonNull RecyclerView rvOrderProductDetail, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCompletionTime, @NonNull TextView tvOrderGoodsAmount,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPay, @NonNull TextView tvOrderPayTime,
      @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderPlaceTime,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSnCopy,
      @NonNull TextView tvOrderTimeHour, @NonNull TextView tvOrderTimeMinutes,
      @NonNull TextView tvOrderTimeSeconds, @NonNull TextView tvOrderTimeSecondsOne,
      @NonNull TextView tvOrderTypes, @NonNull TextView tvPurchasingInstructions) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llOrderCreateTime = llOrderCreateTime;
    this.llOrderSn = llOrderSn;
    this.llPay = llPay;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llTime = llTime;
    this.rvOrderPayment = rvOrderPayment;
    this.rvOrderProductDetail = rvOrderProductDetail;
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
    this.tvPurchasingInstructions = tvPurchasingInstructions;
  }

  /**
   * Returns the view that bind received, typed as LinearLayout through the narrower return type
   * allowed for ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCardMarketDetailSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityCardMarketDetailSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the new layout root rather than parent.
    // A parent that is given still lets the root's layout attributes become params for that
    // container.
    View root = inflater.inflate(R.layout.activity_card_market_detail_sale_order, parent, false);
    // Attaching by hand after inflation means bind below always receives the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts a tree that was inflated elsewhere; its root must be a LinearLayout, or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static ActivityCardMarketDetailSaleOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when the labeled block is left early it still
    // names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return; only a run in which all 25
    // lookups succeed reaches the constructor.
    missingId: {
      id = R.id.llBottom;
      // Lookups use ViewBindings.findChildViewById below rootView, and their order decides which
      // view is reported when several are absent. For example, with both llPay and tvOrderSn gone,
      // the error names llPay because it is checked first.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOrderCreateTime;
      LinearLayout llOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.llOrderSn;
      LinearLayout llOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSn == null) {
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

      id = R.id.tvPurchasingInstructions;
      TextView tvPurchasingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasingInstructions == null) {
        break missingId;
      }

      // Reached only after the last null check passes; this cast is why rootView must be a
      // LinearLayout.
      return new ActivityCardMarketDetailSaleOrderBinding((LinearLayout) rootView, llBottom,
          llOrderCreateTime, llOrderSn, llPay, llPayTime, llPayType, llTime, rvOrderPayment,
          rvOrderProductDetail, tvOrderCancel, tvOrderCompletionTime, tvOrderGoodsAmount,
          tvOrderNum, tvOrderPay, tvOrderPayTime, tvOrderPayType, tvOrderPlaceTime, tvOrderSn,
          tvOrderSnCopy, tvOrderTimeHour, tvOrderTimeMinutes, tvOrderTimeSeconds,
          tvOrderTimeSecondsOne, tvOrderTypes, tvPurchasingInstructions);
    }
    // getResourceName turns the int ID into its full package:type/entry name, ending in id/ and
    // the view's name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the method before any binding object is built, so no partly filled
    // binding can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
