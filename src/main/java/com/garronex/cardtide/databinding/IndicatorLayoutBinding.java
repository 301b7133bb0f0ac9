/*
 * Binds the indicator_layout layout, a LinearLayout root with one child view holding the
 * indicator_dot id, typed as a plain View. Callers go through either inflate overload or call bind
 * directly. bind finds the child below the root and returns the binding, or throws an error naming
 * the id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class IndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indicatorDot;

  private IndicatorLayoutBinding(@NonNull LinearLayout rootView, @NonNull View indicatorDot) {
    this.rootView = rootView;
    this.indicatorDot = indicatorDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent. The optional
    // attach is done by addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      View indicatorDot = ViewBindings.findChildViewById(rootView, R.id.indicator_dot);
      if (indicatorDot == null) {
        id = R.id.indicator_dot;
        break missingId;
      }

      return new IndicatorLayoutBinding((LinearLayout) rootView, indicatorDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
