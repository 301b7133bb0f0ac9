/*
 * Inflates or wraps the team pwd popup layout and exposes its root plus five child views,
 * including a PageRefreshLayout and a RecyclerView, as public final fields. Both inflate overloads
 * end in bind, which finds each id in order and either builds the instance or throws naming the
 * first id that is absent.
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

/**
 * Holds typed references to the views of R.layout.team_my_pwd_popup,
 * looked up once in bind().
 */
public final class TeamMyPwdPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvMyPwd;

  @NonNull
  public final TextView tvMyCardName;

  private TeamMyPwdPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRule, @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView
      rvMyPwd, @NonNull TextView tvMyCardName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRule = ivRule;
    this.mPageRefresh = mPageRefresh;
    this.rvMyPwd = rvMyPwd;
    this.tvMyCardName = tvMyCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMyPwdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMyPwdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the popup's own root; attaching is done by hand and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.team_my_pwd_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMyPwdPopupBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // Example: if ivClose is found but ivRule is not, the second check breaks with id equal to
    // R.id.ivRule, and mPageRefresh, rvMyPwd and tvMyCardName are never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvMyPwd;
      RecyclerView rvMyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPwd == null) {
        break missingId;
      }

      id = R.id.tvMyCardName;
      TextView tvMyCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after all five lookups have
      // succeeded.
      return new TeamMyPwdPopupBinding((ConstraintLayout) rootView, ivClose, ivRule, mPageRefresh,
          rvMyPwd, tvMyCardName);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
