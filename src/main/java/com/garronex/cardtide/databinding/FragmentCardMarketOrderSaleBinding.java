/*
 * Binds the fragment_card_market_order_sale layout to typed references. inflate turns the layout
 * into a view tree and hands its root to bind. bind looks up the refresh layout and the
 * RecyclerView by id and stores them, with the FrameLayout root, in a new instance. Callers reach
 * the tree through getRoot and the two public fields. A tree that lacks either id fails in bind
 * instead of producing a partly filled object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentCardMarketOrderSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvCardOrder;

  private FragmentCardMarketOrderSaleBinding(@NonNull FrameLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvCardOrder) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvCardOrder = rvCardOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardMarketOrderSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardMarketOrderSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // adding the view. The add happens below only when asked, so passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_card_market_order_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardMarketOrderSaleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvCardOrder;
      RecyclerView rvCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCardOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCardMarketOrderSaleBinding((FrameLayout) rootView, mPageRefresh,
          rvCardOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
