/*
 * Binds the score screen's layout. bind takes the inflated root, looks up eleven required views
 * below it in field order, and passes them with the root, cast to ConstraintLayout, to the private
 * constructor. Either inflate overload inflates the layout and ends in bind, so a returned binding
 * always has all fields non-null. The refresh and tab views have types from the brv and tablayout
 * libraries, and the lookups assign to those types directly, so the layout's views with those ids
 * must be of those types or their subclasses.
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

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityMineScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout only after all
   * children are found, so a wrong root type shows up as a ClassCastException, not as a
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Tab1, Tab11 and Tab2 are three distinct TextView fields, each bound to its own id. They are
   * looked up as Tab1, Tab11, Tab2, which decides which one is reported first if several are
   * missing.
   */
  @NonNull
  public final TextView Tab1;

  @NonNull
  public final TextView Tab11;

  @NonNull
  public final TextView Tab2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final DslTabLayout mineScoreTab;

  @NonNull
  public final RecyclerView rvMineScore;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMineScore;

  @NonNull
  public final TextView tvMineScoreRuler;

  @NonNull
  public final TextView tvMineScoreTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMineScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Tab1,
      @NonNull TextView Tab11, @NonNull TextView Tab2, @NonNull ImageView ivBg,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull DslTabLayout mineScoreTab,
      @NonNull RecyclerView rvMineScore, @NonNull TextView tvLine, @NonNull TextView tvMineScore,
      @NonNull TextView tvMineScoreRuler, @NonNull TextView tvMineScoreTitle) {
    this.rootView = rootView;
    this.Tab1 = Tab1;
    this.Tab11 = Tab11;
    this.Tab2 = Tab2;
    this.ivBg = ivBg;
    this.mPageRefresh = mPageRefresh;
    this.mineScoreTab = mineScoreTab;
    this.rvMineScore = rvMineScore;
    this.tvLine = tvLine;
    this.tvMineScore = tvMineScore;
    this.tvMineScoreRuler = tvMineScoreRuler;
    this.tvMineScoreTitle = tvMineScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root that bind needs. When a
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_score, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order matters only for reporting. If both ivBg and tvLine are missing, id holds the
    // ivBg id at the first break, so only ivBg is named.
    missingId: {
      id = R.id.Tab1;
      TextView Tab1 = ViewBindings.findChildViewById(rootView, id);
      if (Tab1 == null) {
        break missingId;
      }

      id = R.id.Tab11;
      TextView Tab11 = ViewBindings.findChildViewById(rootView, id);
      if (Tab11 == null) {
        break missingId;
      }

      id = R.id.Tab2;
      TextView Tab2 = ViewBindings.findChildViewById(rootView, id);
      if (Tab2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      // PageRefreshLayout and DslTabLayout lookups use the same generic call as the platform
      // views. A view with a matching id but an unrelated type throws ClassCastException here
      // instead of breaking out.
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.mineScoreTab;
      DslTabLayout mineScoreTab = ViewBindings.findChildViewById(rootView, id);
      if (mineScoreTab == null) {
        break missingId;
      }

      id = R.id.rvMineScore;
      RecyclerView rvMineScore = ViewBindings.findChildViewById(rootView, id);
      if (rvMineScore == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMineScore;
      TextView tvMineScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMineScore == null) {
        break missingId;
      }

      id = R.id.tvMineScoreRuler;
      TextView tvMineScoreRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvMineScoreRuler == null) {
        break missingId;
      }

      id = R.id.tvMineScoreTitle;
      TextView tvMineScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineScoreTitle == null) {
        break missingId;
      }

      // Runs only after all eleven views were found, and so is the single path that produces a
      // binding.
      return new ActivityMineScoreBinding((ConstraintLayout) rootView, Tab1, Tab11, Tab2, ivBg,
          mPageRefresh, mineScoreTab, rvMineScore, tvLine, tvMineScore, tvMineScoreRuler,
          tvMineScoreTitle);
    }
    // Builds a message like "Missing required view with ID: <package>:id/rvMineScore". If the id
    // is unknown to these resources, getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
