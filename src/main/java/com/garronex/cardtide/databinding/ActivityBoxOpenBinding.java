/*
 * Binds the activity_box_open layout, which holds a video player among its image and text views,
 * to typed final fields. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up twelve child views by id in a fixed order and calls the private constructor only if all
 * of them are found. Otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the same view that was passed to bind, cast to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityBoxOpenBinding implements ViewBinding {
  /**
   * Only readable through getRoot; bind casts the root to ConstraintLayout, so that must be the
   * layout's top view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botPadding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivBoxOpenGetTitle;

  @NonNull
  public final ImageView ivBoxOpenShadow;

  @NonNull
  public final ImageView ivOpenBtn;

  /**
   * A VideoView from the doikki videoplayer library, not android.widget.VideoView, so its methods
   * are that library's.
   */
  @NonNull
  public final VideoView openVideo;

  @NonNull
  public final TextView topPadding;

  @NonNull
  public final TextView topPadding2;

  @NonNull
  public final TextView topPadding3;

  @NonNull
  public final TextView topPadding4;

  @NonNull
  public final TextView tvBoxTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the twelve
   * fields is ever null.
   */
  private ActivityBoxOpenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botPadding,
      @NonNull ImageView ivBack, @NonNull ImageView ivBoxImg, @NonNull ImageView ivBoxOpenGetTitle,
      @NonNull ImageView ivBoxOpenShadow, @NonNull ImageView ivOpenBtn,
      @NonNull VideoView openVideo, @NonNull TextView topPadding, @NonNull TextView topPadding2,
      @NonNull TextView topPadding3, @NonNull TextView topPadding4, @NonNull TextView tvBoxTitle) {
    this.rootView = rootView;
    this.botPadding = botPadding;
    this.ivBack = ivBack;
    this.ivBoxImg = ivBoxImg;
    this.ivBoxOpenGetTitle = ivBoxOpenGetTitle;
    this.ivBoxOpenShadow = ivBoxOpenShadow;
    this.ivOpenBtn = ivOpenBtn;
    this.openVideo = openVideo;
    this.topPadding = topPadding;
    this.topPadding2 = topPadding2;
    this.topPadding3 = topPadding3;
    this.topPadding4 = topPadding4;
    this.tvBoxTitle = tvBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then carries no layout
   * params from a container.
   */
  @NonNull
  public static ActivityBoxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attach false the inflater returns the
    // layout's root, which bind needs, and adding it to parent happens below.
    View root = inflater.inflate(R.layout.activity_box_open, parent, false);
    // Calls addView on parent, so a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxOpenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so id names the view being checked when a break leaves
    // the block; a layout lacking both ivOpenBtn and openVideo reports ivOpenBtn, as it comes
    // first.
    missingId: {
      id = R.id.botPadding;
      TextView botPadding = ViewBindings.findChildViewById(rootView, id);
      if (botPadding == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBoxImg;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.ivBoxOpenGetTitle;
      ImageView ivBoxOpenGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxOpenGetTitle == null) {
        break missingId;
      }

      id = R.id.ivBoxOpenShadow;
      ImageView ivBoxOpenShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxOpenShadow == null) {
        break missingId;
      }

      id = R.id.ivOpenBtn;
      ImageView ivOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBtn == null) {
        break missingId;
      }

      id = R.id.openVideo;
      // findChildViewById is generic, so if the view with this id exists but is not the doikki
      // VideoView, the assignment throws ClassCastException instead of reaching the null check.
      VideoView openVideo = ViewBindings.findChildViewById(rootView, id);
      if (openVideo == null) {
        break missingId;
      }

      id = R.id.topPadding;
      TextView topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.topPadding2;
      TextView topPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding2 == null) {
        break missingId;
      }

      id = R.id.topPadding3;
      TextView topPadding3 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding3 == null) {
        break missingId;
      }

      id = R.id.topPadding4;
      TextView topPadding4 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding4 == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityBoxOpenBinding((ConstraintLayout) rootView, botPadding, ivBack, ivBoxImg,
          ivBoxOpenGetTitle, ivBoxOpenShadow, ivOpenBtn, openVideo, topPadding, topPadding2,
          topPadding3, topPadding4, tvBoxTitle);
    }
    // The id left from the last assignment names the missing view, e.g.
    // "com.garronex.cardtide:id/openVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
