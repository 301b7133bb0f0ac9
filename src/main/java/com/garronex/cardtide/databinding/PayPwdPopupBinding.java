/*
 * Binds the pay_pwd_popup layout, whose root is a ConstraintLayout, to six typed children. The
 * children are a PwdEditText, a close ImageView and four TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up the children in the order etPayPwd, ivClose, tvConfirm,
 * tvPlaceholder, tvTips and tvTitle. It returns an object holding them only when every lookup
 * succeeds. The first missing child ends binding with an exception that names it.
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
import com.garronex.cardtide.app.widget.PwdEditText;

public final class PayPwdPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PwdEditText etPayPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so an instance exists only after bind has found all six children.
   * This means callers can use the fields without null checks.
   */
  private PayPwdPopupBinding(@NonNull ConstraintLayout rootView, @NonNull PwdEditText etPayPwd,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPayPwd = etPayPwd;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvPlaceholder = tvPlaceholder;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPwdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPwdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the inflater is told not to attach. The
    // addView call below attaches the root when requested, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pay_pwd_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPwdPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup first records its id. For example, if etPayPwd, ivClose and tvConfirm exist
      // but tvPlaceholder does not, the break happens with id at tvPlaceholder, and tvTips and
      // tvTitle are never checked.
      id = R.id.etPayPwd;
      // findChildViewById is generic, so a view with this id that is not a PwdEditText fails at
      // this assignment with a ClassCastException.
      PwdEditText etPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // fails here.
      return new PayPwdPopupBinding((ConstraintLayout) rootView, etPayPwd, ivClose, tvConfirm,
          tvPlaceholder, tvTips, tvTitle);
    }
    // This line runs only after a break. It converts the id to its resource name so the exception
    // shows which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
