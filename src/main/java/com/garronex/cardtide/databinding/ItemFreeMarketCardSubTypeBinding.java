/*
 * Gives typed access to the views of the item_free_market_card_sub_type layout: a frame, a card,
 * an image, a text view and the root itself. The inflate overloads create the view tree from that
 * layout and hand it to bind, which can also wrap a view inflated elsewhere. bind looks up four
 * child ids in a fixed order and builds the binding only when all are found. If any is absent it
 * throws a NullPointerException naming that id rather than returning a binding with holes.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemFreeMarketCardSubTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoodsBg;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvGoodsName;

  private ItemFreeMarketCardSubTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGoodsBg, @NonNull CardView ivCard, @NonNull ImageView ivGoods,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.flGoodsBg = flGoodsBg;
    this.ivCard = ivCard;
    this.ivGoods = ivGoods;
    this.rootItem = rootItem;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMarketCardSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketCardSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root for that parent; the manual
    // addView then does the attach, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_market_card_sub_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketCardSubTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break from this block leaves it on the missing child.
    missingId: {
      id = R.id.flGoodsBg;
      FrameLayout flGoodsBg = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsBg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // Cast only after the first three lookups succeed, so a layout lacking flGoodsBg reports the
      // missing id before a wrong root type could raise ClassCastException.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemFreeMarketCardSubTypeBinding((ConstraintLayout) rootView, flGoodsBg, ivCard,
          ivGoods, rootItem, tvGoodsName);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
