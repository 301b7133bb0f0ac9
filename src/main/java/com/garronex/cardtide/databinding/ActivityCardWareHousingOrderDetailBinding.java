/*
 * Binds the views of the activity_card_ware_housing_order_detail layout to typed public final
 * fields. inflate creates the tree and optionally attaches it to a parent; bind() then resolves
 * all 29 required ids in declaration order. Only after every lookup succeeds does the private
 * constructor store the references. On the first miss, bind() throws with that id's resource name
 * and no object is built. The layout's root must be a ConstraintLayout, and the fields never
 * change after construction.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds typed references to the views of R.layout.activity_card_ware_housing_order_detail,
 * looked up once in bind().
 */
public final class ActivityCardWareHousingOrderDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind(), cast to ConstraintLayout; getRoot() returns this same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EditText, while the separate id tvOrderSn is bound as a TextView. Both must exist, since
   * each is looked up independently and either miss aborts binding.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOrderSn;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExamineDetail;

  @NonNull
  public final LinearLayout llExpressCompany;

  @NonNull
  public final LinearLayout llExpressDelivery;

  @NonNull
  public final LinearLayout llSelectUserAddress;

  @NonNull
  public final LinearLayout llUserAddress;

  /**
   * Only the RecyclerView itself is bound; the binding sets no adapter or layout manager, so
   * callers must supply them before items appear.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAddressCode;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDetailNum;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvExamineDetail;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressSn;

  /**
   * Bound as a TextView, so the view under this id must be a TextView or a subclass of it;
   * otherwise the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnCopy;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvUserAddressCode;

  @NonNull
  public final TextView tvUserAddressNamePhone;

  @NonNull
  public final TextView tvWareHouTime;

  /**
   * Private and called only from bind(), with arguments in the same order as the fields. Adding a
   * view means updating the field list, this signature, the assignments and the lookup together,
   * or the call in bind() will not compile.
   */
  private ActivityCardWareHousingOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull
      EditText etName, @NonNull EditText etOrderSn, @NonNull ImageView ivAddress, @NonNull ImageView
      ivArrow, @NonNull LinearLayout llBottom, @NonNull LinearLayout llExamineDetail, @NonNull
      LinearLayout llExpressCompany, @NonNull LinearLayout llExpressDelivery, @NonNull LinearLayout
      llSelectUserAddress, @NonNull LinearLayout llUserAddress, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvAddressCode, @NonNull TextView tvAddressNamePhone, @NonNull TextView
      tvCopyAddress, @NonNull TextView tvCreateTime, @NonNull TextView tvDetailNum, @NonNull
      TextView tvEmptyAddress, @NonNull TextView tvExamineDetail, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressSn, @NonNull TextView tvLine, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderPay, @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSnCopy,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvUserAddressCode, @NonNull TextView
      tvUserAddressNamePhone, @NonNull TextView tvWareHouTime) {
    this.rootView = rootView;
    this.etName = etName;
    this.etOrderSn = etOrderSn;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.llExamineDetail = llExamineDetail;
    this.llExpressCompany = llExpressCompany;
    this.llExpressDelivery = llExpressDelivery;
    this.llSelectUserAddress = llSelectUserAddress;
    this.llUserAddress = llUserAddress;
    this.rvDetail = rvDetail;
    this.tvAddressCode = tvAddressCode;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvDetailNum = tvDetailNum;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvExamineDetail = tvExamineDetail;
    this.tvExpress = tvExpress;
    this.tvExpressSn = tvExpressSn;
    this.tvLine = tvLine;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvOrderStatus = tvOrderStatus;
    this.tvUserAddressCode = tvUserAddressCode;
    this.tvUserAddressNamePhone = tvUserAddressNamePhone;
    this.tvWareHouTime = tvWareHouTime;
  }

  /**
   * Returns the stored root without any lookup, so it costs nothing to call repeatedly and always
   * yields the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent the root receives no layout
   * params from a container, so layout_width and layout_height on the root are ignored.
   */
  @NonNull
  public static ActivityCardWareHousingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater and attaches by hand afterwards, so the object
   * returned is always the layout's own root. If the inflater attached it, inflate would return
   * the parent instead.
   */
  @NonNull
  public static ActivityCardWareHousingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_ware_housing_order_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added before
      // bind() checks the children, so a failed bind leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are missing. Example: a tree lacking
   * both llBottom and tvOrderPay breaks at llBottom, the fifth lookup, and tvOrderPay is never
   * reached.
   */
  @NonNull
  public static ActivityCardWareHousingOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // Falling off the end of this block is impossible, because its last statement is the return.
    // Leaving it early happens only through a break, which always leads to the throw.
    missingId: {
      id = R.id.etName;
      // Each lookup searches below rootView and returns null when nothing carries the id. The
      // result is cast to EditText on assignment, so a plain TextView under etName would throw
      // ClassCastException here.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOrderSn;
      EditText etOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSn == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llExamineDetail;
      LinearLayout llExamineDetail = ViewBindings.findChildViewById(rootView, id);
      if (llExamineDetail == null) {
        break missingId;
      }

      id = R.id.llExpressCompany;
      LinearLayout llExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (llExpressCompany == null) {
        break missingId;
      }

      id = R.id.llExpressDelivery;
      LinearLayout llExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llExpressDelivery == null) {
        break missingId;
      }

      id = R.id.llSelectUserAddress;
      LinearLayout llSelectUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUserAddress == null) {
        break missingId;
      }

      id = R.id.llUserAddress;
      LinearLayout llUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUserAddress == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressCode;
      TextView tvAddressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCode == null) {
        break missingId;
      }

      id = R.id.tvAddressNamePhone;
      TextView tvAddressNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNamePhone == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDetailNum;
      TextView tvDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNum == null) {
        break missingId;
      }

      id = R.id.tvEmptyAddress;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tvExamineDetail;
      TextView tvExamineDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineDetail == null) {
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

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvOrderCancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderPay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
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

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvUserAddressCode;
      TextView tvUserAddressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressCode == null) {
        break missingId;
      }

      id = R.id.tvUserAddressNamePhone;
      TextView tvUserAddressNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressNamePhone == null) {
        break missingId;
      }

      id = R.id.tvWareHouTime;
      TextView tvWareHouTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWareHouTime == null) {
        break missingId;
      }

      // Reached only when all 29 lookups were non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout, even though the children were
      // found.
      return new ActivityCardWareHousingOrderDetailBinding((ConstraintLayout) rootView, etName,
          etOrderSn, ivAddress, ivArrow, llBottom, llExamineDetail, llExpressCompany,
          llExpressDelivery, llSelectUserAddress, llUserAddress, rvDetail, tvAddressCode,
          tvAddressNamePhone, tvCopyAddress, tvCreateTime, tvDetailNum, tvEmptyAddress,
          tvExamineDetail, tvExpress, tvExpressSn, tvLine, tvOrderCancel, tvOrderPay, tvOrderSn,
          tvOrderSnCopy, tvOrderStatus, tvUserAddressCode, tvUserAddressNamePhone, tvWareHouTime);
    }
    // Converts the integer id into its package:type/entry name, for example
    // com.garronex.cardtide:id/tvWareHouTime, which concat then appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the miss as a NullPointerException. Nothing in this class catches it, so it
    // propagates to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
