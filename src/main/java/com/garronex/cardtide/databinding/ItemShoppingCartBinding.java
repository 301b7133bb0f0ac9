/*
 * Binds the item_shopping_cart layout: a LinearLayout root with a CheckBox, an EditText, three
 * ImageViews and six TextViews as required children. inflate builds the tree and passes it to
 * bind, which finds each child by id in a fixed order and hands them, plus the root, to the
 * private constructor. The root is exposed twice, through getRoot and through rootItem, which bind
 * sets by casting the root instead of looking it up. If any child is missing, bind throws naming
 * the first missing id and no binding is made.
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

public final class ItemShoppingCartBinding implements ViewBinding {
  /**
   * Same object as rootItem; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Not found by id: it is rootView cast to LinearLayout, so it cannot be missing.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvLimitedCode;

  @NonNull
  public final TextView tvLoseEffectiveness;

  @NonNull
  public final TextView tvShoppingName;

  @NonNull
  public final TextView tvShoppingPrice;

  @NonNull
  public final TextView tvValid;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ItemShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSel,
      @NonNull EditText etSelNum, @NonNull ImageView ivAdd, @NonNull ImageView ivMinus,
      @NonNull ImageView ivShopping, @NonNull LinearLayout rootItem,
      @NonNull TextView tvInventory, @NonNull TextView tvLimitedCode,
      @NonNull TextView tvLoseEffectiveness, @NonNull TextView tvShoppingName,
      @NonNull TextView tvShoppingPrice, @NonNull TextView tvValid) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.etSelNum = etSelNum;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivShopping = ivShopping;
    this.rootItem = rootItem;
    this.tvInventory = tvInventory;
    this.tvLimitedCode = tvLimitedCode;
    this.tvLoseEffectiveness = tvLoseEffectiveness;
    this.tvShoppingName = tvShoppingName;
    this.tvShoppingPrice = tvShoppingPrice;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, which bind requires; parent is still
    // used for the root's layout params.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView, never rootView itself.
   */
  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    missingId: {
      // If cbSel is present but etSelNum is not, the block is left with id equal to R.id.etSelNum
      // and the nine later lookups never run.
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

      // The cast sits between lookups, so a root that is not a LinearLayout fails here only after
      // the five lookups above succeed, with ClassCastException rather than a missing-id message.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvInventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tvLimitedCode;
      TextView tvLimitedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedCode == null) {
        break missingId;
      }

      id = R.id.tvLoseEffectiveness;
      TextView tvLoseEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseEffectiveness == null) {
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

      id = R.id.tvValid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      return new ItemShoppingCartBinding((LinearLayout) rootView, cbSel, etSelNum, ivAdd, ivMinus,
          ivShopping, rootItem, tvInventory, tvLimitedCode, tvLoseEffectiveness, tvShoppingName,
          tvShoppingPrice, tvValid);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
