/*
 * Binds the item_auction_mine_goods layout to typed fields: a goods card with image, name, price,
 * an auction count and a day/hour/minute/second countdown row. Both inflate overloads funnel into
 * bind. bind looks up every required child in a fixed order and either builds the instance or
 * throws a NullPointerException that names the first id it could not find. Fields are final and
 * set only through the private constructor, so a returned binding always holds all fifteen views.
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

public final class ItemAuctionMineGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts to ConstraintLayout, so the layout's top element must
   * be one.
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
   * Aliases rootView: bind hands the same cast root to both parameters.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvAuctionEnd;

  @NonNull
  public final TextView tvAuctionUnStart;

  @NonNull
  public final TextView tvCountDownDay;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownSecond;

  /**
   * Unlike the bidding item, this layout carries an auction count view and a not-started label
   * instead of pay and new-price views.
   */
  @NonNull
  public final TextView tvGoodsAuctionNum;

  /**
   * Declared as MarqueeView, so a plain TextView with this id would fail the implicit cast in
   * bind.
   */
  @NonNull
  public final MarqueeView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemAuctionMineGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivDealClose, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llAuctionCountDown, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvAuctionEnd, @NonNull TextView tvAuctionUnStart,
      @NonNull TextView tvCountDownDay, @NonNull TextView tvCountDownHour,
      @NonNull TextView tvCountDownMinute, @NonNull TextView tvCountDownSecond,
      @NonNull TextView tvGoodsAuctionNum, @NonNull MarqueeView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDealClose = ivDealClose;
    this.ivGoods = ivGoods;
    this.llAuctionCountDown = llAuctionCountDown;
    this.rootItem = rootItem;
    this.tvAuctionEnd = tvAuctionEnd;
    this.tvAuctionUnStart = tvAuctionUnStart;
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
  public static ItemAuctionMineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so no attaching
    // happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionMineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root and not parent. The
    // parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.item_auction_mine_goods, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionMineGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block used as a single exit for all lookup failures. Breaking out skips the
    // return, and the id variable then holds whichever id was being searched.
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

      // Cast done before the later lookups. A root that is not a ConstraintLayout fails here with
      // a ClassCastException rather than the missing-view message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvAuctionEnd;
      TextView tvAuctionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionEnd == null) {
        break missingId;
      }

      id = R.id.tvAuctionUnStart;
      TextView tvAuctionUnStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionUnStart == null) {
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
      MarqueeView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Only reachable after all eleven child lookups succeeded.
      return new ItemAuctionMineGoodsBinding((ConstraintLayout) rootView, ivCard, ivDealClose,
          ivGoods, llAuctionCountDown, rootView2, tvAuctionEnd, tvAuctionUnStart, tvCountDownDay,
          tvCountDownHour, tvCountDownMinute, tvCountDownSecond, tvGoodsAuctionNum, tvGoodsName,
          tvGoodsPrice);
    }
    // getResourceName gives the package-qualified id name, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
