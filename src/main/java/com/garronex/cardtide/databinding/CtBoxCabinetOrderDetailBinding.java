/*
 * Binds the box-cabinet order detail row layout to typed fields. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up each required child by id, then either
 * builds the binding or throws, naming the first id it could not find. Instances hold only final
 * view references, set once in the private constructor, so callers get them only through inflate
 * or bind.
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

public final class CtBoxCabinetOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivProduct;

  /**
   * This is the same object as rootView and getRoot(); bind takes it from the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout llBoxCabinetDeliveryItem;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  private CtBoxCabinetOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ivCard, @NonNull ImageView ivProduct,
      @NonNull ConstraintLayout llBoxCabinetDeliveryItem, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivProduct = ivProduct;
    this.llBoxCabinetDeliveryItem = llBoxCabinetDeliveryItem;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBoxCabinetOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBoxCabinetOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, so inflate(inflater), with a null parent and false, yields a
    // detached root.
    View root = inflater.inflate(R.layout.ct_box_cabinet_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBoxCabinetOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // The row container is the root itself, so no id lookup is made for it. A root of any other
      // class fails here with ClassCastException.
      ConstraintLayout llBoxCabinetDeliveryItem = (ConstraintLayout) rootView;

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

      return new CtBoxCabinetOrderDetailBinding((ConstraintLayout) rootView, ivCard, ivProduct,
          llBoxCabinetDeliveryItem, tvProductName, tvProductNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
