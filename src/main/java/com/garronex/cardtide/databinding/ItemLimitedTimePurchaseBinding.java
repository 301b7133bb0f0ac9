/*
 * Gives typed access to every named view of the item_limited_time_purchase layout. An inflate
 * method builds the tree and hands its root to bind, which looks up eleven child views by id in a
 * fixed order. It stops at the first one that is absent, and otherwise builds an immutable holder
 * whose public fields expose each view. The root is kept twice: privately as rootView behind
 * getRoot, and publicly as rootItem, and both refer to the same ConstraintLayout.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemLimitedTimePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSaleCalender;

  @NonNull
  public final ImageView ivSegment;

  @NonNull
  public final LinearLayout ll;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it is the very view getRoot
   * returns, under a second name.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSaleCalenderName;

  @NonNull
  public final TextView tvSaleCalenderPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so no field
   * of a built instance is null.
   */
  private ItemLimitedTimePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSaleCalender, @NonNull ImageView ivSegment, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvHour, @NonNull TextView tvLine,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvMonth,
      @NonNull TextView tvSaleCalenderName, @NonNull TextView tvSaleCalenderPrice,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSaleCalender = ivSaleCalender;
    this.ivSegment = ivSegment;
    this.ll = ll;
    this.rootItem = rootItem;
    this.tvHour = tvHour;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvMonth = tvMonth;
    this.tvSaleCalenderName = tvSaleCalenderName;
    this.tvSaleCalenderPrice = tvSaleCalenderPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root with the parent's
    // layout params without adding it. The add below runs only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_limited_time_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedTimePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the view that was
    // not found, for the message after this block.
    missingId: {
      id = R.id.ivSaleCalender;
      ImageView ivSaleCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleCalender == null) {
        break missingId;
      }

      id = R.id.ivSegment;
      ImageView ivSegment = ViewBindings.findChildViewById(rootView, id);
      if (ivSegment == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no id is set here. If the layout's root
      // is another type, this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      // Order decides which view is reported. If tvHour and tvMonth are both absent, id holds
      // R.id.tvHour when the break runs, because tvHour is checked first, so the message names
      // tvHour.
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSaleCalenderName;
      TextView tvSaleCalenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCalenderName == null) {
        break missingId;
      }

      id = R.id.tvSaleCalenderPrice;
      TextView tvSaleCalenderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCalenderPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemLimitedTimePurchaseBinding((ConstraintLayout) rootView, ivSaleCalender,
          ivSegment, ll, rootItem, tvHour, tvLine, tvLine1, tvLine2, tvMonth, tvSaleCalenderName,
          tvSaleCalenderPrice, tvType);
    }
    // getResourceName turns the int id into its full resource name, package:type/entry, and that
    // name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
