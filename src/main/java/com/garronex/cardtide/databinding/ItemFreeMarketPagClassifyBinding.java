/*
 * Gives typed access to the views of the item_free_market_pag_classify layout: an arrow image, a
 * MarqueeView label, a text view and the root. The inflate overloads inflate that layout and hand
 * it to bind, which is also the entry point for an existing view. bind checks three child ids in
 * order and builds the binding only when all are present. When one is missing it throws with that
 * id's resource name instead.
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
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class ItemFreeMarketPagClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedArrow;

  /**
   * Refers to the same view as rootView; bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final MarqueeView tvClassifyName;

  @NonNull
  public final TextView tvSelectedLine;

  private ItemFreeMarketPagClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedArrow, @NonNull ConstraintLayout rootItem,
      @NonNull MarqueeView tvClassifyName, @NonNull TextView tvSelectedLine) {
    this.rootView = rootView;
    this.ivSelectedArrow = ivSelectedArrow;
    this.rootItem = rootItem;
    this.tvClassifyName = tvClassifyName;
    this.tvSelectedLine = tvSelectedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMarketPagClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketPagClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout params, and the explicit
    // addView below needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_market_pag_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketPagClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block carries the id of the child that
    // was not found.
    missingId: {
      id = R.id.ivSelectedArrow;
      ImageView ivSelectedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedArrow == null) {
        break missingId;
      }

      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvClassifyName;
      // The lookup's generic return type is inferred as MarqueeView here, so a view with this id
      // of another type fails with ClassCastException rather than the missing-id path.
      MarqueeView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tvSelectedLine;
      TextView tvSelectedLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLine == null) {
        break missingId;
      }

      return new ItemFreeMarketPagClassifyBinding((ConstraintLayout) rootView, ivSelectedArrow,
          rootItem, tvClassifyName, tvSelectedLine);
    }
    // Converts the failed id to its full resource name so the exception says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
