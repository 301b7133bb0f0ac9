/*
 * Binds the activity_purchase_detail layout, rooted at a PageRefreshLayout, to typed fields for
 * its child views. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each child by id in a fixed order, takes mPageRefresh by casting the root rather than by
 * lookup, and either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it could not find. After a successful bind every field
 * is non-null, and rootView and mPageRefresh refer to one object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.SingleScrollNumberView;
import com.youth.banner.Banner;

public final class ActivityPurchaseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to mPageRefresh.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final TextView btnPurchaseMine;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SingleScrollNumberView dnView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flDescription;

  @NonNull
  public final FrameLayout flPurchasingInstructions;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPurchaseEnd;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llEndRange;

  @NonNull
  public final Banner mBanner;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same instance getRoot
   * returns.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBuyRecord;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvCurrPos;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndRange;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLimitedNum;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvPurchaseMore;

  @NonNull
  public final TextView tvPurchaseName;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvStartSaleTime;

  /**
   * Private and called only from bind, after every lookup has succeeded, so each argument is a
   * view found under the root or the root itself.
   */
  private ActivityPurchaseDetailBinding(@NonNull PageRefreshLayout rootView,
      @NonNull TextView btnPurchaseMine, @NonNull ConstraintLayout clTab,
      @NonNull ConstraintLayout clTop, @NonNull SingleScrollNumberView dnView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flDescription,
      @NonNull FrameLayout flPurchasingInstructions, @NonNull ImageView ivBack,
      @NonNull ImageView ivPurchaseEnd, @NonNull ImageView ivTop,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llEndRange, @NonNull Banner mBanner,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBuyRecord, @NonNull TextView tvBuy, @NonNull TextView tvBuyRecord,
      @NonNull TextView tvCurrPos, @NonNull TextView tvDay, @NonNull TextView tvDescription,
      @NonNull TextView tvEndRange, @NonNull TextView tvHour, @NonNull TextView tvLimitedNum,
      @NonNull TextView tvMinutes, @NonNull TextView tvPurchaseMore,
      @NonNull TextView tvPurchaseName, @NonNull TextView tvPurchasePrice,
      @NonNull TextView tvSeconds, @NonNull TextView tvStartSaleTime) {
    this.rootView = rootView;
    this.btnPurchaseMine = btnPurchaseMine;
    this.clTab = clTab;
    this.clTop = clTop;
    this.dnView = dnView;
    this.flContent = flContent;
    this.flDescription = flDescription;
    this.flPurchasingInstructions = flPurchasingInstructions;
    this.ivBack = ivBack;
    this.ivPurchaseEnd = ivPurchaseEnd;
    this.ivTop = ivTop;
    this.llDescription = llDescription;
    this.llEndRange = llEndRange;
    this.mBanner = mBanner;
    this.mPageRefresh = mPageRefresh;
    this.progressBar = progressBar;
    this.rvBuyRecord = rvBuyRecord;
    this.tvBuy = tvBuy;
    this.tvBuyRecord = tvBuyRecord;
    this.tvCurrPos = tvCurrPos;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.tvEndRange = tvEndRange;
    this.tvHour = tvHour;
    this.tvLimitedNum = tvLimitedNum;
    this.tvMinutes = tvMinutes;
    this.tvPurchaseMore = tvPurchaseMore;
    this.tvPurchaseName = tvPurchaseName;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvSeconds = tvSeconds;
    this.tvStartSaleTime = tvStartSaleTime;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing from which to build layout params for the root, so
   * the container that later holds the view decides its sizing.
   */
  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which bind
    // requires; parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required child is missing the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Stops at the first absent child in the order the lookups are written, so with both tvBuy and
   * tvHour missing the message names only tvBuy, the one checked earlier.
   */
  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches under rootView by id; a view that has the id but a different
      // class fails at this assignment with ClassCastException instead of being reported as
      // missing.
      TextView btnPurchaseMine = ViewBindings.findChildViewById(rootView, R.id.btnPurchaseMine);
      if (btnPurchaseMine == null) {
        id = R.id.btnPurchaseMine;
        break missingId;
      }

      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, R.id.clTab);
      if (clTab == null) {
        id = R.id.clTab;
        break missingId;
      }

      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.clTop);
      if (clTop == null) {
        id = R.id.clTop;
        break missingId;
      }

      SingleScrollNumberView dnView = ViewBindings.findChildViewById(rootView, R.id.dnView);
      if (dnView == null) {
        id = R.id.dnView;
        break missingId;
      }

      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.flContent);
      if (flContent == null) {
        id = R.id.flContent;
        break missingId;
      }

      FrameLayout flDescription = ViewBindings.findChildViewById(rootView, R.id.flDescription);
      if (flDescription == null) {
        id = R.id.flDescription;
        break missingId;
      }

      FrameLayout flPurchasingInstructions = ViewBindings.findChildViewById(rootView, R.id.flPurchasingInstructions);
      if (flPurchasingInstructions == null) {
        id = R.id.flPurchasingInstructions;
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      ImageView ivPurchaseEnd = ViewBindings.findChildViewById(rootView, R.id.ivPurchaseEnd);
      if (ivPurchaseEnd == null) {
        id = R.id.ivPurchaseEnd;
        break missingId;
      }

      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.ivTop);
      if (ivTop == null) {
        id = R.id.ivTop;
        break missingId;
      }

      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, R.id.llDescription);
      if (llDescription == null) {
        id = R.id.llDescription;
        break missingId;
      }

      LinearLayout llEndRange = ViewBindings.findChildViewById(rootView, R.id.llEndRange);
      if (llEndRange == null) {
        id = R.id.llEndRange;
        break missingId;
      }

      Banner mBanner = ViewBindings.findChildViewById(rootView, R.id.mBanner);
      if (mBanner == null) {
        id = R.id.mBanner;
        break missingId;
      }

      // The root is cast with no lookup and no missing-id branch, so a root that is not a
      // PageRefreshLayout throws ClassCastException here unless an earlier lookup has already left
      // the block.
      PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      RecyclerView rvBuyRecord = ViewBindings.findChildViewById(rootView, R.id.rvBuyRecord);
      if (rvBuyRecord == null) {
        id = R.id.rvBuyRecord;
        break missingId;
      }

      TextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tvBuy);
      if (tvBuy == null) {
        id = R.id.tvBuy;
        break missingId;
      }

      TextView tvBuyRecord = ViewBindings.findChildViewById(rootView, R.id.tvBuyRecord);
      if (tvBuyRecord == null) {
        id = R.id.tvBuyRecord;
        break missingId;
      }

      TextView tvCurrPos = ViewBindings.findChildViewById(rootView, R.id.tvCurrPos);
      if (tvCurrPos == null) {
        id = R.id.tvCurrPos;
        break missingId;
      }

      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        id = R.id.tvDay;
        break missingId;
      }

      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvEndRange = ViewBindings.findChildViewById(rootView, R.id.tvEndRange);
      if (tvEndRange == null) {
        id = R.id.tvEndRange;
        break missingId;
      }

      TextView tvHour = ViewBindings.findChildViewById(rootView, R.id.tvHour);
      if (tvHour == null) {
        id = R.id.tvHour;
        break missingId;
      }

      TextView tvLimitedNum = ViewBindings.findChildViewById(rootView, R.id.tvLimitedNum);
      if (tvLimitedNum == null) {
        id = R.id.tvLimitedNum;
        break missingId;
      }

      TextView tvMinutes = ViewBindings.findChildViewById(rootView, R.id.tvMinutes);
      if (tvMinutes == null) {
        id = R.id.tvMinutes;
        break missingId;
      }

      TextView tvPurchaseMore = ViewBindings.findChildViewById(rootView, R.id.tvPurchaseMore);
      if (tvPurchaseMore == null) {
        id = R.id.tvPurchaseMore;
        break missingId;
      }

      TextView tvPurchaseName = ViewBindings.findChildViewById(rootView, R.id.tvPurchaseName);
      if (tvPurchaseName == null) {
        id = R.id.tvPurchaseName;
        break missingId;
      }

      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, R.id.tvPurchasePrice);
      if (tvPurchasePrice == null) {
        id = R.id.tvPurchasePrice;
        break missingId;
      }

      TextView tvSeconds = ViewBindings.findChildViewById(rootView, R.id.tvSeconds);
      if (tvSeconds == null) {
        id = R.id.tvSeconds;
        break missingId;
      }

      TextView tvStartSaleTime = ViewBindings.findChildViewById(rootView, R.id.tvStartSaleTime);
      if (tvStartSaleTime == null) {
        id = R.id.tvStartSaleTime;
        break missingId;
      }

      // The root is cast again for the rootView argument, so that argument and mPageRefresh are
      // one object.
      return new ActivityPurchaseDetailBinding((PageRefreshLayout) rootView, btnPurchaseMine,
          clTab, clTop, dnView, flContent, flDescription, flPurchasingInstructions, ivBack,
          ivPurchaseEnd, ivTop, llDescription, llEndRange, mBanner, mPageRefresh, progressBar,
          rvBuyRecord, tvBuy, tvBuyRecord, tvCurrPos, tvDay, tvDescription, tvEndRange, tvHour,
          tvLimitedNum, tvMinutes, tvPurchaseMore, tvPurchaseName, tvPurchasePrice, tvSeconds,
          tvStartSaleTime);
    }
    // getResourceName returns a "package:type/entry" name. For example, a missing tvBuy gives
    // "Missing required view with ID: com.garronex.cardtide:id/tvBuy". An id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves bind and both inflate overloads without being
    // declared; code inflating this layout sees it only if it catches NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
