/*
 * Wraps the views of the activity_team_detail layout in typed fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It looks up each required child
 * by id in a fixed order, then passes them all to the private constructor. The root must be a
 * PageRefreshLayout, and that same object is exposed both through getRoot and as mPageRefresh. One
 * absent child makes bind throw, so a binding never carries a null field.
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
import com.garronex.cardtide.app.widget.textviews.MixtureTextView;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the tree it was built from; if that tree is replaced, a new binding has to be made.
 */
public final class ActivityTeamDetailBinding implements ViewBinding {
  /**
   * Same instance as mPageRefresh; it is kept private and handed out through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final TextView btnPurchaseMine;

  @NonNull
  public final TextView btnPwdList;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flPurchasingInstructions;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExclamationMark;

  @NonNull
  public final ImageView ivGifts;

  @NonNull
  public final ImageView ivPurchaseEnd;

  @NonNull
  public final ImageView ivPurchaseWaitOpen;

  @NonNull
  public final ImageView ivRandomCharacters;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCount;

  /**
   * Typed as ConstraintLayout. bind casts whatever view carries this id to that type, so if the
   * layout changes that view's class, this type must change too or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llDescription;

  @NonNull
  public final LinearLayout llEndRange;

  @NonNull
  public final LinearLayout llTask;

  /**
   * Banner comes from an outside library. bind only locates it; nothing here configures it.
   */
  @NonNull
  public final Banner mBanner;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only finds this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvBuyRecord;

  /**
   * Typed as TextView, and bind casts the view found under this id to exactly that type.
   */
  @NonNull
  public final TextView rvRemaining;

  @NonNull
  public final TextView tvAttach;

  /**
   * A custom view class; the view under this id must be a MixtureTextView or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final MixtureTextView tvAuthorDesc;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrPos;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndRange;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvGoInviteMe;

  @NonNull
  public final TextView tvGoInviteMe1;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLimitedNum;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvPurchaseOpportunity;

  @NonNull
  public final TextView tvPurchaseOpportunity1;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvStartSaleTime;

  @NonNull
  public final TextView tvTeamCode;

  @NonNull
  public final TextView tvTeamMore;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * Many parameters share a type, TextView above all, so swapping two of them at the call in bind
   * would still compile and silently bind the wrong views.
   */
  private ActivityTeamDetailBinding(@NonNull PageRefreshLayout rootView,
      @NonNull TextView btnPurchaseMine, @NonNull TextView btnPwdList,
      @NonNull ConstraintLayout clTab, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flPurchasingInstructions, @NonNull ImageView ivBack,
      @NonNull ImageView ivExclamationMark, @NonNull ImageView ivGifts,
      @NonNull ImageView ivPurchaseEnd, @NonNull ImageView ivPurchaseWaitOpen,
      @NonNull ImageView ivRandomCharacters, @NonNull ImageView ivShare, @NonNull ImageView ivTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCount,
      @NonNull ConstraintLayout llDescription, @NonNull LinearLayout llEndRange,
      @NonNull LinearLayout llTask, @NonNull Banner mBanner, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBuyRecord,
      @NonNull TextView rvRemaining, @NonNull TextView tvAttach,
      @NonNull MixtureTextView tvAuthorDesc, @NonNull TextView tvBuy, @NonNull TextView tvBuyRecord,
      @NonNull TextView tvCount, @NonNull TextView tvCurrPos, @NonNull TextView tvDay,
      @NonNull TextView tvEndRange, @NonNull TextView tvGiftTitle, @NonNull TextView tvGoInviteMe,
      @NonNull TextView tvGoInviteMe1, @NonNull TextView tvHour, @NonNull TextView tvLimitedNum,
      @NonNull TextView tvMinutes, @NonNull TextView tvPurchaseOpportunity,
      @NonNull TextView tvPurchaseOpportunity1, @NonNull TextView tvPurchasePrice,
      @NonNull TextView tvSeconds, @NonNull TextView tvStartSaleTime, @NonNull TextView tvTeamCode,
      @NonNull TextView tvTeamMore, @NonNull TextView tvTeamName) {
    // Plain reference assignments with no checks; the fields point at the live views in the tree,
    // so changes made through them show on screen.
    this.rootView = rootView;
    this.btnPurchaseMine = btnPurchaseMine;
    this.btnPwdList = btnPwdList;
    this.clTab = clTab;
    this.clTop = clTop;
    this.flPurchasingInstructions = flPurchasingInstructions;
    this.ivBack = ivBack;
    this.ivExclamationMark = ivExclamationMark;
    this.ivGifts = ivGifts;
    this.ivPurchaseEnd = ivPurchaseEnd;
    this.ivPurchaseWaitOpen = ivPurchaseWaitOpen;
    this.ivRandomCharacters = ivRandomCharacters;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llCount = llCount;
    this.llDescription = llDescription;
    this.llEndRange = llEndRange;
    this.llTask = llTask;
    this.mBanner = mBanner;
    this.mPageRefresh = mPageRefresh;
    this.progressBar = progressBar;
    this.rvBuyRecord = rvBuyRecord;
    this.rvRemaining = rvRemaining;
    this.tvAttach = tvAttach;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvBuy = tvBuy;
    this.tvBuyRecord = tvBuyRecord;
    this.tvCount = tvCount;
    this.tvCurrPos = tvCurrPos;
    this.tvDay = tvDay;
    this.tvEndRange = tvEndRange;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGoInviteMe = tvGoInviteMe;
    this.tvGoInviteMe1 = tvGoInviteMe1;
    this.tvHour = tvHour;
    this.tvLimitedNum = tvLimitedNum;
    this.tvMinutes = tvMinutes;
    this.tvPurchaseOpportunity = tvPurchaseOpportunity;
    this.tvPurchaseOpportunity1 = tvPurchaseOpportunity1;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvSeconds = tvSeconds;
    this.tvStartSaleTime = tvStartSaleTime;
    this.tvTeamCode = tvTeamCode;
    this.tvTeamMore = tvTeamMore;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Returned as PageRefreshLayout rather than plain View, so callers can use the root's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root's layout_ attributes therefore produce no
   * LayoutParams until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout
    // attributes yield LayoutParams for it. With attachToRoot true, inflate would return parent
    // instead of the root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so if bind throws, the root has already been added to parent and stays
    // there.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a PageRefreshLayout and that holds every required id below it.
   * ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
   * itself. The method returns a fully filled binding or throws; it never returns null or a
   * partial binding.
   */
  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnPurchaseMine;
      // findChildViewById is generic, so the result is cast to the local's declared type on
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than reaching the break.
      TextView btnPurchaseMine = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseMine == null) {
        break missingId;
      }

      id = R.id.btnPwdList;
      TextView btnPwdList = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdList == null) {
        break missingId;
      }

      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flPurchasingInstructions;
      FrameLayout flPurchasingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (flPurchasingInstructions == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExclamationMark;
      ImageView ivExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamationMark == null) {
        break missingId;
      }

      id = R.id.ivGifts;
      ImageView ivGifts = ViewBindings.findChildViewById(rootView, id);
      if (ivGifts == null) {
        break missingId;
      }

      id = R.id.ivPurchaseEnd;
      ImageView ivPurchaseEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseEnd == null) {
        break missingId;
      }

      id = R.id.ivPurchaseWaitOpen;
      ImageView ivPurchaseWaitOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseWaitOpen == null) {
        break missingId;
      }

      id = R.id.ivRandomCharacters;
      ImageView ivRandomCharacters = ViewBindings.findChildViewById(rootView, id);
      if (ivRandomCharacters == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llDescription;
      ConstraintLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llEndRange;
      LinearLayout llEndRange = ViewBindings.findChildViewById(rootView, id);
      if (llEndRange == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // The root doubles as mPageRefresh, so id is not updated and no null check is needed. A root
      // that is not a PageRefreshLayout fails here with ClassCastException, before any later child
      // is looked up and without the missing-view message below.
      PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBuyRecord;
      RecyclerView rvBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyRecord == null) {
        break missingId;
      }

      id = R.id.rvRemaining;
      TextView rvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (rvRemaining == null) {
        break missingId;
      }

      id = R.id.tvAttach;
      TextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tvAuthorDesc;
      MixtureTextView tvAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyRecord;
      TextView tvBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrPos;
      TextView tvCurrPos = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPos == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEndRange;
      TextView tvEndRange = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRange == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvGoInviteMe;
      TextView tvGoInviteMe = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInviteMe == null) {
        break missingId;
      }

      id = R.id.tvGoInviteMe1;
      TextView tvGoInviteMe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInviteMe1 == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLimitedNum;
      TextView tvLimitedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNum == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvPurchaseOpportunity;
      TextView tvPurchaseOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOpportunity == null) {
        break missingId;
      }

      id = R.id.tvPurchaseOpportunity1;
      TextView tvPurchaseOpportunity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOpportunity1 == null) {
        break missingId;
      }

      id = R.id.tvPurchasePrice;
      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvStartSaleTime;
      TextView tvStartSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSaleTime == null) {
        break missingId;
      }

      id = R.id.tvTeamCode;
      TextView tvTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCode == null) {
        break missingId;
      }

      id = R.id.tvTeamMore;
      TextView tvTeamMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMore == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      // Last lookup; getting past this check means every id, from btnPurchaseMine through
      // tvTeamName, was found.
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is passed twice, once as rootView and once
      // as mPageRefresh, and the argument order must follow the constructor's parameter list
      // exactly.
      return new ActivityTeamDetailBinding((PageRefreshLayout) rootView, btnPurchaseMine,
          btnPwdList, clTab, clTop, flPurchasingInstructions, ivBack, ivExclamationMark, ivGifts,
          ivPurchaseEnd, ivPurchaseWaitOpen, ivRandomCharacters, ivShare, ivTop, llBottom, llCount,
          llDescription, llEndRange, llTask, mBanner, mPageRefresh, progressBar, rvBuyRecord,
          rvRemaining, tvAttach, tvAuthorDesc, tvBuy, tvBuyRecord, tvCount, tvCurrPos, tvDay,
          tvEndRange, tvGiftTitle, tvGoInviteMe, tvGoInviteMe1, tvHour, tvLimitedNum, tvMinutes,
          tvPurchaseOpportunity, tvPurchaseOpportunity1, tvPurchasePrice, tvSeconds,
          tvStartSaleTime, tvTeamCode, tvTeamMore, tvTeamName);
    }
    // Reached only through break. Lookups run in declaration order, so when several views are
    // missing only the first one is named. getResourceName yields the full name, for example
    // "com.garronex.cardtide:id/btnPurchaseMine".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, which keeps the @NonNull return contract: a caller gets
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
