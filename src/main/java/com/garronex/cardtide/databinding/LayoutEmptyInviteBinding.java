/*
 * Binds the layout_empty_invite layout to typed view fields. inflate builds the tree and passes
 * its root to bind. bind checks for an image, a text view and a placeholder text in that order,
 * and returns an object holding all of them. If any is missing, it throws an exception naming the
 * first one that is absent. The root must be a NestedScrollView, and it is stored both as rootView
 * and as stateEmptyLinear, so those two fields always refer to the same view.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class LayoutEmptyInviteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView loadingEmptyImg;

  @NonNull
  public final AppCompatTextView loadingEmptyText;

  @NonNull
  public final NestedScrollView stateEmptyLinear;

  @NonNull
  public final TextView tvPlaceholder;

  private LayoutEmptyInviteBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView loadingEmptyImg, @NonNull AppCompatTextView loadingEmptyText,
      @NonNull NestedScrollView stateEmptyLinear, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.loadingEmptyImg = loadingEmptyImg;
    this.loadingEmptyText = loadingEmptyText;
    this.stateEmptyLinear = stateEmptyLinear;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, because the inflater is told not to
    // attach. Attaching happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup first writes its id. For example, when the image and text exist but
      // tvPlaceholder does not, the last write leaves id at tvPlaceholder, and the error below
      // reports that name.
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

      // This takes no lookup: the field is the root itself. A root of any other type fails this
      // cast with a ClassCastException, not with the missing-view message.
      NestedScrollView stateEmptyLinear = (NestedScrollView) rootView;

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      return new LayoutEmptyInviteBinding((NestedScrollView) rootView, loadingEmptyImg,
          loadingEmptyText, stateEmptyLinear, tvPlaceholder);
    }
    // This point is reached only through a break. The exception ends binding, so no partly filled
    // object is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
