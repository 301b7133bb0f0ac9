/*
 * Binds the activity_card_address layout to its LinearLayout root and three views: a TextView, a
 * PageRefreshLayout and a RecyclerView. inflate passes the inflated root to bind, which looks up
 * the three ids in order. bind throws, naming the first id that is absent, or else returns the
 * filled binding.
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

public final class ActivityCardAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddAddress;

  /**
   * Typed PageRefreshLayout, so the layout must use that class or a subclass for this id, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityCardAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddAddress, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.mPageRefresh = mPageRefresh;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts. Attaching, when
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddAddress;
      TextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      // Lookup order is btnAddAddress, mPageRefresh, rvAddress. If mPageRefresh is missing, id
      // stays at its value and rvAddress is never checked.
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      return new ActivityCardAddressBinding((LinearLayout) rootView, btnAddAddress, mPageRefresh,
          rvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
