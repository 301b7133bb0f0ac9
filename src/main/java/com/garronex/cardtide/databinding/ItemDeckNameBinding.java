/*
 * Binds a layout whose only view is its root, a MarqueeView, so the binding has no child lookups
 * that can fail. inflate builds the view and passes it to bind, which exposes it both as the root
 * and as tvDeckName.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class ItemDeckNameBinding implements ViewBinding {
  @NonNull
  private final MarqueeView rootView;

  @NonNull
  public final MarqueeView tvDeckName;

  private ItemDeckNameBinding(@NonNull MarqueeView rootView, @NonNull MarqueeView tvDeckName) {
    this.rootView = rootView;
    this.tvDeckName = tvDeckName;
  }

  @Override
  @NonNull
  public MarqueeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeckNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeckNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deck_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeckNameBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView; a root of any other type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDeckName is the root itself, not a child, so both fields refer to one view.
    MarqueeView tvDeckName = (MarqueeView) rootView;

    return new ItemDeckNameBinding((MarqueeView) rootView, tvDeckName);
  }
}
