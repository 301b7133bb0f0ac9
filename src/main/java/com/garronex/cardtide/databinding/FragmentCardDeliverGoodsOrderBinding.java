/*
 * Gives typed access to the views of the fragment_card_deliver_goods_order layout: a refresh
 * container, a tab row, a list and six tab labels. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up the nine children in a fixed order and constructs the instance
 * only if all exist; at the first missing one it throws, naming that id. The binding keeps only
 * these final references and no other state.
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

public final class FragmentCardDeliverGoodsOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type fails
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
  public final TextView tvOrderNoGet;

  @NonNull
  public final TextView tvOrderNoPay;

  @NonNull
  public final TextView tvOrderNoSend;

  /**
   * Private constructor; instances come only from bind, which has already checked every argument.
   */
  private FragmentCardDeliverGoodsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull LinearLayout payOrderListTab,
      @NonNull RecyclerView rvCardOrder, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderFinish,
      @NonNull TextView tvOrderNoGet, @NonNull TextView tvOrderNoPay,
      @NonNull TextView tvOrderNoSend) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.payOrderListTab = payOrderListTab;
    this.rvCardOrder = rvCardOrder;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderFinish = tvOrderFinish;
    this.tvOrderNoGet = tvOrderNoGet;
    this.tvOrderNoPay = tvOrderNoPay;
    this.tvOrderNoSend = tvOrderNoSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDeliverGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDeliverGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. The addView below attaches
    // only when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_card_deliver_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDeliverGoodsOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order here matters only for error reporting. If tvOrderCancel and tvOrderNoPay are both
    // missing, id stops at R.id.tvOrderCancel and that is the one named.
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

      id = R.id.tvOrderNoGet;
      TextView tvOrderNoGet = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoGet == null) {
        break missingId;
      }

      id = R.id.tvOrderNoPay;
      TextView tvOrderNoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoPay == null) {
        break missingId;
      }

      id = R.id.tvOrderNoSend;
      TextView tvOrderNoSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoSend == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so each non-null field gets a found view.
      return new FragmentCardDeliverGoodsOrderBinding((LinearLayout) rootView, mPageRefresh,
          payOrderListTab, rvCardOrder, tvOrderAll, tvOrderCancel, tvOrderFinish, tvOrderNoGet,
          tvOrderNoPay, tvOrderNoSend);
    }
    // Converts the int id left by the last lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
