/*
 * Gives typed access to the children of the item_mine_card_bag layout. inflate builds the tree
 * from that layout and passes its root to bind. bind resolves fourteen required children by id in
 * declaration order and reuses the root itself as llBoxCabinetDeliveryItem. The result holds
 * fifteen public references plus the private root; a layout missing any required id, or a child of
 * the wrong type, makes bind throw instead of returning a partial binding.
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

public final class ItemMineCardBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botLine;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView leftPadding1;

  /**
   * Filled from the root by a cast, so it refers to the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llBoxCabinetDeliveryItem;

  @NonNull
  public final TextView rightLine;

  @NonNull
  public final TextView rightPadding1;

  @NonNull
  public final TextView topPadding1;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final MarqueeView tvProductHave;

  @NonNull
  public final MarqueeView tvProductName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever left null.
   */
  private ItemMineCardBagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botLine,
      @NonNull CardView ivCard, @NonNull ImageView ivLimited, @NonNull ImageView ivProduct,
      @NonNull TextView leftPadding1, @NonNull ConstraintLayout llBoxCabinetDeliveryItem,
      @NonNull TextView rightLine, @NonNull TextView rightPadding1, @NonNull TextView topPadding1,
      @NonNull TextView tvGoodsType, @NonNull TextView tvName, @NonNull TextView tvProductCode,
      @NonNull MarqueeView tvProductHave, @NonNull MarqueeView tvProductName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.botLine = botLine;
    this.ivCard = ivCard;
    this.ivLimited = ivLimited;
    this.ivProduct = ivProduct;
    this.leftPadding1 = leftPadding1;
    this.llBoxCabinetDeliveryItem = llBoxCabinetDeliveryItem;
    this.rightLine = rightLine;
    this.rightPadding1 = rightPadding1;
    this.topPadding1 = topPadding1;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvProductCode = tvProductCode;
    this.tvProductHave = tvProductHave;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root comes back detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed with attachToRoot false so it still supplies layout
    // parameters for the root. Attachment happens below through addView, and a null parent
    // combined with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_card_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCardBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id still set to that lookup's id. With
    // fourteen lookups, a missing tvStatus is found only after the other thirteen succeed, and the
    // message then names tvStatus; a missing botLine stops the search on the very first lookup.
    missingId: {
      id = R.id.botLine;
      // A view that has this id but is not a TextView fails the implicit cast from the generic
      // lookup with a ClassCastException, not the missing-view error.
      TextView botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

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

      id = R.id.leftPadding1;
      TextView leftPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding1 == null) {
        break missingId;
      }

      // Cast directly from the root rather than looked up, so the root must be a ConstraintLayout;
      // id keeps the value set for leftPadding1 across this step.
      ConstraintLayout llBoxCabinetDeliveryItem = (ConstraintLayout) rootView;

      id = R.id.rightLine;
      TextView rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rightPadding1;
      TextView rightPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding1 == null) {
        break missingId;
      }

      id = R.id.topPadding1;
      TextView topPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMineCardBagBinding((ConstraintLayout) rootView, botLine, ivCard, ivLimited,
          ivProduct, leftPadding1, llBoxCabinetDeliveryItem, rightLine, rightPadding1, topPadding1,
          tvGoodsType, tvName, tvProductCode, tvProductHave, tvProductName, tvStatus);
    }
    // Turns the numeric id into its package:type/entry resource name; if the id is unknown to
    // these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and both inflate overloads without any throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
