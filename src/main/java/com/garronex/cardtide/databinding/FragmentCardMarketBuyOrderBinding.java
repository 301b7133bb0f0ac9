/*
 * Gives typed access to the views of the fragment_card_market_buy_order layout: a refresh
 * container, a tab row, a list and five tab labels. The inflate overloads build the view tree and
 * hand it to bind. bind resolves the eight children in a fixed order and constructs the instance
 * only if every one exists; otherwise it throws with the first missing id's name.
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

public final class FragmentCardMarketBuyOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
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

  @NonNull
  public final TextView tvOrderRefund;

  /**
   * Private; only bind calls it, after all eight views are found.
   */
  private FragmentCardMarketBuyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull LinearLayout payOrderListTab,
      @NonNull RecyclerView rvCardOrder, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderFinish,
      @NonNull TextView tvOrderIng, @NonNull TextView tvOrderRefund) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.payOrderListTab = payOrderListTab;
    this.rvCardOrder = rvCardOrder;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderFinish = tvOrderFinish;
    this.tvOrderIng = tvOrderIng;
    this.tvOrderRefund = tvOrderRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardMarketBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardMarketBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches on request, and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_card_market_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardMarketBuyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed check breaks past the return to the throw; id then still holds the value set just
    // before that lookup.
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

      // This is the last lookup: if only tvOrderRefund is missing, seven lookups succeed and the
      // message names the resource entry for R.id.tvOrderRefund.
      id = R.id.tvOrderRefund;
      TextView tvOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefund == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fields are non-null.
      return new FragmentCardMarketBuyOrderBinding((LinearLayout) rootView, mPageRefresh,
          payOrderListTab, rvCardOrder, tvOrderAll, tvOrderCancel, tvOrderFinish, tvOrderIng,
          tvOrderRefund);
    }
    // getResourceName yields a package:id/name string, which makes the failure readable without
    // mapping the int id by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
