/*
 * Binds the popup_points_rank_ruler layout: a LinearLayout root with a FrameLayout, an ImageView
 * and three TextViews found by id. inflate builds the view tree from the layout resource and
 * passes it to bind. bind checks each child in turn and constructs the binding only when all five
 * exist. A missing child ends the lookups at once and raises a NullPointerException whose message
 * carries that child's resource name.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class PopupPointsRankRulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id flDCardDetail; this class never adds to or reads its children, so anything placed
   * in it is managed by the caller.
   */
  @NonNull
  public final FrameLayout flDCardDetail;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView tvH5Content;

  @NonNull
  public final TextView tvPopKnow;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Called only from bind with already verified views, which keeps every field non-null.
   */
  private PopupPointsRankRulerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDCardDetail, @NonNull ImageView popClose, @NonNull TextView tvH5Content,
      @NonNull TextView tvPopKnow, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.flDCardDetail = flDCardDetail;
    this.popClose = popClose;
    this.tvH5Content = tvH5Content;
    this.tvPopKnow = tvPopKnow;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPointsRankRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPointsRankRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The result is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_points_rank_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPointsRankRulerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Five lookups run in field order. With both popClose and tvPopKnow absent, only popClose is
    // reported, because the block exits at the first break.
    missingId: {
      id = R.id.flDCardDetail;
      FrameLayout flDCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDCardDetail == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.tvH5Content;
      TextView tvH5Content = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Content == null) {
        break missingId;
      }

      id = R.id.tvPopKnow;
      TextView tvPopKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvPopKnow == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; any other root type fails here with
      // ClassCastException once all children are found.
      return new PopupPointsRankRulerBinding((LinearLayout) rootView, flDCardDetail, popClose,
          tvH5Content, tvPopKnow, tvPopTitle);
    }
    // id holds the lookup that broke out of the block; its resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
