/*
 * Exposes the views of the item_warehousing_detail layout through final typed fields: a root
 * LinearLayout, an ImageView and four TextViews. inflate builds the layout and calls bind on the
 * result, and bind can also wrap a view inflated elsewhere. Each child id is looked up in order,
 * and the first missing one ends bind with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Each field is fixed at construction, so an instance keeps pointing at the same views for as long
 * as it lives.
 */
public final class ItemWarehousingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopping;

  /**
   * Alias of the root view; bind casts the root instead of searching for a child with this name.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvShoppingName;

  @NonNull
  public final TextView tvShoppingType;

  private ItemWarehousingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopping, @NonNull LinearLayout rootItem, @NonNull TextView tvBatch,
      @NonNull TextView tvCodeNum, @NonNull TextView tvShoppingName,
      @NonNull TextView tvShoppingType) {
    this.rootView = rootView;
    this.ivShopping = ivShopping;
    this.rootItem = rootItem;
    this.tvBatch = tvBatch;
    this.tvCodeNum = tvCodeNum;
    this.tvShoppingName = tvShoppingName;
    this.tvShoppingType = tvShoppingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehousingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehousingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item's own root, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_warehousing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehousingDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block means a lookup returned null; id then holds the id that was not
    // found.
    missingId: {
      id = R.id.ivShopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      // Placed after the ivShopping lookup, so a missing ivShopping is reported before a
      // non-LinearLayout root triggers ClassCastException.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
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

      // Only reached when all five child lookups succeeded, which backs the @NonNull markings on
      // the fields.
      return new ItemWarehousingDetailBinding((LinearLayout) rootView, ivShopping, rootItem,
          tvBatch, tvCodeNum, tvShoppingName, tvShoppingType);
    }
    // id is the value set just before the failed lookup, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
