/*
 * Wraps the coupon item layout so callers reach its seven child views through final fields instead
 * of repeated lookups. Callers either inflate the layout, which hands the new root to bind, or
 * call bind on a root they already have. bind resolves every child before it constructs the
 * object, so a binding it returns never holds a null view. getRoot gives back the ConstraintLayout
 * at the top of the layout.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCouponEndTime;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponUsable;

  @NonNull
  public final TextView tvPlaceholder;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvBtn, @NonNull TextView tvCouponEndTime, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponUsable,
      @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvBtn = tvBtn;
    this.tvCouponEndTime = tvCouponEndTime;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponUsable = tvCouponUsable;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is never
    // attached; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root that bind needs rather than the
    // parent, while the parent still supplies layout parameters. When attachToParent is true the
    // view is added by hand afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this block leaves id
    // naming the first child that was missing; checks run in field order, starting with ivLine.
    missingId: {
      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCouponEndTime;
      TextView tvCouponEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEndTime == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponUsable;
      TextView tvCouponUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUsable == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout's root is
      // not a ConstraintLayout.
      return new ItemCouponBinding((ConstraintLayout) rootView, ivLine, tvBtn, tvCouponEndTime,
          tvCouponName, tvCouponPrice, tvCouponUsable, tvPlaceholder);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // tvCouponName yields an exception ending in id/tvCouponName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
