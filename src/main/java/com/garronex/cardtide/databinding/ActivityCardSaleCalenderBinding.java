/*
 * Wraps the views of the layout activity_card_sale_calender in typed final fields: three
 * ImageViews, two PageRefreshLayouts from com.drake.brv, three RecyclerViews and one TextView.
 * Both inflate overloads lead into bind, which looks up the nine children by id in order. It then
 * either builds the object through the private constructor or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityCardSaleCalenderBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSaleCalender;

  @NonNull
  public final ImageView ivSubscribeFor;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final PageRefreshLayout mPageRefreshSub;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvSale;

  @NonNull
  public final RecyclerView rvSubscribeFor;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances only come from bind, with every view already checked to be non-null.
   */
  private ActivityCardSaleCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSaleCalender,
      @NonNull ImageView ivSubscribeFor, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull PageRefreshLayout mPageRefreshSub, @NonNull RecyclerView rvMonth,
      @NonNull RecyclerView rvSale, @NonNull RecyclerView rvSubscribeFor,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSaleCalender = ivSaleCalender;
    this.ivSubscribeFor = ivSubscribeFor;
    this.mPageRefresh = mPageRefresh;
    this.mPageRefreshSub = mPageRefreshSub;
    this.rvMonth = rvMonth;
    this.rvSale = rvSale;
    this.rvSubscribeFor = rvSubscribeFor;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSaleCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself never attaches, so the
   * binding wraps the layout root even when that root is added to parent.
   */
  @NonNull
  public static ActivityCardSaleCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_sale_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSaleCalenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // names that view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSaleCalender;
      ImageView ivSaleCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleCalender == null) {
        break missingId;
      }

      id = R.id.ivSubscribeFor;
      ImageView ivSubscribeFor = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeFor == null) {
        break missingId;
      }

      // The PageRefreshLayouts are resolved like plain views; a view of another class under this
      // id throws ClassCastException at this assignment.
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.mPageRefreshSub;
      PageRefreshLayout mPageRefreshSub = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshSub == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rvSale;
      RecyclerView rvSale = ViewBindings.findChildViewById(rootView, id);
      if (rvSale == null) {
        break missingId;
      }

      id = R.id.rvSubscribeFor;
      RecyclerView rvSubscribeFor = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribeFor == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All nine lookups succeeded; the argument order matches the constructor's parameters.
      return new ActivityCardSaleCalenderBinding((ConstraintLayout) rootView, ivBack, ivSaleCalender,
          ivSubscribeFor, mPageRefresh, mPageRefreshSub, rvMonth, rvSale, rvSubscribeFor, tvYear);
    }
    // Only the first missing id in lookup order is reported: if ivBack is absent, the message ends
    // with id/ivBack and the other eight views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
