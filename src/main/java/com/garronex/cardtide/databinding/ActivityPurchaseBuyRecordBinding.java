/*
 * Exposes the views of the activity_purchase_buy_record layout, which has a ConstraintLayout root,
 * as final typed fields. inflate creates the tree and feeds its root to bind, and bind may also be
 * called on an existing tree. bind checks each of the fourteen child ids in field order. The
 * private constructor runs only after all of them are found, so a returned binding never holds a
 * null view.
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

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * Immutable after bind: all fields are final and set once by the private constructor.
 */
public final class ActivityPurchaseBuyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A DslTabLayout must be declared at this id; another class there makes bind's assignment throw
   * ClassCastException.
   */
  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPurchaseRanKing;

  /**
   * llBottom, llSearch and llTitle are typed LinearLayout, so each must be that class in the
   * layout.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final TextView productBatchTab1;

  @NonNull
  public final TextView productBatchTab2;

  @NonNull
  public final RecyclerView rvPurchaseRecord;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  /**
   * Assigns the views in parameter order with no checks, since bind has already rejected nulls.
   */
  private ActivityPurchaseBuyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivPurchaseRanKing,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull TextView productBatchTab1,
      @NonNull TextView productBatchTab2, @NonNull RecyclerView rvPurchaseRecord,
      @NonNull TextView tvNext, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivPurchaseRanKing = ivPurchaseRanKing;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.mPageRefresh = mPageRefresh;
    this.productBatchTab1 = productBatchTab1;
    this.productBatchTab2 = productBatchTab2;
    this.rvPurchaseRecord = rvPurchaseRecord;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  /**
   * Returns the root already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent is given, so the caller is responsible for attaching the returned
   * root.
   */
  @NonNull
  public static ActivityPurchaseBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityPurchaseBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the layout root rather than parent, while parent, if
    // any, still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_purchase_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, or ClassCastException when a view
   * or the root has another class.
   */
  @NonNull
  public static ActivityPurchaseBuyRecordBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so a break leaves it at the id that returned null.
    int id;
    // Lookups stop at the first null: if dslTab through llBottom are found but llSearch is not,
    // the seven later lookups never run and only llSearch is named.
    missingId: {
      id = R.id.dslTab;
      // findChildViewById searches beneath rootView and returns null when nothing there has the
      // id.
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivPurchaseRanKing;
      ImageView ivPurchaseRanKing = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseRanKing == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.productBatchTab1;
      TextView productBatchTab1 = ViewBindings.findChildViewById(rootView, id);
      if (productBatchTab1 == null) {
        break missingId;
      }

      id = R.id.productBatchTab2;
      TextView productBatchTab2 = ViewBindings.findChildViewById(rootView, id);
      if (productBatchTab2 == null) {
        break missingId;
      }

      id = R.id.rvPurchaseRecord;
      RecyclerView rvPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseRecord == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Every argument is known to be non-null at this point, since each null lookup left the
      // block through break.
      return new ActivityPurchaseBuyRecordBinding((ConstraintLayout) rootView, dslTab, etSearch,
          ivBack, ivClear, ivPurchaseRanKing, llBottom, llSearch, llTitle, mPageRefresh,
          productBatchTab1, productBatchTab2, rvPurchaseRecord, tvNext, tvPre);
    }
    // Uses the resource name, such as "com.garronex.cardtide:id/etSearch", so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
