/*
 * Binds the activity_my_purchase layout to fields. These cover a search EditText, clear and
 * question-mark images, the llSearch LinearLayout, a back image, and a brv PageRefreshLayout with
 * a RecyclerView. inflate creates the tree with a ConstraintLayout root and passes it to bind,
 * which resolves the seven children in declaration order and throws on the first one missing.
 * Callers either get every field non-null or get no binding at all.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * 我的采购页面的布局绑定类
 */
public final class ActivityMyPurchaseBinding implements ViewBinding {
  /**
   * Exposed only by getRoot; the seven public views are looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Looked up as an EditText, so the view with id etSearch must be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final ImageView ivQuestionMark;
  @NonNull
  public final LinearLayout llSearch;
  @NonNull
  public final PageRefreshLayout mPageRefresh;
  @NonNull
  public final RecyclerView rvMyPurchase;

  private ActivityMyPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivQuestionMark,
      @NonNull LinearLayout llSearch, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvMyPurchase) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivQuestionMark = ivQuestionMark;
    this.llSearch = llSearch;
    this.mPageRefresh = mPageRefresh;
    this.rvMyPurchase = rvMyPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root; the caller must add getRoot() to a window or a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, because inflating with true would return the parent,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_purchase, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order matters only for the error: with both etSearch and ivClear absent, id stays
    // R.id.etSearch and only that name is reported.
    missingId: {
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

      id = R.id.ivQuestionMark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvMyPurchase;
      RecyclerView rvMyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPurchase == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyPurchaseBinding((ConstraintLayout) rootView, etSearch, ivBack, ivClear,
          ivQuestionMark, llSearch, mPageRefresh, rvMyPurchase);
    }
    // The message reads "Missing required view with ID: " followed by the resource name of the id
    // left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
