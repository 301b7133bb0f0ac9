/*
 * Binds rank_layout_empty, a NestedScrollView root holding an AppCompat image and an AppCompat
 * text view. bind finds the two children by their underscored ids and takes stateEmptyLinear from
 * the root itself. inflate only loads the layout and delegates to bind. stateEmptyLinear and
 * getRoot therefore return the same NestedScrollView.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class RankLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView loadingEmptyImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loadingEmptyText;

  /**
   * Not looked up by id: bind assigns it from the root cast, so it always equals rootView.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView stateEmptyLinear;

  private RankLayoutEmptyBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView loadingEmptyImg,
      @NonNull androidx.appcompat.widget.AppCompatTextView loadingEmptyText,
      @NonNull androidx.core.widget.NestedScrollView stateEmptyLinear) {
    this.rootView = rootView;
    this.loadingEmptyImg = loadingEmptyImg;
    this.loadingEmptyText = loadingEmptyText;
    this.stateEmptyLinear = stateEmptyLinear;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RankLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view separately, so bind gets the NestedScrollView root
    // rather than the parent.
    View root = inflater.inflate(R.layout.rank_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLayoutEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Field names are camel case but the ids are underscored; for example, loadingEmptyImg is
      // found under R.id.loading_empty_img.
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

      // No id check here. The root is cast instead, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      androidx.core.widget.NestedScrollView stateEmptyLinear = (androidx.core.widget.NestedScrollView) rootView;

      return new RankLayoutEmptyBinding((androidx.core.widget.NestedScrollView) rootView,
          loadingEmptyImg, loadingEmptyText, stateEmptyLinear);
    }
    // Only the two child lookups can lead here, so the message names loading_empty_img or
    // loading_empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
