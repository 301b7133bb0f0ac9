/*
 * Binds the fragment_market_auction layout, whose root is itself the only bound view, a
 * PageRefreshLayout, so no id lookups happen. bind just checks and casts the root, so getRoot and
 * mPageRefresh return the same object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentMarketAuctionBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  private FragmentMarketAuctionBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the PageRefreshLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_market_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketAuctionBinding bind(@NonNull View rootView) {
    // Only null input is checked; any other root goes straight to the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

    // The same reference fills both fields.
    return new FragmentMarketAuctionBinding((PageRefreshLayout) rootView, mPageRefresh);
  }
}
