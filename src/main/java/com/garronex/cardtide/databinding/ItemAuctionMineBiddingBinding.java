/*
 * Holds typed references to the views of the item_auction_mine_bidding layout, so callers reach
 * them without repeated lookups. The inflate overloads build the layout from a LayoutInflater and
 * pass its root to bind. bind finds each required child by its R.id, stops at the first one it
 * cannot find, and reports that id in a NullPointerException. A finished instance exposes the root
 * ConstraintLayout through getRoot and each found view through a public final field, all set once
 * by the private constructor.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class ItemAuctionMineBiddingBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivDealClose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llAuctionCountDown;

  /**
   * This is the same object as rootView, because bind passes the cast root here a second time
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvAuctionEnd;

  @NonNull
  public final TextView tvAuctionGoPay;

  @NonNull
  public final TextView tvCountDownDay;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownSecond;

  /**
   * Typed as the app's MarqueeView, so the view with this id must be of that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MarqueeView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemAuctionMineBiddingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivDealClose, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llAuctionCountDown, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvAuctionEnd, @NonNull TextView tvAuctionGoPay,
      @NonNull TextView tvCountDownDay, @NonNull TextView tvCountDownHour,
      @NonNull TextView tvCountDownMinute, @NonNull TextView tvCountDownSecond,
      @NonNull MarqueeView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvNewPrice, @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDealClose = ivDealClose;
    this.ivGoods = ivGoods;
    this.llAuctionCountDown = llAuctionCountDown;
    this.rootItem = rootItem;
    this.tvAuctionEnd = tvAuctionEnd;
    this.tvAuctionGoPay = tvAuctionGoPay;
    this.tvCountDownDay = tvCountDownDay;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownMinute = tvCountDownMinute;
    this.tvCountDownSecond = tvCountDownSecond;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionMineBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionMineBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and passes parent only for its layout params. With attach set, the
    // inflater would return parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_auction_mine_bidding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. The one-argument overload passes
      // false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionMineBiddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches. When a search returns null, the break leaves id
    // holding that view's id for the code after the block. The order is fixed, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDealClose;
      ImageView ivDealClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDealClose == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llAuctionCountDown;
      LinearLayout llAuctionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionCountDown == null) {
        break missingId;
      }

      // The root itself fills rootItem, with no child search.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvAuctionEnd;
      TextView tvAuctionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionEnd == null) {
        break missingId;
      }

      id = R.id.tvAuctionGoPay;
      TextView tvAuctionGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionGoPay == null) {
        break missingId;
      }

      id = R.id.tvCountDownDay;
      TextView tvCountDownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDay == null) {
        break missingId;
      }

      id = R.id.tvCountDownHour;
      TextView tvCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHour == null) {
        break missingId;
      }

      id = R.id.tvCountDownMinute;
      TextView tvCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tvCountDownSecond;
      TextView tvCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      MarqueeView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ItemAuctionMineBiddingBinding((ConstraintLayout) rootView, ivCard, ivDealClose,
          ivGoods, llAuctionCountDown, rootView2, tvAuctionEnd, tvAuctionGoPay, tvCountDownDay,
          tvCountDownHour, tvCountDownMinute, tvCountDownSecond, tvGoodsName, tvGoodsPrice,
          tvNewPrice, tvPriceTitle);
    }
    // Turns the failing int id into its full resource name, in the form package:id/entry (for
    // example, ending in id/tvNewPrice), so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
