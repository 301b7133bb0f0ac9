/*
 * Binds the fragment_team_cloud_warehouse layout: a ConstraintLayout root holding two ImageViews,
 * a PageRefreshLayout, a RecyclerView and a TextView. The PageRefreshLayout is a child here, not
 * the root, so bind looks it up by id like every other view instead of casting the root. bind is
 * reached through either inflate overload or called directly. It returns an instance only once all
 * five children are found; otherwise it stops at the first absent one and throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentTeamCloudWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamPickup;

  @NonNull
  public final ImageView ivTeamShelves;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvMineCardBag;

  @NonNull
  public final TextView tvPlaceholder;

  private FragmentTeamCloudWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamPickup, @NonNull ImageView ivTeamShelves,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvMineCardBag,
      @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.ivTeamPickup = ivTeamPickup;
    this.ivTeamShelves = ivTeamShelves;
    this.mPageRefresh = mPageRefresh;
    this.rvMineCardBag = rvMineCardBag;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamCloudWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamCloudWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ConstraintLayout root as the return value. Attaching to parent, when
    // requested, happens by hand just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_cloud_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamCloudWarehouseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it pointing at the failing view. If
      // ivTeamPickup exists but ivTeamShelves does not, id ends as R.id.ivTeamShelves and the
      // later views are not searched.
      id = R.id.ivTeamPickup;
      ImageView ivTeamPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPickup == null) {
        break missingId;
      }

      id = R.id.ivTeamShelves;
      ImageView ivTeamShelves = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamShelves == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvMineCardBag;
      RecyclerView rvMineCardBag = ViewBindings.findChildViewById(rootView, id);
      if (rvMineCardBag == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      return new FragmentTeamCloudWarehouseBinding((ConstraintLayout) rootView, ivTeamPickup,
          ivTeamShelves, mPageRefresh, rvMineCardBag, tvPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
