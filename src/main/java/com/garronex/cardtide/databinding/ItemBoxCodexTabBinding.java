/*
 * Binds the item_box_codex_tab layout, whose only view is a TextView that is also its root.
 * Inflating and binding do no child lookups, so bind only checks for null and casts.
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

public final class ItemBoxCodexTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Both arguments receive the same TextView.
   */
  private ItemBoxCodexTabBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxCodexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxCodexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_codex_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxCodexTabBinding bind(@NonNull View rootView) {
    // With no child search to fail on a null root, this explicit check is the only thing that
    // stops a null from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content view, so a root that is not a TextView throws a ClassCastException
    // here.
    TextView tvContent = (TextView) rootView;

    return new ItemBoxCodexTabBinding((TextView) rootView, tvContent);
  }
}
