/*
 * Wraps the activity_free_market_trade_record layout, whose root is a PageRefreshLayout holding a
 * RecyclerView, and exposes both as fields. bind checks for the one required child and either
 * builds the binding or throws naming the missing id.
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

public final class ActivityFreeMarketTradeRecordBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvTradeRecord;

  private ActivityFreeMarketTradeRecordBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvTradeRecord) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvTradeRecord = rvTradeRecord;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeMarketTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeMarketTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_market_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeMarketTradeRecordBinding bind(@NonNull View rootView) {
    // The cast runs before the missing-view block, so a root of another type throws
    // ClassCastException even when rvTradeRecord is present; mPageRefresh and the root field end
    // up as the same object.
    PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvTradeRecord;
      RecyclerView rvTradeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeRecord == null) {
        break missingId;
      }

      // Only one child is required, so this return follows directly from a successful
      // rvTradeRecord lookup.
      return new ActivityFreeMarketTradeRecordBinding((PageRefreshLayout) rootView, mPageRefresh,
          rvTradeRecord);
    }
    // The only id that can reach here is R.id.rvTradeRecord, giving a message that ends in
    // id/rvTradeRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
