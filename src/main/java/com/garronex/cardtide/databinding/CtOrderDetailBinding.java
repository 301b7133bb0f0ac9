/*
 * Ties the ct_order_detail layout, rooted in a ConstraintLayout, to typed fields. inflate builds
 * the tree and passes its root to bind. bind looks up six child views by id in a fixed order and
 * throws a NullPointerException naming the first one absent. llBoxCabinetDeliveryItem is not a
 * child lookup but the root itself, so it and getRoot return the same object. Two fields are typed
 * MarqueeView, so the views with those ids must be of that class.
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
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class CtOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Holds the root ConstraintLayout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout llBoxCabinetDeliveryItem;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final MarqueeView tvProductCode;

  @NonNull
  public final MarqueeView tvProductName;

  @NonNull
  public final TextView tvTopNum;

  private CtOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivProduct, @NonNull ConstraintLayout llBoxCabinetDeliveryItem,
      @NonNull TextView tvCodeNum, @NonNull MarqueeView tvProductCode,
      @NonNull MarqueeView tvProductName, @NonNull TextView tvTopNum) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivProduct = ivProduct;
    this.llBoxCabinetDeliveryItem = llBoxCabinetDeliveryItem;
    this.tvCodeNum = tvCodeNum;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvTopNum = tvTopNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. Attaching,
    // when asked, follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // No lookup, so id still names ivProduct. A root of another class throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout llBoxCabinetDeliveryItem = (ConstraintLayout) rootView;

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      // A view with this id that is not a MarqueeView fails the assignment with
      // ClassCastException.
      MarqueeView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      // Same type rule as tvProductCode: the view found must be a MarqueeView.
      MarqueeView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTopNum;
      TextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      return new CtOrderDetailBinding((ConstraintLayout) rootView, ivCard, ivProduct,
          llBoxCabinetDeliveryItem, tvCodeNum, tvProductCode, tvProductName, tvTopNum);
    }
    // Example: with ivCard through tvProductName found and tvTopNum absent, id is R.id.tvTopNum
    // and the message ends with its full package:id/tvTopNum name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
