/*
 * Holds typed references to the views of the fragment_card_warehouse_order layout: a
 * PageRefreshLayout, a tab row, a RecyclerView and four tab TextViews, two of them tvOrderMailed
 * and tvOrderMailing. inflate builds the tree from the layout, and bind fills the seven references
 * by id, throwing if one is absent. The private constructor then stores them for the binding's
 * lifetime.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentCardWarehouseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final LinearLayout payOrderListTab;

  @NonNull
  public final RecyclerView rvCardOrder;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderMailed;

  @NonNull
  public final TextView tvOrderMailing;

  private FragmentCardWarehouseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull LinearLayout payOrderListTab,
      @NonNull RecyclerView rvCardOrder, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderMailed,
      @NonNull TextView tvOrderMailing) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.payOrderListTab = payOrderListTab;
    this.rvCardOrder = rvCardOrder;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderMailed = tvOrderMailed;
    this.tvOrderMailing = tvOrderMailing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflated root keeps no layout_ parameters until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardWarehouseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps bind's input the layout root itself;
    // with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_card_warehouse_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardWarehouseOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the throw,
    // carrying the id of that lookup.
    missingId: {
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.pay_order_list_tab;
      LinearLayout payOrderListTab = ViewBindings.findChildViewById(rootView, id);
      if (payOrderListTab == null) {
        break missingId;
      }

      id = R.id.rvCardOrder;
      RecyclerView rvCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCardOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderAll;
      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tvOrderCancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderMailed;
      // Only a view with this id found below rootView counts; rootView's own id is never checked.
      TextView tvOrderMailed = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMailed == null) {
        break missingId;
      }

      id = R.id.tvOrderMailing;
      TextView tvOrderMailing = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMailing == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; the views found above are stored as
      // returned.
      return new FragmentCardWarehouseOrderBinding((LinearLayout) rootView, mPageRefresh,
          payOrderListTab, rvCardOrder, tvOrderAll, tvOrderCancel, tvOrderMailed, tvOrderMailing);
    }
    // Example: a layout without pay_order_list_tab stops right after the mPageRefresh lookup
    // succeeds, and the message names package:id/pay_order_list_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
