/*
 * Wraps the views of the activity_points_mall_rank layout in final, typed fields. inflate creates
 * the tree and passes its root to bind, and bind can also be called directly on an existing tree.
 * bind resolves each child id in declaration order, and the private constructor runs only when
 * none is missing. As a result, getRoot and every field refer to one fully checked view tree.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * There are no setters or other constructors, so a binding's views never change after bind returns
 * it.
 */
public final class ActivityPointsMallRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView must sit at this id; a view of another class there makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final CardView cvRankAvatarImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRankAvatarImg;

  @NonNull
  public final ImageView ivRankTop3;

  @NonNull
  public final ImageView ivWeekTitle;

  /**
   * Declared as ConstraintLayout, so the layout must use that class at this id, not only at the
   * root.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvPointsMallRank;

  @NonNull
  public final TextView tvRankDivider;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankRulerBtn;

  @NonNull
  public final TextView tvRankScore;

  @NonNull
  public final TextView tvRankUserName;

  private ActivityPointsMallRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRankAvatarImg, @NonNull ImageView ivBack, @NonNull ImageView ivRankAvatarImg,
      @NonNull ImageView ivRankTop3, @NonNull ImageView ivWeekTitle,
      @NonNull ConstraintLayout llBottom, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvPointsMallRank, @NonNull TextView tvRankDivider,
      @NonNull TextView tvRankNum, @NonNull TextView tvRankRulerBtn,
      @NonNull TextView tvRankScore, @NonNull TextView tvRankUserName) {
    this.rootView = rootView;
    this.cvRankAvatarImg = cvRankAvatarImg;
    this.ivBack = ivBack;
    this.ivRankAvatarImg = ivRankAvatarImg;
    this.ivRankTop3 = ivRankTop3;
    this.ivWeekTitle = ivWeekTitle;
    this.llBottom = llBottom;
    this.mPageRefresh = mPageRefresh;
    this.rvPointsMallRank = rvPointsMallRank;
    this.tvRankDivider = tvRankDivider;
    this.tvRankNum = tvRankNum;
    this.tvRankRulerBtn = tvRankRulerBtn;
    this.tvRankScore = tvRankScore;
    this.tvRankUserName = tvRankUserName;
  }

  /**
   * Hands back the ConstraintLayout that bind was given, already cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with parent null and attachToParent false; the root comes back unattached for the
   * caller to add.
   */
  @NonNull
  public static ActivityPointsMallRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails with NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityPointsMallRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets false here so that its return value is the layout root and not parent;
    // the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_points_mall_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported: with both ivBack and tvRankScore absent, the break
   * happens at ivBack and tvRankScore is never looked up.
   */
  @NonNull
  public static ActivityPointsMallRankBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the code after the block can name whichever view was not
    // found.
    int id;
    missingId: {
      id = R.id.cvRankAvatarImg;
      CardView cvRankAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (cvRankAvatarImg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Each lookup searches below rootView, and a null result ends the block at once through the
      // labeled break.
      id = R.id.ivRankAvatarImg;
      ImageView ivRankAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarImg == null) {
        break missingId;
      }

      id = R.id.ivRankTop3;
      ImageView ivRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTop3 == null) {
        break missingId;
      }

      id = R.id.ivWeekTitle;
      ImageView ivWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvPointsMallRank;
      RecyclerView rvPointsMallRank = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsMallRank == null) {
        break missingId;
      }

      id = R.id.tvRankDivider;
      TextView tvRankDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDivider == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRankRulerBtn;
      TextView tvRankRulerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRankRulerBtn == null) {
        break missingId;
      }

      // If the first eleven views are found but tvRankScore is not, id is R.id.tvRankScore here
      // and tvRankUserName is skipped.
      id = R.id.tvRankScore;
      TextView tvRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankScore == null) {
        break missingId;
      }

      id = R.id.tvRankUserName;
      TextView tvRankUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankUserName == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityPointsMallRankBinding((ConstraintLayout) rootView, cvRankAvatarImg, ivBack,
          ivRankAvatarImg, ivRankTop3, ivWeekTitle, llBottom, mPageRefresh, rvPointsMallRank,
          tvRankDivider, tvRankNum, tvRankRulerBtn, tvRankScore, tvRankUserName);
    }
    // The NullPointerException carries the resource name rather than the raw int, for example
    // "com.garronex.cardtide:id/tvRankNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
