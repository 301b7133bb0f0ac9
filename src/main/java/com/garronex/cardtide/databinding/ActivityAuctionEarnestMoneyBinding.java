/*
 * Binds the earnest-money layout, whose root view is itself the PageRefreshLayout, so the binding
 * needs only one id lookup. inflate builds the layout and hands its root to bind. bind reuses the
 * root as mPageRefresh, finds rvAuctionEarnestMoney among its descendants, and throws a
 * NullPointerException naming that id if the view is absent.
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

public final class ActivityAuctionEarnestMoneyBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvAuctionEarnestMoney;

  private ActivityAuctionEarnestMoneyBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvAuctionEarnestMoney) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvAuctionEarnestMoney = rvAuctionEarnestMoney;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auction_earnest_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionEarnestMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here: the root is cast directly, so mPageRefresh and getRoot return the
      // same object. A root of another type fails with ClassCastException before the list is
      // searched.
      PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

      id = R.id.rvAuctionEarnestMoney;
      RecyclerView rvAuctionEarnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionEarnestMoney == null) {
        break missingId;
      }

      return new ActivityAuctionEarnestMoneyBinding((PageRefreshLayout) rootView, mPageRefresh,
          rvAuctionEarnestMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
