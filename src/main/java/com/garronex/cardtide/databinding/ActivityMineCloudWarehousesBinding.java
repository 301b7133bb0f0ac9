/*
 * Binds the activity_mine_cloud_warehouses layout to eight typed view fields under a
 * ConstraintLayout root. Both inflate overloads build the tree and hand its root to bind. bind
 * checks each id in order and either returns a complete instance or throws, naming the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityMineCloudWarehousesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout cardTab;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardManagement;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvMineCardBag;

  @NonNull
  public final TextView tvmMasking;

  /**
   * Only stores the views bind has already checked, with no checks of its own.
   */
  private ActivityMineCloudWarehousesBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout cardTab, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivCardManagement, @NonNull LinearLayout llContext,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvMineCardBag,
      @NonNull TextView tvmMasking) {
    this.rootView = rootView;
    this.cardTab = cardTab;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivCardManagement = ivCardManagement;
    this.llContext = llContext;
    this.mPageRefresh = mPageRefresh;
    this.rvMineCardBag = rvMineCardBag;
    this.tvmMasking = tvmMasking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCloudWarehousesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCloudWarehousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, so bind
    // always receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_mine_cloud_warehouses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, from cardTab through tvmMasking. If, say, llContext is absent,
   * lookup ends there with id holding R.id.llContext, and the later views are never searched.
   */
  @NonNull
  public static ActivityMineCloudWarehousesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.cardTab;
      DslTabLayout cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCardManagement;
      ImageView ivCardManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivCardManagement == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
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

      id = R.id.tvmMasking;
      TextView tvmMasking = ViewBindings.findChildViewById(rootView, id);
      if (tvmMasking == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivityMineCloudWarehousesBinding((ConstraintLayout) rootView, cardTab, clRoot,
          ivBack, ivCardManagement, llContext, mPageRefresh, rvMineCardBag, tvmMasking);
    }
    // Turns the numeric id into its full resource name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent is signalled with an exception instead of a null return, so
    // callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
