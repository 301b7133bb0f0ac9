/*
 * Binds the box detail popup, whose root is a LinearLayout, to three children: a FrameLayout
 * detail container, a LinearLayout close area and a title text. inflate and bind form a single
 * pipeline that finds each child by id beneath the root. It then either returns a fully populated
 * holder or throws naming the first absent id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class PopupBoxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDCardDetail;

  /**
   * The close control here is a LinearLayout, not an image, so code using it gets a ViewGroup and
   * must treat it as such.
   */
  @NonNull
  public final LinearLayout popClose;

  @NonNull
  public final TextView tvPopTitle;

  private PopupBoxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDCardDetail, @NonNull LinearLayout popClose,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.flDCardDetail = flDCardDetail;
    this.popClose = popClose;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.popup_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoxDetailBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Checked in the order flDCardDetail, popClose, tvPopTitle; a break at any step leaves that
      // step's id for the message.
      id = R.id.flDCardDetail;
      FrameLayout flDCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDCardDetail == null) {
        break missingId;
      }

      id = R.id.popClose;
      // A popClose id bound to a view that is not a LinearLayout throws ClassCastException on this
      // assignment, before the null check runs.
      LinearLayout popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even after all three children were
      // found.
      return new PopupBoxDetailBinding((LinearLayout) rootView, flDCardDetail, popClose,
          tvPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
