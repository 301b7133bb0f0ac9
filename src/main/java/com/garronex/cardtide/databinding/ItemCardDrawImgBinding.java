/*
 * Binds the item_card_draw_img layout, a LinearLayout root holding one ImageView, ivPackage, which
 * bind must find before it builds the instance.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemCardDrawImgBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPackage;

  private ItemCardDrawImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPackage) {
    this.rootView = rootView;
    this.ivPackage = ivPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDrawImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDrawImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflated root itself comes back.
    View root = inflater.inflate(R.layout.item_card_draw_img, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDrawImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure names ivPackage.
      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemCardDrawImgBinding((LinearLayout) rootView, ivPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing ivPackage ends bind with this exception instead of a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
