/*
 * Gives typed access to the views of the item_box_img_handbook layout: a FrameLayout root and
 * three numbered sets of views, each set a ConstraintLayout, an ImageView and a top and a bottom
 * TextView. Both inflate overloads build the view tree and hand its root to bind, which looks up
 * all twelve child ids in a fixed order. bind either returns an instance with every field set or
 * throws on the first id it cannot find, so callers never get a partly filled binding. After
 * construction the object only holds these view references.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemBoxImgHandbookBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the FrameLayout it was cast to; getRoot hands back this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * No view field can hold null, because the constructor is reached only after every lookup in
   * bind has returned a view.
   */
  @NonNull
  public final TextView botPadding1;

  @NonNull
  public final TextView botPadding2;

  @NonNull
  public final TextView botPadding3;

  @NonNull
  public final ConstraintLayout itemProduct1;

  @NonNull
  public final ConstraintLayout itemProduct2;

  @NonNull
  public final ConstraintLayout itemProduct3;

  @NonNull
  public final ImageView ivProductImg1;

  @NonNull
  public final ImageView ivProductImg2;

  @NonNull
  public final ImageView ivProductImg3;

  @NonNull
  public final TextView topPadding1;

  @NonNull
  public final TextView topPadding2;

  @NonNull
  public final TextView topPadding3;

  /**
   * Private, so bind is the only way to create an instance and the non-null guarantee on the
   * fields cannot be bypassed.
   */
  private ItemBoxImgHandbookBinding(@NonNull FrameLayout rootView, @NonNull TextView botPadding1,
      @NonNull TextView botPadding2, @NonNull TextView botPadding3,
      @NonNull ConstraintLayout itemProduct1, @NonNull ConstraintLayout itemProduct2,
      @NonNull ConstraintLayout itemProduct3, @NonNull ImageView ivProductImg1,
      @NonNull ImageView ivProductImg2, @NonNull ImageView ivProductImg3,
      @NonNull TextView topPadding1, @NonNull TextView topPadding2, @NonNull TextView topPadding3) {
    this.rootView = rootView;
    this.botPadding1 = botPadding1;
    this.botPadding2 = botPadding2;
    this.botPadding3 = botPadding3;
    this.itemProduct1 = itemProduct1;
    this.itemProduct2 = itemProduct2;
    this.itemProduct3 = itemProduct3;
    this.ivProductImg1 = ivProductImg1;
    this.ivProductImg2 = ivProductImg2;
    this.ivProductImg3 = ivProductImg3;
    this.topPadding1 = topPadding1;
    this.topPadding2 = topPadding2;
    this.topPadding3 = topPadding3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params for the root and
   * the root's layout_ attributes from XML are not applied; use the other overload when a parent
   * is known.
   */
  @NonNull
  public static ItemBoxImgHandbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxImgHandbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root rather than the
    // parent; the parent still shapes the root's layout params, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.item_box_img_handbook, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxImgHandbookBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if botPadding1 and topPadding3 were both absent only
      // botPadding1 would be reported.
      id = R.id.botPadding1;
      TextView botPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (botPadding1 == null) {
        break missingId;
      }

      id = R.id.botPadding2;
      TextView botPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (botPadding2 == null) {
        break missingId;
      }

      id = R.id.botPadding3;
      TextView botPadding3 = ViewBindings.findChildViewById(rootView, id);
      if (botPadding3 == null) {
        break missingId;
      }

      id = R.id.itemProduct1;
      ConstraintLayout itemProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct1 == null) {
        break missingId;
      }

      id = R.id.itemProduct2;
      ConstraintLayout itemProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct2 == null) {
        break missingId;
      }

      id = R.id.itemProduct3;
      ConstraintLayout itemProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct3 == null) {
        break missingId;
      }

      id = R.id.ivProductImg1;
      ImageView ivProductImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg1 == null) {
        break missingId;
      }

      id = R.id.ivProductImg2;
      ImageView ivProductImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg2 == null) {
        break missingId;
      }

      id = R.id.ivProductImg3;
      ImageView ivProductImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg3 == null) {
        break missingId;
      }

      id = R.id.topPadding1;
      TextView topPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding1 == null) {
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

      // The root must be a FrameLayout; any other type throws ClassCastException here, and only
      // after all twelve lookups have passed.
      return new ItemBoxImgHandbookBinding((FrameLayout) rootView, botPadding1, botPadding2,
          botPadding3, itemProduct1, itemProduct2, itemProduct3, ivProductImg1, ivProductImg2,
          ivProductImg3, topPadding1, topPadding2, topPadding3);
    }
    // Reached only through a break. getResourceName gives a "package:type/entry" string, e.g.
    // "com.garronex.cardtide:id/topPadding2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
