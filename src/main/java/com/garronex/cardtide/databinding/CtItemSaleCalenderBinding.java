/*
 * Binds the ct_item_sale_calender layout, a LinearLayout root with one image and two text views,
 * to typed fields. inflate builds the views and forwards the root to bind. bind resolves the three
 * children by ID in order, reuses the root as rootItem, and throws naming the first child it
 * cannot find.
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

public final class CtItemSaleCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaleCalender;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvSaleCalenderName;

  @NonNull
  public final TextView tvSaleCalenderPrice;

  private CtItemSaleCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSaleCalender, @NonNull LinearLayout rootItem,
      @NonNull TextView tvSaleCalenderName, @NonNull TextView tvSaleCalenderPrice) {
    this.rootView = rootView;
    this.ivSaleCalender = ivSaleCalender;
    this.rootItem = rootItem;
    this.tvSaleCalenderName = tvSaleCalenderName;
    this.tvSaleCalenderPrice = tvSaleCalenderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemSaleCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemSaleCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_item_sale_calender, parent, false);
    if (attachToParent) {
      // Attached by hand after a detached inflate so that bind receives the inflated root; this
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemSaleCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Example: with the image and name present but the price missing, the last lookup breaks out
    // and leaves id as R.id.tvSaleCalenderPrice.
    missingId: {
      id = R.id.ivSaleCalender;
      ImageView ivSaleCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleCalender == null) {
        break missingId;
      }

      // Cast, not searched: the root is the item container, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvSaleCalenderName;
      TextView tvSaleCalenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCalenderName == null) {
        break missingId;
      }

      id = R.id.tvSaleCalenderPrice;
      TextView tvSaleCalenderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCalenderPrice == null) {
        break missingId;
      }

      return new CtItemSaleCalenderBinding((LinearLayout) rootView, ivSaleCalender, rootItem,
          tvSaleCalenderName, tvSaleCalenderPrice);
    }
    // Turns the numeric ID into its resource name so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
