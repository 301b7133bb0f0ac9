/*
 * Binds the item_team_card_order layout, whose root is a LinearLayout. inflate creates the tree
 * and passes it to bind, which resolves fourteen descendant views by ID and keeps them, with the
 * root, in final public fields. Screens or adapters then set text, images and click handlers
 * through these fields. The root is exposed both through getRoot and as itemRoot, which are the
 * same object.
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

public final class ItemTeamCardOrderBinding implements ViewBinding {
  /**
   * Same object as itemRoot. It is kept private so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivAlreadyStuck;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderGoodsNum;

  @NonNull
  public final TextView tvOrderPerson;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  /**
   * Reached only from bind, once all fourteen lookups have found a view.
   */
  private ItemTeamCardOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivAlreadyStuck,
      @NonNull ImageView ivArrow, @NonNull CardView ivCard, @NonNull ImageView ivOrderGoods,
      @NonNull LinearLayout llButton, @NonNull TextView tvCancel,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderGoodsName,
      @NonNull TextView tvOrderGoodsNum, @NonNull TextView tvOrderPerson,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTime, @NonNull TextView tvPay,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivAlreadyStuck = ivAlreadyStuck;
    this.ivArrow = ivArrow;
    this.ivCard = ivCard;
    this.ivOrderGoods = ivOrderGoods;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderGoodsNum = tvOrderGoodsNum;
    this.tvOrderPerson = tvOrderPerson;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached during inflation, so it only supplies layout params.
    // addView afterwards attaches the root only on request.
    View root = inflater.inflate(R.layout.item_team_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root; any other type fails the cast before any lookup. Lookups run in
   * field order from ivAlreadyStuck to tvPayType and stop at the first missing ID. For example, a
   * layout missing both tvCancel and tvPay reports only tvCancel.
   */
  @NonNull
  public static ItemTeamCardOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the item root, so no search is done for it.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // Recording id before each lookup is what lets the code after the block report which view
      // was missing.
      id = R.id.ivAlreadyStuck;
      ImageView ivAlreadyStuck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyStuck == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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
      // llButton is typed LinearLayout, so the view with this ID must be one, or the assignment
      // from the generic lookup throws ClassCastException.
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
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

      id = R.id.tvOrderPerson;
      TextView tvOrderPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPerson == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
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

      // The first and second arguments are the same root object.
      return new ItemTeamCardOrderBinding((LinearLayout) rootView, itemRoot, ivAlreadyStuck, ivArrow,
          ivCard, ivOrderGoods, llButton, tvCancel, tvOrderCreateTime, tvOrderGoodsName,
          tvOrderGoodsNum, tvOrderPerson, tvOrderPrice, tvOrderTime, tvPay, tvPayType);
    }
    // Reached only by a break. The saved ID is mapped to its package:id/name form for the message,
    // and a NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
