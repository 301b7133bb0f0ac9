/*
 * Gives typed, final access to the views of the activity_points_mall_home layout. Either inflate
 * builds that layout and passes its root to bind, or a caller hands bind a tree it already has.
 * bind looks up each required child by id in a fixed order. Only when every lookup succeeds does
 * it call the private constructor, which stores the views. getRoot then returns the same root that
 * bind received, so one instance stays tied to one view tree for its whole life.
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

import org.libpag.PAGImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind never returns
 * one with a null field.
 */
public final class ActivityPointsMallHomeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after the cast to ConstraintLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPointsMallBg;

  /**
   * The field type fixes what the layout must declare at this id: a view of another class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PAGImageView ivPointsMallLogo1;

  @NonNull
  public final PAGImageView ivPointsMallLogo2;

  @NonNull
  public final ImageView ivRankBtn;

  @NonNull
  public final ImageView ivTaskCenter;

  @NonNull
  public final TextView leftPadding;

  @NonNull
  public final TextView leftPadding0;

  @NonNull
  public final TextView leftPadding2;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final TextView rightPadding;

  @NonNull
  public final RecyclerView rvPointsMallProduct;

  @NonNull
  public final TextView tvMinePoints;

  @NonNull
  public final TextView tvMinePointsDetail;

  /**
   * Copies the found views into the fields and checks nothing; all the null tests live in bind.
   */
  private ActivityPointsMallHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPointsMallBg, @NonNull PAGImageView ivPointsMallLogo1,
      @NonNull PAGImageView ivPointsMallLogo2, @NonNull ImageView ivRankBtn,
      @NonNull ImageView ivTaskCenter, @NonNull TextView leftPadding, @NonNull TextView leftPadding0,
      @NonNull TextView leftPadding2, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull TextView rightPadding, @NonNull RecyclerView rvPointsMallProduct,
      @NonNull TextView tvMinePoints, @NonNull TextView tvMinePointsDetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPointsMallBg = ivPointsMallBg;
    this.ivPointsMallLogo1 = ivPointsMallLogo1;
    this.ivPointsMallLogo2 = ivPointsMallLogo2;
    this.ivRankBtn = ivRankBtn;
    this.ivTaskCenter = ivTaskCenter;
    this.leftPadding = leftPadding;
    this.leftPadding0 = leftPadding0;
    this.leftPadding2 = leftPadding2;
    this.mPageRefresh = mPageRefresh;
    this.rightPadding = rightPadding;
    this.rvPointsMallProduct = rvPointsMallProduct;
    this.tvMinePoints = tvMinePoints;
    this.tvMinePointsDetail = tvMinePointsDetail;
  }

  /**
   * Returns ConstraintLayout instead of View, so callers get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and the caller must
   * place it, for example with setContentView.
   */
  @NonNull
  public static ActivityPointsMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivityPointsMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because inflate would then return parent
    // rather than the layout root, and bind needs the root; parent, when given, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_points_mall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first required view not found, or with
   * ClassCastException if the root or a found view has the wrong class.
   */
  @NonNull
  public static ActivityPointsMallHomeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that came back null.
    int id;
    // Lookups run in field order and stop at the first null: if ivBack and ivPointsMallBg are
    // found but ivPointsMallLogo1 is not, the remaining eleven lookups are skipped and only
    // ivPointsMallLogo1 is reported.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the views under rootView and returns null when the id isn't
      // there; the result is cast to ImageView on assignment.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPointsMallBg;
      ImageView ivPointsMallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMallBg == null) {
        break missingId;
      }

      id = R.id.ivPointsMallLogo1;
      PAGImageView ivPointsMallLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMallLogo1 == null) {
        break missingId;
      }

      id = R.id.ivPointsMallLogo2;
      PAGImageView ivPointsMallLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMallLogo2 == null) {
        break missingId;
      }

      id = R.id.ivRankBtn;
      ImageView ivRankBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBtn == null) {
        break missingId;
      }

      id = R.id.ivTaskCenter;
      ImageView ivTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCenter == null) {
        break missingId;
      }

      id = R.id.leftPadding;
      TextView leftPadding = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding == null) {
        break missingId;
      }

      id = R.id.leftPadding0;
      TextView leftPadding0 = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding0 == null) {
        break missingId;
      }

      id = R.id.leftPadding2;
      TextView leftPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding2 == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rightPadding;
      TextView rightPadding = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding == null) {
        break missingId;
      }

      id = R.id.rvPointsMallProduct;
      RecyclerView rvPointsMallProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsMallProduct == null) {
        break missingId;
      }

      id = R.id.tvMinePoints;
      TextView tvMinePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePoints == null) {
        break missingId;
      }

      id = R.id.tvMinePointsDetail;
      TextView tvMinePointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePointsDetail == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      return new ActivityPointsMallHomeBinding((ConstraintLayout) rootView, ivBack, ivPointsMallBg,
          ivPointsMallLogo1, ivPointsMallLogo2, ivRankBtn, ivTaskCenter, leftPadding, leftPadding0,
          leftPadding2, mPageRefresh, rightPadding, rvPointsMallProduct, tvMinePoints,
          tvMinePointsDetail);
    }
    // Turns the numeric id into a readable name in the form package:id/entry, for example
    // "com.garronex.cardtide:id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
