/*
 * Binds the activity_box_purchase_detail layout to typed, final references to its ConstraintLayout
 * root and 17 named views: nine TextViews, six ImageViews, one LinearLayout and one RecyclerView.
 * inflate produces the root and passes it to bind, which checks each id in turn. bind then either
 * builds the binding through the private constructor or throws, naming the first absent id.
 * Afterwards the fields give direct access to the views with no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Instances cannot be rebound because the fields are final, so each inflation of the layout needs
 * its own binding.
 */
public final class ActivityBoxPurchaseDetailBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * botPadding and the four topPadding fields are plain TextViews with separate ids. Each is as
   * required as any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final TextView botPadding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoxBg;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivBoxProbability;

  @NonNull
  public final ImageView ivBoxTitleBg;

  @NonNull
  public final ImageView ivBuyBtn;

  @NonNull
  public final LinearLayout llBoxDetailInfoBtn;

  @NonNull
  public final RecyclerView rvBoxDetailList;

  @NonNull
  public final TextView topPadding;

  @NonNull
  public final TextView topPadding2;

  @NonNull
  public final TextView topPadding3;

  @NonNull
  public final TextView topPadding4;

  @NonNull
  public final TextView tvBoxDetailInfoShow;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every view is known to be non-null. The argument order there
   * must match this list, since several neighbours of the same type could be swapped without a
   * compile error.
   */
  private ActivityBoxPurchaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView botPadding, @NonNull ImageView ivBack, @NonNull ImageView ivBoxBg,
      @NonNull ImageView ivBoxImg, @NonNull ImageView ivBoxProbability,
      @NonNull ImageView ivBoxTitleBg, @NonNull ImageView ivBuyBtn,
      @NonNull LinearLayout llBoxDetailInfoBtn, @NonNull RecyclerView rvBoxDetailList,
      @NonNull TextView topPadding, @NonNull TextView topPadding2, @NonNull TextView topPadding3,
      @NonNull TextView topPadding4, @NonNull TextView tvBoxDetailInfoShow,
      @NonNull TextView tvBoxNum, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.botPadding = botPadding;
    this.ivBack = ivBack;
    this.ivBoxBg = ivBoxBg;
    this.ivBoxImg = ivBoxImg;
    this.ivBoxProbability = ivBoxProbability;
    this.ivBoxTitleBg = ivBoxTitleBg;
    this.ivBuyBtn = ivBuyBtn;
    this.llBoxDetailInfoBtn = llBoxDetailInfoBtn;
    this.rvBoxDetailList = rvBoxDetailList;
    this.topPadding = topPadding;
    this.topPadding2 = topPadding2;
    this.topPadding3 = topPadding3;
    this.topPadding4 = topPadding4;
    this.tvBoxDetailInfoShow = tvBoxDetailInfoShow;
    this.tvBoxNum = tvBoxNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a free-standing root, as setContentView expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. Attaching is done by
    // hand below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_box_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace: if only topPadding3 is absent, the eleven lookups before it succeed, id is left at
   * R.id.topPadding3, and the exception names it. Views after it are never looked up.
   */
  @NonNull
  public static ActivityBoxPurchaseDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break out of this block is the only way to reach the throw, since the block's last
    // statement returns.
    missingId: {
      id = R.id.botPadding;
      // The generic lookup result is cast at this assignment, so a view with this id but another
      // type throws ClassCastException.
      TextView botPadding = ViewBindings.findChildViewById(rootView, id);
      if (botPadding == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBoxBg;
      ImageView ivBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxBg == null) {
        break missingId;
      }

      id = R.id.ivBoxImg;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.ivBoxProbability;
      ImageView ivBoxProbability = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxProbability == null) {
        break missingId;
      }

      id = R.id.ivBoxTitleBg;
      ImageView ivBoxTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxTitleBg == null) {
        break missingId;
      }

      id = R.id.ivBuyBtn;
      ImageView ivBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyBtn == null) {
        break missingId;
      }

      id = R.id.llBoxDetailInfoBtn;
      LinearLayout llBoxDetailInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBoxDetailInfoBtn == null) {
        break missingId;
      }

      id = R.id.rvBoxDetailList;
      RecyclerView rvBoxDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxDetailList == null) {
        break missingId;
      }

      id = R.id.topPadding;
      TextView topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.topPadding2;
      TextView topPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding2 == null) {
        break missingId;
      }

      id = R.id.topPadding3;
      TextView topPadding3 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding3 == null) {
        break missingId;
      }

      id = R.id.topPadding4;
      TextView topPadding4 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding4 == null) {
        break missingId;
      }

      id = R.id.tvBoxDetailInfoShow;
      TextView tvBoxDetailInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDetailInfoShow == null) {
        break missingId;
      }

      id = R.id.tvBoxNum;
      TextView tvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that holds all 17 views but is not a ConstraintLayout passes every lookup and then
      // fails on this cast.
      return new ActivityBoxPurchaseDetailBinding((ConstraintLayout) rootView, botPadding, ivBack,
          ivBoxBg, ivBoxImg, ivBoxProbability, ivBoxTitleBg, ivBuyBtn, llBoxDetailInfoBtn,
          rvBoxDetailList, topPadding, topPadding2, topPadding3, topPadding4, tvBoxDetailInfoShow,
          tvBoxNum, tvSubTitle, tvTitle);
    }
    // Reporting the resource name rather than the int keeps the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
