/*
 * Binds the activity_product_batch_sale layout, whose root is a LinearLayout, to four typed
 * fields. inflate builds the tree and calls bind, which finds each child by id and builds the
 * instance only when all four exist.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityProductBatchSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXy;

  @NonNull
  public final RecyclerView rvBatchSale;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvXy;

  /**
   * Stores the views that bind found; because it is private, every instance has passed bind's null
   * checks.
   */
  private ActivityProductBatchSaleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbXy,
      @NonNull RecyclerView rvBatchSale, @NonNull TextView tvSale, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.cbXy = cbXy;
    this.rvBatchSale = rvBatchSale;
    this.tvSale = tvSale;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBatchSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the return value the layout root, which bind needs; attaching, if asked
   * for, is done by addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityProductBatchSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_batch_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBatchSaleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can name it.
    int id;
    missingId: {
      id = R.id.cbXy;
      CheckBox cbXy = ViewBindings.findChildViewById(rootView, id);
      if (cbXy == null) {
        break missingId;
      }

      id = R.id.rvBatchSale;
      RecyclerView rvBatchSale = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchSale == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityProductBatchSaleBinding((LinearLayout) rootView, cbXy, rvBatchSale, tvSale,
          tvXy);
    }
    // Turns the id into its package:id/entry name, such as com.garronex.cardtide:id/tvSale, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
