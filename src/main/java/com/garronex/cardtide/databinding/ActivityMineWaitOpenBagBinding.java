/*
 * Binds the views of the activity_mine_wait_open_bag layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up seven child views by id in a fixed order and calls the private constructor
 * only after all are found, so every field of a returned instance is non-null. The root must be a
 * ConstraintLayout because bind casts it, and a missing child makes bind throw rather than return
 * a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * 我的待开包的布局绑定类
 */
public final class ActivityMineWaitOpenBagBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reached only through getRoot; every public field comes from a
   * lookup beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivBack;
  /**
   * Holds a TextView, as its lookup in bind shows, even though the name begins like the image
   * fields.
   */
  @NonNull
  public final TextView ivTitle;
  @NonNull
  public final LinearLayout llTab;
  /**
   * bind requires a view with id mPageRefresh that is a PageRefreshLayout from the brv library.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;
  @NonNull
  public final RecyclerView rvWaitOpenBag;
  @NonNull
  public final TextView tvApproveOpen;
  @NonNull
  public final TextView tvNoApproveOpen;

  private ActivityMineWaitOpenBagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivTitle, @NonNull LinearLayout llTab, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvWaitOpenBag, @NonNull TextView tvApproveOpen,
      @NonNull TextView tvNoApproveOpen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.llTab = llTab;
    this.mPageRefresh = mPageRefresh;
    this.rvWaitOpenBag = rvWaitOpenBag;
    this.tvApproveOpen = tvApproveOpen;
    this.tvNoApproveOpen = tvNoApproveOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWaitOpenBagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWaitOpenBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because inflating with true returns the
    // parent, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.activity_mine_wait_open_bag, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWaitOpenBagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break lands after this block with id still holding the failed lookup's id, and reaching
    // the return means all seven views were found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvWaitOpenBag;
      RecyclerView rvWaitOpenBag = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitOpenBag == null) {
        break missingId;
      }

      id = R.id.tvApproveOpen;
      TextView tvApproveOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveOpen == null) {
        break missingId;
      }

      id = R.id.tvNoApproveOpen;
      TextView tvNoApproveOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoApproveOpen == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when the root given to bind is
      // not a ConstraintLayout.
      return new ActivityMineWaitOpenBagBinding((ConstraintLayout) rootView, ivBack, ivTitle,
          llTab, mPageRefresh, rvWaitOpenBag, tvApproveOpen, tvNoApproveOpen);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
