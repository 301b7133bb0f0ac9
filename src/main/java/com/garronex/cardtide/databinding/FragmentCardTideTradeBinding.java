/*
 * Gives typed access to twenty-three views of the fragment_card_tide_trade layout, among them an
 * AppBarLayout, the app's NestCollapsingToolbarLayout, a PageRefreshLayout, a RecyclerView and
 * several rows, images and labels. The inflate overloads create the tree and delegate to bind,
 * which resolves the ids one after another and stops at the first it cannot find. Only when every
 * lookup succeeds does bind call the private constructor, so a binding object never holds a
 * partial set of views. The tree's root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.NestCollapsingToolbarLayout;

public final class FragmentCardTideTradeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout and returned by getRoot; it is not
   * among the views found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clTradeMarketRank;

  /**
   * Declared as TextView, so whatever view carries this id only has to be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivTradeMarketRank;

  @NonNull
  public final ImageView ivTradeMarketStyleSwitch;

  @NonNull
  public final ImageView ivTradeShoppingCart;

  @NonNull
  public final TextView leftPadding4;

  @NonNull
  public final TextView leftPadding5;

  @NonNull
  public final LinearLayout llTradeMarketSort;

  @NonNull
  public final LinearLayout llTradeNotice;

  @NonNull
  public final LinearLayout llTradeRank;

  @NonNull
  public final LinearLayout llTradeSearch;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final TextView rightPadding2;

  @NonNull
  public final RecyclerView rvTrade;

  @NonNull
  public final TextView rvTradeTopShadow;

  @NonNull
  public final NestCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDeckName;

  @NonNull
  public final TextView tvTradeMarketSortAll;

  @NonNull
  public final TextView tvTradeMarketSortHot;

  @NonNull
  public final TextView tvTradeMarketSortNum;

  @NonNull
  public final TextView tvTradeMarketSortRise;

  @NonNull
  public final TextView tvTradeShoppingCartNum;

  /**
   * Private, so bind is the only caller, and it reaches this point only after all twenty-three
   * arguments have been found, so none is null.
   */
  private FragmentCardTideTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clTradeMarketRank,
      @NonNull TextView etSearch, @NonNull ImageView ivTradeMarketRank,
      @NonNull ImageView ivTradeMarketStyleSwitch, @NonNull ImageView ivTradeShoppingCart,
      @NonNull TextView leftPadding4, @NonNull TextView leftPadding5,
      @NonNull LinearLayout llTradeMarketSort, @NonNull LinearLayout llTradeNotice,
      @NonNull LinearLayout llTradeRank, @NonNull LinearLayout llTradeSearch,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull TextView rightPadding2,
      @NonNull RecyclerView rvTrade, @NonNull TextView rvTradeTopShadow,
      @NonNull NestCollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDeckName,
      @NonNull TextView tvTradeMarketSortAll, @NonNull TextView tvTradeMarketSortHot,
      @NonNull TextView tvTradeMarketSortNum, @NonNull TextView tvTradeMarketSortRise,
      @NonNull TextView tvTradeShoppingCartNum) {
    // These are assignments only; the views are not inspected or configured, so any setup belongs
    // to the caller after binding.
    this.rootView = rootView;
    this.appbar = appbar;
    this.clTradeMarketRank = clTradeMarketRank;
    this.etSearch = etSearch;
    this.ivTradeMarketRank = ivTradeMarketRank;
    this.ivTradeMarketStyleSwitch = ivTradeMarketStyleSwitch;
    this.ivTradeShoppingCart = ivTradeShoppingCart;
    this.leftPadding4 = leftPadding4;
    this.leftPadding5 = leftPadding5;
    this.llTradeMarketSort = llTradeMarketSort;
    this.llTradeNotice = llTradeNotice;
    this.llTradeRank = llTradeRank;
    this.llTradeSearch = llTradeSearch;
    this.mPageRefresh = mPageRefresh;
    this.rightPadding2 = rightPadding2;
    this.rvTrade = rvTrade;
    this.rvTradeTopShadow = rvTradeTopShadow;
    this.toolbarLayout = toolbarLayout;
    this.tvDeckName = tvDeckName;
    this.tvTradeMarketSortAll = tvTradeMarketSortAll;
    this.tvTradeMarketSortHot = tvTradeMarketSortHot;
    this.tvTradeMarketSortNum = tvTradeMarketSortNum;
    this.tvTradeMarketSortRise = tvTradeMarketSortRise;
    this.tvTradeShoppingCartNum = tvTradeShoppingCartNum;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTideTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and whatever container
    // later adds getRoot() must supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTideTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater returns the layout's own root instead of the
    // parent, and bind needs that root to search from. The parent still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_card_tide_trade, parent, false);
    // Attaching is done by hand only on request; requesting it with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTideTradeBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each lookup records its id first. A failed lookup breaks out with id
    // still naming that view, skipping the constructor call and falling through to the throw
    // below.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clTradeMarketRank;
      ConstraintLayout clTradeMarketRank = ViewBindings.findChildViewById(rootView, id);
      if (clTradeMarketRank == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivTradeMarketRank;
      ImageView ivTradeMarketRank = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeMarketRank == null) {
        break missingId;
      }

      id = R.id.ivTradeMarketStyleSwitch;
      ImageView ivTradeMarketStyleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeMarketStyleSwitch == null) {
        break missingId;
      }

      id = R.id.ivTradeShoppingCart;
      ImageView ivTradeShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeShoppingCart == null) {
        break missingId;
      }

      id = R.id.leftPadding4;
      TextView leftPadding4 = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding4 == null) {
        break missingId;
      }

      id = R.id.leftPadding5;
      TextView leftPadding5 = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding5 == null) {
        break missingId;
      }

      id = R.id.llTradeMarketSort;
      LinearLayout llTradeMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (llTradeMarketSort == null) {
        break missingId;
      }

      id = R.id.llTradeNotice;
      LinearLayout llTradeNotice = ViewBindings.findChildViewById(rootView, id);
      if (llTradeNotice == null) {
        break missingId;
      }

      id = R.id.llTradeRank;
      LinearLayout llTradeRank = ViewBindings.findChildViewById(rootView, id);
      if (llTradeRank == null) {
        break missingId;
      }

      id = R.id.llTradeSearch;
      LinearLayout llTradeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTradeSearch == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      // A single missing id, such as this one, aborts the whole bind even if the remaining views
      // are present; later ids are never looked up.
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rightPadding2;
      TextView rightPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding2 == null) {
        break missingId;
      }

      id = R.id.rvTrade;
      RecyclerView rvTrade = ViewBindings.findChildViewById(rootView, id);
      if (rvTrade == null) {
        break missingId;
      }

      id = R.id.rvTradeTopShadow;
      TextView rvTradeTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeTopShadow == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The result type is inferred from this declaration, so a view with this id that is not a
      // NestCollapsingToolbarLayout fails here with ClassCastException rather than at the null
      // check.
      NestCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvDeckName;
      TextView tvDeckName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeckName == null) {
        break missingId;
      }

      id = R.id.tvTradeMarketSortAll;
      TextView tvTradeMarketSortAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMarketSortAll == null) {
        break missingId;
      }

      id = R.id.tvTradeMarketSortHot;
      TextView tvTradeMarketSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMarketSortHot == null) {
        break missingId;
      }

      id = R.id.tvTradeMarketSortNum;
      TextView tvTradeMarketSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMarketSortNum == null) {
        break missingId;
      }

      id = R.id.tvTradeMarketSortRise;
      TextView tvTradeMarketSortRise = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMarketSortRise == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all twenty-three views were found
      // under the same root.
      id = R.id.tvTradeShoppingCartNum;
      TextView tvTradeShoppingCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeShoppingCartNum == null) {
        break missingId;
      }

      // Casting rootView succeeds only when the layout root is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new FragmentCardTideTradeBinding((ConstraintLayout) rootView, appbar,
          clTradeMarketRank, etSearch, ivTradeMarketRank, ivTradeMarketStyleSwitch,
          ivTradeShoppingCart, leftPadding4, leftPadding5, llTradeMarketSort, llTradeNotice,
          llTradeRank, llTradeSearch, mPageRefresh, rightPadding2, rvTrade, rvTradeTopShadow,
          toolbarLayout, tvDeckName, tvTradeMarketSortAll, tvTradeMarketSortHot,
          tvTradeMarketSortNum, tvTradeMarketSortRise, tvTradeShoppingCartNum);
    }
    // Example: if the layout lacks rvTrade but has every earlier id, id is R.id.rvTrade and the
    // message ends with its package:id/rvTrade name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report the missing view, so callers catching layout errors
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
