/*
 * Binds the activity_box_order_confirm layout, whose top view is a LinearLayout, to typed final
 * fields: a checkbox, a product image and nine text views. inflate creates the tree from the
 * layout and passes its root to bind. bind fetches the eleven children by id and builds the
 * binding only when every one of them exists. The first id not found ends bind with a
 * NullPointerException, so callers never get a binding with a null field.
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

public final class ActivityBoxOrderConfirmBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it with that type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a CheckBox, so its checked state can be read here; the binding itself sets no state or
   * listener on it.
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
   * Private and called only from bind once all eleven lookups have succeeded; it just stores the
   * given views.
   */
  private ActivityBoxOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull ImageView ivProduct, @NonNull TextView tvAgree,
      @NonNull TextView tvInstructions, @NonNull TextView tvOrderConfirm,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPocket, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTotalNum, @NonNull TextView tvProductTotalPrice) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityBoxOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // the call still returns the layout's root view for bind to search.
    View root = inflater.inflate(R.layout.activity_box_order_confirm, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxOrderConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order is fixed; cbAgree is checked first, so a layout missing both cbAgree and tvAgree
    // reports cbAgree.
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

      // This is the last lookup; passing its check means all eleven views were found.
      id = R.id.tvProductTotalPrice;
      TextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though every child
      // lookup succeeded.
      return new ActivityBoxOrderConfirmBinding((LinearLayout) rootView, cbAgree, ivProduct,
          tvAgree, tvInstructions, tvOrderConfirm, tvProductName, tvProductNum, tvProductPocket,
          tvProductPrice, tvProductTotalNum, tvProductTotalPrice);
    }
    // id still holds the failed lookup, so the message reads like "Missing required view with ID:
    // com.garronex.cardtide:id/tvProductPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
