/*
 * Wraps the ct_address_layout_empty layout: a NestedScrollView root wrapping one
 * AppCompatImageView. bind looks up the image by the id loading_empty_img and throws a
 * NullPointerException naming it when it is absent. Otherwise bind stores the root twice, as
 * rootView and as stateEmptyLinear.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtAddressLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView loadingEmptyImg;

  /**
   * Same object as getRoot(). bind casts the root rather than searching for it, because
   * findChildViewById only looks below the root.
   */
  @NonNull
  public final NestedScrollView stateEmptyLinear;

  private CtAddressLayoutEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView loadingEmptyImg,
      @NonNull NestedScrollView stateEmptyLinear) {
    this.rootView = rootView;
    this.loadingEmptyImg = loadingEmptyImg;
    this.stateEmptyLinear = stateEmptyLinear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtAddressLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtAddressLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent gives layout params only. When attachToParent is true the root
    // is added by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_address_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtAddressLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id keeps its underscores while the field is loadingEmptyImg. Renaming the id
      // in the layout means changing this reference too.
      id = R.id.loading_empty_img;
      AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyImg == null) {
        break missingId;
      }

      // Taken after the lookup, so a missing image is reported before a wrong root type could
      // cause a ClassCastException.
      NestedScrollView stateEmptyLinear = (NestedScrollView) rootView;

      return new CtAddressLayoutEmptyBinding((NestedScrollView) rootView, loadingEmptyImg,
          stateEmptyLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
