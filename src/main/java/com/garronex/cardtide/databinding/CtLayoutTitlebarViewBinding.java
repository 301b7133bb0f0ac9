/*
 * Ties the ct_layout_titlebar_view layout, whose root is a CustomToolBar, to a binding. bind does
 * no child lookups. It only null-checks and casts the root, so customToolBar and getRoot return
 * the same object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.CustomToolBar;

public final class CtLayoutTitlebarViewBinding implements ViewBinding {
  @NonNull
  private final CustomToolBar rootView;

  /**
   * The root view itself, identical to rootView.
   */
  @NonNull
  public final CustomToolBar customToolBar;

  private CtLayoutTitlebarViewBinding(@NonNull CustomToolBar rootView,
      @NonNull CustomToolBar customToolBar) {
    this.rootView = rootView;
    this.customToolBar = customToolBar;
  }

  @Override
  @NonNull
  public CustomToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attaching is done separately below,
    // and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_layout_titlebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLayoutTitlebarViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CustomToolBar customToolBar = (CustomToolBar) rootView;
    return new CtLayoutTitlebarViewBinding((CustomToolBar) rootView, customToolBar);
  }
}
