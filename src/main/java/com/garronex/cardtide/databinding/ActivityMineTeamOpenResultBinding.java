/*
 * Holds typed references to the activity_mine_team_open_result layout's root and its six children.
 * Among these are a VideoView from the doikki video player library and a RecyclerView. inflate
 * creates the tree and calls bind. bind resolves the ids in order and returns an instance only
 * when all of them are found; otherwise it throws.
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

public final class ActivityMineTeamOpenResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llOpen;

  /**
   * Only stored here: nothing in this class sets up or releases the player, or gives rvResult an
   * adapter or layout manager.
   */
  @NonNull
  public final VideoView openVideo;

  @NonNull
  public final RecyclerView rvResult;

  private ActivityMineTeamOpenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBack, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llOpen, @NonNull VideoView openVideo,
      @NonNull RecyclerView rvResult) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBack = ivBack;
    this.ivOpen = ivOpen;
    this.llOpen = llOpen;
    this.openVideo = openVideo;
    this.rvResult = rvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTeamOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTeamOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_team_open_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTeamOpenResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run from clItem to rvResult, and the first one that returns null is the id that is
      // reported.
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

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.llOpen;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      // The result is cast to the imported library VideoView class, so a view of a different type
      // at R.id.openVideo fails with ClassCastException during bind.
      id = R.id.openVideo;
      VideoView openVideo = ViewBindings.findChildViewById(rootView, id);
      if (openVideo == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityMineTeamOpenResultBinding((ConstraintLayout) rootView, clItem, ivBack,
          ivOpen, llOpen, openVideo, rvResult);
    }
    // After a break, the failing id is turned into its resource name so the exception shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
