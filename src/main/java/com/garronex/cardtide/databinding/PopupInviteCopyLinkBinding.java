/*
 * Binds the popup_invite_copy_link layout: its root ConstraintLayout, two Button children and two
 * TextView children become final fields. Callers either inflate, which creates the views and
 * delegates to bind, or call bind on an already inflated view. bind checks the four children in
 * declaration order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class PopupInviteCopyLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelCopyLink;

  @NonNull
  public final Button btnConfirmCopyLink;

  @NonNull
  public final TextView tvLinkCopyLink;

  @NonNull
  public final TextView tvTitleCopyLink;

  private PopupInviteCopyLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelCopyLink, @NonNull Button btnConfirmCopyLink,
      @NonNull TextView tvLinkCopyLink, @NonNull TextView tvTitleCopyLink) {
    this.rootView = rootView;
    this.btnCancelCopyLink = btnCancelCopyLink;
    this.btnConfirmCopyLink = btnConfirmCopyLink;
    this.tvLinkCopyLink = tvLinkCopyLink;
    this.tvTitleCopyLink = tvTitleCopyLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteCopyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; with false, the caller is
    // responsible for adding root to a container.
    View root = inflater.inflate(R.layout.popup_invite_copy_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteCopyLinkBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource ids here are spelled differently from the field names, so a rename in the
      // layout must be matched on this line and on the three lookups like it.
      id = R.id.btn_cancel_copyLink;
      Button btnCancelCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_confirm_copyLink;
      Button btnConfirmCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_link_copyLink;
      TextView tvLinkCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_title_copyLink;
      TextView tvTitleCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCopyLink == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type passed to bind
      // fails here with ClassCastException, after all four lookups have succeeded.
      return new PopupInviteCopyLinkBinding((ConstraintLayout) rootView, btnCancelCopyLink,
          btnConfirmCopyLink, tvLinkCopyLink, tvTitleCopyLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
