/*
 * Binds the activity_box_img_handbook layout to typed final fields. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up nine child views by id and calls the
 * private constructor only when every lookup succeeds. A caller that already holds the inflated
 * tree can call bind directly. Because each field is set once, a binding keeps the same view
 * objects for its whole life, and a missing id ends bind with a NullPointerException rather than a
 * partial binding.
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

public final class ActivityBoxImgHandbookBinding implements ViewBinding {
  /**
   * Readable only through getRoot, and the cast in bind fixes its type, so the layout's top view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botPadding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvBoxImageHandBook;

  @NonNull
  public final TextView topPadding;

  @NonNull
  public final TextView topPadding2;

  @NonNull
  public final TextView topPadding3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockNum;

  /**
   * Private, so every instance comes from bind after all nine lookups have returned a view; it
   * only stores the references it is given.
   */
  private ActivityBoxImgHandbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView botPadding, @NonNull ImageView ivBack,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvBoxImageHandBook,
      @NonNull TextView topPadding, @NonNull TextView topPadding2, @NonNull TextView topPadding3,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlockNum) {
    this.rootView = rootView;
    this.botPadding = botPadding;
    this.ivBack = ivBack;
    this.mPageRefresh = mPageRefresh;
    this.rvBoxImageHandBook = rvBoxImageHandBook;
    this.topPadding = topPadding;
    this.topPadding2 = topPadding2;
    this.topPadding3 = topPadding3;
    this.tvTitle = tvTitle;
    this.tvUnlockNum = tvUnlockNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityBoxImgHandbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxImgHandbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from
    // parent, yet still return the layout's own root rather than parent, so bind gets the right
    // view; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_box_img_handbook, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxImgHandbookBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in id-name order, so a layout missing both tvTitle and tvUnlockNum breaks at
    // tvTitle first and reports only that id.
    missingId: {
      id = R.id.botPadding;
      TextView botPadding = ViewBindings.findChildViewById(rootView, id);
      if (botPadding == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvBoxImageHandBook;
      RecyclerView rvBoxImageHandBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxImageHandBook == null) {
        break missingId;
      }

      id = R.id.topPadding;
      TextView topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.topPadding2;
      TextView topPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding2 == null) {
        break missingId;
      }

      id = R.id.topPadding3;
      TextView topPadding3 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockNum;
      TextView tvUnlockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // nine views were found.
      return new ActivityBoxImgHandbookBinding((ConstraintLayout) rootView, botPadding, ivBack,
          mPageRefresh, rvBoxImageHandBook, topPadding, topPadding2, topPadding3, tvTitle,
          tvUnlockNum);
    }
    // Only reached through a break, so id holds the first view not found. The full name, such as
    // "com.garronex.cardtide:id/tvUnlockNum", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
