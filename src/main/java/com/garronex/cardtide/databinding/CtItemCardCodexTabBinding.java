/*
 * Wraps the ct_item_card_codex_tab layout, whose root is itself the single TextView exposed as
 * tvContent. Inflation goes through bind, which has no children to look up, so it only checks for
 * null and casts.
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

public final class CtItemCardCodexTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private CtItemCardCodexTabBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemCardCodexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemCardCodexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind receives the TextView itself and not the
    // parent.
    View root = inflater.inflate(R.layout.ct_item_card_codex_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemCardCodexTabBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id lookups used by the other bindings,
    // since the root is the only view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView1 = (TextView) rootView;
    // tvContent and the root are the same TextView, so changes made through either one show in the
    // tab.
    TextView tvContent = rootView1;

    return new CtItemCardCodexTabBinding((TextView) rootView, tvContent);
  }
}
