/*
 * Gives typed access to the views of the dialog_fragment_common layout: a ConstraintLayout root
 * with an inner container, a logo image, a content text and two buttons separated by a line view.
 * A caller either inflates, which builds the tree and then binds it, or calls bind on a tree it
 * already has. bind looks up every child by id in a fixed order. On the first lookup that fails it
 * throws a NullPointerException naming that id, so a returned binding has all six child fields
 * set.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class DialogFragmentCommonBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, reachable only through getRoot; the public fields below
   * are views found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommonDialog;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatButton viewLeftBtn;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final AppCompatButton viewRightBtn;

  private DialogFragmentCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonDialog, @NonNull ImageView ivLogo,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatButton viewLeftBtn,
      @NonNull TextView viewLine, @NonNull AppCompatButton viewRightBtn) {
    this.rootView = rootView;
    this.clCommonDialog = clCommonDialog;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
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
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params that suit it, but attaching is
    // done by the explicit addView below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the return.
    missingId: {
      id = R.id.clCommonDialog;
      ConstraintLayout clCommonDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCommonDialog == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFragmentCommonBinding((ConstraintLayout) rootView, clCommonDialog, ivLogo,
          tvContent, viewLeftBtn, viewLine, viewRightBtn);
    }
    // Example: if tvContent is absent, id holds R.id.tvContent and the message ends with its full
    // resource name, of the form package:id/tvContent. Only the first missing view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
