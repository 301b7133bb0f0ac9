/*
 * Binds the warehousing deliver goods layout to typed fields: a ConstraintLayout root, two
 * EditTexts, two ImageViews, two container layouts and five TextViews. The inflate overloads
 * inflate the layout and send its root to bind. bind looks up the eleven children in order and
 * builds the binding only when all are present. If one is missing it throws NullPointerException
 * naming the id, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityWarehousingDeliverGoodsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCorporationName;

  @NonNull
  public final EditText etExOrder;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout llSelectUserAddress;

  @NonNull
  public final LinearLayout llUserAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvUserAddressCode;

  @NonNull
  public final TextView tvUserAddressNamePhone;

  /**
   * Parameters are positional, and the five TextViews and two EditTexts can be swapped without a
   * compile error, so the argument order in bind's return must match this list.
   */
  private ActivityWarehousingDeliverGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCorporationName, @NonNull EditText etExOrder, @NonNull ImageView ivAddress,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout llSelectUserAddress,
      @NonNull LinearLayout llUserAddress, @NonNull TextView tvConfirm,
      @NonNull TextView tvCopyAddress, @NonNull TextView tvEmptyAddress,
      @NonNull TextView tvUserAddressCode, @NonNull TextView tvUserAddressNamePhone) {
    this.rootView = rootView;
    this.etCorporationName = etCorporationName;
    this.etExOrder = etExOrder;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.llSelectUserAddress = llSelectUserAddress;
    this.llUserAddress = llUserAddress;
    this.tvConfirm = tvConfirm;
    this.tvCopyAddress = tvCopyAddress;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvUserAddressCode = tvUserAddressCode;
    this.tvUserAddressNamePhone = tvUserAddressNamePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehousingDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehousingDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind casts. The optional parent only
    // supplies layout params, and attaching it below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_warehousing_deliver_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehousingDeliverGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views found before a failing lookup are dropped. If etExOrder is absent, the
      // etCorporationName already found is discarded when the exception is thrown.
      id = R.id.etCorporationName;
      EditText etCorporationName = ViewBindings.findChildViewById(rootView, id);
      if (etCorporationName == null) {
        break missingId;
      }

      id = R.id.etExOrder;
      EditText etExOrder = ViewBindings.findChildViewById(rootView, id);
      if (etExOrder == null) {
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

      id = R.id.llSelectUserAddress;
      // This view is bound as a ConstraintLayout, unlike llUserAddress below, which is a
      // LinearLayout.
      ConstraintLayout llSelectUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUserAddress == null) {
        break missingId;
      }

      id = R.id.llUserAddress;
      LinearLayout llUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUserAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvEmptyAddress;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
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

      // The cast assumes rootView is the ConstraintLayout root of
      // activity_warehousing_deliver_goods. Any other root class throws ClassCastException here.
      return new ActivityWarehousingDeliverGoodsBinding((ConstraintLayout) rootView,
          etCorporationName, etExOrder, ivAddress, ivArrow, llSelectUserAddress, llUserAddress,
          tvConfirm, tvCopyAddress, tvEmptyAddress, tvUserAddressCode, tvUserAddressNamePhone);
    }
    // For a missing tvCopyAddress, the message names "com.garronex.cardtide:id/tvCopyAddress", and
    // the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
