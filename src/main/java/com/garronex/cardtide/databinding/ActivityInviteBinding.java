/*
 * Wraps the activity_invite layout, keeping a typed final reference to each of its required views
 * beneath a ConstraintLayout root. These include a RecyclerView and a PageRefreshLayout from
 * com.drake.brv. The inflate overloads inflate the layout and pass the root on to bind; bind can
 * also be called directly on a root inflated elsewhere. bind resolves the ids in one fixed order
 * and either builds the instance through the private constructor or stops at the first id it
 * cannot find and throws with that id's resource name. No lookup happens after construction.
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

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, whose return type matches the cast
   * that bind applies.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivInstantlyInvite;

  /**
   * The matching local in bind is typed PageRefreshLayout, so a view under this id of any other
   * class makes bind fail with ClassCastException.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TextView tvCopyInviteCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvInviteList;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholder1;

  @NonNull
  public final TextView tvPlaceholder2;

  @NonNull
  public final TextView tvPlaceholder3;

  @NonNull
  public final TextView tvPlaceholder4;

  @NonNull
  public final TextView tvPlaceholder5;

  @NonNull
  public final TextView tvPlaceholderOne;

  @NonNull
  public final TextView tvPlaceholderThree;

  @NonNull
  public final TextView tvPlaceholderTwo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking that each of the twenty-two views was found. The order
   * matters: tvPlaceholderThree comes before tvPlaceholderTwo, and swapping any two TextView
   * arguments would still compile but bind the wrong views.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEdit,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivInstantlyInvite,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvInvite,
      @NonNull TextView tvCopyInviteCode, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCodeTitle, @NonNull TextView tvInviteList,
      @NonNull TextView tvInviteNum, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvPlaceholder1, @NonNull TextView tvPlaceholder2,
      @NonNull TextView tvPlaceholder3, @NonNull TextView tvPlaceholder4,
      @NonNull TextView tvPlaceholder5, @NonNull TextView tvPlaceholderOne,
      @NonNull TextView tvPlaceholderThree, @NonNull TextView tvPlaceholderTwo,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivInstantlyInvite = ivInstantlyInvite;
    this.mPageRefresh = mPageRefresh;
    this.rvInvite = rvInvite;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvInviteList = tvInviteList;
    this.tvInviteNum = tvInviteNum;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholder1 = tvPlaceholder1;
    this.tvPlaceholder2 = tvPlaceholder2;
    this.tvPlaceholder3 = tvPlaceholder3;
    this.tvPlaceholder4 = tvPlaceholder4;
    this.tvPlaceholder5 = tvPlaceholder5;
    this.tvPlaceholderOne = tvPlaceholderOne;
    this.tvPlaceholderThree = tvPlaceholderThree;
    this.tvPlaceholderTwo = tvPlaceholderTwo;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view given to bind; all other fields are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root carries no
   * layout params derived from a container.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: parent only shapes the root's layout
    // params here. The call returns the layout's own root, which is what bind needs, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // The root is added before binding, so if bind then throws, the root has already been placed
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's root, a ConstraintLayout; the lookups search only views
   * below it.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw, skipping the return. id keeps the
    // last id tried, which is the one that came back null.
    missingId: {
      // Ids are checked in this fixed order, so only the first absent one is reported; if clEdit
      // and tvShare were both missing, the message would name clEdit.
      id = R.id.clEdit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivInstantlyInvite;
      ImageView ivInstantlyInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantlyInvite == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvInvite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.tvCopyInviteCode;
      TextView tvCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeTitle;
      TextView tvInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteList;
      TextView tvInviteList = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteList == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder1;
      TextView tvPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder2;
      TextView tvPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder3;
      TextView tvPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder4;
      TextView tvPlaceholder4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder4 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder5;
      TextView tvPlaceholder5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder5 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderOne;
      TextView tvPlaceholderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderOne == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderThree;
      TextView tvPlaceholderThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderThree == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderTwo;
      TextView tvPlaceholderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTwo == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned a view. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityInviteBinding((ConstraintLayout) rootView, clEdit, ivBack, ivBg,
          ivInstantlyInvite, mPageRefresh, rvInvite, tvCopyInviteCode, tvInviteCode, tvInviteCodeTitle,
          tvInviteList, tvInviteNum, tvPlaceholder, tvPlaceholder1, tvPlaceholder2, tvPlaceholder3,
          tvPlaceholder4, tvPlaceholder5, tvPlaceholderOne, tvPlaceholderThree, tvPlaceholderTwo,
          tvShare, tvTitle);
    }
    // Resolves the failing numeric id back to its resource name, so the message identifies the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising an exception here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
