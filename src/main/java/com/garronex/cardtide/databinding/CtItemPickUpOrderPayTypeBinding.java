/*
 * Binds the ct_item_pick_up_order_pay_type layout to typed non-null fields: a LinearLayout root
 * holding a check image, an icon image and a name text. Whether built through inflate or from an
 * existing root, construction goes through bind. bind either finds all three children by ID or
 * throws, so it never produces a partial binding.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtItemPickUpOrderPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardPayTypeCheck;

  @NonNull
  public final ImageView ivCardPayTypeImg;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvCardPayTypeName;

  private CtItemPickUpOrderPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardPayTypeCheck, @NonNull ImageView ivCardPayTypeImg,
      @NonNull LinearLayout rootItem, @NonNull TextView tvCardPayTypeName) {
    this.rootView = rootView;
    this.ivCardPayTypeCheck = ivCardPayTypeCheck;
    this.ivCardPayTypeImg = ivCardPayTypeImg;
    this.rootItem = rootItem;
    this.tvCardPayTypeName = tvCardPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemPickUpOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and its layout_ attributes are not applied;
    // callers add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemPickUpOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater always returns the layout root itself.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_item_pick_up_order_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemPickUpOrderPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCardPayTypeCheck;
      ImageView ivCardPayTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPayTypeCheck == null) {
        break missingId;
      }

      id = R.id.ivCardPayTypeImg;
      ImageView ivCardPayTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPayTypeImg == null) {
        break missingId;
      }

      // rootItem is the root itself, cast instead of looked up because the child search does not
      // match the root.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvCardPayTypeName;
      TextView tvCardPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPayTypeName == null) {
        break missingId;
      }

      return new CtItemPickUpOrderPayTypeBinding((LinearLayout) rootView, ivCardPayTypeCheck,
          ivCardPayTypeImg, rootItem, tvCardPayTypeName);
    }
    // Reached only by a break, with id naming the first child not found in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
