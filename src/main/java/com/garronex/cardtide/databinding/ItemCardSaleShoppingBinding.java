/*
 * Holds typed references to the fourteen child views of the item_card_sale_shopping layout. These
 * are a checkbox, an editable number, three images and eight text views, all under a LinearLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind. bind checks each
 * child id in declaration order and aborts at the first miss. Success yields an immutable holder,
 * and failure yields a NullPointerException naming the missing id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemCardSaleShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the other children. Its type is CheckBox rather than a plain view.
   */
  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final EditText etSelNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivShopping;

  /**
   * This is the root LinearLayout under a second field name. It is taken by cast in bind, so it is
   * never a separate child.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvInsufficientStock;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvLoseEffectiveness;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvShoppingName;

  @NonNull
  public final TextView tvShoppingPrice;

  @NonNull
  public final TextView tvShoppingType;

  private ItemCardSaleShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSel, @NonNull EditText etSelNum, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull ImageView ivShopping, @NonNull LinearLayout rootItem,
      @NonNull TextView tvCodeNum, @NonNull TextView tvInsufficientStock,
      @NonNull TextView tvInventory, @NonNull TextView tvLoseEffectiveness,
      @NonNull TextView tvShopType, @NonNull TextView tvShoppingName,
      @NonNull TextView tvShoppingPrice, @NonNull TextView tvShoppingType) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.etSelNum = etSelNum;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivShopping = ivShopping;
    this.rootItem = rootItem;
    this.tvCodeNum = tvCodeNum;
    this.tvInsufficientStock = tvInsufficientStock;
    this.tvInventory = tvInventory;
    this.tvLoseEffectiveness = tvLoseEffectiveness;
    this.tvShopType = tvShopType;
    this.tvShoppingName = tvShoppingName;
    this.tvShoppingPrice = tvShoppingPrice;
    this.tvShoppingType = tvShoppingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSaleShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment. The caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSaleShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Because
    // attachToRoot is false, the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_card_sale_shopping, parent, false);
    if (attachToParent) {
      // The manual addView happens only when the caller asks for it, and it requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSaleShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The fourteen lookups follow the constructor parameter order, and each one writes id before
    // its search. For example, if cbSel through tvInventory are found but tvLoseEffectiveness is
    // missing, id holds R.id.tvLoseEffectiveness when the break occurs, and the three later
    // lookups never run.
    missingId: {
      id = R.id.cbSel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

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

      // This cast precedes the text lookups but cannot fail the missing-view check. A root that is
      // not a LinearLayout throws ClassCastException here instead.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvInsufficientStock;
      TextView tvInsufficientStock = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientStock == null) {
        break missingId;
      }

      id = R.id.tvInventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tvLoseEffectiveness;
      TextView tvLoseEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseEffectiveness == null) {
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

      id = R.id.tvShoppingPrice;
      TextView tvShoppingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingPrice == null) {
        break missingId;
      }

      id = R.id.tvShoppingType;
      TextView tvShoppingType = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingType == null) {
        break missingId;
      }

      // All fourteen references are known to be non-null here, which is what the @NonNull field
      // annotations rely on.
      return new ItemCardSaleShoppingBinding((LinearLayout) rootView, cbSel, etSelNum, ivAdd,
          ivMinus, ivShopping, rootItem, tvCodeNum, tvInsufficientStock, tvInventory,
          tvLoseEffectiveness, tvShopType, tvShoppingName, tvShoppingPrice, tvShoppingType);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message. It is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
