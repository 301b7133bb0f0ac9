/*
 * Holds typed references to the views of R.layout.dialog_cancel_entrusted_order: the root
 * ConstraintLayout, a nested ConstraintLayout, three LinearLayouts, an ImageView, and TextView and
 * AppCompatTextView children. Either inflate overload yields the root and passes it to bind, which
 * looks up thirteen children by id in field order and calls the private constructor only when all
 * are present. An absent id stops bind with a NullPointerException naming the first one not found,
 * so a returned binding never has a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class DialogCancelEntrustedOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given rather than searching for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up below the root, so it is a nested ConstraintLayout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clCommonDialog;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView tvAmount;

  /**
   * Looked up between tvAmount and tvPrice, so when several ids are absent its absence is reported
   * only if every earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Must be an AppCompatTextView or subclass in the layout; another TextView under this id makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView viewLeftBtn;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final TextView viewRightBtn;

  private DialogCancelEntrustedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonDialog, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llProgress,
      @NonNull ImageView popClose, @NonNull TextView tvAmount, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView viewLeftBtn, @NonNull TextView viewLine,
      @NonNull TextView viewRightBtn) {
    this.rootView = rootView;
    this.clCommonDialog = clCommonDialog;
    this.llAmount = llAmount;
    this.llPrice = llPrice;
    this.llProgress = llProgress;
    this.popClose = popClose;
    this.tvAmount = tvAmount;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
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
  public static DialogCancelEntrustedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelEntrustedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means the parent shapes the root's
    // layout params whether or not it is attached; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cancel_entrusted_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelEntrustedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so at a break id is the failed one; e.g. with popClose
    // absent, the four layout lookups pass, id becomes R.id.popClose, and the message names
    // popClose.
    missingId: {
      id = R.id.clCommonDialog;
      ConstraintLayout clCommonDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCommonDialog == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftBtn;
      TextView viewLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBtn == null) {
        break missingId;
      }

      id = R.id.viewLine;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRightBtn;
      TextView viewRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBtn == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only after all thirteen
      // children were found.
      return new DialogCancelEntrustedOrderBinding((ConstraintLayout) rootView, clCommonDialog,
          llAmount, llPrice, llProgress, popClose, tvAmount, tvNum, tvPrice, tvTips, tvTitle,
          viewLeftBtn, viewLine, viewRightBtn);
    }
    // Converts the failed id to its package:id/entry name, so the message shows the name from the
    // layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
