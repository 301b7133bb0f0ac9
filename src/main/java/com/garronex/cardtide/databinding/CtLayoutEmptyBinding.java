/*
 * Ties the ct_layout_empty layout to typed view fields. inflate builds the tree and hands its root
 * to bind, which looks up an image view and then a text view by id and throws on the first one
 * absent. The root must be a NestedScrollView, and stateEmptyLinear is that same root object.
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

public final class CtLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView loadingEmptyImg;

  @NonNull
  public final AppCompatTextView loadingEmptyText;

  /**
   * Same object as rootView, since bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final NestedScrollView stateEmptyLinear;

  private CtLayoutEmptyBinding(@NonNull NestedScrollView rootView,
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
  public static CtLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView so the inflater returns the layout root. The parent
    // only supplies layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.ct_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLayoutEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // id still holds R.id.loading_empty_text here. A root of another class throws
      // ClassCastException rather than the missing-view error.
      NestedScrollView stateEmptyLinear = (NestedScrollView) rootView;

      return new CtLayoutEmptyBinding((NestedScrollView) rootView, loadingEmptyImg, loadingEmptyText,
          stateEmptyLinear);
    }
    // Example: if the image view is found but the text view is not, id is R.id.loading_empty_text
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
