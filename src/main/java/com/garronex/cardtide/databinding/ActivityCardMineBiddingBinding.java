/*
 * Binds the activity_card_mine_bidding layout. Inflate creates the tree with a LinearLayout root,
 * and bind finds a PageRefreshLayout and a RecyclerView by ID, throwing with the missing view's
 * resource name if either lookup returns null.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityCardMineBiddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvMineBiding;

  /**
   * Arguments follow bind's lookup order; the root is the view given to bind, cast to
   * LinearLayout.
   */
  private ActivityCardMineBiddingBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvMineBiding) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvMineBiding = rvMineBiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardMineBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardMineBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root and not parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_card_mine_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardMineBiddingBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the exception names the first view found missing.
    int id;
    missingId: {
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      // Checked after mPageRefresh, so if both views are absent only mPageRefresh is reported.
      id = R.id.rvMineBiding;
      RecyclerView rvMineBiding = ViewBindings.findChildViewById(rootView, id);
      if (rvMineBiding == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityCardMineBiddingBinding((LinearLayout) rootView, mPageRefresh,
          rvMineBiding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
