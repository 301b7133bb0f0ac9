/*
 * Wraps the activity_mine_account_info layout: ten id-bearing child views, all TextView except
 * ivBack, are held as final fields next to the ConstraintLayout root. Either inflate method
 * creates the tree and delegates to bind. bind resolves every id in field order and, if one is
 * missing, throws with its name before any binding exists.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityMineAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgOne, bgThree and bgTwo are all TextView; fields and lookups run alphabetically, so bgThree
   * comes before bgTwo, which only affects which missing id is reported first.
   */
  @NonNull
  public final TextView bgOne;

  @NonNull
  public final TextView bgThree;

  @NonNull
  public final TextView bgTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  /**
   * tvUId and tvUidTitle differ in the case of the I; R.id names are case-sensitive, so each must
   * match its layout id exactly.
   */
  @NonNull
  public final TextView tvUId;

  @NonNull
  public final TextView tvUidTitle;

  private ActivityMineAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bgOne, @NonNull TextView bgThree, @NonNull TextView bgTwo,
      @NonNull ImageView ivBack, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeTitle, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileTitle, @NonNull TextView tvUId, @NonNull TextView tvUidTitle) {
    this.rootView = rootView;
    this.bgOne = bgOne;
    this.bgThree = bgThree;
    this.bgTwo = bgTwo;
    this.ivBack = ivBack;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvUId = tvUId;
    this.tvUidTitle = tvUidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given; it is never replaced.
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching is requested; the explicit
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, bind throws after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break exits to the throw below with id set to the failed lookup; when every view is found,
    // the return inside the block is the only way out.
    missingId: {
      id = R.id.bgOne;
      TextView bgOne = ViewBindings.findChildViewById(rootView, id);
      if (bgOne == null) {
        break missingId;
      }

      id = R.id.bgThree;
      TextView bgThree = ViewBindings.findChildViewById(rootView, id);
      if (bgThree == null) {
        break missingId;
      }

      id = R.id.bgTwo;
      TextView bgTwo = ViewBindings.findChildViewById(rootView, id);
      if (bgTwo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeTitle;
      TextView tvCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvUId;
      TextView tvUId = ViewBindings.findChildViewById(rootView, id);
      if (tvUId == null) {
        break missingId;
      }

      id = R.id.tvUidTitle;
      TextView tvUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUidTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; nine of the ten children are TextView, so a
      // misordered pair would compile yet point fields at the wrong views.
      return new ActivityMineAccountInfoBinding((ConstraintLayout) rootView, bgOne, bgThree, bgTwo,
          ivBack, tvCreateTime, tvCreateTimeTitle, tvMobile, tvMobileTitle, tvUId, tvUidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvMobile produces "Missing required view with ID: " followed
    // by a resource name ending in id/tvMobile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
