/*
 * Binds the popup_update_download_progress layout, a LinearLayout holding a DownLoadProgressBar
 * and a progress text view. inflate builds the tree and hands its root to bind. bind checks for
 * both children and returns an instance holding final references to them, or throws with the
 * resource name of the first one that is absent.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.DownLoadProgressBar;

/**
 * Instances come only from bind, so both public fields are always populated.
 */
public final class PopupUpdateDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own DownLoadProgressBar type. The view under this id must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DownLoadProgressBar downloadProgressBar;

  @NonNull
  public final TextView tvDownloadProgress;

  private PopupUpdateDownloadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull DownLoadProgressBar downloadProgressBar, @NonNull TextView tvDownloadProgress) {
    this.rootView = rootView;
    this.downloadProgressBar = downloadProgressBar;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, since addView is called on parent
   * otherwise.
   */
  @NonNull
  public static PopupUpdateDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the view is not attached here, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.popup_update_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast in the constructor call.
   */
  @NonNull
  public static PopupUpdateDownloadProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // downloadProgressBar is checked before tvDownloadProgress, so it is the one named when both
    // are missing.
    missingId: {
      id = R.id.downloadProgressBar;
      DownLoadProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      // Runs only after both lookups succeed.
      return new PopupUpdateDownloadProgressBinding((LinearLayout) rootView, downloadProgressBar,
          tvDownloadProgress);
    }
    // Builds the exception text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
