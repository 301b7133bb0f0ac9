/*
 * Wraps a market holder layout whose root is a PageRefreshLayout containing a RecyclerView.
 * inflate expands R.layout.activity_market_holder and hands the root to bind. bind casts that root
 * and looks up the single required list child before building the binding.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityMarketHolderBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvHolder;

  private ActivityMarketHolderBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvHolder) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvHolder = rvHolder;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, inflate never attaches directly. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_market_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketHolderBinding bind(@NonNull View rootView) {
    // The root view itself serves as the refresh layout.
    PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

    int id;
    // rvHolder is the only looked-up child. If it is missing, id keeps R.id.rvHolder and control
    // falls through to the throw.
    missingId: {
      id = R.id.rvHolder;
      RecyclerView rvHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvHolder == null) {
        break missingId;
      }

      return new ActivityMarketHolderBinding((PageRefreshLayout) rootView, mPageRefresh, rvHolder);
    }
    // The resource name of R.id.rvHolder goes into the exception message, ending in
    // ":id/rvHolder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
