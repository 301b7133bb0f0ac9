/*
 * Holds typed references to the views of the fragment_market_buy_ask layout, whose root is itself
 * the PageRefreshLayout wrapping a RecyclerView. Callers get an instance through one of the
 * inflate overloads, which inflate the layout and hand its root to bind, or they call bind
 * directly on a root that was inflated elsewhere. bind checks that the RecyclerView exists before
 * it builds the object.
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

public final class FragmentMarketBuyAskBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvEntrusted;

  private FragmentMarketBuyAskBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvEntrusted) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvEntrusted = rvEntrusted;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBuyAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBuyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent, so bind
    // always receives this layout's own root. Attaching is done by hand just below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_buy_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBuyAskBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

    int id;
    missingId: {
      RecyclerView rvEntrusted = ViewBindings.findChildViewById(rootView, R.id.rvEntrusted);
      if (rvEntrusted == null) {
        id = R.id.rvEntrusted;
        break missingId;
      }

      return new FragmentMarketBuyAskBinding((PageRefreshLayout) rootView, mPageRefresh,
          rvEntrusted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
