/*
 * Holds the root and 11 child views of the activity_card_draw_open layout, each found once by id
 * and exposed as a public final field. Both inflate overloads inflate that layout and pass it to
 * bind, and bind is the only caller of the private constructor, so an instance either has every
 * view or is never created. Lookups run in a fixed order, and the first absent id ends binding
 * with an exception that names it.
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

public final class ActivityCardDrawOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContainerBg;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView paddingTopLightning;

  @NonNull
  public final TextView tvCardDrawName;

  @NonNull
  public final TextView tvOpenResult;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholderTop;

  @NonNull
  public final TextView tvSubhead;

  /**
   * This is only reached from bind once all 11 views were found, so no argument here is null.
   */
  private ActivityCardDrawOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivContainerBg, @NonNull ImageView ivPackage, @NonNull ImageView ivShare,
      @NonNull TextView paddingTopLightning, @NonNull TextView tvCardDrawName,
      @NonNull TextView tvOpenResult, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvPlaceholderTop, @NonNull TextView tvSubhead) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivContainerBg = ivContainerBg;
    this.ivPackage = ivPackage;
    this.ivShare = ivShare;
    this.paddingTopLightning = paddingTopLightning;
    this.tvCardDrawName = tvCardDrawName;
    this.tvOpenResult = tvOpenResult;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholderTop = tvPlaceholderTop;
    this.tvSubhead = tvSubhead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-derived layout params are applied and the root is left
   * detached.
   */
  @NonNull
  public static ActivityCardDrawOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDrawOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflated root, not the parent, the return value; parent only
    // supplies layout params. If attachToParent is true, parent must be non-null, since addView is
    // then called on it directly.
    View root = inflater.inflate(R.layout.activity_card_draw_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id checks run first and the ConstraintLayout cast runs last, so a root of another type
   * with all ids present fails with ClassCastException.
   */
  @NonNull
  public static ActivityCardDrawOpenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // clBottom is checked first, so when several views are missing the message names the
      // earliest in this sequence, for example clBottom before ivBack.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContainerBg;
      ImageView ivContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerBg == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.paddingTopLightning;
      TextView paddingTopLightning = ViewBindings.findChildViewById(rootView, id);
      if (paddingTopLightning == null) {
        break missingId;
      }

      id = R.id.tvCardDrawName;
      TextView tvCardDrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDrawName == null) {
        break missingId;
      }

      id = R.id.tvOpenResult;
      TextView tvOpenResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenResult == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderTop;
      TextView tvPlaceholderTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTop == null) {
        break missingId;
      }

      id = R.id.tvSubhead;
      TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      return new ActivityCardDrawOpenBinding((ConstraintLayout) rootView, clBottom, ivBack,
          ivContainerBg, ivPackage, ivShare, paddingTopLightning, tvCardDrawName, tvOpenResult,
          tvPlaceholder, tvPlaceholderTop, tvSubhead);
    }
    // Converts the int id kept from the failed step into a name such as package:id/tvOpenResult,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
