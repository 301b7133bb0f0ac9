/*
 * Binds the activity_purchase_order_confirm layout, rooted at a LinearLayout, to twelve typed
 * child views: one CheckBox, one ImageView, one LinearLayout and nine TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind, which finds each child by id in a fixed
 * order. It then either builds the binding through the private constructor or throws
 * NullPointerException naming the first missing id. No field other than rootView refers to the
 * root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityPurchaseOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llFavorablePrice;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvFavorablePrice;

  @NonNull
  public final TextView tvOrderConfirm;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPocket;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTotalNum;

  @NonNull
  public final TextView tvProductTotalPrice;

  /**
   * Private and called only from bind once all twelve lookups have succeeded, so every field it
   * sets is non-null.
   */
  private ActivityPurchaseOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llFavorablePrice, @NonNull TextView tvCheck,
      @NonNull TextView tvFavorablePrice, @NonNull TextView tvOrderConfirm,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPocket, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTotalNum, @NonNull TextView tvProductTotalPrice) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivProduct = ivProduct;
    this.llFavorablePrice = llFavorablePrice;
    this.tvCheck = tvCheck;
    this.tvFavorablePrice = tvFavorablePrice;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPocket = tvProductPocket;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTotalNum = tvProductTotalNum;
    this.tvProductTotalPrice = tvProductTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's LinearLayout root, which bind
    // casts; parent is still passed so layout params for the root can come from it.
    View root = inflater.inflate(R.layout.activity_purchase_order_confirm, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; the view is added before
      // bind runs, so a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order written and stop at the first missing view, so only one id is
   * ever named even when several are absent.
   */
  @NonNull
  public static ActivityPurchaseOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A view with this id but another class fails at this assignment with ClassCastException
      // rather than taking the missing-id path.
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, R.id.cbCheck);
      if (cbCheck == null) {
        id = R.id.cbCheck;
        break missingId;
      }

      ImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.ivProduct);
      if (ivProduct == null) {
        id = R.id.ivProduct;
        break missingId;
      }

      LinearLayout llFavorablePrice = ViewBindings.findChildViewById(rootView, R.id.llFavorablePrice);
      if (llFavorablePrice == null) {
        id = R.id.llFavorablePrice;
        break missingId;
      }

      TextView tvCheck = ViewBindings.findChildViewById(rootView, R.id.tvCheck);
      if (tvCheck == null) {
        id = R.id.tvCheck;
        break missingId;
      }

      TextView tvFavorablePrice = ViewBindings.findChildViewById(rootView, R.id.tvFavorablePrice);
      if (tvFavorablePrice == null) {
        id = R.id.tvFavorablePrice;
        break missingId;
      }

      TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, R.id.tvOrderConfirm);
      if (tvOrderConfirm == null) {
        id = R.id.tvOrderConfirm;
        break missingId;
      }

      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        id = R.id.tvProductName;
        break missingId;
      }

      TextView tvProductNum = ViewBindings.findChildViewById(rootView, R.id.tvProductNum);
      if (tvProductNum == null) {
        id = R.id.tvProductNum;
        break missingId;
      }

      TextView tvProductPocket = ViewBindings.findChildViewById(rootView, R.id.tvProductPocket);
      if (tvProductPocket == null) {
        id = R.id.tvProductPocket;
        break missingId;
      }

      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, R.id.tvProductPrice);
      if (tvProductPrice == null) {
        id = R.id.tvProductPrice;
        break missingId;
      }

      TextView tvProductTotalNum = ViewBindings.findChildViewById(rootView, R.id.tvProductTotalNum);
      if (tvProductTotalNum == null) {
        id = R.id.tvProductTotalNum;
        break missingId;
      }

      TextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tvProductTotalPrice);
      if (tvProductTotalPrice == null) {
        id = R.id.tvProductTotalPrice;
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout
      // throws ClassCastException only once all twelve children have been found.
      return new ActivityPurchaseOrderConfirmBinding((LinearLayout) rootView, cbCheck, ivProduct,
          llFavorablePrice, tvCheck, tvFavorablePrice, tvOrderConfirm, tvProductName, tvProductNum,
          tvProductPocket, tvProductPrice, tvProductTotalNum, tvProductTotalPrice);
    }
    // For example, a missing cbCheck gives "Missing required view with ID:
    // com.garronex.cardtide:id/cbCheck".
    String missingId = rootView.getResources().getResourceName(id);
    // An id unknown to the resources makes getResourceName throw Resources.NotFoundException
    // before this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
