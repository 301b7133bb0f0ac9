/*
 * Gives typed access to the views of the activity_platform_sale_batch_listing layout, each looked
 * up once by id. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves the seven child ids, casts the root to LinearLayout and calls the private constructor.
 * If any id is absent, bind throws a NullPointerException naming the first missing one, so a
 * returned binding never holds a null view.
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

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityPlatformSaleBatchListingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type is LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final TextView tvAllSel;

  @NonNull
  public final TextView tvBatchListing;

  @NonNull
  public final TextView tvCancelBatch;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvSelNum;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; it stores the
   * references unchecked.
   */
  private ActivityPlatformSaleBatchListingBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvShopping,
      @NonNull TextView tvAllSel, @NonNull TextView tvBatchListing, @NonNull TextView tvCancelBatch,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvSelNum) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvShopping = rvShopping;
    this.tvAllSel = tvAllSel;
    this.tvBatchListing = tvBatchListing;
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
  public static ActivityPlatformSaleBatchListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSaleBatchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view below instead, because LayoutInflater returns
    // the parent, not the new view, when it attaches, and bind needs the layout root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_sale_batch_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSaleBatchListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mPageRefresh;
      // findChildViewById searches below rootView; the order of these lookups decides which id is
      // reported when several are missing.
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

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

      id = R.id.tvBatchListing;
      TextView tvBatchListing = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchListing == null) {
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

      // The cast needs the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityPlatformSaleBatchListingBinding((LinearLayout) rootView, mPageRefresh,
          rvShopping, tvAllSel, tvBatchListing, tvCancelBatch, tvPlaceholder, tvSelNum);
    }
    // If tvCancelBatch is found but tvPlaceholder is not, id still holds R.id.tvPlaceholder and
    // the message ends in id/tvPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
