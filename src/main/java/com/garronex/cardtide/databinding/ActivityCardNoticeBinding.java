/*
 * Binds the activity_card_notice layout, whose root is a ConstraintLayout, to six typed fields: an
 * EditText, an ImageView, a LinearLayout, a PageRefreshLayout and two RecyclerViews. Inflate
 * builds the tree and passes its root to bind, which looks up each view by ID and hands them to
 * the private constructor. A lookup that returns null ends bind with an exception naming that ID,
 * so a returned binding has all six views.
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

public final class ActivityCardNoticeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind's cast fails for a root of
   * any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final RecyclerView rvNoticeTab;

  /**
   * rvNotice and rvNoticeTab share a type, so only the argument order, which matches bind's
   * lookups, keeps the two lists from being swapped.
   */
  private ActivityCardNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvNotice,
      @NonNull RecyclerView rvNoticeTab) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.mPageRefresh = mPageRefresh;
    this.rvNotice = rvNotice;
    this.rvNoticeTab = rvNoticeTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the attach step that follows needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardNoticeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early exit it holds the ID that was not found.
    int id;
    // All six lookups must succeed to reach the return; the first null breaks out to the throw
    // below.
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

      // rvNotice is checked before rvNoticeTab, so if both are absent the message names rvNotice.
      id = R.id.rvNotice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.rvNoticeTab;
      RecyclerView rvNoticeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeTab == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCardNoticeBinding((ConstraintLayout) rootView, etSearch, ivBack, llSearch,
          mPageRefresh, rvNotice, rvNoticeTab);
    }
    // The ID is turned into its resource name only on this failure path, just before the exception
    // is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
