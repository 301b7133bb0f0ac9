/*
 * Gives typed access to the item_auction_earnest_money layout, a LinearLayout root holding four
 * text views, one of them named as a button. Both inflate methods inflate the layout and then call
 * bind, which can also wrap a view that is already inflated. bind looks up each child by id and
 * throws NullPointerException naming the first id it cannot find. Otherwise it returns a holder
 * whose final fields are fixed at construction.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemAuctionEarnestMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEarnestMoney;

  @NonNull
  public final LinearLayout earnestMoneyItemRoot;

  @NonNull
  public final TextView tvEarnestMoney;

  @NonNull
  public final TextView tvEarnestMoneyStatus;

  @NonNull
  public final TextView tvEarnestMoneyTime;

  private ItemAuctionEarnestMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEarnestMoney, @NonNull LinearLayout earnestMoneyItemRoot,
      @NonNull TextView tvEarnestMoney, @NonNull TextView tvEarnestMoneyStatus,
      @NonNull TextView tvEarnestMoneyTime) {
    this.rootView = rootView;
    this.btnEarnestMoney = btnEarnestMoney;
    this.earnestMoneyItemRoot = earnestMoneyItemRoot;
    this.tvEarnestMoney = tvEarnestMoney;
    this.tvEarnestMoneyStatus = tvEarnestMoneyStatus;
    this.tvEarnestMoneyTime = tvEarnestMoneyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does so only on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auction_earnest_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionEarnestMoneyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup just tried, so if tvEarnestMoneyStatus is absent the exception
    // names that id.
    int id;
    missingId: {
      id = R.id.btnEarnestMoney;
      TextView btnEarnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnestMoney == null) {
        break missingId;
      }

      // The root itself is earnestMoneyItemRoot and is cast rather than searched for; a root of
      // another type throws ClassCastException.
      LinearLayout earnestMoneyItemRoot = (LinearLayout) rootView;

      id = R.id.tvEarnestMoney;
      TextView tvEarnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnestMoney == null) {
        break missingId;
      }

      id = R.id.tvEarnestMoneyStatus;
      TextView tvEarnestMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnestMoneyStatus == null) {
        break missingId;
      }

      id = R.id.tvEarnestMoneyTime;
      TextView tvEarnestMoneyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnestMoneyTime == null) {
        break missingId;
      }

      return new ItemAuctionEarnestMoneyBinding((LinearLayout) rootView, btnEarnestMoney,
          earnestMoneyItemRoot, tvEarnestMoney, tvEarnestMoneyStatus, tvEarnestMoneyTime);
    }
    // Reached only by a break, and it turns the numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
