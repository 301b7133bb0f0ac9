/*
 * Gives typed access to the views of the fragment_card_activities layout: an image view, a text
 * view, two linear layouts, a refresh container, two lists and two labels. The inflate overloads
 * build the view tree and hand it to bind. bind resolves nine children in a fixed order and
 * constructs the instance only if every one exists; otherwise it throws, naming the first missing
 * id. Because all nine are required, a layout variant lacking any of them cannot be bound.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentCardActivitiesBinding implements ViewBinding {
  /**
   * Returned by getRoot. Here it is a ConstraintLayout, so bind's cast fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTimeLimit;

  @NonNull
  public final AppCompatTextView loadingEmptyText;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final RecyclerView rvActivitiesTab;

  @NonNull
  public final TextView tvDayMerge;

  @NonNull
  public final TextView tvResidentMerge;

  private FragmentCardActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTimeLimit, @NonNull AppCompatTextView loadingEmptyText,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvActivities,
      @NonNull RecyclerView rvActivitiesTab, @NonNull TextView tvDayMerge,
      @NonNull TextView tvResidentMerge) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llTimeLimit = llTimeLimit;
    this.loadingEmptyText = loadingEmptyText;
    this.mPageRefresh = mPageRefresh;
    this.rvActivities = rvActivities;
    this.rvActivitiesTab = rvActivitiesTab;
    this.tvDayMerge = tvDayMerge;
    this.tvResidentMerge = tvResidentMerge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attachment; the caller places the returned root
   * itself.
   */
  @NonNull
  public static FragmentCardActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching it. The addView below attaches only on request, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_card_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from ivEmpty to tvResidentMerge; when several views are missing, only the first
    // in this order is reported.
    missingId: {
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llTimeLimit;
      LinearLayout llTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLimit == null) {
        break missingId;
      }

      id = R.id.loading_empty_text;
      AppCompatTextView loadingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyText == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvActivities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.rvActivitiesTab;
      RecyclerView rvActivitiesTab = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitiesTab == null) {
        break missingId;
      }

      id = R.id.tvDayMerge;
      TextView tvDayMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMerge == null) {
        break missingId;
      }

      id = R.id.tvResidentMerge;
      TextView tvResidentMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentMerge == null) {
        break missingId;
      }

      // Only reached after all nine checks pass, so every field set by the constructor is
      // non-null, as its annotation states.
      return new FragmentCardActivitiesBinding((ConstraintLayout) rootView, ivEmpty, llEmpty,
          llTimeLimit, loadingEmptyText, mPageRefresh, rvActivities, rvActivitiesTab, tvDayMerge,
          tvResidentMerge);
    }
    // getResourceName turns the stored int id back into its name. For example, if
    // loading_empty_text is missing, the first three lookups succeed and id stays at
    // R.id.loading_empty_text, so the message names that entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
