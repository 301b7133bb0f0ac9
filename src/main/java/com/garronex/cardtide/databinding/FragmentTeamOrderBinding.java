/*
 * Binds the fragment_team_order layout, a LinearLayout root containing a PageRefreshLayout, a
 * LinearLayout tab strip, a RecyclerView and five TextViews, to typed final fields. bind searches
 * for the eight children in a fixed order: mPageRefresh, pay_order_list_tab and rvCardOrder, then
 * the five text views. It builds the binding only when every one is present. Either inflate
 * overload ends in bind, and bind may also be called on a root inflated elsewhere. The private
 * constructor is the only place the fields are set, so each field keeps the view that bind found.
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

public final class FragmentTeamOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  /**
   * The field name differs from its layout id, pay_order_list_tab, which is the id bind searches
   * for.
   */
  @NonNull
  public final LinearLayout payOrderListTab;

  @NonNull
  public final RecyclerView rvCardOrder;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderClustering;

  @NonNull
  public final TextView tvOrderIng;

  @NonNull
  public final TextView tvOrderWaitClustering;

  private FragmentTeamOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull LinearLayout payOrderListTab,
      @NonNull RecyclerView rvCardOrder, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderClustering,
      @NonNull TextView tvOrderIng, @NonNull TextView tvOrderWaitClustering) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.payOrderListTab = payOrderListTab;
    this.rvCardOrder = rvCardOrder;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderClustering = tvOrderClustering;
    this.tvOrderIng = tvOrderIng;
    this.tvOrderWaitClustering = tvOrderWaitClustering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root rather than parent, and that root is the
    // view bind must receive. The following addView performs any attach and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_team_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamOrderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is updated ahead of every lookup, so its value at a break names the failing view. For
      // instance, if the first seven children are present but tvOrderWaitClustering is absent, id
      // is R.id.tvOrderWaitClustering and the message carries its resource name.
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

      id = R.id.tvOrderClustering;
      TextView tvOrderClustering = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClustering == null) {
        break missingId;
      }

      id = R.id.tvOrderIng;
      TextView tvOrderIng = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIng == null) {
        break missingId;
      }

      id = R.id.tvOrderWaitClustering;
      TextView tvOrderWaitClustering = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWaitClustering == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null. The cast of rootView to
      // LinearLayout throws ClassCastException if the layout root has another type.
      return new FragmentTeamOrderBinding((LinearLayout) rootView, mPageRefresh, payOrderListTab,
          rvCardOrder, tvOrderAll, tvOrderCancel, tvOrderClustering, tvOrderIng,
          tvOrderWaitClustering);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
