/*
 * Binds the views of the R.layout.activity_auction_publish layout: a publish button, an agreement
 * CheckBox with its notice text, two ConstraintLayouts for choosing a card and showing the chosen
 * one, a card preview, start and end time rows, and a price text. inflate creates the view tree
 * and passes its root to bind, which finds all 17 child views by id in field order and builds the
 * binding through the private constructor. A missing view stops the lookups and throws a
 * NullPointerException naming that view's id, so a layout change that drops or renames an id fails
 * at bind, not at first use.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * 拍卖发布界面
 */
public final class ActivityAuctionPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPublish;

  /**
   * A CheckBox, so its checked state can be read from this field.
   */
  @NonNull
  public final CheckBox cbAgreeNotice;

  /**
   * clSelectCard and clSelectedCard are separate views with separate ids; bind requires both, so
   * both must exist in the layout even if only one is shown at a time.
   */
  @NonNull
  public final ConstraintLayout clSelectCard;

  @NonNull
  public final ConstraintLayout clSelectedCard;

  /**
   * Typed as CardView; the image inside it is ivCardImg.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAuctionEndTime;

  @NonNull
  public final LinearLayout llAuctionStartTime;

  @NonNull
  public final TextView tvAgreeNotice;

  @NonNull
  public final TextView tvAuctionEndTime;

  @NonNull
  public final TextView tvAuctionPrice;

  @NonNull
  public final TextView tvAuctionStartTime;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardSpecification;

  @NonNull
  public final TextView tvCardTypeInfo;

  @NonNull
  public final TextView tvSelectCardTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityAuctionPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPublish, @NonNull CheckBox cbAgreeNotice,
      @NonNull ConstraintLayout clSelectCard, @NonNull ConstraintLayout clSelectedCard,
      @NonNull CardView ivCard, @NonNull ImageView ivCardImg, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llAuctionEndTime, @NonNull LinearLayout llAuctionStartTime,
      @NonNull TextView tvAgreeNotice, @NonNull TextView tvAuctionEndTime,
      @NonNull TextView tvAuctionPrice, @NonNull TextView tvAuctionStartTime,
      @NonNull TextView tvCardName, @NonNull TextView tvCardSpecification,
      @NonNull TextView tvCardTypeInfo, @NonNull TextView tvSelectCardTitle) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.cbAgreeNotice = cbAgreeNotice;
    this.clSelectCard = clSelectCard;
    this.clSelectedCard = clSelectedCard;
    this.ivCard = ivCard;
    this.ivCardImg = ivCardImg;
    this.llAgreement = llAgreement;
    this.llAuctionEndTime = llAuctionEndTime;
    this.llAuctionStartTime = llAuctionStartTime;
    this.tvAgreeNotice = tvAgreeNotice;
    this.tvAuctionEndTime = tvAuctionEndTime;
    this.tvAuctionPrice = tvAuctionPrice;
    this.tvAuctionStartTime = tvAuctionStartTime;
    this.tvCardName = tvCardName;
    this.tvCardSpecification = tvCardSpecification;
    this.tvCardTypeInfo = tvCardTypeInfo;
    this.tvSelectCardTitle = tvSelectCardTitle;
  }

  /**
   * Returns the exact LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static ActivityAuctionPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the root is added by hand below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_auction_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before searching, so an early exit leaves id at the first absent view in
    // field order; for example, a layout without llAgreement stops there, and the time rows and
    // texts are never looked up.
    missingId: {
      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.cbAgreeNotice;
      CheckBox cbAgreeNotice = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeNotice == null) {
        break missingId;
      }

      id = R.id.clSelectCard;
      ConstraintLayout clSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCard == null) {
        break missingId;
      }

      id = R.id.clSelectedCard;
      ConstraintLayout clSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedCard == null) {
        break missingId;
      }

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

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llAuctionEndTime;
      LinearLayout llAuctionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionEndTime == null) {
        break missingId;
      }

      id = R.id.llAuctionStartTime;
      LinearLayout llAuctionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionStartTime == null) {
        break missingId;
      }

      id = R.id.tvAgreeNotice;
      TextView tvAgreeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNotice == null) {
        break missingId;
      }

      id = R.id.tvAuctionEndTime;
      TextView tvAuctionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionEndTime == null) {
        break missingId;
      }

      id = R.id.tvAuctionPrice;
      TextView tvAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionPrice == null) {
        break missingId;
      }

      id = R.id.tvAuctionStartTime;
      TextView tvAuctionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionStartTime == null) {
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

      id = R.id.tvSelectCardTitle;
      TextView tvSelectCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCardTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned views; the layout's root must be a LinearLayout
      // for this cast to succeed.
      return new ActivityAuctionPublishBinding((LinearLayout) rootView, btnPublish, cbAgreeNotice,
          clSelectCard, clSelectedCard, ivCard, ivCardImg, llAgreement, llAuctionEndTime,
          llAuctionStartTime, tvAgreeNotice, tvAuctionEndTime, tvAuctionPrice, tvAuctionStartTime,
          tvCardName, tvCardSpecification, tvCardTypeInfo, tvSelectCardTitle);
    }
    // getResourceName gives the id's full package:id/entry name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
