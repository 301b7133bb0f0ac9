/*
 * Wraps the fragment_card_notice layout in an object that exposes each child as a final field: a
 * search EditText, a PageRefreshLayout and two RecyclerViews under a LinearLayout root. Both
 * inflate overloads build the tree and pass it to bind. bind resolves the four ids in field order
 * and builds the instance only when all four are found.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentCardNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final RecyclerView rvNoticeTab;

  private FragmentCardNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvNotice,
      @NonNull RecyclerView rvNoticeTab) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mPageRefresh = mPageRefresh;
    this.rvNotice = rvNotice;
    this.rvNoticeTab = rvNoticeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // The ids are checked in a fixed order, and the first one missing ends the search. For
    // example, if etSearch is present and mPageRefresh is absent, id still holds R.id.mPageRefresh
    // at the break and the two RecyclerViews are never looked up.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvNotice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.rvNoticeTab;
      RecyclerView rvNoticeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeTab == null) {
        break missingId;
      }

      return new FragmentCardNoticeBinding((LinearLayout) rootView, etSearch, mPageRefresh,
          rvNotice, rvNoticeTab);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the child that
    // was not found, ending in something like id/rvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
