/*
 * Wraps the activity_purchase_collecting layout, a single FrameLayout, in a binding whose root and
 * webViewContainer are that same view. inflate creates the layout and hands its root to bind,
 * which needs no child lookups, so it fails only on a null root (NullPointerException with message
 * "rootView") or on a root that is not a FrameLayout (ClassCastException).
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garronex.cardtide.R;

public final class ActivityPurchaseCollectingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityPurchaseCollectingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCollectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so attaching to parent is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_purchase_collecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCollectingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout webViewContainer = (FrameLayout) rootView;

    return new ActivityPurchaseCollectingBinding((FrameLayout) rootView, webViewContainer);
  }
}
