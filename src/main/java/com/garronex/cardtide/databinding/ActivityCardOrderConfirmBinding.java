/*
 * Binds the views of the activity_card_order_confirm layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either use one of the two inflate methods, both of which
 * end in bind, or pass an already inflated root straight to bind. bind looks up eleven child views
 * by resource ID and builds the instance only when every lookup succeeds, so every public field is
 * non-null afterwards.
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

public final class ActivityCardOrderConfirmBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the root it receives to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds a descendant of rootView that bind found by the ID of the same
   * name.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvInstructions;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCardOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView ivProduct, @NonNull TextView tvAgree, @NonNull TextView tvInstructions,
      @NonNull TextView tvOrderConfirm, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum, @NonNull TextView tvProductPocket,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTotalNum,
      @NonNull TextView tvProductTotalPrice) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivProduct = ivProduct;
    this.tvAgree = tvAgree;
    this.tvInstructions = tvInstructions;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPocket = tvProductPocket;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTotalNum = tvProductTotalNum;
    this.tvProductTotalPrice = tvProductTotalPrice;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityCardOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false because, with true, LayoutInflater returns the parent instead of
    // the new root, and bind needs the new root; passing parent still lets the root take layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_card_order_confirm, parent, false);
    // Attaching is done by hand here, so a caller that passes true must also pass a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view tree whose root is a LinearLayout containing all eleven IDs; the
   * lookups run in field order, and the first absent ID stops the whole bind.
   */
  @NonNull
  public static ActivityCardOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves the labeled block with id still holding the ID that was just searched for,
    // and the error message reports that ID.
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirm;
      TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNum;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tvProductPocket;
      TextView tvProductPocket = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPocket == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTotalNum;
      TextView tvProductTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalNum == null) {
        break missingId;
      }

      id = R.id.tvProductTotalPrice;
      TextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityCardOrderConfirmBinding((LinearLayout) rootView, cbAgree, ivProduct,
          tvAgree, tvInstructions, tvOrderConfirm, tvProductName, tvProductNum, tvProductPocket,
          tvProductPrice, tvProductTotalNum, tvProductTotalPrice);
    }
    // getResourceName gives the qualified package:type/entry form, so a missing tvAgree is
    // reported with type id and entry tvAgree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
