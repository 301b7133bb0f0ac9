/*
 * Binds the item_limited_code layout, whose entire content is a single TextView that serves as
 * both the root and tvCode.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garronex.cardtide.R;

public final class ItemLimitedCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCode;

  private ItemLimitedCodeBinding(@NonNull TextView rootView, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_limited_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedCodeBinding bind(@NonNull View rootView) {
    // With no child to look up, the only check is for a null root, which is reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the code view itself, so no lookup is needed; a root that is not a TextView
    // throws ClassCastException here.
    TextView tvCode = (TextView) rootView;

    return new ItemLimitedCodeBinding((TextView) rootView, tvCode);
  }
}
