/*
 * Gives typed access to the fragment_card_purchase_order layout: a PageRefreshLayout, a
 * RecyclerView of orders, a LinearLayout and six TextViews, all below a LinearLayout root. inflate
 * creates the tree and defers to bind. bind resolves nine ids one after another and calls the
 * private constructor only when every lookup succeeds; otherwise it throws, naming the first id
 * not found. The fields are final, so one instance stays tied to one inflated tree for its whole
 * life.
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

public final class FragmentCardPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final LinearLayout payOrderListTab;

  @NonNull
  public final RecyclerView rvCardOrder;

  /**
   * The six TextView fields from tvOrderAll to tvOrderRefund are looked up in bind in the same
   * order they are declared here.
   */
  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderApplying;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderFinish;

  @NonNull
  public final TextView tvOrderIng;

  @NonNull
  public final TextView tvOrderRefund;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked are non-null.
   */
  private FragmentCardPurchaseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull LinearLayout payOrderListTab,
      @NonNull RecyclerView rvCardOrder, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderApplying, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderFinish, @NonNull TextView tvOrderIng,
      @NonNull TextView tvOrderRefund) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.payOrderListTab = payOrderListTab;
    this.rvCardOrder = rvCardOrder;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderApplying = tvOrderApplying;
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
  public static FragmentCardPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so a given parent still shapes the
    // layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_card_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPurchaseOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      // This resource id uses underscores while the local variable and field use camel case. The
      // R.id constant must match the layout's id, or this line no longer compiles.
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

      id = R.id.tvOrderApplying;
      TextView tvOrderApplying = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApplying == null) {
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

      // This is the last lookup; reaching the constructor call below means all nine children were
      // found.
      id = R.id.tvOrderRefund;
      TextView tvOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefund == null) {
        break missingId;
      }

      return new FragmentCardPurchaseOrderBinding((LinearLayout) rootView, mPageRefresh,
          payOrderListTab, rvCardOrder, tvOrderAll, tvOrderApplying, tvOrderCancel, tvOrderFinish,
          tvOrderIng, tvOrderRefund);
    }
    // This line is reached only through a break, so id holds the lookup that returned null. For
    // example, a tree lacking tvOrderCancel yields a message ending in id/tvOrderCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
