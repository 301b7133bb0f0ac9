/*
 * Binds the item_star_rank_ta layout. inflate builds the view tree and hands it to bind, which
 * looks up nine descendant views by ID under a ConstraintLayout root and stores them, with the
 * root, in final fields. Callers then reach child views through the public fields and the whole
 * tree through getRoot. Nothing is looked up again after construction, so the fields point into
 * the tree that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemStarRankTaBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clStarRankTaItemRoot, because bind passes the
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStarRankTaItemRoot;

  @NonNull
  public final CardView cvCardImg;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivStarRankTaArrow;

  @NonNull
  public final TextView tvStarRankTaBg;

  @NonNull
  public final TextView tvStarRankTaHot;

  @NonNull
  public final TextView tvStarRankTaNum;

  @NonNull
  public final TextView tvStarRankTaPrice;

  @NonNull
  public final TextView tvStarRankTaTime;

  @NonNull
  public final TextView tvStarRankTaTitle;

  /**
   * Only bind calls this, and only after every child lookup has found a view, so no argument is
   * null.
   */
  private ItemStarRankTaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStarRankTaItemRoot, @NonNull CardView cvCardImg,
      @NonNull ImageView ivCardImg, @NonNull ImageView ivStarRankTaArrow,
      @NonNull TextView tvStarRankTaBg, @NonNull TextView tvStarRankTaHot,
      @NonNull TextView tvStarRankTaNum, @NonNull TextView tvStarRankTaPrice,
      @NonNull TextView tvStarRankTaTime, @NonNull TextView tvStarRankTaTitle) {
    this.rootView = rootView;
    this.clStarRankTaItemRoot = clStarRankTaItemRoot;
    this.cvCardImg = cvCardImg;
    this.ivCardImg = ivCardImg;
    this.ivStarRankTaArrow = ivStarRankTaArrow;
    this.tvStarRankTaBg = tvStarRankTaBg;
    this.tvStarRankTaHot = tvStarRankTaHot;
    this.tvStarRankTaNum = tvStarRankTaNum;
    this.tvStarRankTaPrice = tvStarRankTaPrice;
    this.tvStarRankTaTime = tvStarRankTaTime;
    this.tvStarRankTaTitle = tvStarRankTaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarRankTaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarRankTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params here.
    // The root is added with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_rank_ta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast below throws ClassCastException. Each child
   * is then found by ID among the root's descendants, in field order, and the first one not found
   * ends the search.
   */
  @NonNull
  public static ItemStarRankTaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the item-root view, so it needs no lookup.
      ConstraintLayout clStarRankTaItemRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.cvCardImg;
      CardView cvCardImg = ViewBindings.findChildViewById(rootView, id);
      if (cvCardImg == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivStarRankTaArrow;
      ImageView ivStarRankTaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStarRankTaArrow == null) {
        break missingId;
      }

      id = R.id.tvStarRankTaBg;
      TextView tvStarRankTaBg = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankTaBg == null) {
        break missingId;
      }

      id = R.id.tvStarRankTaHot;
      TextView tvStarRankTaHot = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankTaHot == null) {
        break missingId;
      }

      id = R.id.tvStarRankTaNum;
      TextView tvStarRankTaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankTaNum == null) {
        break missingId;
      }

      id = R.id.tvStarRankTaPrice;
      TextView tvStarRankTaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankTaPrice == null) {
        break missingId;
      }

      id = R.id.tvStarRankTaTime;
      TextView tvStarRankTaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankTaTime == null) {
        break missingId;
      }

      id = R.id.tvStarRankTaTitle;
      TextView tvStarRankTaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankTaTitle == null) {
        break missingId;
      }

      return new ItemStarRankTaBinding((ConstraintLayout) rootView, clStarRankTaItemRoot, cvCardImg,
          ivCardImg, ivStarRankTaArrow, tvStarRankTaBg, tvStarRankTaHot, tvStarRankTaNum,
          tvStarRankTaPrice, tvStarRankTaTime, tvStarRankTaTitle);
    }
    // Reached only through a break. The saved ID is turned into its package:id/name resource name
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
