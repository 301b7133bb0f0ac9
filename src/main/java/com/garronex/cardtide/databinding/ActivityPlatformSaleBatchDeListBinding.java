/*
 * Binds the activity_platform_sale_batch_de_list layout: a LinearLayout root with the rvShopping
 * list and five TextViews, tvAllSel, tvBatchDelist, tvCancelBatch, tvPlaceholder and tvSelNum.
 * inflate creates the tree and delegates to bind, which finds the six children in that order. bind
 * constructs the binding only after all six are found. A missing view raises a
 * NullPointerException naming its id, so callers never receive a partial binding.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * 批量下架的布局绑定类
 */
public final class ActivityPlatformSaleBatchDeListBinding implements ViewBinding {
  /**
   * Layout root, handed back by getRoot; the six public views are resolved beneath it.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView rvShopping;
  @NonNull
  public final TextView tvAllSel;
  @NonNull
  public final TextView tvBatchDelist;
  @NonNull
  public final TextView tvCancelBatch;
  /**
   * Required by bind like the others, so a layout without tvPlaceholder fails to bind.
   */
  @NonNull
  public final TextView tvPlaceholder;
  @NonNull
  public final TextView tvSelNum;

  private ActivityPlatformSaleBatchDeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShopping, @NonNull TextView tvAllSel,
      @NonNull TextView tvBatchDelist, @NonNull TextView tvCancelBatch,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvSelNum) {
    this.rootView = rootView;
    this.rvShopping = rvShopping;
    this.tvAllSel = tvAllSel;
    this.tvBatchDelist = tvBatchDelist;
    this.tvCancelBatch = tvCancelBatch;
    this.tvPlaceholder = tvPlaceholder;
    this.tvSelNum = tvSelNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformSaleBatchDeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSaleBatchDeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the layout's own LinearLayout; attaching is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.activity_platform_sale_batch_de_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSaleBatchDeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break at any step skips the constructor; for example, a missing tvCancelBatch leaves id as
    // R.id.tvCancelBatch for the message.
    missingId: {
      id = R.id.rvShopping;
      RecyclerView rvShopping = ViewBindings.findChildViewById(rootView, id);
      if (rvShopping == null) {
        break missingId;
      }

      id = R.id.tvAllSel;
      TextView tvAllSel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSel == null) {
        break missingId;
      }

      id = R.id.tvBatchDelist;
      TextView tvBatchDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDelist == null) {
        break missingId;
      }

      id = R.id.tvCancelBatch;
      TextView tvCancelBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBatch == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all six lookups
      // succeeded.
      return new ActivityPlatformSaleBatchDeListBinding((LinearLayout) rootView, rvShopping,
          tvAllSel, tvBatchDelist, tvCancelBatch, tvPlaceholder, tvSelNum);
    }
    // Resolves id to its resource name, which is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
