/*
 * Binds the layout_empty_coupon layout to typed view fields. The inflate methods build the view
 * tree and pass its root to bind. bind finds each required child by id and returns an object
 * holding final references to them, or throws an exception naming the first child it could not
 * find. The root must be a NestedScrollView, and the constructor stores it both as rootView and as
 * stateEmptyLinear, so getRoot and stateEmptyLinear always return the same object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class LayoutEmptyCouponBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView loadingEmptyImg;

  @NonNull
  public final AppCompatTextView loadingEmptyText;

  @NonNull
  public final NestedScrollView stateEmptyLinear;

  private LayoutEmptyCouponBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView loadingEmptyImg, @NonNull AppCompatTextView loadingEmptyText,
      @NonNull NestedScrollView stateEmptyLinear) {
    this.rootView = rootView;
    this.loadingEmptyImg = loadingEmptyImg;
    this.loadingEmptyText = loadingEmptyText;
    this.stateEmptyLinear = stateEmptyLinear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from the parent, while false
    // keeps the root detached. The addView below attaches it only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it at the view that failed. For
      // example, if the image is found but the text is not, id still holds loading_empty_text and
      // the message names that view.
      id = R.id.loading_empty_img;
      AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyImg == null) {
        break missingId;
      }

      id = R.id.loading_empty_text;
      AppCompatTextView loadingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyText == null) {
        break missingId;
      }

      // No lookup is needed here, because this field is the root view itself, cast the same way as
      // the constructor's first argument.
      NestedScrollView stateEmptyLinear = (NestedScrollView) rootView;

      return new LayoutEmptyCouponBinding((NestedScrollView) rootView, loadingEmptyImg,
          loadingEmptyText, stateEmptyLinear);
    }
    // This line runs only after a break. getResourceName turns the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
