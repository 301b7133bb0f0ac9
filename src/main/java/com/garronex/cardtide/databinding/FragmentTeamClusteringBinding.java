/*
 * Provides typed references for the fragment_team_clustering layout, whose root is a
 * PageRefreshLayout containing a RecyclerView. Both inflate overloads delegate to bind after
 * inflating. bind treats the root as the refresh layout, searches beneath it for the RecyclerView,
 * and either builds the binding or reports the missing id in a NullPointerException.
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

public final class FragmentTeamClusteringBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvTeamCluster;

  private FragmentTeamClusteringBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvTeamCluster) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvTeamCluster = rvTeamCluster;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamClusteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamClusteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of parent. The optional attach is done
    // below through addView, which works only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_clustering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamClusteringBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

    int id;
    missingId: {
      RecyclerView rvTeamCluster = ViewBindings.findChildViewById(rootView, R.id.rvTeamCluster);
      if (rvTeamCluster == null) {
        id = R.id.rvTeamCluster;
        break missingId;
      }

      return new FragmentTeamClusteringBinding((PageRefreshLayout) rootView, mPageRefresh,
          rvTeamCluster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
