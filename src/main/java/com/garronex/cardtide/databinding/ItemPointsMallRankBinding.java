/*
 * Keeps typed references to the six child views of the item_points_mall_rank layout. The inflate
 * overloads create the tree and delegate to bind, which resolves every child by ID in field order
 * and builds the instance only when none is missing. If a child is missing, bind throws, and the
 * message names the first absent ID.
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

public final class ItemPointsMallRankBinding implements ViewBinding {
  /**
   * Root of the inflated row and the value of getRoot; bind supplies it by casting the passed view
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRankAvatarImg;

  @NonNull
  public final ImageView ivItemRankAvatarImg;

  @NonNull
  public final ImageView ivItemRankTop3;

  @NonNull
  public final TextView tvItemRankNum;

  @NonNull
  public final TextView tvItemRankScore;

  @NonNull
  public final TextView tvItemRankUserName;

  /**
   * Only bind calls this, once all six views have been found.
   */
  private ItemPointsMallRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRankAvatarImg, @NonNull ImageView ivItemRankAvatarImg,
      @NonNull ImageView ivItemRankTop3, @NonNull TextView tvItemRankNum,
      @NonNull TextView tvItemRankScore, @NonNull TextView tvItemRankUserName) {
    this.rootView = rootView;
    this.cvRankAvatarImg = cvRankAvatarImg;
    this.ivItemRankAvatarImg = ivItemRankAvatarImg;
    this.ivItemRankTop3 = ivItemRankTop3;
    this.tvItemRankNum = tvItemRankNum;
    this.tvItemRankScore = tvItemRankScore;
    this.tvItemRankUserName = tvItemRankUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMallRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMallRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout root and never
    // the parent; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.item_points_mall_rank, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMallRankBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw after the block can name it.
    int id;
    // Each failed lookup breaks out of this block; for example, if ivItemRankTop3 is absent, the
    // rank number and text views after it are never searched.
    missingId: {
      id = R.id.cvRankAvatarImg;
      CardView cvRankAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (cvRankAvatarImg == null) {
        break missingId;
      }

      id = R.id.ivItemRankAvatarImg;
      ImageView ivItemRankAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRankAvatarImg == null) {
        break missingId;
      }

      id = R.id.ivItemRankTop3;
      ImageView ivItemRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRankTop3 == null) {
        break missingId;
      }

      id = R.id.tvItemRankNum;
      TextView tvItemRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRankNum == null) {
        break missingId;
      }

      id = R.id.tvItemRankScore;
      TextView tvItemRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRankScore == null) {
        break missingId;
      }

      id = R.id.tvItemRankUserName;
      TextView tvItemRankUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRankUserName == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout or a subclass.
      return new ItemPointsMallRankBinding((ConstraintLayout) rootView, cvRankAvatarImg,
          ivItemRankAvatarImg, ivItemRankTop3, tvItemRankNum, tvItemRankScore, tvItemRankUserName);
    }
    // Turns the ID into its resource name for the message, then throws NullPointerException rather
    // than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
