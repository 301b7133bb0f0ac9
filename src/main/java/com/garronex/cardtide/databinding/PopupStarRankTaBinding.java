/*
 * Binds the popup_star_rank_ta layout, a LinearLayout holding a PageRefreshLayout, a RecyclerView
 * and a title text view. Either inflate overload builds the tree and delegates to bind. bind
 * verifies the three children in order and throws with the first missing id's resource name.
 * Otherwise it returns an instance whose final fields expose those views and whose getRoot gives
 * the LinearLayout.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * Only bind constructs this class, so every field of an instance points at a view that was found.
 */
public final class PopupStarRankTaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvRankTa;

  @NonNull
  public final TextView tvPopTitle;

  private PopupStarRankTaBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvRankTa,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvRankTa = rvRankTa;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStarRankTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStarRankTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but left detached. It is added to parent only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_star_rank_ta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static PopupStarRankTaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // mPageRefresh is checked first and tvPopTitle last. If both are absent, the error names
    // mPageRefresh.
    missingId: {
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvRankTa;
      RecyclerView rvRankTa = ViewBindings.findChildViewById(rootView, id);
      if (rvRankTa == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // Reached only when all three required children exist under the root.
      return new PopupStarRankTaBinding((LinearLayout) rootView, mPageRefresh, rvRankTa,
          tvPopTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
