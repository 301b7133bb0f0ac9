/*
 * Binds share_dialog_layout, whose ConstraintLayout root holds four TextViews. inflate loads the
 * layout and hands its root to bind. bind looks up copy_text, pyq_text, qq_text and wechat_text in
 * that order and stores them in camel-case fields. The first absent id stops the lookups with a
 * NullPointerException that names it.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Instances come only from bind, so all four text fields are non-null once a binding exists.
 */
public final class ShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView pyqText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView wechatText;

  private ShareDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyText,
      @NonNull TextView pyqText, @NonNull TextView qqText, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.pyqText = pyqText;
    this.qqText = qqText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view separately, so bind receives the inflated root, not the
    // parent; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup. If qq_text is absent, for example, the break leaves id at
    // R.id.qq_text and the message names it.
    missingId: {
      id = R.id.copy_text;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.pyq_text;
      TextView pyqText = ViewBindings.findChildViewById(rootView, id);
      if (pyqText == null) {
        break missingId;
      }

      id = R.id.qq_text;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ShareDialogLayoutBinding((ConstraintLayout) rootView, copyText, pyqText, qqText,
          wechatText);
    }
    // Maps the failing id to its resource name so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
