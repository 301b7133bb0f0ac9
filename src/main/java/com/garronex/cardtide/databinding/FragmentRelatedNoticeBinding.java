/*
 * Wraps the fragment_related_notice layout, a PageRefreshLayout root around a RecyclerView, in an
 * object with typed fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind casts that root, finds the RecyclerView beneath it and returns the binding, or throws a
 * NullPointerException naming the id when the list is absent.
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

public final class FragmentRelatedNoticeBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvNotice;

  private FragmentRelatedNoticeBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvNotice) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.rvNotice = rvNotice;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which is what bind expects.
    // The manual addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_related_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedNoticeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

    int id;
    missingId: {
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, R.id.rvNotice);
      if (rvNotice == null) {
        id = R.id.rvNotice;
        break missingId;
      }

      return new FragmentRelatedNoticeBinding((PageRefreshLayout) rootView, mPageRefresh, rvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
