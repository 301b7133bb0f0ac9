/*
 * Binds the item_warehousing_sel layout, a LinearLayout root with two ImageViews and four
 * TextViews, to final typed fields. inflate creates the layout and calls bind on its root. bind
 * searches each child id in turn and builds the holder only if all are found; otherwise it throws
 * a NullPointerException naming the first id it could not find. getRoot and rootItem both give the
 * same LinearLayout.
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
 * Reads and stores views only; the binding holds no other state beyond these final references.
 */
public final class ItemWarehousingSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so checked-state handling, if any, has to come from the caller and not
   * from a checkable widget.
   */
  @NonNull
  public final ImageView cbSel;

  @NonNull
  public final ImageView ivShopping;

  /**
   * Not looked up: bind assigns the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvLoseEffectiveness;

  @NonNull
  public final TextView tvShoppingName;

  @NonNull
  public final TextView tvShoppingType;

  private ItemWarehousingSelBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSel,
      @NonNull ImageView ivShopping, @NonNull LinearLayout rootItem, @NonNull TextView tvCodeNum,
      @NonNull TextView tvLoseEffectiveness, @NonNull TextView tvShoppingName,
      @NonNull TextView tvShoppingType) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.ivShopping = ivShopping;
    this.rootItem = rootItem;
    this.tvCodeNum = tvCodeNum;
    this.tvLoseEffectiveness = tvLoseEffectiveness;
    this.tvShoppingName = tvShoppingName;
    this.tvShoppingType = tvShoppingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehousingSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehousingSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards and only
    // when attachToParent is true, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_warehousing_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehousingSelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block to the throw after it, keeping the id of the view
    // that was not found.
    missingId: {
      id = R.id.cbSel;
      ImageView cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.ivShopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      // Runs only after cbSel and ivShopping were found, so a missing one of those is reported
      // before a wrong root class can cause ClassCastException.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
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

      id = R.id.tvShoppingType;
      TextView tvShoppingType = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingType == null) {
        break missingId;
      }

      // Every lookup returned a view at this point, so all constructor arguments are non-null.
      return new ItemWarehousingSelBinding((LinearLayout) rootView, cbSel, ivShopping, rootItem,
          tvCodeNum, tvLoseEffectiveness, tvShoppingName, tvShoppingType);
    }
    // Resolves the failing id to its resource name; the thrown message reads "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
