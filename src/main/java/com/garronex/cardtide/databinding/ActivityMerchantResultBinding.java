/*
 * Exposes the nine id-bearing child views of activity_merchant_result, plus its ConstraintLayout
 * root, as final typed fields. inflate builds the tree and passes it to bind. bind looks up each
 * id in turn and constructs the binding only when all are present; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityMerchantResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  /**
   * Unlike the field of the same name in ActivityMerchantBinding, this one is a TextView, so the
   * two bindings' fields are not interchangeable.
   */
  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvSName and tvShopName are separate views with separate ids, and bind requires both.
   */
  @NonNull
  public final TextView tvSName;

  @NonNull
  public final TextView tvShopName;

  private ActivityMerchantResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbOpen, @NonNull ImageView ivBack, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvIdNumber,
      @NonNull TextView tvOperationType, @NonNull TextView tvPhone, @NonNull TextView tvSName,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cbOpen = cbOpen;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvIdNumber = tvIdNumber;
    this.tvOperationType = tvOperationType;
    this.tvPhone = tvPhone;
    this.tvSName = tvSName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching and runs only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when cbOpen and ivBack are both missing only R.id.cbOpen is
      // reported.
      id = R.id.cbOpen;
      CheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvOperationType;
      TextView tvOperationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSName;
      TextView tvSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSName == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout, even
      // though every child lookup succeeded.
      return new ActivityMerchantResultBinding((ConstraintLayout) rootView, cbOpen, ivBack,
          tvAddress, tvAddressDetail, tvIdNumber, tvOperationType, tvPhone, tvSName, tvShopName);
    }
    // Converts the recorded id to its package:type/entry name for the message; the thrown type is
    // NullPointerException, which callers must catch to handle a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
