/*
 * Ties the ct_popup_card_consign_agree layout, rooted in a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up btnAgree, btnDisagree,
 * tvCardAgreeContent and tvCardAgreeTitle in that order and throws a NullPointerException naming
 * the first one absent. rootItem is taken from the root rather than a child, so it is the same
 * object getRoot returns.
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

public final class CtPopupCardConsignAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass; bind attaches
   * no click listeners to it.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  /**
   * The root view itself, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvCardAgreeContent;

  @NonNull
  public final TextView tvCardAgreeTitle;

  private CtPopupCardConsignAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnDisagree,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvCardAgreeContent,
      @NonNull TextView tvCardAgreeTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.rootItem = rootItem;
    this.tvCardAgreeContent = tvCardAgreeContent;
    this.tvCardAgreeTitle = tvCardAgreeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPopupCardConsignAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPopupCardConsignAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. A true
    // attachToParent then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_popup_card_consign_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPopupCardConsignAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      // No lookup, so id still holds R.id.btnDisagree. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvCardAgreeContent;
      TextView tvCardAgreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAgreeContent == null) {
        break missingId;
      }

      id = R.id.tvCardAgreeTitle;
      TextView tvCardAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAgreeTitle == null) {
        break missingId;
      }

      return new CtPopupCardConsignAgreeBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          rootItem, tvCardAgreeContent, tvCardAgreeTitle);
    }
    // Example: if both buttons are found but tvCardAgreeContent is not, the title view is never
    // looked up and the message names tvCardAgreeContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
