/*
 * Binds the fragment_auction_mine_goods layout: a PageRefreshLayout root containing a
 * RecyclerView. inflate creates the views and passes them to bind, or bind can be called on an
 * existing tree. The root cast is stored both as rootView and as mPageRefresh, so the two fields
 * refer to the same object. The RecyclerView is the only view looked up by id, and a missing one
 * ends binding with a NullPointerException.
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

public final class FragmentAuctionMineGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as mPageRefresh.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvAuctionGoods;

  private FragmentAuctionMineGoodsBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvAuctionGoods) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvAuctionGoods = rvAuctionGoods;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionMineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionMineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auction_mine_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionMineGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      // The cast requires the layout's root to be a PageRefreshLayout; otherwise
      // ClassCastException is thrown before any lookup.
      PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

      id = R.id.rvAuctionGoods;
      // Searches within the root for the list view; a null result breaks out with id set to
      // R.id.rvAuctionGoods.
      RecyclerView rvAuctionGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionGoods == null) {
        break missingId;
      }

      return new FragmentAuctionMineGoodsBinding((PageRefreshLayout) rootView, mPageRefresh,
          rvAuctionGoods);
    }
    // Only one id can reach here, so the message names rvAuctionGoods by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
