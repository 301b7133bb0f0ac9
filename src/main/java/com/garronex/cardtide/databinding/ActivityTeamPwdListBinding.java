/*
 * Turns the activity_team_pwd_list layout into typed view references. inflate expands it and
 * passes its root to bind. bind resolves each required child by id in field order and hands them
 * to the private constructor, or throws a NullPointerException naming the first absent id. Nothing
 * is stored beyond the root and these final view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * Holds views only: it attaches no listeners, text watchers or adapters, so any behaviour for
 * these views is wired by whoever owns the binding.
 */
public final class ActivityTeamPwdListBinding implements ViewBinding {
  /**
   * Outermost view. bind casts its argument to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivTeamPwdMark;

  /**
   * Here llBottom is a ConstraintLayout, while the order-detail binding declares a field of the
   * same name as a LinearLayout. Code handling both screens therefore cannot treat the two fields
   * as one type.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvTeamPwdList;

  @NonNull
  public final TextView tvCurrPage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  /**
   * Private, so only bind creates instances. The argument order must match bind's call, since
   * several parameters share the ImageView, LinearLayout or TextView type and a swap would still
   * compile.
   */
  private ActivityTeamPwdListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivTeamPwdMark,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTitle, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvTeamPwdList, @NonNull TextView tvCurrPage, @NonNull TextView tvNext,
      @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivTeamPwdMark = ivTeamPwdMark;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.mPageRefresh = mPageRefresh;
    this.rvTeamPwdList = rvTeamPwdList;
    this.tvCurrPage = tvCurrPage;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPwdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so bind gets the layout's own root and the parent only lends
   * LayoutParams. Asking to attach calls addView on parent, which must then be non-null.
   */
  @NonNull
  public static ActivityTeamPwdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_pwd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPwdListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block carries id to the error path. For example, if etSearch is present
    // but ivBack is absent, the message names the ivBack id and later views are not looked up.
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

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivTeamPwdMark;
      ImageView ivTeamPwdMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPwdMark == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvTeamPwdList;
      RecyclerView rvTeamPwdList = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamPwdList == null) {
        break missingId;
      }

      id = R.id.tvCurrPage;
      TextView tvCurrPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPage == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException instead.
      return new ActivityTeamPwdListBinding((ConstraintLayout) rootView, etSearch, ivBack, ivClear,
          ivTeamPwdMark, llBottom, llSearch, llTitle, mPageRefresh, rvTeamPwdList, tvCurrPage,
          tvNext, tvPre);
    }
    // getResourceName gives the failed id's package:type/entry name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
