/*
 * Binds the fragment_market_buy_now_price layout to typed fields: the root PageRefreshLayout and
 * the RecyclerView it contains. Both inflate overloads end in bind, which can also be called on a
 * root inflated elsewhere. bind casts the root, looks up the list, and either builds the binding
 * or throws an error that names the absent id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentMarketBuyNowPriceBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvMarketBuyNow;

  private FragmentMarketBuyNowPriceBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvMarketBuyNow) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvMarketBuyNow = rvMarketBuyNow;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBuyNowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBuyNowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, not parent. The
    // root is then added by hand when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_market_buy_now_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBuyNowPriceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

    int id;
    missingId: {
      RecyclerView rvMarketBuyNow = ViewBindings.findChildViewById(rootView, R.id.rvMarketBuyNow);
      if (rvMarketBuyNow == null) {
        id = R.id.rvMarketBuyNow;
        break missingId;
      }

      return new FragmentMarketBuyNowPriceBinding((PageRefreshLayout) rootView, mPageRefresh,
          rvMarketBuyNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
