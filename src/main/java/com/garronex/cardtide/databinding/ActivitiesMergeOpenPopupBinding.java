/*
 * Inflates the popup layout without attaching it, adds the root to parent only when asked, and
 * hands the root to bind(). bind() looks up ivConfirm and then ivProduct below the root, and
 * reuses the root itself as rootItem. If a required view is missing, it throws
 * NullPointerException naming the first id it failed to find.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.activities_merge_open_popup,
 * looked up once in bind().
 */
public final class ActivitiesMergeOpenPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout rootItem;

  /**
   * Private, so an instance exists only after bind() has found every required view.
   */
  private ActivitiesMergeOpenPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      ivConfirm, @NonNull ImageView ivProduct, @NonNull ConstraintLayout rootItem) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivProduct = ivProduct;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that rootItem holds.
    return rootView;
  }

  @NonNull
  public static ActivitiesMergeOpenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and are
    // ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesMergeOpenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent; addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activities_merge_open_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesMergeOpenPopupBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.ivConfirm;
      // findChildViewById returns null when no view below the root has the id. Its generic result
      // is cast to ImageView at this assignment, so a view of another type throws
      // ClassCastException.
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The root carries this id itself; findChildViewById searches only below it.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivitiesMergeOpenPopupBinding((ConstraintLayout) rootView, ivConfirm, ivProduct,
          rootItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
