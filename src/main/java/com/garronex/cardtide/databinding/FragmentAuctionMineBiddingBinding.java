/*
 * Binds the fragment_auction_mine_bidding layout, whose root is a PageRefreshLayout that holds a
 * RecyclerView. inflate builds the view tree and passes it to bind; bind can also take an existing
 * tree. The root is cast and kept twice, as the private rootView and as the public mPageRefresh,
 * so both refer to the same object. Only the RecyclerView is found by id, and if it is absent bind
 * throws a NullPointerException naming it.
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

public final class FragmentAuctionMineBiddingBinding implements ViewBinding {
  /**
   * The same object as mPageRefresh; returned by getRoot.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvAuctionGoods;

  private FragmentAuctionMineBiddingBinding(@NonNull PageRefreshLayout rootView,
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
  public static FragmentAuctionMineBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionMineBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction_mine_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionMineBiddingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      // The root is the refresh layout itself, so no lookup is needed, but the cast fails with
      // ClassCastException for any other root type.
      PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

      id = R.id.rvAuctionGoods;
      // The only child found by id, so it is the only view whose absence reaches the missing-view
      // error.
      RecyclerView rvAuctionGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionGoods == null) {
        break missingId;
      }

      return new FragmentAuctionMineBiddingBinding((PageRefreshLayout) rootView, mPageRefresh,
          rvAuctionGoods);
    }
    // Reached only when rvAuctionGoods is missing, so the message always names a resource of the
    // form package:id/rvAuctionGoods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
