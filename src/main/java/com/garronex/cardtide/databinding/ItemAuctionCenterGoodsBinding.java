/*
 * Gives typed access to the item_auction_center_goods layout, a ConstraintLayout root holding
 * images, a countdown row and several text views. Both inflate methods end in bind, which can also
 * be used on a view inflated elsewhere. bind looks up its twelve children by id in order and stops
 * at the first one missing, throwing NullPointerException with that id's resource name. Otherwise
 * it passes every view to the private constructor, and the final fields keep those references.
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

public final class ItemAuctionCenterGoodsBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvAuctionEnd;

  @NonNull
  public final TextView tvCountDownDay;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownSecond;

  @NonNull
  public final TextView tvGoodsAuctionNum;

  @NonNull
  public final MarqueeView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemAuctionCenterGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ivCard, @NonNull ImageView ivDealClose, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llAuctionCountDown, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvAuctionEnd, @NonNull TextView tvCountDownDay,
      @NonNull TextView tvCountDownHour, @NonNull TextView tvCountDownMinute,
      @NonNull TextView tvCountDownSecond, @NonNull TextView tvGoodsAuctionNum,
      @NonNull MarqueeView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDealClose = ivDealClose;
    this.ivGoods = ivGoods;
    this.llAuctionCountDown = llAuctionCountDown;
    this.rootItem = rootItem;
    this.tvAuctionEnd = tvAuctionEnd;
    this.tvCountDownDay = tvCountDownDay;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownMinute = tvCountDownMinute;
    this.tvCountDownSecond = tvCountDownSecond;
    this.tvGoodsAuctionNum = tvGoodsAuctionNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionCenterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionCenterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater; attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_auction_center_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionCenterGoodsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves it naming the missing child; for example,
    // if only tvCountDownMinute is absent, the lookups for day and hour succeed and the exception
    // names tvCountDownMinute.
    int id;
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

      // The root is rootItem itself and is cast rather than looked up; a root of another type
      // throws ClassCastException.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvAuctionEnd;
      TextView tvAuctionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionEnd == null) {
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

      id = R.id.tvGoodsAuctionNum;
      TextView tvGoodsAuctionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAuctionNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      // The unchecked result of the generic lookup is cast to MarqueeView when it is assigned, so
      // a different view type under this id throws ClassCastException instead of breaking out.
      MarqueeView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, and the argument order must match the
      // constructor's parameter order.
      return new ItemAuctionCenterGoodsBinding((ConstraintLayout) rootView, ivCard, ivDealClose,
          ivGoods, llAuctionCountDown, rootItem, tvAuctionEnd, tvCountDownDay, tvCountDownHour,
          tvCountDownMinute, tvCountDownSecond, tvGoodsAuctionNum, tvGoodsName, tvGoodsPrice);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
