/*
 * Binds the box-opening result popup, exposing ten children under a ConstraintLayout root. These
 * are four image views, five text views named topPadding through topPadding5, and a text view used
 * as the box-cabinet button. inflate produces the tree and hands it to bind. bind searches for
 * each id in declaration order and stops at the first miss, throwing with that id's name. A holder
 * exists only after all ten views are found, and its fields never change afterward.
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

public final class PopupBoxOpenGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final ImageView ivBoxOpenGetBotBg;

  @NonNull
  public final ImageView ivBoxOpenGetTitle;

  @NonNull
  public final ImageView ivGoOnBtn;

  /**
   * Declared as a TextView, and like the other four topPadding fields it is required, so its
   * absence makes bind throw even though the field may never be read.
   */
  @NonNull
  public final TextView topPadding;

  @NonNull
  public final TextView topPadding2;

  @NonNull
  public final TextView topPadding3;

  @NonNull
  public final TextView topPadding4;

  @NonNull
  public final TextView topPadding5;

  @NonNull
  public final TextView tvGoBoxCabinetBtn;

  /**
   * Private constructor; the only caller is bind, after every argument has been checked.
   */
  private PopupBoxOpenGetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBoxImg,
      @NonNull ImageView ivBoxOpenGetBotBg, @NonNull ImageView ivBoxOpenGetTitle,
      @NonNull ImageView ivGoOnBtn, @NonNull TextView topPadding, @NonNull TextView topPadding2,
      @NonNull TextView topPadding3, @NonNull TextView topPadding4, @NonNull TextView topPadding5,
      @NonNull TextView tvGoBoxCabinetBtn) {
    this.rootView = rootView;
    this.ivBoxImg = ivBoxImg;
    this.ivBoxOpenGetBotBg = ivBoxOpenGetBotBg;
    this.ivBoxOpenGetTitle = ivBoxOpenGetTitle;
    this.ivGoOnBtn = ivGoOnBtn;
    this.topPadding = topPadding;
    this.topPadding2 = topPadding2;
    this.topPadding3 = topPadding3;
    this.topPadding4 = topPadding4;
    this.topPadding5 = topPadding5;
    this.tvGoBoxCabinetBtn = tvGoBoxCabinetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBoxOpenGetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root's own layout attributes that need a parent are not
    // applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBoxOpenGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.popup_box_open_get, parent, false);
    // A null parent with attachToParent set reaches addView on null; attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoxOpenGetBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The four images are checked first, then the five padding texts, then the button text.
      // Example: if topPadding3 and tvGoBoxCabinetBtn are both missing, the seventh check breaks,
      // the message names topPadding3, and the last lookup is skipped.
      id = R.id.ivBoxImg;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.ivBoxOpenGetBotBg;
      ImageView ivBoxOpenGetBotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxOpenGetBotBg == null) {
        break missingId;
      }

      id = R.id.ivBoxOpenGetTitle;
      ImageView ivBoxOpenGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxOpenGetTitle == null) {
        break missingId;
      }

      id = R.id.ivGoOnBtn;
      ImageView ivGoOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGoOnBtn == null) {
        break missingId;
      }

      // Each padding view has its own id and its own check. Removing any one of the five from the
      // layout causes a failure at bind time, not a null field.
      id = R.id.topPadding;
      TextView topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.topPadding2;
      TextView topPadding2 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding2 == null) {
        break missingId;
      }

      id = R.id.topPadding3;
      TextView topPadding3 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding3 == null) {
        break missingId;
      }

      id = R.id.topPadding4;
      TextView topPadding4 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding4 == null) {
        break missingId;
      }

      id = R.id.topPadding5;
      TextView topPadding5 = ViewBindings.findChildViewById(rootView, id);
      if (topPadding5 == null) {
        break missingId;
      }

      id = R.id.tvGoBoxCabinetBtn;
      TextView tvGoBoxCabinetBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBoxCabinetBtn == null) {
        break missingId;
      }

      // Reached only after all ten lookups; argument order here must match the constructor's
      // parameter order, as all ten but one share types with their neighbours.
      return new PopupBoxOpenGetBinding((ConstraintLayout) rootView, ivBoxImg, ivBoxOpenGetBotBg,
          ivBoxOpenGetTitle, ivGoOnBtn, topPadding, topPadding2, topPadding3, topPadding4,
          topPadding5, tvGoBoxCabinetBtn);
    }
    // The resource name of the saved id, such as package:id/topPadding3, becomes the message text,
    // so the error shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
