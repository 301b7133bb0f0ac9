/*
 * Binds activity_msg_center, whose root is a LinearLayout holding a DslTabLayout, a brv
 * PageRefreshLayout and a RecyclerView. The inflate overloads build the tree and defer to bind,
 * which fetches msgTab, refreshPage and rvList in that order. bind builds the binding only when
 * all three exist. The first absent id ends the search and becomes the message of a
 * NullPointerException.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * 消息中心的布局绑定类
 */
public final class ActivityMsgCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the top element of the layout must be a LinearLayout to survive the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final DslTabLayout msgTab;
  @NonNull
  public final PageRefreshLayout refreshPage;
  @NonNull
  public final RecyclerView rvList;

  private ActivityMsgCenterBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout msgTab,
      @NonNull PageRefreshLayout refreshPage, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.msgTab = msgTab;
    this.refreshPage = refreshPage;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout's root rather than the parent, even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msgTab;
      DslTabLayout msgTab = ViewBindings.findChildViewById(rootView, id);
      if (msgTab == null) {
        break missingId;
      }

      id = R.id.refreshPage;
      PageRefreshLayout refreshPage = ViewBindings.findChildViewById(rootView, id);
      if (refreshPage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityMsgCenterBinding((LinearLayout) rootView, msgTab, refreshPage, rvList);
    }
    // Reached only through a break, with id holding the first missing view; for example, it is
    // R.id.refreshPage when msgTab exists but refreshPage does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
