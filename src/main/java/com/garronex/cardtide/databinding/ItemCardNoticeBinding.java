/*
 * Holds typed references to the views of the item_card_notice layout: a card, two images, three
 * texts and the root item. Both inflate overloads produce a view tree and pass it to bind. bind
 * resolves each child id in a fixed sequence and casts the root for rootItem. It either returns
 * the immutable holder or throws with the resource name of the first absent child.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemCardNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivNotice;

  /**
   * This is the same ConstraintLayout as rootView, exposed under a second name. bind fills it by
   * casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvNoticeTop;

  private ItemCardNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivLive, @NonNull ImageView ivNotice, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvNoticeTop) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivLive = ivLive;
    this.ivNotice = ivNotice;
    this.rootItem = rootItem;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeTop = tvNoticeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately below, depending on
    // the flag.
    View root = inflater.inflate(R.layout.item_card_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups proceed ivCard, ivLive, ivNotice, then the three texts, and id always holds the id
    // currently being sought. For example, if only tvNoticeTop is missing, five lookups succeed
    // and the exception names tvNoticeTop.
    missingId: {
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so the root's own reference comes from
      // this cast. It needs no null check.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvNoticeTop;
      TextView tvNoticeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTop == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and rootItem refer to one
      // object.
      return new ItemCardNoticeBinding((ConstraintLayout) rootView, ivCard, ivLive, ivNotice,
          rootItem, tvNoticeTime, tvNoticeTitle, tvNoticeTop);
    }
    // id here is the id of the lookup that broke out, because every exit from the block is a break
    // after a failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
