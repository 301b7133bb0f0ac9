/*
 * Binds the item_sale_shop_confirm layout, turning one inflated tree into a ConstraintLayout root
 * plus eight required children: a CardView, an ImageView and six TextViews. The path is inflate,
 * which builds the tree, then bind, which finds each child by id and passes them all to the
 * private constructor. A failed lookup stops bind with an exception naming the id, so a returned
 * binding always has every field set.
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

public final class ItemSaleShopConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivShopConfirm;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvShopConfirmName;

  @NonNull
  public final TextView tvShopConfirmNum;

  @NonNull
  public final TextView tvShopConfirmPrice;

  @NonNull
  public final TextView tvShopConfirmSeries;

  @NonNull
  public final TextView tvShopConfirmType;

  /**
   * Takes views that bind has already found and checked, and stores them without further checks.
   */
  private ItemSaleShopConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivShopConfirm, @NonNull TextView tvCodeNum,
      @NonNull TextView tvShopConfirmName, @NonNull TextView tvShopConfirmNum,
      @NonNull TextView tvShopConfirmPrice, @NonNull TextView tvShopConfirmSeries,
      @NonNull TextView tvShopConfirmType) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivShopConfirm = ivShopConfirm;
    this.tvCodeNum = tvCodeNum;
    this.tvShopConfirmName = tvShopConfirmName;
    this.tvShopConfirmNum = tvShopConfirmNum;
    this.tvShopConfirmPrice = tvShopConfirmPrice;
    this.tvShopConfirmSeries = tvShopConfirmSeries;
    this.tvShopConfirmType = tvShopConfirmType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the layout's root layout params have no parent to be resolved against.
   */
  @NonNull
  public static ItemSaleShopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleShopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than parent, which bind must
    // receive; addView then attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sale_shop_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up among the descendants of rootView; the root itself is not matched.
   */
  @NonNull
  public static ItemSaleShopConfirmBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    missingId: {
      // If only tvShopConfirmSeries is missing, the first six lookups succeed and id holds
      // R.id.tvShopConfirmSeries when the block is left.
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivShopConfirm;
      ImageView ivShopConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivShopConfirm == null) {
        break missingId;
      }

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvShopConfirmName;
      TextView tvShopConfirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopConfirmName == null) {
        break missingId;
      }

      id = R.id.tvShopConfirmNum;
      TextView tvShopConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopConfirmNum == null) {
        break missingId;
      }

      id = R.id.tvShopConfirmPrice;
      TextView tvShopConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tvShopConfirmSeries;
      TextView tvShopConfirmSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvShopConfirmSeries == null) {
        break missingId;
      }

      id = R.id.tvShopConfirmType;
      TextView tvShopConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopConfirmType == null) {
        break missingId;
      }

      // Casts rootView only after all eight lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing-id error.
      return new ItemSaleShopConfirmBinding((ConstraintLayout) rootView, ivCard, ivShopConfirm,
          tvCodeNum, tvShopConfirmName, tvShopConfirmNum, tvShopConfirmPrice, tvShopConfirmSeries,
          tvShopConfirmType);
    }
    // Only a break reaches here, so id names the lookup that failed; getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
