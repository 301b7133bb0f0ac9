/*
 * Binds the item_sale_calender_month layout, a LinearLayout root with two required TextViews,
 * tvBottom and tvMonth. inflate builds the tree and hands it to bind, which checks that both
 * children exist and stores them with the root.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemSaleCalenderMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, so this field
   * has no lookup that can fail.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMonth;

  private ItemSaleCalenderMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootItem, @NonNull TextView tvBottom, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.rootItem = rootItem;
    this.tvBottom = tvBottom;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleCalenderMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleCalenderMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; parent is added to by
    // hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sale_calender_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView happens before any lookup, so a root that is not a LinearLayout fails
   * with ClassCastException rather than a missing-id error.
   */
  @NonNull
  public static ItemSaleCalenderMonthBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    LinearLayout rootItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemSaleCalenderMonthBinding((LinearLayout) rootView, rootItem, tvBottom, tvMonth);
    }
    // With tvBottom missing, id is still R.id.tvBottom here and tvMonth is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
