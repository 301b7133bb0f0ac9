/*
 * Binds the dialog_fragment_tips layout: a ConstraintLayout root holding an inner container, a
 * title text and two buttons split by a line view. inflate creates the view tree and hands it to
 * bind, and bind may also be called directly on an existing tree. Each child is found by id in a
 * set order, and the first one missing stops binding with a NullPointerException that names it. A
 * returned instance therefore has all five child references filled.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class DialogFragmentTipsBinding implements ViewBinding {
  /**
   * The inflated view itself, returned by getRoot; kept separate from clCommonDialog, which is
   * looked up by id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommonDialog;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatButton viewLeftBtn;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final AppCompatButton viewRightBtn;

  private DialogFragmentTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonDialog, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatButton viewLeftBtn, @NonNull TextView viewLine,
      @NonNull AppCompatButton viewRightBtn) {
    this.rootView = rootView;
    this.clCommonDialog = clCommonDialog;
    this.tvTitle = tvTitle;
    this.viewLeftBtn = viewLeftBtn;
    this.viewLine = viewLine;
    this.viewRightBtn = viewRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent to make layout params. The
    // optional addView does the attaching, which means a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.dialog_fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Lookups run in declared order; a null result breaks out with id naming the view that was not
    // found.
    missingId: {
      id = R.id.clCommonDialog;
      ConstraintLayout clCommonDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCommonDialog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftBtn;
      AppCompatButton viewLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBtn == null) {
        break missingId;
      }

      id = R.id.viewLine;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRightBtn;
      AppCompatButton viewRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBtn == null) {
        break missingId;
      }

      // Casting rootView means the layout's root must be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new DialogFragmentTipsBinding((ConstraintLayout) rootView, clCommonDialog, tvTitle,
          viewLeftBtn, viewLine, viewRightBtn);
    }
    // Turns the id into a readable resource name such as package:id/tvTitle when the title view is
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
