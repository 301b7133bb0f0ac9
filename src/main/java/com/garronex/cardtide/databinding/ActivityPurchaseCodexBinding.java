/*
 * Binds the activity_purchase_codex layout, whose root is a PageRefreshLayout holding a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which casts the root, looks
 * up the RecyclerView by id and throws NullPointerException naming that id when it is absent. The
 * root field and mPageRefresh end up holding the same object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityPurchaseCodexBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvPurchaseCodex;

  private ActivityPurchaseCodexBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvPurchaseCodex) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvPurchaseCodex = rvPurchaseCodex;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCodexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while still returning the layout's own root, which bind needs; attaching, when asked
    // for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_purchase_codex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCodexBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout, so a root of any other class fails here with
    // ClassCastException before the RecyclerView lookup runs.
    PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView rvPurchaseCodex = ViewBindings.findChildViewById(rootView, R.id.rvPurchaseCodex);
      if (rvPurchaseCodex == null) {
        id = R.id.rvPurchaseCodex;
        break missingId;
      }

      return new ActivityPurchaseCodexBinding((PageRefreshLayout) rootView, mPageRefresh,
          rvPurchaseCodex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
