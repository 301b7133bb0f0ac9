/*
 * Gives typed access to the child views of the item_merchant_re_sale layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up nine required children
 * by id in a fixed order and returns a populated instance, or throws naming the first id it could
 * not find. The root must be a ConstraintLayout, and callers reach it both through getRoot and
 * through the rootItem field, which hold the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class ItemMerchantReSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout ll;

  /**
   * Filled by casting the root itself in bind, not by an id lookup, so this is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvConclude;

  @NonNull
  public final TextView tvLimitedNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MarqueeView tvProductHave;

  @NonNull
  public final MarqueeView tvProductName;

  private ItemMerchantReSaleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivLimited, @NonNull ImageView ivProduct, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvConclude,
      @NonNull TextView tvLimitedNumber, @NonNull TextView tvPrice,
      @NonNull MarqueeView tvProductHave, @NonNull MarqueeView tvProductName) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivLimited = ivLimited;
    this.ivProduct = ivProduct;
    this.ll = ll;
    this.rootItem = rootItem;
    this.tvConclude = tvConclude;
    this.tvLimitedNumber = tvLimitedNumber;
    this.tvPrice = tvPrice;
    this.tvProductHave = tvProductHave;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantReSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantReSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterward, because attaching during
    // inflate would make it return the parent, and bind needs the layout's own root. With
    // attachToParent true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_merchant_re_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantReSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, and id always holds
    // the last id tried, so the error names the first missing view. For example, if tvPrice is
    // absent, the six lookups before it succeed, id is R.id.tvPrice when the break happens, and
    // the message ends with that id's resource name.
    missingId: {
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivLimited;
      ImageView ivLimited = ViewBindings.findChildViewById(rootView, id);
      if (ivLimited == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root is cast without a lookup and without updating id, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvConclude;
      TextView tvConclude = ViewBindings.findChildViewById(rootView, id);
      if (tvConclude == null) {
        break missingId;
      }

      id = R.id.tvLimitedNumber;
      TextView tvLimitedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductHave;
      MarqueeView tvProductHave = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHave == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      MarqueeView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemMerchantReSaleBinding((ConstraintLayout) rootView, ivCard, ivLimited,
          ivProduct, ll, rootItem, tvConclude, tvLimitedNumber, tvPrice, tvProductHave,
          tvProductName);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // :id/tvPrice; an id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
