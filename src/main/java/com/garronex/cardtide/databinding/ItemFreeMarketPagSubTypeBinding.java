/*
 * Gives typed access to a LinearLayout-rooted item, the item_free_market_pag_sub_type layout, and
 * its single text view. The inflate overloads inflate that layout and pass the result to bind;
 * bind finds the one required child and throws with its id if the child is absent.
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

public final class ItemFreeMarketPagSubTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvCardSubTypeName;

  private ItemFreeMarketPagSubTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootItem, @NonNull TextView tvCardSubTypeName) {
    this.rootView = rootView;
    this.rootItem = rootItem;
    this.tvCardSubTypeName = tvCardSubTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMarketPagSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketPagSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_free_market_pag_sub_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketPagSubTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before the lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even if the text view is also missing.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvCardSubTypeName;
      // The only child lookup, so reaching the throw below always means this id was not found.
      TextView tvCardSubTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubTypeName == null) {
        break missingId;
      }

      return new ItemFreeMarketPagSubTypeBinding((LinearLayout) rootView, rootItem,
          tvCardSubTypeName);
    }
    // Turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
