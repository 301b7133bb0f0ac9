/*
 * Binds the list_loading layout, whose only exposed view is its LinearLayout root. bind does no
 * child lookups. It only checks for null and casts, so its only failures come from a null root or
 * a root of the wrong type. stateNoLoginLinear and rootView come from the same cast and always
 * refer to the same object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garronex.cardtide.R;

public final class ListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stateNoLoginLinear;

  private ListLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateNoLoginLinear) {
    this.rootView = rootView;
    this.stateNoLoginLinear = stateNoLoginLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because the layout has no required children to find by
    // id. A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast here once for this field and again for the constructor's first argument, so
    // both fields refer to the same LinearLayout.
    LinearLayout stateNoLoginLinear = (LinearLayout) rootView;

    return new ListLoadingBinding((LinearLayout) rootView, stateNoLoginLinear);
  }
}
