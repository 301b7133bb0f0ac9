/*
 * Gives typed access to the views of the fragment_card_tide_order layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the refresh layout, the tab row,
 * the RecyclerView and four tab TextViews by id and hands them to the private constructor. bind
 * also works on a tree inflated elsewhere, but only if its root is a LinearLayout and all seven
 * ids exist under it.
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

public final class FragmentCardTideOrderBinding implements ViewBinding {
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
  public final TextView tvOrderFinish;

  @NonNull
  public final TextView tvOrderIng;

  private FragmentCardTideOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull LinearLayout payOrderListTab,
      @NonNull RecyclerView rvCardOrder, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderFinish,
      @NonNull TextView tvOrderIng) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.payOrderListTab = payOrderListTab;
    this.rvCardOrder = rvCardOrder;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderFinish = tvOrderFinish;
    this.tvOrderIng = tvOrderIng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root's layout_ attributes
    // become LayoutParams for that parent. The returned view stays the layout root, which bind
    // must receive, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_card_tide_order, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTideOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so breaking out of this labeled block leaves id
    // holding the view that was not found. When several are missing, the first in this order is
    // the one reported.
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

      id = R.id.tvOrderFinish;
      TextView tvOrderFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinish == null) {
        break missingId;
      }

      id = R.id.tvOrderIng;
      TextView tvOrderIng = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIng == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCardTideOrderBinding((LinearLayout) rootView, mPageRefresh,
          payOrderListTab, rvCardOrder, tvOrderAll, tvOrderCancel, tvOrderFinish, tvOrderIng);
    }
    // Example: with only tvOrderCancel absent, id ends as R.id.tvOrderCancel and getResourceName
    // turns it into a full package:id/tvOrderCancel string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
