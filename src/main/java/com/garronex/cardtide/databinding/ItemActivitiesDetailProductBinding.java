/*
 * Gives typed access to the views of the item_activities_detail_product layout, whose root is a
 * ConstraintLayout holding a card, two images and two text views. The inflate methods inflate the
 * layout, optionally attach it to a parent, and then call bind. bind looks up each child by id in
 * a fixed order and throws NullPointerException naming the first id it cannot find. Otherwise it
 * returns a holder whose fields never change after construction.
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

public final class ItemActivitiesDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivLock;

  /**
   * Looked up and stored as a TextView, so the layout must give this id to a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivMasking;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvCurrSelNum;

  private ItemActivitiesDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ivCard, @NonNull ImageView ivLock, @NonNull TextView ivMasking,
      @NonNull ImageView ivProductImg, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvCurrSelNum) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivLock = ivLock;
    this.ivMasking = ivMasking;
    this.ivProductImg = ivProductImg;
    this.rootItem = rootItem;
    this.tvCurrSelNum = tvCurrSelNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which makes the root a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies its layout params; any attaching happens only through addView below.
    View root = inflater.inflate(R.layout.item_activities_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesDetailProductBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the child that was missing, for
    // example R.id.ivLock when ivLock is absent.
    int id;
    missingId: {
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivMasking;
      TextView ivMasking = ViewBindings.findChildViewById(rootView, id);
      if (ivMasking == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      // The root is not searched for because it is rootItem itself; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvCurrSelNum;
      TextView tvCurrSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrSelNum == null) {
        break missingId;
      }

      return new ItemActivitiesDetailProductBinding((ConstraintLayout) rootView, ivCard, ivLock,
          ivMasking, ivProductImg, rootItem, tvCurrSelNum);
    }
    // Reached only through a break, so every path that finds all children has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
