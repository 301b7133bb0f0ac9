/*
 * Binds the popup_screen_full_code layout, whose ConstraintLayout root contains one image and two
 * text views. inflate creates the tree and passes its root to bind. bind looks up the three
 * children in turn and stops at the first absent one, throwing with that id's resource name; on
 * success it returns an object whose final fields point at the found views.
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

/**
 * Only bind can construct this class, so a caller holding an instance has all three views present.
 */
public final class PopupScreenFullCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appCodImg;

  @NonNull
  public final TextView tvRoot;

  @NonNull
  public final TextView tvSaveImg;

  /**
   * The constructor stores the references unchanged and performs no checks of its own.
   */
  private PopupScreenFullCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCodImg, @NonNull TextView tvRoot, @NonNull TextView tvSaveImg) {
    this.rootView = rootView;
    this.appCodImg = appCodImg;
    this.tvRoot = tvRoot;
    this.tvSaveImg = tvSaveImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScreenFullCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static PopupScreenFullCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; the root is not attached until the
    // next step.
    View root = inflater.inflate(R.layout.popup_screen_full_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static PopupScreenFullCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order appCodImg, tvRoot, tvSaveImg, and that order decides which id is
    // named when several are absent.
    missingId: {
      id = R.id.appCodImg;
      ImageView appCodImg = ViewBindings.findChildViewById(rootView, id);
      if (appCodImg == null) {
        break missingId;
      }

      id = R.id.tvRoot;
      TextView tvRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoot == null) {
        break missingId;
      }

      id = R.id.tvSaveImg;
      TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImg == null) {
        break missingId;
      }

      // Executed only when none of the three lookups broke out of the block.
      return new PopupScreenFullCodeBinding((ConstraintLayout) rootView, appCodImg, tvRoot,
          tvSaveImg);
    }
    // getResourceName expands the stored id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
