/*
 * Gives typed, non-null access to the thirty-one child views of the auction detail layout, plus
 * its ConstraintLayout root. The inflate overloads build the layout from its resource and pass the
 * new root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * resolves the ids one after another and builds the instance through the private constructor only
 * when none is absent. Otherwise it stops at the first absent id and throws a NullPointerException
 * carrying that id's resource name. Nothing changes after construction, so a binding stays tied to
 * one view tree.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;
import com.youth.banner.Banner;

/**
 * All references are final and assigned once, so the holder cannot be repointed at a different
 * tree; each inflation of the layout that is bound produces its own instance.
 */
public final class ActivityAuctionDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very view passed to bind, not the result
   * of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdateAuctionPrice;

  @NonNull
  public final ConstraintLayout clCountDownTime;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ImageView ivAuctionDealClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCountDownTime;

  /**
   * Typed as the banner library's Banner class and handed out exactly as found; bind does no setup
   * on it, so any configuration is left to the caller.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView tvAuctionNewPrice;

  @NonNull
  public final TextView tvAuctionNum;

  @NonNull
  public final TextView tvAuctionRecord;

  @NonNull
  public final TextView tvAuctionStatusEnd;

  @NonNull
  public final TextView tvCountDownDay;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownSecond;

  @NonNull
  public final TextView tvCountDownTimeTitle;

  @NonNull
  public final TextView tvCurNewAuctionPrice;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvGoodsParams;

  @NonNull
  public final TextView tvGoodsSaleTime;

  @NonNull
  public final TextView tvGoodsSaleTimeTitle;

  @NonNull
  public final TextView tvGoodsSubTitle;

  /**
   * Despite the tv prefix this field is a MarqueeView, and bind requests it under that type, so
   * the layout must declare that view class for this id.
   */
  @NonNull
  public final MarqueeView tvGoodsTitle;

  @NonNull
  public final TextView tvImgIndex;

  @NonNull
  public final TextView tvNewPriceTitle;

  @NonNull
  public final TextView tvShopUserName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and many share the TextView type, so the argument list in bind must
   * keep this exact order; swapping two TextViews there would compile and silently bind each field
   * to the other's view.
   */
  private ActivityAuctionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdateAuctionPrice, @NonNull ConstraintLayout clCountDownTime,
      @NonNull ConstraintLayout clTopView, @NonNull ImageView ivAuctionDealClose,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull ImageView ivShopAvatar,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llCountDownTime, @NonNull Banner mBanner,
      @NonNull TextView tvAuctionNewPrice, @NonNull TextView tvAuctionNum,
      @NonNull TextView tvAuctionRecord, @NonNull TextView tvAuctionStatusEnd,
      @NonNull TextView tvCountDownDay, @NonNull TextView tvCountDownHour,
      @NonNull TextView tvCountDownMinute, @NonNull TextView tvCountDownSecond,
      @NonNull TextView tvCountDownTimeTitle, @NonNull TextView tvCurNewAuctionPrice,
      @NonNull TextView tvGoShop, @NonNull TextView tvGoodsParams,
      @NonNull TextView tvGoodsSaleTime, @NonNull TextView tvGoodsSaleTimeTitle,
      @NonNull TextView tvGoodsSubTitle, @NonNull MarqueeView tvGoodsTitle,
      @NonNull TextView tvImgIndex, @NonNull TextView tvNewPriceTitle,
      @NonNull TextView tvShopUserName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdateAuctionPrice = btnUpdateAuctionPrice;
    this.clCountDownTime = clCountDownTime;
    this.clTopView = clTopView;
    this.ivAuctionDealClose = ivAuctionDealClose;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShopAvatar = ivShopAvatar;
    this.ivTopBg = ivTopBg;
    this.llBottomView = llBottomView;
    this.llCountDownTime = llCountDownTime;
    this.mBanner = mBanner;
    this.tvAuctionNewPrice = tvAuctionNewPrice;
    this.tvAuctionNum = tvAuctionNum;
    this.tvAuctionRecord = tvAuctionRecord;
    this.tvAuctionStatusEnd = tvAuctionStatusEnd;
    this.tvCountDownDay = tvCountDownDay;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownMinute = tvCountDownMinute;
    this.tvCountDownSecond = tvCountDownSecond;
    this.tvCountDownTimeTitle = tvCountDownTimeTitle;
    this.tvCurNewAuctionPrice = tvCurNewAuctionPrice;
    this.tvGoShop = tvGoShop;
    this.tvGoodsParams = tvGoodsParams;
    this.tvGoodsSaleTime = tvGoodsSaleTime;
    this.tvGoodsSaleTimeTitle = tvGoodsSaleTimeTitle;
    this.tvGoodsSubTitle = tvGoodsSubTitle;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvImgIndex = tvImgIndex;
    this.tvNewPriceTitle = tvNewPriceTitle;
    this.tvShopUserName = tvShopUserName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is placed in no parent; the caller must attach getRoot itself, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the parent is given. The parent still lets the inflater
    // build matching layout params, while the explicit addView below keeps the returned view the
    // layout's root instead of the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_auction_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same bind as pre-inflated trees, so freshly inflated and existing views pass the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that the code after it can still read the id of the
    // lookup that failed.
    int id;
    // Each lookup that returns null breaks to the code after this block, and only a full pass
    // reaches the return. Ids are tried in sorted order, so if tvCountDownHour and tvGoShop were
    // both absent, the message would name tvCountDownHour; at most one absent view is reported per
    // call.
    missingId: {
      id = R.id.btnUpdateAuctionPrice;
      // findChildViewById searches below the root rather than the root itself. Its generic return
      // is cast to the declared local type on assignment, so a different widget class under this
      // id throws ClassCastException rather than taking the missing-view path.
      TextView btnUpdateAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAuctionPrice == null) {
        break missingId;
      }

      id = R.id.clCountDownTime;
      ConstraintLayout clCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (clCountDownTime == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.ivAuctionDealClose;
      ImageView ivAuctionDealClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionDealClose == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShopAvatar;
      ImageView ivShopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopAvatar == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llCountDownTime;
      LinearLayout llCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownTime == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.tvAuctionNewPrice;
      TextView tvAuctionNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionNewPrice == null) {
        break missingId;
      }

      id = R.id.tvAuctionNum;
      TextView tvAuctionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionNum == null) {
        break missingId;
      }

      id = R.id.tvAuctionRecord;
      TextView tvAuctionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionRecord == null) {
        break missingId;
      }

      id = R.id.tvAuctionStatusEnd;
      TextView tvAuctionStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionStatusEnd == null) {
        break missingId;
      }

      id = R.id.tvCountDownDay;
      TextView tvCountDownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDay == null) {
        break missingId;
      }

      id = R.id.tvCountDownHour;
      TextView tvCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHour == null) {
        break missingId;
      }

      id = R.id.tvCountDownMinute;
      TextView tvCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tvCountDownSecond;
      TextView tvCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tvCountDownTimeTitle;
      TextView tvCountDownTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvCurNewAuctionPrice;
      TextView tvCurNewAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurNewAuctionPrice == null) {
        break missingId;
      }

      id = R.id.tvGoShop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tvGoodsParams;
      TextView tvGoodsParams = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsParams == null) {
        break missingId;
      }

      id = R.id.tvGoodsSaleTime;
      TextView tvGoodsSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleTime == null) {
        break missingId;
      }

      id = R.id.tvGoodsSaleTimeTitle;
      TextView tvGoodsSaleTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsSubTitle;
      TextView tvGoodsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      MarqueeView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvImgIndex;
      TextView tvImgIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvImgIndex == null) {
        break missingId;
      }

      id = R.id.tvNewPriceTitle;
      TextView tvNewPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvShopUserName;
      TextView tvShopUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopUserName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after every child has been found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityAuctionDetailBinding((ConstraintLayout) rootView, btnUpdateAuctionPrice,
          clCountDownTime, clTopView, ivAuctionDealClose, ivBack, ivShare, ivShopAvatar, ivTopBg,
          llBottomView, llCountDownTime, mBanner, tvAuctionNewPrice, tvAuctionNum, tvAuctionRecord,
          tvAuctionStatusEnd, tvCountDownDay, tvCountDownHour, tvCountDownMinute,
          tvCountDownSecond, tvCountDownTimeTitle, tvCurNewAuctionPrice, tvGoShop, tvGoodsParams,
          tvGoodsSaleTime, tvGoodsSaleTimeTitle, tvGoodsSubTitle, tvGoodsTitle, tvImgIndex,
          tvNewPriceTitle, tvShopUserName, tvTitle);
    }
    // Converts the numeric id to its resource name, such as "com.garronex.cardtide:id/tvTitle", for
    // a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
