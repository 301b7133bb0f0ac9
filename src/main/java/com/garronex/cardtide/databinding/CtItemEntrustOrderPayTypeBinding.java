/*
 * Binds the views of the ct_item_entrust_order_pay_type layout to typed fields: a LinearLayout
 * root with a check image, an icon image and a name text. Both inflate overloads finish in bind,
 * which looks up the three children by ID and throws when any is absent, so an instance exists
 * only with all fields set.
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

public final class CtItemEntrustOrderPayTypeBinding implements ViewBinding {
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

  private CtItemEntrustOrderPayTypeBinding(@NonNull LinearLayout rootView,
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
  public static CtItemEntrustOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemEntrustOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand so that bind receives the inflated root, not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_item_entrust_order_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemEntrustOrderPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view breaks out with id still naming it.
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

      // The root serves as rootItem itself, so it is cast, not searched; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvCardPayTypeName;
      TextView tvCardPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPayTypeName == null) {
        break missingId;
      }

      return new CtItemEntrustOrderPayTypeBinding((LinearLayout) rootView, ivCardPayTypeCheck,
          ivCardPayTypeImg, rootItem, tvCardPayTypeName);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
