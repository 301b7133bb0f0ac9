/*
 * Gives typed access to the views of the fragment_box_order layout: a refresh container, a tab
 * row, a list and four tab labels. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child in a fixed order and constructs the instance only if every one is
 * found; otherwise it throws, naming the first missing id.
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

public final class FragmentBoxOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException.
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

  private FragmentBoxOrderBinding(@NonNull LinearLayout rootView,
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

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching it. The addView below attaches only on request, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_box_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the error path below the block; reaching the return means
    // all seven views exist.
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

      return new FragmentBoxOrderBinding((LinearLayout) rootView, mPageRefresh, payOrderListTab,
          rvCardOrder, tvOrderAll, tvOrderCancel, tvOrderFinish, tvOrderIng);
    }
    // If rvCardOrder is absent, the first two lookups succeed and id stays at R.id.rvCardOrder.
    // The message then ends with that resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
