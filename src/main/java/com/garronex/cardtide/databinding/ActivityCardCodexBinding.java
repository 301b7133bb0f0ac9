/*
 * Wraps the card codex layout, whose root is a LinearLayout with no child views bound by id, so
 * the binding holds only the root. inflate builds the view and hands it to bind, which checks it
 * and casts it.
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

public final class ActivityCardCodexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCardCodexBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardCodexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_codex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCodexBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // named message rather than stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCardCodexBinding((LinearLayout) rootView);
  }
}
