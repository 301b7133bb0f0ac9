/*
 * Ties the ct_layout_search_empty layout to typed fields. inflate creates the view tree and passes
 * its root to bind. bind checks for loading_empty_img and then loading_empty_text, and throws a
 * NullPointerException naming the first one it cannot find. The root must be a NestedScrollView,
 * and stateEmptyLinear holds that same root.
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

public final class CtLayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView loadingEmptyImg;

  @NonNull
  public final AppCompatTextView loadingEmptyText;

  /**
   * Holds the root view itself, not a child, so it and getRoot return one object.
   */
  @NonNull
  public final NestedScrollView stateEmptyLinear;

  private CtLayoutSearchEmptyBinding(@NonNull NestedScrollView rootView,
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
  public static CtLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, because attaching here would make inflate return
    // the parent. Attaching is done below instead, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.ct_layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_empty_img;
      // Lookup order decides which id is reported when both views are absent: loading_empty_img is
      // checked first, so its name is the one in the message.
      AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyImg == null) {
        break missingId;
      }

      id = R.id.loading_empty_text;
      AppCompatTextView loadingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyText == null) {
        break missingId;
      }

      // No lookup, so id still holds R.id.loading_empty_text. A root of another class throws
      // ClassCastException here.
      NestedScrollView stateEmptyLinear = (NestedScrollView) rootView;

      return new CtLayoutSearchEmptyBinding((NestedScrollView) rootView, loadingEmptyImg,
          loadingEmptyText, stateEmptyLinear);
    }
    // getResourceName turns the int id into a readable package:id/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
