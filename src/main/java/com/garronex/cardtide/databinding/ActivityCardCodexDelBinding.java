/*
 * Binds the card codex del layout, whose root is a PageRefreshLayout, to typed fields for its
 * search bar, two lists, state layout and text views. Both inflate methods build the view tree and
 * end in bind, which can also be called on an existing root. bind resolves eleven child views by
 * id in a fixed order and takes the refresh layout from the root itself. It then either returns a
 * complete binding or throws, naming the first missing id.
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

public final class ActivityCardCodexDelBinding implements ViewBinding {
  /**
   * Same object as mPageRefresh; both are set from the view passed to bind.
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
   * Refers to the root view, not a child, so it needs no lookup and is never reported as missing.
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

  /**
   * Private, reached only from bind once every lookup has succeeded.
   */
  private ActivityCardCodexDelBinding(@NonNull PageRefreshLayout rootView,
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
  public static ActivityCardCodexDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCodexDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params; attaching is done by
    // addView below when asked.
    View root = inflater.inflate(R.layout.activity_card_codex_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCodexDelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves the id of the missing view; if rvCodex
    // is absent, the five lookups before it succeed and id is R.id.rvCodex when control leaves the
    // block.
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

      // The root itself is the refresh layout, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here before the remaining lookups run.
      PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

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

      // Reached only after every lookup returned non-null; rootView is passed twice, as the root
      // and as mPageRefresh.
      return new ActivityCardCodexDelBinding((PageRefreshLayout) rootView, etSearch, ivBack, ivClose,
          ivMongolianTerritory, llSearch, mPageRefresh, rvCodex, rvCodexTab, state, tvOwned,
          tvProductName, tvSearch);
    }
    // Converts the numeric id to its resource name, so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
