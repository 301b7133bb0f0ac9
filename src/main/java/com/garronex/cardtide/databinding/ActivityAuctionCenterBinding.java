/*
 * Gives typed access to the views of the auction center layout: its four Tab text views, the tab
 * layout, the search field, the refresh and state containers, the list and the title texts, plus
 * the ConstraintLayout root. A caller either uses an inflate method, which builds the layout from
 * its resource and passes the new root to bind, or calls bind on a tree it already has. bind
 * resolves twenty-two ids one by one and calls the private constructor only when none is absent.
 * The first absent id ends the search with a NullPointerException carrying its resource name.
 * Nothing changes after construction.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.garronex.cardtide.R;

/**
 * Every field is final and set once in the private constructor, so an instance is tied to exactly
 * one view tree; binding another inflation of the layout needs a new bind call.
 */
public final class ActivityAuctionCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null on any instance, because bind constructs one only after all
   * twenty-two lookups succeed.
   */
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
  public final TextView btnMineAuctionGoods;

  @NonNull
  public final TextView btnMineBidding;

  @NonNull
  public final TextView btnPublishAuction;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvAuctionGoods;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tabLine;

  @NonNull
  public final TextView tvMineAuctionGoods;

  @NonNull
  public final TextView tvMineAuctionGoodsNum;

  @NonNull
  public final TextView tvMineBidding;

  @NonNull
  public final TextView tvMineBiddingNum;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind. Arguments are positional and most share the TextView type, so the
   * call in bind must list them in this exact order; swapping two would still compile but would
   * point each field at the other's view.
   */
  private ActivityAuctionCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Tab1,
      @NonNull TextView Tab2, @NonNull TextView Tab3, @NonNull TextView Tab4,
      @NonNull DslTabLayout auctionTab, @NonNull TextView btnMineAuctionGoods,
      @NonNull TextView btnMineBidding, @NonNull TextView btnPublishAuction,
      @NonNull ConstraintLayout clTopView, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchClear, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvAuctionGoods, @NonNull StateLayout state, @NonNull TextView tabLine,
      @NonNull TextView tvMineAuctionGoods, @NonNull TextView tvMineAuctionGoodsNum,
      @NonNull TextView tvMineBidding, @NonNull TextView tvMineBiddingNum,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Tab1 = Tab1;
    this.Tab2 = Tab2;
    this.Tab3 = Tab3;
    this.Tab4 = Tab4;
    this.auctionTab = auctionTab;
    this.btnMineAuctionGoods = btnMineAuctionGoods;
    this.btnMineBidding = btnMineBidding;
    this.btnPublishAuction = btnPublishAuction;
    this.clTopView = clTopView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchClear = ivSearchClear;
    this.mPageRefresh = mPageRefresh;
    this.rvAuctionGoods = rvAuctionGoods;
    this.state = state;
    this.tabLine = tabLine;
    this.tvMineAuctionGoods = tvMineAuctionGoods;
    this.tvMineAuctionGoodsNum = tvMineAuctionGoodsNum;
    this.tvMineBidding = tvMineBidding;
    this.tvMineBiddingNum = tvMineBiddingNum;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-supplied layout params and is not
    // attached; the caller has to attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. The parent, if given, still shapes the root's
    // layout params, and attaching is left to addView below, so the view handed to bind is the
    // layout's own root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_auction_center, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCenterBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup returned
    // null.
    int id;
    // The labelled block works as a forward jump: a null lookup breaks to the throw below, and a
    // full pass reaches the return. Ids are tried in sorted order with uppercase first, so with
    // tabLine and tvTitle both absent only tabLine is reported.
    missingId: {
      // The id is stored before each search so that a failure can be reported. findChildViewById
      // looks below the root, and its generic result is cast to the declared type on assignment,
      // so a view of another class under this id throws ClassCastException instead of reaching the
      // missing-view path.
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

      id = R.id.btnMineAuctionGoods;
      TextView btnMineAuctionGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnMineAuctionGoods == null) {
        break missingId;
      }

      id = R.id.btnMineBidding;
      TextView btnMineBidding = ViewBindings.findChildViewById(rootView, id);
      if (btnMineBidding == null) {
        break missingId;
      }

      id = R.id.btnPublishAuction;
      TextView btnPublishAuction = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishAuction == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvAuctionGoods;
      RecyclerView rvAuctionGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionGoods == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tabLine;
      TextView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tvMineAuctionGoods;
      TextView tvMineAuctionGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAuctionGoods == null) {
        break missingId;
      }

      id = R.id.tvMineAuctionGoodsNum;
      TextView tvMineAuctionGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAuctionGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvMineBidding;
      TextView tvMineBidding = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBidding == null) {
        break missingId;
      }

      id = R.id.tvMineBiddingNum;
      TextView tvMineBiddingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBiddingNum == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityAuctionCenterBinding((ConstraintLayout) rootView, Tab1, Tab2, Tab3, Tab4,
          auctionTab, btnMineAuctionGoods, btnMineBidding, btnPublishAuction, clTopView, etSearch,
          ivBack, ivSearchClear, mPageRefresh, rvAuctionGoods, state, tabLine, tvMineAuctionGoods,
          tvMineAuctionGoodsNum, tvMineBidding, tvMineBiddingNum, tvRightTitle, tvTitle);
    }
    // Turns the numeric id into its resource name, such as "com.garronex.cardtide:id/tvTitle", so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind, and both inflate methods that call it, from ever returning null,
    // matching their @NonNull results.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
