/*
 * Binds the activity_purchase_price_snapshot layout to typed view references. Either inflate
 * method builds the view tree and passes it to bind. bind looks up eight child views by ID and
 * stores them, with the root, in one holder whose fields never change. bind can also be called
 * directly on a tree that is already inflated. Either way, bind is the one place that checks the
 * views exist, so a layout missing one of these IDs fails when it is bound rather than later when
 * a field is used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityPurchasePriceSnapshotBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. It must be a LinearLayout because bind casts it, and getRoot
   * returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llHistorical;

  @NonNull
  public final RecyclerView rvNow;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvTieredPricing;

  private ActivityPurchasePriceSnapshotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llForm, @NonNull LinearLayout llHistorical,
      @NonNull RecyclerView rvNow, @NonNull TextView tvGoodsPrice, @NonNull TextView tvNum,
      @NonNull TextView tvSelNum, @NonNull TextView tvTieredPricing) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llForm = llForm;
    this.llHistorical = llHistorical;
    this.rvNow = rvNow;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNum = tvNum;
    this.tvSelNum = tvSelNum;
    this.tvTieredPricing = tvTieredPricing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePriceSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied, and the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePriceSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. Passing parent still lets the inflater
    // build LayoutParams of the parent's type, and attach=false makes inflate return the layout
    // root rather than parent, which bind needs. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_purchase_price_snapshot, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePriceSnapshotBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found.
    // The lookups run in the order written, and that order decides which ID the error reports.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. In that case this first check fails and ivBack is the ID
      // reported.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llForm;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.llHistorical;
      LinearLayout llHistorical = ViewBindings.findChildViewById(rootView, id);
      if (llHistorical == null) {
        break missingId;
      }

      id = R.id.rvNow;
      RecyclerView rvNow = ViewBindings.findChildViewById(rootView, id);
      if (rvNow == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      id = R.id.tvTieredPricing;
      TextView tvTieredPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvTieredPricing == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPurchasePriceSnapshotBinding((LinearLayout) rootView, ivBack, llForm,
          llHistorical, rvNow, tvGoodsPrice, tvNum, tvSelNum, tvTieredPricing);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing tvNum yields a message ending in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
