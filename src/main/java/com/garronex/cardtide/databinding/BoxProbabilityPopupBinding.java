/*
 * Binds the box_probability_popup layout: a ConstraintLayout root with a FrameLayout and two
 * ImageViews found below it by id. bind resolves the three children, reuses the root for the
 * rootItem field and builds the instance. The inflate methods inflate the layout and pass its root
 * to bind. A missing child id makes bind throw NullPointerException naming that id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class BoxProbabilityPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The same object as getRoot(): bind assigns it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  private BoxProbabilityPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout rootItem) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxProbabilityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxProbabilityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root layout params for that parent;
    // addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.box_probability_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxProbabilityPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Lookups run in the order flContent, ivClose, ivTitle, so when several are missing only the
    // first is named in the error.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      return new BoxProbabilityPopupBinding((ConstraintLayout) rootView, flContent, ivClose, ivTitle,
          rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
