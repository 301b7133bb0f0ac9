/*
 * Wraps an inflated activity_free_market_list layout and exposes each of its id-bearing views as a
 * typed final field. Both inflate methods end in bind, which can also take an existing view
 * directly. bind looks up every required view beneath the root in a fixed order. If all lookups
 * succeed, the private constructor stores the views and the root. The first lookup that returns
 * null stops the search and throws a NullPointerException naming that id; a built instance keeps
 * no other state and never changes its references.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.NestCollapsingToolbarLayout;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout; instances
 * come only from bind, since the constructor is private.
 */
public final class ActivityFreeMarketListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the given root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buyShop;

  @NonNull
  public final CardView cdMarket;

  @NonNull
  public final ConstraintLayout clHolder;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMarket;

  /**
   * Declared as TextView, so the view under R.id.ivMore must be a TextView or a subclass; bind
   * assigns the lookup result to this type, and another widget there would throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llBuyShop;

  @NonNull
  public final LinearLayout llEntrust;

  @NonNull
  public final LinearLayout llMarketIssuer;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopSel;

  /**
   * Declared as ConstraintLayout; the same type rule applies to the view under R.id.llShoping.
   */
  @NonNull
  public final ConstraintLayout llShoping;

  @NonNull
  public final TextView productBatchTab1;

  @NonNull
  public final TextView productBatchTab2;

  @NonNull
  public final RecyclerView rvTradeRecord;

  @NonNull
  public final NestCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvBuyShop;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEntrust;

  @NonNull
  public final TextView tvEntrustNot;

  @NonNull
  public final TextView tvEntrustedMine;

  @NonNull
  public final TextView tvHolder;

  @NonNull
  public final TextView tvHolderLine;

  @NonNull
  public final TextView tvLimitedCode;

  @NonNull
  public final TextView tvMarketCode;

  @NonNull
  public final TextView tvMarketIssuer;

  /**
   * Declared as ImageView; the view under R.id.tvMarketIssuerAvatar must be an ImageView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvMarketIssuerAvatar;

  @NonNull
  public final TextView tvMarketIssuerName;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketType;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvShopSelNum;

  @NonNull
  public final TextView tvShopSelPrice;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Takes every view already resolved by bind, in field order; it does no checks of its own, so
   * the non-null guarantee rests on bind being its only caller.
   */
  private ActivityFreeMarketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buyShop, @NonNull CardView cdMarket,
      @NonNull ConstraintLayout clHolder, @NonNull DslTabLayout dslTab,
      @NonNull FrameLayout flBottom, @NonNull CardView ivCard, @NonNull ImageView ivMarket,
      @NonNull TextView ivMore, @NonNull ImageView ivShop, @NonNull ImageView ivToggle,
      @NonNull LinearLayout llBuyShop, @NonNull LinearLayout llEntrust,
      @NonNull LinearLayout llMarketIssuer, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llShopSel, @NonNull ConstraintLayout llShoping,
      @NonNull TextView productBatchTab1, @NonNull TextView productBatchTab2,
      @NonNull RecyclerView rvTradeRecord, @NonNull NestCollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAddShop, @NonNull TextView tvBuyShop, @NonNull TextView tvDetail,
      @NonNull TextView tvEntrust, @NonNull TextView tvEntrustNot,
      @NonNull TextView tvEntrustedMine, @NonNull TextView tvHolder, @NonNull TextView tvHolderLine,
      @NonNull TextView tvLimitedCode, @NonNull TextView tvMarketCode,
      @NonNull TextView tvMarketIssuer, @NonNull ImageView tvMarketIssuerAvatar,
      @NonNull TextView tvMarketIssuerName, @NonNull TextView tvMarketName,
      @NonNull TextView tvMarketType, @NonNull TextView tvShopNum, @NonNull TextView tvShopSelNum,
      @NonNull TextView tvShopSelPrice, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buyShop = buyShop;
    this.cdMarket = cdMarket;
    this.clHolder = clHolder;
    this.dslTab = dslTab;
    this.flBottom = flBottom;
    this.ivCard = ivCard;
    this.ivMarket = ivMarket;
    this.ivMore = ivMore;
    this.ivShop = ivShop;
    this.ivToggle = ivToggle;
    this.llBuyShop = llBuyShop;
    this.llEntrust = llEntrust;
    this.llMarketIssuer = llMarketIssuer;
    this.llShop = llShop;
    this.llShopSel = llShopSel;
    this.llShoping = llShoping;
    this.productBatchTab1 = productBatchTab1;
    this.productBatchTab2 = productBatchTab2;
    this.rvTradeRecord = rvTradeRecord;
    this.toolbarLayout = toolbarLayout;
    this.tvAddShop = tvAddShop;
    this.tvBuyShop = tvBuyShop;
    this.tvDetail = tvDetail;
    this.tvEntrust = tvEntrust;
    this.tvEntrustNot = tvEntrustNot;
    this.tvEntrustedMine = tvEntrustedMine;
    this.tvHolder = tvHolder;
    this.tvHolderLine = tvHolderLine;
    this.tvLimitedCode = tvLimitedCode;
    this.tvMarketCode = tvMarketCode;
    this.tvMarketIssuer = tvMarketIssuer;
    this.tvMarketIssuerAvatar = tvMarketIssuerAvatar;
    this.tvMarketIssuerName = tvMarketIssuerName;
    this.tvMarketName = tvMarketName;
    this.tvMarketType = tvMarketType;
    this.tvShopNum = tvShopNum;
    this.tvShopSelNum = tvShopSelNum;
    this.tvShopSelPrice = tvShopSelPrice;
    this.vp2 = vp2;
  }

  /**
   * Returns the stored root unchanged on each call; every bound field is a descendant of this
   * view, since bind found them beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not built until some
   * container adds it.
   */
  @NonNull
  public static ActivityFreeMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityFreeMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type while leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_free_market_list, parent, false);
    // Attaching here adds the root as the last child of parent; bind then searches the inflated
    // root rather than parent, so other children of parent can never be matched.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds to the inflated root itself, which is what getRoot later returns.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids; rootView must itself be a
   * ConstraintLayout, or the final cast throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityFreeMarketListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and the block is
    // left, id already holds the id to report. For example, if appBarLayout is found but buyShop
    // is not, the block exits with id equal to R.id.buyShop and the remaining 38 views are never
    // looked up.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches below the root but never matches the root view
      // itself, and returns null when nothing matches; the result is cast to the declared type at
      // this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The lookups have no side effects, so their order only decides which id is reported when
      // several views are absent; a complete layout binds the same in any order.
      id = R.id.buyShop;
      TextView buyShop = ViewBindings.findChildViewById(rootView, id);
      if (buyShop == null) {
        break missingId;
      }

      id = R.id.cdMarket;
      CardView cdMarket = ViewBindings.findChildViewById(rootView, id);
      if (cdMarket == null) {
        break missingId;
      }

      id = R.id.clHolder;
      ConstraintLayout clHolder = ViewBindings.findChildViewById(rootView, id);
      if (clHolder == null) {
        break missingId;
      }

      id = R.id.dslTab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMarket;
      ImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = R.id.ivMore;
      TextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.llBuyShop;
      LinearLayout llBuyShop = ViewBindings.findChildViewById(rootView, id);
      if (llBuyShop == null) {
        break missingId;
      }

      id = R.id.llEntrust;
      LinearLayout llEntrust = ViewBindings.findChildViewById(rootView, id);
      if (llEntrust == null) {
        break missingId;
      }

      id = R.id.llMarketIssuer;
      LinearLayout llMarketIssuer = ViewBindings.findChildViewById(rootView, id);
      if (llMarketIssuer == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llShopSel;
      LinearLayout llShopSel = ViewBindings.findChildViewById(rootView, id);
      if (llShopSel == null) {
        break missingId;
      }

      id = R.id.llShoping;
      ConstraintLayout llShoping = ViewBindings.findChildViewById(rootView, id);
      if (llShoping == null) {
        break missingId;
      }

      id = R.id.productBatchTab1;
      TextView productBatchTab1 = ViewBindings.findChildViewById(rootView, id);
      if (productBatchTab1 == null) {
        break missingId;
      }

      id = R.id.productBatchTab2;
      TextView productBatchTab2 = ViewBindings.findChildViewById(rootView, id);
      if (productBatchTab2 == null) {
        break missingId;
      }

      id = R.id.rvTradeRecord;
      RecyclerView rvTradeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeRecord == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      NestCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvAddShop;
      TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tvBuyShop;
      TextView tvBuyShop = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyShop == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEntrust;
      TextView tvEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrust == null) {
        break missingId;
      }

      id = R.id.tvEntrustNot;
      TextView tvEntrustNot = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustNot == null) {
        break missingId;
      }

      id = R.id.tvEntrustedMine;
      TextView tvEntrustedMine = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedMine == null) {
        break missingId;
      }

      id = R.id.tvHolder;
      TextView tvHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHolder == null) {
        break missingId;
      }

      id = R.id.tvHolderLine;
      TextView tvHolderLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderLine == null) {
        break missingId;
      }

      id = R.id.tvLimitedCode;
      TextView tvLimitedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedCode == null) {
        break missingId;
      }

      id = R.id.tvMarketCode;
      TextView tvMarketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCode == null) {
        break missingId;
      }

      id = R.id.tvMarketIssuer;
      TextView tvMarketIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketIssuer == null) {
        break missingId;
      }

      id = R.id.tvMarketIssuerAvatar;
      ImageView tvMarketIssuerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketIssuerAvatar == null) {
        break missingId;
      }

      id = R.id.tvMarketIssuerName;
      TextView tvMarketIssuerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketIssuerName == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvMarketType;
      TextView tvMarketType = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketType == null) {
        break missingId;
      }

      id = R.id.tvShopNum;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tvShopSelNum;
      TextView tvShopSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSelNum == null) {
        break missingId;
      }

      id = R.id.tvShopSelPrice;
      TextView tvShopSelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSelPrice == null) {
        break missingId;
      }

      // Last check; getting past it means all 40 lookups returned non-null views.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type whose children are all
      // present fails with ClassCastException instead of the missing-view NullPointerException.
      return new ActivityFreeMarketListBinding((ConstraintLayout) rootView, appBarLayout, buyShop,
          cdMarket, clHolder, dslTab, flBottom, ivCard, ivMarket, ivMore, ivShop, ivToggle,
          llBuyShop, llEntrust, llMarketIssuer, llShop, llShopSel, llShoping, productBatchTab1,
          productBatchTab2, rvTradeRecord, toolbarLayout, tvAddShop, tvBuyShop, tvDetail, tvEntrust,
          tvEntrustNot, tvEntrustedMine, tvHolder, tvHolderLine, tvLimitedCode, tvMarketCode,
          tvMarketIssuer, tvMarketIssuerAvatar, tvMarketIssuerName, tvMarketName, tvMarketType,
          tvShopNum, tvShopSelNum, tvShopSelPrice, vp2);
    }
    // Reached only by a break, so id names the first missing view; getResourceName gives it in
    // package:type/entry form, for example com.garronex.cardtide:id/buyShop when buyShop is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly filled binding; only
    // one id is reported even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
