/*
 * Holds typed references to every view of the activity_merchant layout that carries an id, so
 * calling code reads fields instead of repeating lookups. Control enters through one of the two
 * inflate methods or straight through bind. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up all twenty-four child
 * views in a fixed order and either builds the binding from them or throws, naming the first id it
 * could not find. An instance keeps no state beyond the root and these final fields, which never
 * change once constructed.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot without knowing this concrete class.
 */
public final class ActivityMerchantBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose return type
   * narrows the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to one view inside rootView and is assigned once in the
   * constructor; none is null after bind succeeds.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackExamine;

  @NonNull
  public final ImageView ivExamine;

  @NonNull
  public final ImageView ivOperationType;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressDetail;

  /**
   * Typed ConstraintLayout, like llMerchant, while the other ll fields are LinearLayout; code that
   * changes its layout params must use the ConstraintLayout kind.
   */
  @NonNull
  public final ConstraintLayout llExamine;

  @NonNull
  public final ConstraintLayout llMerchant;

  @NonNull
  public final LinearLayout llOperationType;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as EditText although its name starts with tv, so callers can read and edit its text;
   * the same holds for tvShopName.
   */
  @NonNull
  public final EditText tvAddressDetail;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmNext;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvExamineIng;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText tvShopName;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivBackExamine,
      @NonNull ImageView ivExamine, @NonNull ImageView ivOperationType,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressDetail,
      @NonNull ConstraintLayout llExamine, @NonNull ConstraintLayout llMerchant,
      @NonNull LinearLayout llOperationType, @NonNull TextView tvAddress,
      @NonNull EditText tvAddressDetail, @NonNull TextView tvAgreement, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmNext, @NonNull TextView tvExamine, @NonNull TextView tvExamineIng,
      @NonNull TextView tvFinish, @NonNull TextView tvIdNumber, @NonNull TextView tvName,
      @NonNull TextView tvOperationType, @NonNull TextView tvPhone, @NonNull EditText tvShopName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivBackExamine = ivBackExamine;
    this.ivExamine = ivExamine;
    this.ivOperationType = ivOperationType;
    this.llAddress = llAddress;
    this.llAddressDetail = llAddressDetail;
    this.llExamine = llExamine;
    this.llMerchant = llMerchant;
    this.llOperationType = llOperationType;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvConfirmNext = tvConfirmNext;
    this.tvExamine = tvExamine;
    this.tvExamineIng = tvExamineIng;
    this.tvFinish = tvFinish;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvOperationType = tvOperationType;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout, so repeated calls yield one
    // instance.
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element have nothing to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the inflater can build the root's layout params
    // from parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere; it throws ClassCastException if rootView is not
   * a ConstraintLayout and NullPointerException if any listed id is absent.
   */
  @NonNull
  public static ActivityMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block, skips the constructor call and reaches the throw with id still
    // holding the lookup that failed; the only normal exit is the return at its end.
    missingId: {
      id = R.id.cbCheck;
      // findChildViewById is generic, so the result is cast to CheckBox at this assignment; a view
      // with this id but another class throws ClassCastException here rather than giving null.
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        // Lookups stop at the first miss: if both cbCheck and tvShopName were absent, id holds
        // R.id.cbCheck and only that name is reported.
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackExamine;
      ImageView ivBackExamine = ViewBindings.findChildViewById(rootView, id);
      if (ivBackExamine == null) {
        break missingId;
      }

      id = R.id.ivExamine;
      ImageView ivExamine = ViewBindings.findChildViewById(rootView, id);
      if (ivExamine == null) {
        break missingId;
      }

      id = R.id.ivOperationType;
      ImageView ivOperationType = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationType == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAddressDetail;
      LinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.llExamine;
      ConstraintLayout llExamine = ViewBindings.findChildViewById(rootView, id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.llMerchant;
      ConstraintLayout llMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
        break missingId;
      }

      id = R.id.llOperationType;
      LinearLayout llOperationType = ViewBindings.findChildViewById(rootView, id);
      if (llOperationType == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      EditText tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmNext;
      TextView tvConfirmNext = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNext == null) {
        break missingId;
      }

      id = R.id.tvExamine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tvExamineIng;
      TextView tvExamineIng = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineIng == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvShopName;
      EditText tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; arguments must follow
      // the constructor's parameter order, and since many adjacent parameters share a type, a
      // swapped pair would still compile.
      return new ActivityMerchantBinding((ConstraintLayout) rootView, cbCheck, ivAddress, ivBack,
          ivBackExamine, ivExamine, ivOperationType, llAddress, llAddressDetail, llExamine,
          llMerchant, llOperationType, tvAddress, tvAddressDetail, tvAgreement, tvCancel,
          tvConfirmNext, tvExamine, tvExamineIng, tvFinish, tvIdNumber, tvName, tvOperationType,
          tvPhone, tvShopName);
    }
    // getResourceName turns the int id into its package:type/entry name, ending in id/cbCheck when
    // cbCheck is missing, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing null was dereferenced; callers that want
    // to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
