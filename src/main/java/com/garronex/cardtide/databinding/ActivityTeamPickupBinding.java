/*
 * Turns the team pickup layout into typed view references along the same path as the order-detail
 * binding. inflate expands the layout and hands its root to bind. bind looks up each required
 * child by id in field order and passes them to the private constructor, or throws a
 * NullPointerException naming the first absent id.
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

import eightbitlab.com.blurview.BlurView;

/**
 * 提货
 */
public final class ActivityTeamPickupBinding implements ViewBinding {
  /**
   * Outermost view, reached through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only bound here. This class does no blur setup on it, so that is left to the code using the
   * binding.
   */
  @NonNull
  public final BlurView mBlurView;

  /**
   * Only bound here; no refresh or load listener is attached in this class.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvPickGoods;

  @NonNull
  public final TextView tvAllSel;

  @NonNull
  public final TextView tvBatchListing;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. The argument order must match bind's call: six
   * parameters are TextViews, so a swap among them would still compile but wire the wrong views.
   */
  private ActivityTeamPickupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull BlurView mBlurView, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvPickGoods, @NonNull TextView tvAllSel,
      @NonNull TextView tvBatchListing, @NonNull TextView tvPlaceholder, @NonNull TextView tvScreen,
      @NonNull TextView tvSelNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mBlurView = mBlurView;
    this.mPageRefresh = mPageRefresh;
    this.rvPickGoods = rvPickGoods;
    this.tvAllSel = tvAllSel;
    this.tvBatchListing = tvBatchListing;
    this.tvPlaceholder = tvPlaceholder;
    this.tvScreen = tvScreen;
    this.tvSelNum = tvSelNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the parent only lends LayoutParams and bind receives the
   * layout's own root. A true attachToParent calls addView on parent, which must then be non-null.
   */
  @NonNull
  public static ActivityTeamPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block carries id to the error path. For example, if ivBack and mBlurView
    // are found but mPageRefresh is not, the message names the mPageRefresh id and rvPickGoods and
    // the views after it are never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mBlurView;
      BlurView mBlurView = ViewBindings.findChildViewById(rootView, id);
      if (mBlurView == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvPickGoods;
      RecyclerView rvPickGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvPickGoods == null) {
        break missingId;
      }

      id = R.id.tvAllSel;
      TextView tvAllSel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSel == null) {
        break missingId;
      }

      id = R.id.tvBatchListing;
      TextView tvBatchListing = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchListing == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException instead of the missing-view error.
      return new ActivityTeamPickupBinding((ConstraintLayout) rootView, ivBack, mBlurView,
          mPageRefresh, rvPickGoods, tvAllSel, tvBatchListing, tvPlaceholder, tvScreen, tvSelNum,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
