/*
 * Binds the free-market home screen's layout, found under the layout resource named
 * activity_free_market_home, to typed references. These cover its app bar, search box, icons, sort
 * labels, padding text views, refresh container and three lists. `inflate` creates the view tree
 * and hands it to `bind`. `bind` walks the required children in a fixed order and returns a
 * binding only if every one is found. On the first missing child, it throws a NullPointerException
 * naming that child's resource. The binding keeps the root view, which is also exposed as
 * clFreeMarketRoot.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.NestCollapsingToolbarLayout;

/**
 * Every public field is final and checked non-null in `bind` before construction. A holder can
 * therefore use any of them directly, with no null checks, for as long as it keeps the binding.
 */
public final class ActivityFreeMarketHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView botPadding0;

  @NonNull
  public final ConstraintLayout clFreeMarketRoot;

  @NonNull
  public final ConstraintLayout clMarketSort;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreeMarketRank;

  @NonNull
  public final ImageView ivFreeMarketWarehouse;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivTradeShoppingCart;

  @NonNull
  public final LinearLayout llEntry;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final TextView padding1;

  @NonNull
  public final TextView padding2;

  @NonNull
  public final TextView padding3;

  @NonNull
  public final RecyclerView rvCardPackage;

  @NonNull
  public final RecyclerView rvCardSubType;

  @NonNull
  public final RecyclerView rvMarketProduct;

  @NonNull
  public final CardView slTop;

  @NonNull
  public final NestCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCardClassify;

  @NonNull
  public final TextView tvCardSeries;

  @NonNull
  public final TextView tvMarketSortDealNum;

  @NonNull
  public final TextView tvMarketSortHot;

  @NonNull
  public final TextView tvMarketSortPrice;

  @NonNull
  public final TextView tvMarketSortRise;

  @NonNull
  public final TextView tvTradeShoppingCartNum;

  private ActivityFreeMarketHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView botPadding0,
      @NonNull ConstraintLayout clFreeMarketRoot, @NonNull ConstraintLayout clMarketSort,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivFreeMarketRank,
      @NonNull ImageView ivFreeMarketWarehouse, @NonNull ImageView ivSearchClear,
      @NonNull ImageView ivTradeShoppingCart, @NonNull LinearLayout llEntry,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull TextView padding1,
      @NonNull TextView padding2, @NonNull TextView padding3, @NonNull RecyclerView rvCardPackage,
      @NonNull RecyclerView rvCardSubType, @NonNull RecyclerView rvMarketProduct,
      @NonNull CardView slTop, @NonNull NestCollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCardClassify, @NonNull TextView tvCardSeries,
      @NonNull TextView tvMarketSortDealNum, @NonNull TextView tvMarketSortHot,
      @NonNull TextView tvMarketSortPrice, @NonNull TextView tvMarketSortRise,
      @NonNull TextView tvTradeShoppingCartNum) {
    // Private, and reached only from `bind` after all lookups succeed. The constructor just copies
    // its arguments in, so the fields and parameters must stay in the same order as the call in
    // `bind`.
    this.rootView = rootView;
    this.appbar = appbar;
    this.botPadding0 = botPadding0;
    this.clFreeMarketRoot = clFreeMarketRoot;
    this.clMarketSort = clMarketSort;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivFreeMarketRank = ivFreeMarketRank;
    this.ivFreeMarketWarehouse = ivFreeMarketWarehouse;
    this.ivSearchClear = ivSearchClear;
    this.ivTradeShoppingCart = ivTradeShoppingCart;
    this.llEntry = llEntry;
    this.mPageRefresh = mPageRefresh;
    this.padding1 = padding1;
    this.padding2 = padding2;
    this.padding3 = padding3;
    this.rvCardPackage = rvCardPackage;
    this.rvCardSubType = rvCardSubType;
    this.rvMarketProduct = rvMarketProduct;
    this.slTop = slTop;
    this.toolbarLayout = toolbarLayout;
    this.tvCardClassify = tvCardClassify;
    this.tvCardSeries = tvCardSeries;
    this.tvMarketSortDealNum = tvMarketSortDealNum;
    this.tvMarketSortHot = tvMarketSortHot;
    this.tvMarketSortPrice = tvMarketSortPrice;
    this.tvMarketSortRise = tvMarketSortRise;
    this.tvTradeShoppingCartNum = tvTradeShoppingCartNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that clFreeMarketRoot refers to, because `bind` takes both from the
    // one rootView argument.
    return rootView;
  }

  @NonNull
  public static ActivityFreeMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is created detached and
    // without parent layout params. The caller must attach it, typically through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached, with the parent used only to build layout params.
    // Attaching is then done by hand, so a single code path handles both values of attachToParent.
    View root = inflater.inflate(R.layout.activity_free_market_home, parent, false);
    if (attachToParent) {
      // The parent is annotated Nullable but is dereferenced here. Callers passing attachToParent
      // true must also pass a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-child checks in `bind` apply whether the
    // view tree is freshly inflated or supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityFreeMarketHomeBinding bind(@NonNull View rootView) {
    int id;
    // The label scopes one block of lookups. Any break jumps past the return to the throw at the
    // end, with `id` still set to the child that was not found.
    missingId: {
      // Lookups run in the listed order and stop at the first failure. If etSearch and ivBack were
      // both absent, the break after etSearch would leave `id` equal to R.id.etSearch, and only
      // etSearch would be named in the exception.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.botPadding0;
      TextView botPadding0 = ViewBindings.findChildViewById(rootView, id);
      if (botPadding0 == null) {
        break missingId;
      }

      // The root cast sits between the botPadding0 and clMarketSort lookups. A wrong root type
      // therefore goes unreported if appbar or botPadding0 is missing first, because the
      // NullPointerException for that child wins. Otherwise the cast throws ClassCastException
      // here.
      ConstraintLayout clFreeMarketRoot = (ConstraintLayout) rootView;

      id = R.id.clMarketSort;
      ConstraintLayout clMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (clMarketSort == null) {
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

      id = R.id.ivFreeMarketRank;
      ImageView ivFreeMarketRank = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMarketRank == null) {
        break missingId;
      }

      id = R.id.ivFreeMarketWarehouse;
      ImageView ivFreeMarketWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMarketWarehouse == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.ivTradeShoppingCart;
      ImageView ivTradeShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeShoppingCart == null) {
        break missingId;
      }

      id = R.id.llEntry;
      LinearLayout llEntry = ViewBindings.findChildViewById(rootView, id);
      if (llEntry == null) {
        break missingId;
      }

      // The refresh container is resolved by id like the other children. Its type comes from a
      // library, so the cast inside findChildViewById requires the layout to declare that exact
      // class or a subclass.
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.padding1;
      TextView padding1 = ViewBindings.findChildViewById(rootView, id);
      if (padding1 == null) {
        break missingId;
      }

      id = R.id.padding2;
      TextView padding2 = ViewBindings.findChildViewById(rootView, id);
      if (padding2 == null) {
        break missingId;
      }

      id = R.id.padding3;
      TextView padding3 = ViewBindings.findChildViewById(rootView, id);
      if (padding3 == null) {
        break missingId;
      }

      id = R.id.rvCardPackage;
      RecyclerView rvCardPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvCardPackage == null) {
        break missingId;
      }

      id = R.id.rvCardSubType;
      RecyclerView rvCardSubType = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSubType == null) {
        break missingId;
      }

      id = R.id.rvMarketProduct;
      RecyclerView rvMarketProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketProduct == null) {
        break missingId;
      }

      id = R.id.slTop;
      CardView slTop = ViewBindings.findChildViewById(rootView, id);
      if (slTop == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The collapsing toolbar is an app-defined class. The layout must declare this type, or a
      // subclass, under this id for the typed lookup to succeed.
      NestCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCardClassify;
      TextView tvCardClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvCardClassify == null) {
        break missingId;
      }

      id = R.id.tvCardSeries;
      TextView tvCardSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSeries == null) {
        break missingId;
      }

      id = R.id.tvMarketSortDealNum;
      TextView tvMarketSortDealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSortDealNum == null) {
        break missingId;
      }

      id = R.id.tvMarketSortHot;
      TextView tvMarketSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSortHot == null) {
        break missingId;
      }

      id = R.id.tvMarketSortPrice;
      TextView tvMarketSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSortPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketSortRise;
      TextView tvMarketSortRise = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSortRise == null) {
        break missingId;
      }

      id = R.id.tvTradeShoppingCartNum;
      // This is the last required child. Reaching the return means all twenty-six lookups found a
      // view, so every constructor argument below is non-null.
      TextView tvTradeShoppingCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeShoppingCartNum == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. The cast cannot fail here, because
      // the earlier cast of the same object already succeeded.
      return new ActivityFreeMarketHomeBinding((ConstraintLayout) rootView, appbar, botPadding0,
          clFreeMarketRoot, clMarketSort, etSearch, ivBack, ivFreeMarketRank, ivFreeMarketWarehouse,
          ivSearchClear, ivTradeShoppingCart, llEntry, mPageRefresh, padding1, padding2, padding3,
          rvCardPackage, rvCardSubType, rvMarketProduct, slTop, toolbarLayout, tvCardClassify,
          tvCardSeries, tvMarketSortDealNum, tvMarketSortHot, tvMarketSortPrice, tvMarketSortRise,
          tvTradeShoppingCartNum);
    }
    // This line is reached only through a break, when `id` holds a real layout id. getResourceName
    // then yields its package:type/entry name, for example the entry tvMarketSortRise if that
    // child was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, not a resource error. Callers
    // catching broader exception types around inflation will also catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
