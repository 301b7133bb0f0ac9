/*
 * Binds the item_card_deliver_goods layout: a LinearLayout root plus a CardView, an ImageView, the
 * llButton LinearLayout and nine TextViews, tvTotalNum among them. Callers either inflate the
 * layout, which funnels into bind, or call bind on a tree they already hold. bind casts the root,
 * resolves twelve ids in turn and throws at the first one absent, so a returned binding always has
 * every field filled. The fields are final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemCardDeliverGoodsBinding implements ViewBinding {
  /**
   * The root received by bind; getRoot returns it, and itemRoot points to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderGoodsNum;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private and called only at the end of bind, once all twelve lookups have returned views.
   */
  private ItemCardDeliverGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull CardView ivCard, @NonNull ImageView ivOrderGoods,
      @NonNull LinearLayout llButton, @NonNull TextView tvCancel,
      @NonNull TextView tvOrderGoodsName, @NonNull TextView tvOrderGoodsNum,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSource, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPay, @NonNull TextView tvPayType, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCard = ivCard;
    this.ivOrderGoods = ivOrderGoods;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderGoodsNum = tvOrderGoodsNum;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-based layout params, so its layout_ attributes
    // from XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root; the parent argument is used only for
    // layout params at this point.
    View root = inflater.inflate(R.layout.item_card_deliver_goods, parent, false);
    // addView on the parent runs only in this branch, so attachToParent true with a null parent
    // cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDeliverGoodsBinding bind(@NonNull View rootView) {
    // Remembers which id was being looked up, because after a break that id is what the error
    // message names.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child is
      // searched.
      final LinearLayout itemRoot = (LinearLayout) rootView;

      // Order matters only for reporting: when several ids are absent, the earliest in this list
      // is the one named.
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivOrderGoods;
      ImageView ivOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoods == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsName;
      TextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodsNum;
      TextView tvOrderGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvOrderSn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tvOrderSource;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // tvTotalNum is checked last, so it is reported only when every other view was found.
      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new ItemCardDeliverGoodsBinding((LinearLayout) rootView, itemRoot, ivCard, ivOrderGoods,
          llButton, tvCancel, tvOrderGoodsName, tvOrderGoodsNum, tvOrderSn, tvOrderSource,
          tvOrderTime, tvPay, tvPayType, tvTotalNum);
    }
    // Converts the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends bind with this exception instead of a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
