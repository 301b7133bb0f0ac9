/*
 * Binds the activity_box_cabinet_mine_detail layout, whose root view is itself a
 * PageRefreshLayout, to typed fields. bind looks up eleven children by id in declaration order and
 * fails with the resource name of the first missing id. The twelfth reference, mPageRefresh, is
 * taken straight from the root instead of being looked up. As a result, getRoot and mPageRefresh
 * return the same object, so refresh calls made through either one reach a single view.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.garronex.cardtide.R;

public final class ActivityBoxCabinetMineDetailBinding implements ViewBinding {
  /**
   * Same object as mPageRefresh, since both come from the single view handed to bind.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMongolianTerritory;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Never found by id: bind fills it with the root view, because findChildViewById searches only
   * the root's descendants and would not match the root itself.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvCodex;

  @NonNull
  public final RecyclerView rvCodexTab;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvOwned;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSearch;

  private ActivityBoxCabinetMineDetailBinding(@NonNull PageRefreshLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivMongolianTerritory, @NonNull LinearLayout llSearch,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvCodex,
      @NonNull RecyclerView rvCodexTab, @NonNull StateLayout state, @NonNull TextView tvOwned,
      @NonNull TextView tvProductName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMongolianTerritory = ivMongolianTerritory;
    this.llSearch = llSearch;
    this.mPageRefresh = mPageRefresh;
    this.rvCodex = rvCodex;
    this.rvCodexTab = rvCodexTab;
    this.state = state;
    this.tvOwned = tvOwned;
    this.tvProductName = tvProductName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxCabinetMineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxCabinetMineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so layout params come from it; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_box_cabinet_mine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxCabinetMineDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's id; etSearch is checked first and
    // tvSearch last.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMongolianTerritory;
      ImageView ivMongolianTerritory = ViewBindings.findChildViewById(rootView, id);
      if (ivMongolianTerritory == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

      // Lookups resume after the root has been taken as mPageRefresh. That step cannot fail and
      // assigns no id, so a later miss still reports the view that actually failed.
      id = R.id.rvCodex;
      RecyclerView rvCodex = ViewBindings.findChildViewById(rootView, id);
      if (rvCodex == null) {
        break missingId;
      }

      id = R.id.rvCodexTab;
      RecyclerView rvCodexTab = ViewBindings.findChildViewById(rootView, id);
      if (rvCodexTab == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvOwned;
      TextView tvOwned = ViewBindings.findChildViewById(rootView, id);
      if (tvOwned == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to PageRefreshLayout a second time. Both casts assume that root type and
      // throw ClassCastException for any other, and the earlier one runs only after the first five
      // lookups have succeeded.
      return new ActivityBoxCabinetMineDetailBinding((PageRefreshLayout) rootView, etSearch, ivBack,
          ivClose, ivMongolianTerritory, llSearch, mPageRefresh, rvCodex, rvCodexTab, state, tvOwned,
          tvProductName, tvSearch);
    }
    // Reached only through a break, so id names the first of the eleven looked-up views that was
    // absent, and the message carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
