/*
 * Wraps the views of the activity_team_confirm layout in one object so callers reach its
 * checkboxes, images, cards and text views through typed final fields instead of repeated id
 * lookups. Callers obtain an instance through either inflate overload, which inflates the layout
 * and hands its root to bind, or by calling bind directly on a view tree already built from that
 * layout. Bind looks up each child by id in a fixed order and, once all are found, passes them to
 * the private constructor; the first absent view aborts the whole binding with an exception naming
 * that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Instances hold no state beyond the view references captured at bind time, so each binding stays
 * tied to one inflated view tree; binding the same tree twice yields two objects pointing at the
 * same views.
 */
public final class ActivityTeamConfirmBinding implements ViewBinding {
  /**
   * The tree's top-level view, the same object bind received and cast, and the value handed back
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBiZhongCardPassword;

  /**
   * Declared as a CardView although its prefix suggests an image, so it is a container rather than
   * an image holder; the same holds for ivCard1.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final CardView ivCard1;

  @NonNull
  public final ImageView ivGiftCardPassword;

  /**
   * A ConstraintLayout holding its own children, so it can take clicks or visibility changes as a
   * single block.
   */
  @NonNull
  public final ConstraintLayout llSelectAddress;

  /**
   * Despite its tv prefix this is an ImageView, so only image and click APIs apply, not text
   * setters.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvAddressCode;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBiZhongCardPasswordName;

  @NonNull
  public final TextView tvBiZhongCardPasswordNum;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvGiftCardPasswordInventory;

  @NonNull
  public final TextView tvGiftCardPasswordName;

  @NonNull
  public final TextView tvGiftCardPasswordPrice;

  @NonNull
  public final TextView tvGiftCardPasswordSpecifications;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * Like tvAdd, an ImageView under a tv prefix.
   */
  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that bind is the only way in; by the time it runs every argument has passed a null
   * check, which is what lets each public field carry NonNull.
   */
  private ActivityTeamConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull CheckBox cbAnonymous, @NonNull ImageView ivAddress,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBiZhongCardPassword,
      @NonNull CardView ivCard, @NonNull CardView ivCard1, @NonNull ImageView ivGiftCardPassword,
      @NonNull ConstraintLayout llSelectAddress, @NonNull ImageView tvAdd,
      @NonNull TextView tvAddressCode, @NonNull TextView tvAddressNamePhone,
      @NonNull TextView tvAgreement, @NonNull TextView tvBiZhongCardPasswordName,
      @NonNull TextView tvBiZhongCardPasswordNum, @NonNull TextView tvConfirmOrder,
      @NonNull TextView tvEmptyAddress, @NonNull TextView tvGiftCardPasswordInventory,
      @NonNull TextView tvGiftCardPasswordName, @NonNull TextView tvGiftCardPasswordPrice,
      @NonNull TextView tvGiftCardPasswordSpecifications, @NonNull TextView tvGiftNum,
      @NonNull ImageView tvMinus, @NonNull TextView tvQuota, @NonNull TextView tvSelNum,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.cbAnonymous = cbAnonymous;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivBiZhongCardPassword = ivBiZhongCardPassword;
    this.ivCard = ivCard;
    this.ivCard1 = ivCard1;
    this.ivGiftCardPassword = ivGiftCardPassword;
    this.llSelectAddress = llSelectAddress;
    this.tvAdd = tvAdd;
    this.tvAddressCode = tvAddressCode;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvAgreement = tvAgreement;
    this.tvBiZhongCardPasswordName = tvBiZhongCardPasswordName;
    this.tvBiZhongCardPasswordNum = tvBiZhongCardPasswordNum;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvGiftCardPasswordInventory = tvGiftCardPasswordInventory;
    this.tvGiftCardPasswordName = tvGiftCardPasswordName;
    this.tvGiftCardPasswordPrice = tvGiftCardPasswordPrice;
    this.tvGiftCardPasswordSpecifications = tvGiftCardPasswordSpecifications;
    this.tvGiftNum = tvGiftNum;
    this.tvMinus = tvMinus;
    this.tvQuota = tvQuota;
    this.tvSelNum = tvSelNum;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, since bind already required
   * the root to be of that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the inflated root gets no layout params from a container and is
   * never attached; suited to passing straight to setContentView.
   */
  @NonNull
  public static ActivityTeamConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false because LayoutInflater returns the parent instead
    // of the new view when attaching, and bind needs the layout's own root; the parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_team_confirm, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout at the top of this layout; a different root type
   * fails at the cast below with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivityTeamConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order and id is reassigned before each lookup, so when
      // several views are absent only the earliest one in this sequence is reported.
      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbAnonymous;
      CheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymous == null) {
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

      id = R.id.ivBiZhongCardPassword;
      ImageView ivBiZhongCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBiZhongCardPassword == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCard1;
      CardView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.ivGiftCardPassword;
      ImageView ivGiftCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardPassword == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      ConstraintLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBiZhongCardPasswordName;
      TextView tvBiZhongCardPasswordName = ViewBindings.findChildViewById(rootView, id);
      if (tvBiZhongCardPasswordName == null) {
        break missingId;
      }

      id = R.id.tvBiZhongCardPasswordNum;
      TextView tvBiZhongCardPasswordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBiZhongCardPasswordNum == null) {
        break missingId;
      }

      id = R.id.tvConfirmOrder;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tvEmptyAddress;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPasswordInventory;
      TextView tvGiftCardPasswordInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPasswordInventory == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPasswordName;
      TextView tvGiftCardPasswordName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPasswordName == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPasswordPrice;
      TextView tvGiftCardPasswordPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPasswordPrice == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPasswordSpecifications;
      TextView tvGiftCardPasswordSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPasswordSpecifications == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      ImageView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      // For example, if every view up to tvMinus is found but tvQuota is not, id still holds
      // R.id.tvQuota when the break jumps out, and the message names tvQuota even if tvSelNum is
      // also missing.
      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast is the last check that the
      // root really is a ConstraintLayout.
      return new ActivityTeamConfirmBinding((ConstraintLayout) rootView, cbAgreement, cbAnonymous,
          ivAddress, ivArrow, ivBiZhongCardPassword, ivCard, ivCard1, ivGiftCardPassword,
          llSelectAddress, tvAdd, tvAddressCode, tvAddressNamePhone, tvAgreement,
          tvBiZhongCardPasswordName, tvBiZhongCardPasswordNum, tvConfirmOrder, tvEmptyAddress,
          tvGiftCardPasswordInventory, tvGiftCardPasswordName, tvGiftCardPasswordPrice,
          tvGiftCardPasswordSpecifications, tvGiftNum, tvMinus, tvQuota, tvSelNum, tvTotalNum,
          tvTotalPrice);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so a
    // missing tvQuota yields a message ending in id/tvQuota instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers either receive a binding
    // with every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
