/*
 * Binds the item_merchant_opeation_type layout, whose root is a LinearLayout containing a TextView
 * with id tvType. inflate builds the tree and passes the root to bind, which finds tvType and
 * wraps it with the root in an immutable holder. The root is exposed twice, through getRoot and as
 * the public field rootItem.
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

public final class ItemMerchantOpeationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvType;

  private ItemMerchantOpeationTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootItem, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rootItem = rootItem;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantOpeationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantOpeationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here. The add below runs only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_merchant_opeation_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantOpeationTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, which is fine because it never breaks out of the
      // block. A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMerchantOpeationTypeBinding((LinearLayout) rootView, rootItem, tvType);
    }
    // tvType is the only lookup, so the name resolved here is always that of tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
