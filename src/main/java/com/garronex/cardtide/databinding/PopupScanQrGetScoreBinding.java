/*
 * Gives typed access to the views of the popup_scan_qr_get_score layout. inflate builds the tree
 * and passes its root to bind. bind checks for the icon and the outlined score text and returns an
 * instance only if both exist; otherwise it throws with the missing id's resource name. The root
 * FrameLayout doubles as the popupGetScoreRoot field.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.OutlineAttrsTextView;

/**
 * The constructor is private, so instances come only from bind, and each field is set once there.
 */
public final class PopupScanQrGetScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivScoreIcon;

  /**
   * This refers to the same FrameLayout as rootView, not to a separate child.
   */
  @NonNull
  public final FrameLayout popupGetScoreRoot;

  @NonNull
  public final OutlineAttrsTextView tvScore;

  private PopupScanQrGetScoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivScoreIcon,
      @NonNull FrameLayout popupGetScoreRoot, @NonNull OutlineAttrsTextView tvScore) {
    this.rootView = rootView;
    this.ivScoreIcon = ivScoreIcon;
    this.popupGetScoreRoot = popupGetScoreRoot;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScanQrGetScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added to it directly.
   */
  @NonNull
  public static PopupScanQrGetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. Attaching
    // is handled by the explicit addView that follows.
    View root = inflater.inflate(R.layout.popup_scan_qr_get_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScanQrGetScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ivScoreIcon check runs first, so when both children are absent the error names
    // ivScoreIcon.
    missingId: {
      id = R.id.ivScoreIcon;
      ImageView ivScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreIcon == null) {
        break missingId;
      }

      // The root needs no lookup and can never be reported missing. A root of another type throws
      // ClassCastException instead.
      FrameLayout popupGetScoreRoot = (FrameLayout) rootView;

      id = R.id.tvScore;
      OutlineAttrsTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after both required children were found.
      return new PopupScanQrGetScoreBinding((FrameLayout) rootView, ivScoreIcon, popupGetScoreRoot,
          tvScore);
    }
    // This reports the id left in place by the failing check, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
