/*
 * Binds the activity_delete_account_sing layout, rooted at a ConstraintLayout, to fields for a
 * back image, a SignaturePad and two text views. Both inflate overloads end in bind(), which
 * resolves the four ids in the order ivBack, signaturePad, tvConfirm, tvReset. The first one
 * missing aborts construction with its resource name in the exception, so every field of a
 * returned object is non-null.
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

import com.github.gcacace.signaturepad.views.SignaturePad;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.activity_delete_account_sing,
 * looked up once in bind().
 */
public final class ActivityDeleteAccountSingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The SignaturePad comes from the gcacace signaturepad library; the binding only looks it up,
   * and drawing or clearing it is left to callers.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private ActivityDeleteAccountSingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      ivBack, @NonNull SignaturePad signaturePad, @NonNull TextView tvConfirm, @NonNull TextView
      tvReset) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.signaturePad = signaturePad;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountSingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it. The addView below does the adding, and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account_sing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree holding ivBack and signaturePad but lacking tvConfirm breaks with id set to
   * R.id.tvConfirm, and tvReset is never looked up.
   */
  @NonNull
  public static ActivityDeleteAccountSingBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      // The generic lookup result is cast to SignaturePad on assignment, so a different view class
      // under this id throws ClassCastException here.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast additionally requires the root to
      // be a ConstraintLayout.
      return new ActivityDeleteAccountSingBinding((ConstraintLayout) rootView, ivBack, signaturePad,
          tvConfirm, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
