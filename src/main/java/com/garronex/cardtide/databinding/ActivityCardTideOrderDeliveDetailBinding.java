/*
 * Binds the activity_card_tide_order_delive_detail layout, whose root is a LinearLayout, to thirty
 * typed view references. inflate loads the layout and passes the root to bind. bind checks each
 * child ID in the order the fields are declared. It either builds the binding through the private
 * constructor or throws a NullPointerException naming the first absent ID. Callers read the public
 * final fields afterwards; the object keeps no state apart from these references, which never
 * change.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, because the constructor is private. Each call to bind creates a
 * new object, so binding the same view twice gives two objects over the same views.
 */
public final class ActivityCardTideOrderDeliveDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind obtains it by casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llExpressDelivery;

  @NonNull
  public final LinearLayout llPay;

  /**
   * Typed as ConstraintLayout, although its siblings with the same prefix are LinearLayouts. The
   * view under R.id.llSelectAddress must therefore be a ConstraintLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSelectAddress;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Both RecyclerViews are held as bare references. This class sets no adapter or layout manager
   * on them, so the caller must do so before any items appear.
   */
  @NonNull
  public final RecyclerView rvOrderPayment;

  @NonNull
  public final RecyclerView rvOrderProductDetail;

  @NonNull
  public final TextView tvAddressCode;

  @NonNull
  public final TextView tvAddressLine;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressSn;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderFreightDeduction;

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
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypes;

  /**
   * Takes the root plus all thirty references by position. The argument order must match the call
   * in bind exactly, because many parameters share the TextView type and a swap would still
   * compile.
   */
  private ActivityCardTideOrderDeliveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llExpressDelivery, @NonNull LinearLayout llPay,
      @NonNull ConstraintLayout llSelectAddress, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvOrderPayment, @NonNull RecyclerView rvOrderProductDetail,
      @NonNull TextView tvAddressCode, @NonNull TextView tvAddressLine,
      @NonNull TextView tvAddressNamePhone, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressSn, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderFreight, @NonNull TextView tvOrderFreightDeduction,
      @NonNull TextView tvOrderGoodsAmount, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPay, @NonNull TextView tvOrderPayTime,
      @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderPlaceTime,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSnCopy,
      @NonNull TextView tvOrderTimeHour, @NonNull TextView tvOrderTimeMinutes,
      @NonNull TextView tvOrderTimeSeconds, @NonNull TextView tvOrderTimeSecondsOne,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderTypes) {
    // Plain assignments with no checks, since bind has already rejected null for each argument.
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llExpressDelivery = llExpressDelivery;
    this.llPay = llPay;
    this.llSelectAddress = llSelectAddress;
    this.llTime = llTime;
    this.rvOrderPayment = rvOrderPayment;
    this.rvOrderProductDetail = rvOrderProductDetail;
    this.tvAddressCode = tvAddressCode;
    this.tvAddressLine = tvAddressLine;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvExpress = tvExpress;
    this.tvExpressSn = tvExpressSn;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderFreightDeduction = tvOrderFreightDeduction;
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
    this.tvOrderType = tvOrderType;
    this.tvOrderTypes = tvOrderTypes;
  }

  /**
   * Returns the root narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes are not turned into params until the caller
   * adds the root somewhere.
   */
  @NonNull
  public static ActivityCardTideOrderDeliveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTideOrderDeliveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate the root's layout params, while
    // attaching stays under the check below. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_card_tide_order_delive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and it checks the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCardTideOrderDeliveDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the thirty checks stores its ID in id before looking, so the break carries out the
    // ID that failed. Example: if the first six views are found but rvOrderPayment is not, the
    // block exits at the seventh check with id equal to R.id.rvOrderPayment, and nothing after it
    // is looked up.
    missingId: {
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

      id = R.id.llExpressDelivery;
      LinearLayout llExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llExpressDelivery == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      ConstraintLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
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

      id = R.id.tvAddressCode;
      TextView tvAddressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCode == null) {
        break missingId;
      }

      id = R.id.tvAddressLine;
      TextView tvAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine == null) {
        break missingId;
      }

      id = R.id.tvAddressNamePhone;
      TextView tvAddressNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNamePhone == null) {
        break missingId;
      }

      id = R.id.tvExpress;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tvExpressSn;
      TextView tvExpressSn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressSn == null) {
        break missingId;
      }

      id = R.id.tvOrderCancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderFreight;
      TextView tvOrderFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFreight == null) {
        break missingId;
      }

      id = R.id.tvOrderFreightDeduction;
      TextView tvOrderFreightDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFreightDeduction == null) {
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

      // Like every lookup here, this one is required. None of the thirty fields is nullable, so a
      // layout variant missing this or any other ID cannot be bound by this class.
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

      // Reached only after all thirty checks pass. The root must itself be a LinearLayout for this
      // cast to succeed.
      return new ActivityCardTideOrderDeliveDetailBinding((LinearLayout) rootView, llBottom, llDetail,
          llExpressDelivery, llPay, llSelectAddress, llTime, rvOrderPayment, rvOrderProductDetail,
          tvAddressCode, tvAddressLine, tvAddressNamePhone, tvExpress, tvExpressSn, tvOrderCancel,
          tvOrderFreight, tvOrderFreightDeduction, tvOrderGoodsAmount, tvOrderNum, tvOrderPay,
          tvOrderPayTime, tvOrderPayType, tvOrderPlaceTime, tvOrderSn, tvOrderSnCopy,
          tvOrderTimeHour, tvOrderTimeMinutes, tvOrderTimeSeconds, tvOrderTimeSecondsOne,
          tvOrderType, tvOrderTypes);
    }
    // Converts the failing ID to a name such as package:id/rvOrderPayment for the message.
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
