/*
 * Gives typed access to the views of the fragment_card_codex layout: three image views, a refresh
 * container, a list and a text input. The inflate overloads build the view tree and pass it to
 * bind. bind looks up the six children in order and builds the instance only when all are present;
 * otherwise it throws with the first missing id's name.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class FragmentCardCodexBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCodexTitle;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvCodex;

  /**
   * The view under R.id.tvSearchCodex is read as EditText; the generic result of findChildViewById
   * is cast to that type when assigned in bind.
   */
  @NonNull
  public final EditText tvSearchCodex;

  private FragmentCardCodexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivCodexTitle,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvCodex,
      @NonNull EditText tvSearchCodex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCodexTitle = ivCodexTitle;
    this.mPageRefresh = mPageRefresh;
    this.rvCodex = rvCodex;
    this.tvSearchCodex = tvSearchCodex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCodexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_codex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCodexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the throw after the block, skipping construction; six successes
    // fall through to the return.
    missingId: {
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

      id = R.id.ivCodexTitle;
      ImageView ivCodexTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCodexTitle == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvCodex;
      RecyclerView rvCodex = ViewBindings.findChildViewById(rootView, id);
      if (rvCodex == null) {
        break missingId;
      }

      id = R.id.tvSearchCodex;
      EditText tvSearchCodex = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCodex == null) {
        break missingId;
      }

      return new FragmentCardCodexBinding((LinearLayout) rootView, ivBack, ivClose, ivCodexTitle,
          mPageRefresh, rvCodex, tvSearchCodex);
    }
    // If ivClose is missing, the ivBack lookup succeeds and id holds R.id.ivClose, so its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
