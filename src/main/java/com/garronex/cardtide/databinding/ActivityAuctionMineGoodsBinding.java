/*
 * Binds the views of the R.layout.activity_auction_mine_goods layout: a LinearLayout root holding
 * four tab TextViews, a DslTabLayout and a ViewPager2. Both inflate overloads end in bind, and
 * bind can also be called on a root inflated elsewhere. bind finds each view by id in a fixed
 * order, stops at the first one absent, and otherwise passes all six to the private constructor,
 * whose final fields then serve as direct references for the screen's code.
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
 * 我的拍卖界面
 */
public final class ActivityAuctionMineGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Tab1;

  @NonNull
  public final TextView Tab2;

  @NonNull
  public final TextView Tab3;

  @NonNull
  public final TextView Tab4;

  @NonNull
  public final DslTabLayout auctionTab;

  @NonNull
  public final ViewPager2 vpAuction;

  private ActivityAuctionMineGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView Tab1,
      @NonNull TextView Tab2, @NonNull TextView Tab3, @NonNull TextView Tab4,
      @NonNull DslTabLayout auctionTab, @NonNull ViewPager2 vpAuction) {
    this.rootView = rootView;
    this.Tab1 = Tab1;
    this.Tab2 = Tab2;
    this.Tab3 = Tab3;
    this.Tab4 = Tab4;
    this.auctionTab = auctionTab;
    this.vpAuction = vpAuction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionMineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionMineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the check below so that
    // the same root is what bind receives in both cases. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_auction_mine_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionMineGoodsBinding bind(@NonNull View rootView) {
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

      // Tab4 is the one view this layout requires beyond the three tabs of the bidding screen; a
      // layout without it fails here.
      id = R.id.Tab4;
      TextView Tab4 = ViewBindings.findChildViewById(rootView, id);
      if (Tab4 == null) {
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

      // Reached only when all six lookups returned views; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityAuctionMineGoodsBinding((LinearLayout) rootView, Tab1, Tab2, Tab3, Tab4,
          auctionTab, vpAuction);
    }
    // Resolves the id of the first missing view, for example the id of Tab4 when only that view is
    // absent, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
