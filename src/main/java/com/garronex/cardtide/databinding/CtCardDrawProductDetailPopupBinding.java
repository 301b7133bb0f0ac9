/*
 * Binds the card-draw product detail popup layout, whose ConstraintLayout root holds a FrameLayout
 * content area and a LinearLayout detail section. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves both children by id in a fixed order and either
 * returns a binding or throws a NullPointerException naming the first id not found.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtCardDrawProductDetailPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llDrawCardDetail;

  private CtCardDrawProductDetailPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llDrawCardDetail) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llDrawCardDetail = llDrawCardDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCardDrawProductDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCardDrawProductDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added by hand below, after the
    // parent has supplied layout params.
    View root = inflater.inflate(R.layout.ct_card_draw_product_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCardDrawProductDetailPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flContent;
      // If a view carries this id but is not a FrameLayout, this assignment throws
      // ClassCastException instead of the missing-view error.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llDrawCardDetail;
      LinearLayout llDrawCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDrawCardDetail == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root cast fails if the layout's root is not a
      // ConstraintLayout.
      return new CtCardDrawProductDetailPopupBinding((ConstraintLayout) rootView, flContent,
          llDrawCardDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
