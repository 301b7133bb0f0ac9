/*
 * Binds the ct_item_card_draw_result layout: a ConstraintLayout root holding three ImageViews
 * (ivProduct, ivProductStoke, pagStock) and the text tvResultNum. The static inflate overloads
 * create the row unattached, optionally add it to a parent, and pass it to bind. bind fetches the
 * four children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. Otherwise it returns a holder whose rootItem
 * is the root itself.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtItemCardDrawResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductStoke;

  /**
   * Declared as an ImageView; if another widget type carries this id, bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView pagStock;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvResultNum;

  private CtItemCardDrawResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ImageView ivProductStoke, @NonNull ImageView pagStock,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvResultNum) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivProductStoke = ivProductStoke;
    this.pagStock = pagStock;
    this.rootItem = rootItem;
    this.tvResultNum = tvResultNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemCardDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemCardDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_item_card_draw_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemCardDrawResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Control reaches the code after this block only when some lookup returned null.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        // Lookups stop at the first null, so later views are never searched once one is missing.
        break missingId;
      }

      id = R.id.ivProductStoke;
      ImageView ivProductStoke = ViewBindings.findChildViewById(rootView, id);
      if (ivProductStoke == null) {
        break missingId;
      }

      id = R.id.pagStock;
      ImageView pagStock = ViewBindings.findChildViewById(rootView, id);
      if (pagStock == null) {
        break missingId;
      }

      // Cast directly because the child search does not examine the root view itself.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvResultNum;
      TextView tvResultNum = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNum == null) {
        break missingId;
      }

      return new CtItemCardDrawResultBinding((ConstraintLayout) rootView, ivProduct, ivProductStoke,
          pagStock, rootItem, tvResultNum);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
