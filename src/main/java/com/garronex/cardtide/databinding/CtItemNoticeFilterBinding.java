/*
 * Binds the ct_item_notice_filter layout, a LinearLayout root with a single text child, to typed
 * fields. The root is exposed twice, through getRoot and as rlRootItemNewCollectionPopup, and only
 * the text view needs a lookup in bind.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtItemNoticeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRootItemNewCollectionPopup;

  @NonNull
  public final TextView tvItemNewCollectionName;

  private CtItemNoticeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRootItemNewCollectionPopup,
      @NonNull TextView tvItemNewCollectionName) {
    this.rootView = rootView;
    this.rlRootItemNewCollectionPopup = rlRootItemNewCollectionPopup;
    this.tvItemNewCollectionName = tvItemNewCollectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemNoticeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemNoticeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the root handed to bind is the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.ct_item_notice_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemNoticeFilterBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException even
    // if the text child exists.
    LinearLayout rlRootItemNewCollectionPopup = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvItemNewCollectionName;
      TextView tvItemNewCollectionName = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no descendant carries the ID; that is the only way to
      // reach the error path.
      if (tvItemNewCollectionName == null) {
        break missingId;
      }

      return new CtItemNoticeFilterBinding((LinearLayout) rootView, rlRootItemNewCollectionPopup,
          tvItemNewCollectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
