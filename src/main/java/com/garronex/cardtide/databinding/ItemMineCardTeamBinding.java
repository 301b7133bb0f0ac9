/*
 * Gives typed access to the children of the item_mine_card_team layout. inflate builds the tree,
 * and bind resolves three required children by id and reuses the root ConstraintLayout as
 * llBoxCabinetDeliveryItem. bind then returns a binding or throws naming the first missing id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class ItemMineCardTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivProduct;

  /**
   * The root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llBoxCabinetDeliveryItem;

  @NonNull
  public final MarqueeView tvProductName;

  private ItemMineCardTeamBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivProduct, @NonNull ConstraintLayout llBoxCabinetDeliveryItem,
      @NonNull MarqueeView tvProductName) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivProduct = ivProduct;
    this.llBoxCabinetDeliveryItem = llBoxCabinetDeliveryItem;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCardTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCardTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not the parent, goes to bind; a null
    // parent with attachToParent true makes the addView below throw.
    View root = inflater.inflate(R.layout.item_mine_card_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCardTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go ivCard, ivProduct, then tvProductName; if ivProduct is missing, id holds
    // R.id.ivProduct at the break and tvProductName is never looked up.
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

      // Casting the root needs no lookup and leaves id unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout llBoxCabinetDeliveryItem = (ConstraintLayout) rootView;

      id = R.id.tvProductName;
      MarqueeView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemMineCardTeamBinding((ConstraintLayout) rootView, ivCard, ivProduct,
          llBoxCabinetDeliveryItem, tvProductName);
    }
    // id is the id of the failed lookup, and its resource name, in package:type/entry form,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
