/*
 * Gives typed access to the children of the item_mine_box_bag layout. The one-argument inflate
 * defers to the three-argument one, which inflates detached, optionally adds the root to a parent
 * and then calls bind. bind resolves ten required children by id and reuses the root
 * ConstraintLayout as llBoxCabinetDeliveryItem. It then either returns an instance holding all
 * eleven references or throws a NullPointerException naming the first id it failed to find.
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

public final class ItemMineBoxBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Same object as the private rootView, because bind casts the root into it instead of searching
   * for an id.
   */
  @NonNull
  public final ConstraintLayout llBoxCabinetDeliveryItem;

  @NonNull
  public final TextView tvBottomLeftLine;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvBottomRightLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MarqueeView tvProductHave;

  @NonNull
  public final MarqueeView tvProductName;

  @NonNull
  public final TextView tvRightLine;

  @NonNull
  public final TextView tvRightLineOne;

  /**
   * Private, so instances come only from bind; it stores each reference as passed, and the NonNull
   * annotations do no runtime checking.
   */
  private ItemMineBoxBagBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivProduct, @NonNull ConstraintLayout llBoxCabinetDeliveryItem,
      @NonNull TextView tvBottomLeftLine, @NonNull TextView tvBottomLine,
      @NonNull TextView tvBottomRightLine, @NonNull TextView tvName,
      @NonNull MarqueeView tvProductHave, @NonNull MarqueeView tvProductName,
      @NonNull TextView tvRightLine, @NonNull TextView tvRightLineOne) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivProduct = ivProduct;
    this.llBoxCabinetDeliveryItem = llBoxCabinetDeliveryItem;
    this.tvBottomLeftLine = tvBottomLeftLine;
    this.tvBottomLine = tvBottomLine;
    this.tvBottomRightLine = tvBottomRightLine;
    this.tvName = tvName;
    this.tvProductHave = tvProductHave;
    this.tvProductName = tvProductName;
    this.tvRightLine = tvRightLine;
    this.tvRightLineOne = tvRightLineOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBoxBagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached, and layout attributes on the layout's
    // top element are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBoxBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root for bind;
    // the manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_box_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBoxBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, with id tracking the lookup in
    // progress. If only tvName and tvRightLine were missing, the break would come at tvName, since
    // it is tried first, so the error reports tvName and never reaches tvRightLine.
    missingId: {
      id = R.id.ivCard;
      // The lookup is generic, so a view that has this id but is not a CardView fails the
      // assignment with a ClassCastException rather than reaching the null check.
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a ConstraintLayout; id is not changed for
      // this step.
      ConstraintLayout llBoxCabinetDeliveryItem = (ConstraintLayout) rootView;

      id = R.id.tvBottomLeftLine;
      TextView tvBottomLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftLine == null) {
        break missingId;
      }

      id = R.id.tvBottomLine;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tvBottomRightLine;
      TextView tvBottomRightLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRightLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvRightLine;
      TextView tvRightLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLine == null) {
        break missingId;
      }

      id = R.id.tvRightLineOne;
      TextView tvRightLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLineOne == null) {
        break missingId;
      }

      return new ItemMineBoxBagBinding((ConstraintLayout) rootView, ivCard, ivProduct,
          llBoxCabinetDeliveryItem, tvBottomLeftLine, tvBottomLine, tvBottomRightLine, tvName,
          tvProductHave, tvProductName, tvRightLine, tvRightLineOne);
    }
    // Runs only after a break, when id names the missing view; getResourceName turns it into a
    // package:type/entry name, such as one ending in :id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
