/*
 * Binds the views of the R.layout.activity_auction_order_confirm layout to typed final fields: a
 * back button, a title, a pay button, a countdown text, a card preview with name, spec and type
 * info, and LinearLayout rows paired with TextViews for the deal amount, status, times, pay type,
 * order number and order time. inflate turns the layout resource into a view tree and passes its
 * root to bind; bind finds each of the 24 child views by id and hands them all, with the root, to
 * the private constructor. If any one lookup fails, no binding is created and a
 * NullPointerException names the first missing id. getRoot returns the LinearLayout root to be set
 * as the screen's content.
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

/**
 * 拍卖订单确认界面
 */
public final class ActivityAuctionOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ConstraintLayout clSelectCard;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CardView, not ImageView, despite its prefix; the image inside it is reached through
   * ivCardImg.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivCardImg;

  /**
   * Each ll… row is bound separately from its tv… text, so code can hide or show a whole row, not
   * only change its text.
   */
  @NonNull
  public final LinearLayout llAuctionDealAmount;

  @NonNull
  public final LinearLayout llAuctionDealStatus;

  @NonNull
  public final LinearLayout llAuctionDealTime;

  @NonNull
  public final LinearLayout llAuctionPayTime;

  @NonNull
  public final LinearLayout llAuctionPayType;

  @NonNull
  public final LinearLayout llAuctionStartTime;

  @NonNull
  public final TextView tvAuctionDealAmount;

  /**
   * A distinct view with its own id from tvAuctionDealAmount; bind requires both to be present.
   */
  @NonNull
  public final TextView tvAuctionDealAmount2;

  @NonNull
  public final TextView tvAuctionDealStatus;

  @NonNull
  public final TextView tvAuctionDealTime;

  @NonNull
  public final TextView tvAuctionOrderNo;

  @NonNull
  public final TextView tvAuctionOrderTime;

  @NonNull
  public final TextView tvAuctionPayTime;

  @NonNull
  public final TextView tvAuctionPayType;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardSpecification;

  @NonNull
  public final TextView tvCardTypeInfo;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, and only after each argument has passed its null check, so every
   * field is non-null for the life of the instance.
   */
  private ActivityAuctionOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPay, @NonNull ConstraintLayout clSelectCard, @NonNull ImageView ivBack,
      @NonNull CardView ivCard, @NonNull ImageView ivCardImg,
      @NonNull LinearLayout llAuctionDealAmount, @NonNull LinearLayout llAuctionDealStatus,
      @NonNull LinearLayout llAuctionDealTime, @NonNull LinearLayout llAuctionPayTime,
      @NonNull LinearLayout llAuctionPayType, @NonNull LinearLayout llAuctionStartTime,
      @NonNull TextView tvAuctionDealAmount, @NonNull TextView tvAuctionDealAmount2,
      @NonNull TextView tvAuctionDealStatus, @NonNull TextView tvAuctionDealTime,
      @NonNull TextView tvAuctionOrderNo, @NonNull TextView tvAuctionOrderTime,
      @NonNull TextView tvAuctionPayTime, @NonNull TextView tvAuctionPayType,
      @NonNull TextView tvCardName, @NonNull TextView tvCardSpecification,
      @NonNull TextView tvCardTypeInfo, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clSelectCard = clSelectCard;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivCardImg = ivCardImg;
    this.llAuctionDealAmount = llAuctionDealAmount;
    this.llAuctionDealStatus = llAuctionDealStatus;
    this.llAuctionDealTime = llAuctionDealTime;
    this.llAuctionPayTime = llAuctionPayTime;
    this.llAuctionPayType = llAuctionPayType;
    this.llAuctionStartTime = llAuctionStartTime;
    this.tvAuctionDealAmount = tvAuctionDealAmount;
    this.tvAuctionDealAmount2 = tvAuctionDealAmount2;
    this.tvAuctionDealStatus = tvAuctionDealStatus;
    this.tvAuctionDealTime = tvAuctionDealTime;
    this.tvAuctionOrderNo = tvAuctionOrderNo;
    this.tvAuctionOrderTime = tvAuctionOrderTime;
    this.tvAuctionPayTime = tvAuctionPayTime;
    this.tvAuctionPayType = tvAuctionPayType;
    this.tvCardName = tvCardName;
    this.tvCardSpecification = tvCardSpecification;
    this.tvCardTypeInfo = tvCardTypeInfo;
    this.tvCountDownTime = tvCountDownTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root bind received, so callers should pass this view, not a re-inflated one,
   * to setContentView or a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the root then has no
   * layout params from a container.
   */
  @NonNull
  public static ActivityAuctionOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater create layout params that match the parent's type
    // without adding the view; attaching is done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_auction_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order, and each one first sets id, so when the block is left early id
    // names the first view not found; views later in the order are never searched.
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clSelectCard;
      ConstraintLayout clSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivCard is looked up as a CardView; if the layout gives this id to a different view type,
      // the assignment fails with a ClassCastException, not the missing-view error below.
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.llAuctionDealAmount;
      LinearLayout llAuctionDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionDealAmount == null) {
        break missingId;
      }

      id = R.id.llAuctionDealStatus;
      LinearLayout llAuctionDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionDealStatus == null) {
        break missingId;
      }

      id = R.id.llAuctionDealTime;
      LinearLayout llAuctionDealTime = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionDealTime == null) {
        break missingId;
      }

      id = R.id.llAuctionPayTime;
      LinearLayout llAuctionPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionPayTime == null) {
        break missingId;
      }

      id = R.id.llAuctionPayType;
      LinearLayout llAuctionPayType = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionPayType == null) {
        break missingId;
      }

      id = R.id.llAuctionStartTime;
      LinearLayout llAuctionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionStartTime == null) {
        break missingId;
      }

      id = R.id.tvAuctionDealAmount;
      TextView tvAuctionDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionDealAmount == null) {
        break missingId;
      }

      id = R.id.tvAuctionDealAmount2;
      TextView tvAuctionDealAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionDealAmount2 == null) {
        break missingId;
      }

      id = R.id.tvAuctionDealStatus;
      TextView tvAuctionDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionDealStatus == null) {
        break missingId;
      }

      id = R.id.tvAuctionDealTime;
      TextView tvAuctionDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionDealTime == null) {
        break missingId;
      }

      id = R.id.tvAuctionOrderNo;
      TextView tvAuctionOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionOrderNo == null) {
        break missingId;
      }

      id = R.id.tvAuctionOrderTime;
      TextView tvAuctionOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionOrderTime == null) {
        break missingId;
      }

      id = R.id.tvAuctionPayTime;
      TextView tvAuctionPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionPayTime == null) {
        break missingId;
      }

      id = R.id.tvAuctionPayType;
      TextView tvAuctionPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionPayType == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardSpecification;
      TextView tvCardSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSpecification == null) {
        break missingId;
      }

      id = R.id.tvCardTypeInfo;
      TextView tvCardTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeInfo == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityAuctionOrderConfirmBinding((LinearLayout) rootView, btnPay, clSelectCard,
          ivBack, ivCard, ivCardImg, llAuctionDealAmount, llAuctionDealStatus, llAuctionDealTime,
          llAuctionPayTime, llAuctionPayType, llAuctionStartTime, tvAuctionDealAmount,
          tvAuctionDealAmount2, tvAuctionDealStatus, tvAuctionDealTime, tvAuctionOrderNo,
          tvAuctionOrderTime, tvAuctionPayTime, tvAuctionPayType, tvCardName, tvCardSpecification,
          tvCardTypeInfo, tvCountDownTime, tvTitle);
    }
    // Example: with every view present except tvCountDownTime, id holds R.id.tvCountDownTime and
    // the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
