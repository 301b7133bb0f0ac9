/*
 * Exposes the views of the fragment_entrusted_order layout: a tab row, a RecyclerView, a
 * PageRefreshLayout and five tab TextViews. The inflate overloads produce the tree and call bind,
 * which locates all eight views by id in a fixed sequence. It builds the binding only if none is
 * missing. The root view is held as a RelativeLayout, so bind requires that root type.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentEntrustedOrderBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout payOrderListTab;

  @NonNull
  public final RecyclerView payOrderRecycler;

  @NonNull
  public final PageRefreshLayout payOrderRefresh;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderDeal;

  @NonNull
  public final TextView tvOrderIng;

  @NonNull
  public final TextView tvOrderUnPaid;

  /**
   * Reachable only through bind, so each field is guaranteed non-null once the object exists.
   */
  private FragmentEntrustedOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout payOrderListTab, @NonNull RecyclerView payOrderRecycler,
      @NonNull PageRefreshLayout payOrderRefresh, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderDeal, @NonNull TextView tvOrderIng,
      @NonNull TextView tvOrderUnPaid) {
    this.rootView = rootView;
    this.payOrderListTab = payOrderListTab;
    this.payOrderRecycler = payOrderRecycler;
    this.payOrderRefresh = payOrderRefresh;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderDeal = tvOrderDeal;
    this.tvOrderIng = tvOrderIng;
    this.tvOrderUnPaid = tvOrderUnPaid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntrustedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_ attributes have nothing to resolve against and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrustedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build matching LayoutParams; attaching is deferred so the
    // returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.fragment_entrusted_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrustedOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.pay_order_list_tab;
      LinearLayout payOrderListTab = ViewBindings.findChildViewById(rootView, id);
      if (payOrderListTab == null) {
        break missingId;
      }

      id = R.id.pay_order_recycler;
      RecyclerView payOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payOrderRecycler == null) {
        break missingId;
      }

      // The refresh layout is looked up after the RecyclerView here, so if both are absent the
      // message names pay_order_recycler.
      id = R.id.pay_order_refresh;
      PageRefreshLayout payOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (payOrderRefresh == null) {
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

      id = R.id.tvOrderDeal;
      TextView tvOrderDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDeal == null) {
        break missingId;
      }

      id = R.id.tvOrderIng;
      TextView tvOrderIng = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIng == null) {
        break missingId;
      }

      id = R.id.tvOrderUnPaid;
      TextView tvOrderUnPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUnPaid == null) {
        break missingId;
      }

      // ClassCastException results if the root of the inflated or supplied view is not a
      // RelativeLayout.
      return new FragmentEntrustedOrderBinding((RelativeLayout) rootView, payOrderListTab,
          payOrderRecycler, payOrderRefresh, tvOrderAll, tvOrderCancel, tvOrderDeal, tvOrderIng,
          tvOrderUnPaid);
    }
    // Example: a tree missing only tvOrderUnPaid passes seven lookups, breaks on the eighth, and
    // reports package:id/tvOrderUnPaid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
