/*
 * Holds typed references to the views of the item_card_sale_pick_goods layout, whose root is a
 * LinearLayout. The layout has an editable number field, add and minus images, a product image and
 * five text views. Both inflate overloads build the tree and pass it to bind. bind resolves each
 * child by id in a fixed order, casts the root for rootItem, and returns an immutable holder. It
 * throws if any child is absent.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemCardSalePickGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSelNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivShopping;

  /**
   * This is the same object as rootView. It is filled by the cast in bind, not found by id.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvShoppingName;

  @NonNull
  public final TextView tvShoppingType;

  private ItemCardSalePickGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSelNum,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull ImageView ivShopping,
      @NonNull LinearLayout rootItem, @NonNull TextView tvCodeNum, @NonNull TextView tvNum,
      @NonNull TextView tvShopType, @NonNull TextView tvShoppingName,
      @NonNull TextView tvShoppingType) {
    this.rootView = rootView;
    this.etSelNum = etSelNum;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivShopping = ivShopping;
    this.rootItem = rootItem;
    this.tvCodeNum = tvCodeNum;
    this.tvNum = tvNum;
    this.tvShopType = tvShopType;
    this.tvShoppingName = tvShoppingName;
    this.tvShoppingType = tvShoppingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSalePickGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither sized against nor added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSalePickGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Attaching is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.item_card_sale_pick_goods, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSalePickGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine children are looked up in declaration order, with id set before each search. If
    // etSelNum through ivShopping are present but tvCodeNum is absent, id equals R.id.tvCodeNum
    // when the break jumps out, and that name appears in the exception.
    missingId: {
      id = R.id.etSelNum;
      EditText etSelNum = ViewBindings.findChildViewById(rootView, id);
      if (etSelNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivShopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is reached by cast. A root of any
      // other type throws ClassCastException at this point.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShopType;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tvShoppingName;
      TextView tvShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingName == null) {
        break missingId;
      }

      id = R.id.tvShoppingType;
      TextView tvShoppingType = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingType == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null views.
      return new ItemCardSalePickGoodsBinding((LinearLayout) rootView, etSelNum, ivAdd, ivMinus,
          ivShopping, rootItem, tvCodeNum, tvNum, tvShopType, tvShoppingName, tvShoppingType);
    }
    // Resolves the numeric id to its package:type/entry name, so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
