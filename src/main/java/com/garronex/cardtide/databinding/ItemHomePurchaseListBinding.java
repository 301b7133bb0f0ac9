/*
 * Holds typed references to the views of the item_home_purchase_list layout: a card, a product
 * image, several text views, a MarqueeTextView for the name and a bottom ConstraintLayout.
 * Inflation always ends in bind, which checks every required child by id in a fixed order and
 * throws naming the first absent one, so a returned binding has every field non-null. The root
 * ConstraintLayout is exposed twice, through getRoot and through the rootItem field, and both
 * refer to the same object.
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

import com.luck.picture.lib.widget.MarqueeTextView;
import com.garronex.cardtide.R;

public final class ItemHomePurchaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final TextView ivPurchase;

  @NonNull
  public final ImageView ivPurchaseProduct;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholder1;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final MarqueeTextView tvPurchaseName;

  /**
   * When called from bind, rootView and rootItem receive the same instance.
   */
  private ItemHomePurchaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CardView ivCard, @NonNull TextView ivPurchase,
      @NonNull ImageView ivPurchaseProduct, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvPlaceholder1,
      @NonNull TextView tvPurchaseAmount, @NonNull MarqueeTextView tvPurchaseName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivCard = ivCard;
    this.ivPurchase = ivPurchase;
    this.ivPurchaseProduct = ivPurchaseProduct;
    this.rootItem = rootItem;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholder1 = tvPlaceholder1;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvPurchaseName = tvPurchaseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root get the parent's layout params
    // while bind still runs on the detached view; a true attachToParent then adds it, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePurchaseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Order matters only for the error: the first null lookup breaks out with id still set to that
    // view, so if ivCard and tvPlaceholder1 are both missing the exception names ivCard.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivPurchase;
      TextView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.ivPurchaseProduct;
      ImageView ivPurchaseProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseProduct == null) {
        break missingId;
      }

      // The root is itself rootItem; findChildViewById searches only beneath the given view, so
      // the root's own id could not be found that way, and it is cast instead and can never be
      // reported missing.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder1;
      TextView tvPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.tvPurchaseAmount;
      TextView tvPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tvPurchaseName;
      MarqueeTextView tvPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseName == null) {
        break missingId;
      }

      return new ItemHomePurchaseListBinding((ConstraintLayout) rootView, clBottom, ivCard,
          ivPurchase, ivPurchaseProduct, rootItem, tvPlaceholder, tvPlaceholder1, tvPurchaseAmount,
          tvPurchaseName);
    }
    // getResourceName turns the stored int id into its package:type/name form so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
