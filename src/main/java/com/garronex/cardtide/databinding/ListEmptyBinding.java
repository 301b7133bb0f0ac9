/*
 * Binds the list_empty layout to an image, a text view and the root. inflate builds the tree and
 * passes it to bind. bind looks up loading_empty_img, then aliases the root as stateEmptyLinear,
 * then looks up tvEmpty. It returns an object only when both lookups succeed, and otherwise throws
 * an exception naming the missing id. The root must be a NestedScrollView, and rootView and
 * stateEmptyLinear refer to the same object.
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

public final class ListEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView loadingEmptyImg;

  @NonNull
  public final NestedScrollView stateEmptyLinear;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private ListEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView loadingEmptyImg, @NonNull NestedScrollView stateEmptyLinear,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.loadingEmptyImg = loadingEmptyImg;
    this.stateEmptyLinear = stateEmptyLinear;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater uses parent only to build the root's layout params. The addView
    // call below attaches the root only when requested, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored before the lookup so that, if the image is missing, the break below
      // leaves id at loading_empty_img.
      id = R.id.loading_empty_img;
      AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyImg == null) {
        break missingId;
      }

      // No lookup and no id change happen here, because stateEmptyLinear is the root. So if
      // tvEmpty is the view that is missing, the id the error reports comes from the next
      // assignment.
      NestedScrollView stateEmptyLinear = (NestedScrollView) rootView;

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ListEmptyBinding((NestedScrollView) rootView, loadingEmptyImg, stateEmptyLinear,
          tvEmpty);
    }
    // This line runs only after a break, and turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
