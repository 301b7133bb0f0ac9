/*
 * Binds the auction_layout_empty layout, whose root is a NestedScrollView with an ImageView and an
 * AppCompatTextView beneath it. bind looks up the two children by id and reuses the root for the
 * stateEmptyLinear field. The inflate methods inflate the layout and hand its root to bind. Any
 * missing child makes bind throw, so a binding that is returned has every field set.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class AuctionLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView loadingEmptyImg;

  @NonNull
  public final AppCompatTextView loadingEmptyText;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final NestedScrollView stateEmptyLinear;

  private AuctionLayoutEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView loadingEmptyImg, @NonNull AppCompatTextView loadingEmptyText,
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
  public static AuctionLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auction_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionLayoutEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // The two lookups run before the root is cast, so a missing child is reported even when the
    // root is also of the wrong type.
    missingId: {
      id = R.id.loading_empty_img;
      ImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyImg == null) {
        break missingId;
      }

      id = R.id.loading_empty_text;
      AppCompatTextView loadingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyText == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a NestedScrollView; both fields
      // built from it then refer to one view.
      NestedScrollView stateEmptyLinear = (NestedScrollView) rootView;

      return new AuctionLayoutEmptyBinding((NestedScrollView) rootView, loadingEmptyImg,
          loadingEmptyText, stateEmptyLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
