/*
 * Binds the limited_img_popup layout to ten typed child views under a NestedScrollView root.
 * inflate builds the tree from the layout and passes its root to bind. bind finds the children one
 * after another, in the fixed order indicator, ivFlipCard, ivLeftArrow, ivRightArrow, rootItem,
 * rvCode, rvLimited, tvLimitedName, tvMindLimitedCard and tvReferTo. It returns an object only
 * when all ten are found. The first absent child stops the lookup and becomes the name in the
 * thrown exception, so later children are not checked.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.indicator.CustomPageIndicator;

public final class LimitedImgPopupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomPageIndicator indicator;

  @NonNull
  public final ImageView ivFlipCard;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final RecyclerView rvLimited;

  @NonNull
  public final TextView tvLimitedName;

  @NonNull
  public final TextView tvMindLimitedCard;

  @NonNull
  public final TextView tvReferTo;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private LimitedImgPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomPageIndicator indicator, @NonNull ImageView ivFlipCard,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull ConstraintLayout rootItem, @NonNull RecyclerView rvCode,
      @NonNull RecyclerView rvLimited, @NonNull TextView tvLimitedName,
      @NonNull TextView tvMindLimitedCard, @NonNull TextView tvReferTo) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivFlipCard = ivFlipCard;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.rootItem = rootItem;
    this.rvCode = rvCode;
    this.rvLimited = rvLimited;
    this.tvLimitedName = tvLimitedName;
    this.tvMindLimitedCard = tvMindLimitedCard;
    this.tvReferTo = tvReferTo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedImgPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedImgPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The view is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.limited_img_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedImgPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Declared types matter here. findChildViewById is generic, so a view with this id but of a
      // class other than CustomPageIndicator fails at this assignment with a ClassCastException.
      id = R.id.indicator;
      CustomPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFlipCard;
      ImageView ivFlipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipCard == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // rootItem is a ConstraintLayout found among the children by id. Unlike the root in some of
      // the other layouts, it is not the root view itself.
      id = R.id.rootItem;
      ConstraintLayout rootItem = ViewBindings.findChildViewById(rootView, id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.rvCode;
      RecyclerView rvCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCode == null) {
        break missingId;
      }

      id = R.id.rvLimited;
      RecyclerView rvLimited = ViewBindings.findChildViewById(rootView, id);
      if (rvLimited == null) {
        break missingId;
      }

      id = R.id.tvLimitedName;
      TextView tvLimitedName = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedName == null) {
        break missingId;
      }

      id = R.id.tvMindLimitedCard;
      TextView tvMindLimitedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMindLimitedCard == null) {
        break missingId;
      }

      id = R.id.tvReferTo;
      TextView tvReferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferTo == null) {
        break missingId;
      }

      // Only the root is cast directly. It must be a NestedScrollView, or binding fails here even
      // after all ten children were found.
      return new LimitedImgPopupBinding((NestedScrollView) rootView, indicator, ivFlipCard,
          ivLeftArrow, ivRightArrow, rootItem, rvCode, rvLimited, tvLimitedName, tvMindLimitedCard,
          tvReferTo);
    }
    // id still holds the last value written before the break. For example, if only tvLimitedName
    // is missing, the message names tvLimitedName, even though rvCode and the other earlier views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
