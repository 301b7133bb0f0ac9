/*
 * Binds the views of the activity_market_list layout to typed fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up forty-two child views by id in a fixed order and builds the object only when every one is
 * found. The first absent view aborts with an exception naming its resource id. After construction
 * the fields never change, and getRoot returns the ConstraintLayout at the top of the layout.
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

/**
 * Holds one final reference per looked-up view. Every public field is non-null once an instance
 * exists, because the only constructor is private and bind calls it only after all lookups
 * succeed.
 */
public final class ActivityMarketListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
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

  /**
   * Comes from the DslTabLayout library rather than the platform. The layout must declare this
   * class, or a subclass of it, under this id, or the assignment of the lookup result in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a CardView, so the view under R.id.ivCard in the layout must be a CardView or
   * subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMarket;

  /**
   * Typed as TextView, so text calls such as setText work on it; the same class-match rule holds
   * as for every other field.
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
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopSel;

  /**
   * Typed as ConstraintLayout; the layout entry under R.id.llShoping must match that class for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llShoping;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView productBatchTab1;

  @NonNull
  public final TextView productBatchTab2;

  @NonNull
  public final RecyclerView rvHolder;

  /**
   * Typed as TextView rather than RecyclerView, so it holds text and no adapter.
   */
  @NonNull
  public final TextView rvHolderBot;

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
  public final TextView tvLimitedCode;

  @NonNull
  public final TextView tvMarketCode;

  @NonNull
  public final TextView tvMarketIssuer;

  /**
   * Typed as ImageView, so callers set an image on it, not text.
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
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvShopSelNum;

  @NonNull
  public final TextView tvShopSelPrice;

  /**
   * A ViewPager2 from AndroidX; this class sets no adapter or page callbacks on it, so that setup
   * falls to the code using the binding.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private so that bind is the only way in. It just stores the already verified references,
   * taking the root first and then the views in the same order bind looks them up.
   */
  private ActivityMarketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buyShop, @NonNull CardView cdMarket,
      @NonNull ConstraintLayout clHolder, @NonNull DslTabLayout dslTab,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull CardView ivCard, @NonNull ImageView ivMarket, @NonNull TextView ivMore,
      @NonNull ImageView ivShop, @NonNull ImageView ivToggle, @NonNull LinearLayout llBuyShop,
      @NonNull LinearLayout llEntrust, @NonNull LinearLayout llShop, @NonNull LinearLayout llShopSel,
      @NonNull ConstraintLayout llShoping, @NonNull ConstraintLayout llTop,
      @NonNull TextView productBatchTab1, @NonNull TextView productBatchTab2,
      @NonNull RecyclerView rvHolder, @NonNull TextView rvHolderBot, @NonNull TextView tvAddShop,
      @NonNull TextView tvBuyShop, @NonNull TextView tvDetail, @NonNull TextView tvEntrust,
      @NonNull TextView tvEntrustNot, @NonNull TextView tvEntrustedMine, @NonNull TextView tvHolder,
      @NonNull TextView tvLimitedCode, @NonNull TextView tvMarketCode,
      @NonNull TextView tvMarketIssuer, @NonNull ImageView tvMarketIssuerAvatar,
      @NonNull TextView tvMarketIssuerName, @NonNull TextView tvMarketName,
      @NonNull TextView tvMarketType, @NonNull TextView tvPlaceholder, @NonNull TextView tvShopNum,
      @NonNull TextView tvShopSelNum, @NonNull TextView tvShopSelPrice,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buyShop = buyShop;
    this.cdMarket = cdMarket;
    this.clHolder = clHolder;
    this.dslTab = dslTab;
    this.flBottom = flBottom;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivMarket = ivMarket;
    this.ivMore = ivMore;
    this.ivShop = ivShop;
    this.ivToggle = ivToggle;
    this.llBuyShop = llBuyShop;
    this.llEntrust = llEntrust;
    this.llShop = llShop;
    this.llShopSel = llShopSel;
    this.llShoping = llShoping;
    this.llTop = llTop;
    this.productBatchTab1 = productBatchTab1;
    this.productBatchTab2 = productBatchTab2;
    this.rvHolder = rvHolder;
    this.rvHolderBot = rvHolderBot;
    this.tvAddShop = tvAddShop;
    this.tvBuyShop = tvBuyShop;
    this.tvDetail = tvDetail;
    this.tvEntrust = tvEntrust;
    this.tvEntrustNot = tvEntrustNot;
    this.tvEntrustedMine = tvEntrustedMine;
    this.tvHolder = tvHolder;
    this.tvLimitedCode = tvLimitedCode;
    this.tvMarketCode = tvMarketCode;
    this.tvMarketIssuer = tvMarketIssuer;
    this.tvMarketIssuerAvatar = tvMarketIssuerAvatar;
    this.tvMarketIssuerName = tvMarketIssuerName;
    this.tvMarketName = tvMarketName;
    this.tvMarketType = tvMarketType;
    this.tvPlaceholder = tvPlaceholder;
    this.tvShopNum = tvShopNum;
    this.tvShopSelNum = tvShopSelNum;
    this.tvShopSelPrice = tvShopSelPrice;
    this.vp2 = vp2;
  }

  /**
   * Returns the same root instance on every call, the view bind received or inflate produced,
   * narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's own layout_ attributes get no parent to resolve against,
   * and the view is not attached anywhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_market_list and binds it; a given parent only supplies layout params unless
   * attachToParent is true.
   */
  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attachment, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_market_list, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException. The view is attached before binding, so a failed bind leaves it
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. It throws rather than returning a partial
   * binding, and it neither inflates nor attaches anything.
   */
  @NonNull
  public static ActivityMarketListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping
    // construction, without nesting forty-two if statements.
    missingId: {
      // Lookups run in this fixed order, so with several views absent only the earliest is
      // reported. For example, if appBarLayout and buyShop exist but cdMarket does not, id ends as
      // R.id.cdMarket and the message names cdMarket.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.rvHolder;
      RecyclerView rvHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvHolder == null) {
        break missingId;
      }

      id = R.id.rvHolderBot;
      TextView rvHolderBot = ViewBindings.findChildViewById(rootView, id);
      if (rvHolderBot == null) {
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

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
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

      // Last check; reaching the constructor means all forty-two locals are non-null.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root view
      // throws ClassCastException here even after every child was found.
      return new ActivityMarketListBinding((ConstraintLayout) rootView, appBarLayout, buyShop,
          cdMarket, clHolder, dslTab, flBottom, flContent, ivBack, ivCard, ivMarket, ivMore,
          ivShop, ivToggle, llBuyShop, llEntrust, llShop, llShopSel, llShoping, llTop,
          productBatchTab1, productBatchTab2, rvHolder, rvHolderBot, tvAddShop, tvBuyShop, tvDetail,
          tvEntrust, tvEntrustNot, tvEntrustedMine, tvHolder, tvLimitedCode, tvMarketCode,
          tvMarketIssuer, tvMarketIssuerAvatar, tvMarketIssuerName, tvMarketName, tvMarketType,
          tvPlaceholder, tvShopNum, tvShopSelNum, tvShopSelPrice, vp2);
    }
    // Runs only after a break, with id still holding the failed lookup. getResourceName turns it
    // into a package:type/entry string, which for the example above ends in id/cdMarket.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a catch block for other exception types will not
    // intercept a mismatch between layout and binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
