/*
 * Holds the views of the item_box_detail layout: a box image between top and bottom padding views,
 * under a ConstraintLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first missing id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemBoxDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom and top padding views are typed as TextView, so the views with these ids must be
   * TextViews.
   */
  @NonNull
  public final TextView botPadding;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final TextView topPadding;

  private ItemBoxDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botPadding,
      @NonNull ImageView ivBoxImg, @NonNull TextView topPadding) {
    this.rootView = rootView;
    this.botPadding = botPadding;
    this.ivBoxImg = ivBoxImg;
    this.topPadding = topPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottom padding, then image, then top padding. The first null breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.botPadding;
      TextView botPadding = ViewBindings.findChildViewById(rootView, id);
      if (botPadding == null) {
        break missingId;
      }

      id = R.id.ivBoxImg;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.topPadding;
      TextView topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      return new ItemBoxDetailBinding((ConstraintLayout) rootView, botPadding, ivBoxImg,
          topPadding);
    }
    // Resolves the failing id to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
