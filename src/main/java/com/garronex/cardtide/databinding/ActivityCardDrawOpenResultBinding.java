/*
 * Binds the activity_card_draw_open_result layout. Its ConstraintLayout root and nine child views,
 * including a RecyclerView and a VideoView from the imported player package, become public final
 * fields. Callers obtain an instance only through inflate or bind: inflate delegates to bind after
 * inflating, and bind either finds every id or throws. The fields are fixed at construction and
 * never reassigned.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCardDrawOpenResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInCome;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivOpenPack;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llOpenOne;

  @NonNull
  public final VideoView openVideo;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * The constructor is invoked only from bind, after every lookup has returned a view.
   */
  private ActivityCardDrawOpenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBack, @NonNull ImageView ivInCome,
      @NonNull ImageView ivOpen, @NonNull ImageView ivOpenPack, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llOpenOne, @NonNull VideoView openVideo,
      @NonNull RecyclerView rvResult) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBack = ivBack;
    this.ivInCome = ivInCome;
    this.ivOpen = ivOpen;
    this.ivOpenPack = ivOpenPack;
    this.llOpen = llOpen;
    this.llOpenOne = llOpenOne;
    this.openVideo = openVideo;
    this.rvResult = rvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is a detached root without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityCardDrawOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDrawOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the root comes back rather than the
    // parent; a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_card_draw_open_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine ids are checked in field order before the root is cast. A missing rvResult, which is
   * checked last, still stops binding after eight successful lookups.
   */
  @NonNull
  public static ActivityCardDrawOpenResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInCome;
      ImageView ivInCome = ViewBindings.findChildViewById(rootView, id);
      if (ivInCome == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivOpenPack;
      ImageView ivOpenPack = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPack == null) {
        break missingId;
      }

      id = R.id.llOpen;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.llOpenOne;
      LinearLayout llOpenOne = ViewBindings.findChildViewById(rootView, id);
      if (llOpenOne == null) {
        break missingId;
      }

      id = R.id.openVideo;
      // The lookup result is cast to the target variable's type, so a view with this id but of
      // another class fails with ClassCastException instead of being treated as missing.
      VideoView openVideo = ViewBindings.findChildViewById(rootView, id);
      if (openVideo == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      return new ActivityCardDrawOpenResultBinding((ConstraintLayout) rootView, clItem, ivBack,
          ivInCome, ivOpen, ivOpenPack, llOpen, llOpenOne, openVideo, rvResult);
    }
    // Resolves the failing id to its resource name so the exception names the view, for example
    // package:id/openVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
