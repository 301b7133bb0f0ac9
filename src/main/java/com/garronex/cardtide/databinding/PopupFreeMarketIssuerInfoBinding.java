/*
 * Wraps the inflated popup_free_market_issuer_info layout and exposes its root ConstraintLayout
 * plus six child views as final fields, so callers reach them without their own findViewById
 * calls. Both inflate overloads end in bind. bind resolves every child by id in a fixed order and
 * only then calls the private constructor. The first missing id aborts with a NullPointerException
 * naming that id. Instances never change after construction, and getRoot returns the same view
 * that bind received.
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

public final class PopupFreeMarketIssuerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarShadow;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView tvH5Content;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvTitle;

  private PopupFreeMarketIssuerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarShadow, @NonNull ImageView popClose,
      @NonNull TextView tvH5Content, @NonNull TextView tvPopTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarShadow = ivAvatarShadow;
    this.popClose = popClose;
    this.tvH5Content = tvH5Content;
    this.tvPopTitle = tvPopTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFreeMarketIssuerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFreeMarketIssuerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root; attaching is done separately below. If
    // attachToParent is true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.popup_free_market_issuer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFreeMarketIssuerInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarShadow;
      ImageView ivAvatarShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarShadow == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.tvH5Content;
      TextView tvH5Content = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Content == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupFreeMarketIssuerInfoBinding((ConstraintLayout) rootView, ivAvatar,
          ivAvatarShadow, popClose, tvH5Content, tvPopTitle, tvTitle);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
