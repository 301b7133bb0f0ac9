/*
 * Binds the activity_mine_card_bag layout to sixteen typed view fields under a ConstraintLayout
 * root. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind looks up every child view by id and either returns a fully populated instance or throws,
 * naming the first id it could not find. After construction the fields never change, and getRoot
 * returns the top of the tree.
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

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityMineCardBagBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout cardTab;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardManagement;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvMineCardBag;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDrawCard;

  @NonNull
  public final TextView tvMineCard;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvmMasking;

  /**
   * Only stores views that bind has already checked. It does no lookups or null checks of its own.
   */
  private ActivityMineCardBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout cardTab, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivCardManagement, @NonNull TextView ivTitle,
      @NonNull LinearLayout llContext, @NonNull LinearLayout llTab,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvMineCardBag,
      @NonNull TextView tvBg, @NonNull TextView tvCardName, @NonNull TextView tvDrawCard,
      @NonNull TextView tvMineCard, @NonNull TextView tvPurchase, @NonNull TextView tvTeam,
      @NonNull TextView tvmMasking) {
    this.rootView = rootView;
    this.cardTab = cardTab;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivCardManagement = ivCardManagement;
    this.ivTitle = ivTitle;
    this.llContext = llContext;
    this.llTab = llTab;
    this.mPageRefresh = mPageRefresh;
    this.rvMineCardBag = rvMineCardBag;
    this.tvBg = tvBg;
    this.tvCardName = tvCardName;
    this.tvDrawCard = tvDrawCard;
    this.tvMineCard = tvMineCard;
    this.tvPurchase = tvPurchase;
    this.tvTeam = tvTeam;
    this.tvmMasking = tvmMasking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root's layout params for that container. Attaching
   * is a separate addView step that runs only when attachToParent is true.
   */
  @NonNull
  public static ActivityMineCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_mine_card_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field order and stops at the first one absent. If cardTab is found but
   * clRoot is not, id still holds R.id.clRoot and the exception names that view. rootView must be
   * a ConstraintLayout because it is cast to one.
   */
  @NonNull
  public static ActivityMineCardBagBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.cardTab;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id.
      DslTabLayout cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCardManagement;
      ImageView ivCardManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivCardManagement == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvMineCardBag;
      RecyclerView rvMineCardBag = ViewBindings.findChildViewById(rootView, id);
      if (rvMineCardBag == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvDrawCard;
      TextView tvDrawCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCard == null) {
        break missingId;
      }

      id = R.id.tvMineCard;
      TextView tvMineCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCard == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvmMasking;
      TextView tvmMasking = ViewBindings.findChildViewById(rootView, id);
      if (tvmMasking == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityMineCardBagBinding((ConstraintLayout) rootView, cardTab, clRoot, ivBack,
          ivCardManagement, ivTitle, llContext, llTab, mPageRefresh, rvMineCardBag, tvBg,
          tvCardName, tvDrawCard, tvMineCard, tvPurchase, tvTeam, tvmMasking);
    }
    // Converts the numeric id into its full resource name so the message names the view, for
    // example one ending in id/clRoot.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never get a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
