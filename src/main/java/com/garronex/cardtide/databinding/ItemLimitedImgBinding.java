/*
 * Gives typed access to the item_limited_img layout: an inflate method builds the view tree and
 * passes its root to bind, which finds the ImageView with id ivLimited and stores it with the root
 * in an immutable holder. Callers reach the image through ivLimited and the whole item through
 * getRoot.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemLimitedImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLimited;

  private ItemLimitedImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLimited) {
    this.rootView = rootView;
    this.ivLimited = ivLimited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies the root's layout params, because attachToRoot is false.
    // Attaching happens below and only when asked, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_limited_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedImgBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view, and
    // the lines after the block turn that id into the error message.
    missingId: {
      id = R.id.ivLimited;
      ImageView ivLimited = ViewBindings.findChildViewById(rootView, id);
      if (ivLimited == null) {
        break missingId;
      }

      // Only reached once ivLimited was found. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ItemLimitedImgBinding((ConstraintLayout) rootView, ivLimited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
