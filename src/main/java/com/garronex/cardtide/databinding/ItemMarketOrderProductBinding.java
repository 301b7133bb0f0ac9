/*
 * Binds the item_market_order_product layout, whose root is a CardView holding one ImageView with
 * id tvProductImg. An inflate method builds the tree, and bind looks the image up and wraps it
 * with the root in an immutable holder.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemMarketOrderProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * An ImageView despite the tv prefix in its name.
   */
  @NonNull
  public final ImageView tvProductImg;

  private ItemMarketOrderProductBinding(@NonNull CardView rootView,
      @NonNull ImageView tvProductImg) {
    this.rootView = rootView;
    this.tvProductImg = tvProductImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params. Attaching happens
    // below on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_market_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOrderProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvProductImg;
      ImageView tvProductImg = ViewBindings.findChildViewById(rootView, id);
      if (tvProductImg == null) {
        break missingId;
      }

      // The root is cast to CardView only after the image was found, so a root of another type
      // fails here with ClassCastException.
      return new ItemMarketOrderProductBinding((CardView) rootView, tvProductImg);
    }
    // Only reached when tvProductImg was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
