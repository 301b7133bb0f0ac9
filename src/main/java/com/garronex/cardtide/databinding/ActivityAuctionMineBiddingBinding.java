/*
 * Binds the views of the R.layout.activity_auction_mine_bidding layout: a LinearLayout root
 * holding three tab TextViews, a DslTabLayout and a ViewPager2. Callers get an instance from
 * inflate, which inflates the layout and passes the root to bind, or they call bind on a root they
 * inflated themselves. bind looks each view up by id once, and the constructor keeps the results
 * in final fields, so later access needs no further searching. An instance is built only when all
 * five views are found.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.garronex.cardtide.R;

/**
 * 我的竞拍界面
 */
public final class ActivityAuctionMineBiddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Tab1;

  @NonNull
  public final TextView Tab2;

  @NonNull
  public final TextView Tab3;

  @NonNull
  public final DslTabLayout auctionTab;

  @NonNull
  public final ViewPager2 vpAuction;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityAuctionMineBiddingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Tab1, @NonNull TextView Tab2, @NonNull TextView Tab3,
      @NonNull DslTabLayout auctionTab, @NonNull ViewPager2 vpAuction) {
    this.rootView = rootView;
    this.Tab1 = Tab1;
    this.Tab2 = Tab2;
    this.Tab3 = Tab3;
    this.auctionTab = auctionTab;
    this.vpAuction = vpAuction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionMineBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionMineBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching; attaching happens below, so attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_auction_mine_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionMineBiddingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.Tab1;
      TextView Tab1 = ViewBindings.findChildViewById(rootView, id);
      if (Tab1 == null) {
        break missingId;
      }

      id = R.id.Tab2;
      TextView Tab2 = ViewBindings.findChildViewById(rootView, id);
      if (Tab2 == null) {
        break missingId;
      }

      id = R.id.Tab3;
      TextView Tab3 = ViewBindings.findChildViewById(rootView, id);
      if (Tab3 == null) {
        break missingId;
      }

      id = R.id.auctionTab;
      DslTabLayout auctionTab = ViewBindings.findChildViewById(rootView, id);
      if (auctionTab == null) {
        break missingId;
      }

      id = R.id.vpAuction;
      ViewPager2 vpAuction = ViewBindings.findChildViewById(rootView, id);
      if (vpAuction == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityAuctionMineBiddingBinding((LinearLayout) rootView, Tab1, Tab2, Tab3,
          auctionTab, vpAuction);
    }
    // Example: if Tab1 and Tab2 are found but Tab3 is not, id still holds R.id.Tab3 and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
