/*
 * Holds typed references to the views of R.layout.dialog_cancel_entrusted: the root
 * ConstraintLayout, a nested ConstraintLayout, four LinearLayouts, an ImageView, and TextView and
 * AppCompatTextView children. Either inflate overload produces the root and hands it to bind,
 * which looks up all fifteen children by id in field order before calling the private constructor.
 * The binding therefore either has every field non-null or is never created; an absent id ends
 * bind with a NullPointerException naming it.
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

public final class DialogCancelEntrustedBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; unlike the other fields it is never looked up
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with findChildViewById, so it is a view below the root rather than the root itself, even
   * though both are ConstraintLayouts.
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
  public final LinearLayout llRefundAmount;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRefundAmount;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass; a
   * plain TextView there fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView viewLeftBtn;

  /**
   * Typed as TextView, so the layout must put a TextView or subclass under this id for bind to
   * succeed.
   */
  @NonNull
  public final TextView viewLine;

  @NonNull
  public final TextView viewRightBtn;

  /**
   * Private; bind is the only caller and passes the views in parameter order, so reordering
   * parameters here means reordering the arguments in bind.
   */
  private DialogCancelEntrustedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonDialog, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llRefundAmount, @NonNull ImageView popClose,
      @NonNull TextView tvAmount, @NonNull TextView tvPrice, @NonNull TextView tvProgress,
      @NonNull TextView tvRefundAmount, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView viewLeftBtn,
      @NonNull TextView viewLine, @NonNull TextView viewRightBtn) {
    this.rootView = rootView;
    this.clCommonDialog = clCommonDialog;
    this.llAmount = llAmount;
    this.llPrice = llPrice;
    this.llProgress = llProgress;
    this.llRefundAmount = llRefundAmount;
    this.popClose = popClose;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvRefundAmount = tvRefundAmount;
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
  public static DialogCancelEntrustedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelEntrustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when attachToParent is true,
    // and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_entrusted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelEntrustedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen lookups run in field order; e.g. if llRefundAmount and tvTips are both absent, id is
    // R.id.llRefundAmount when the block is left, since that check comes fifth and stops the
    // search.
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

      id = R.id.llRefundAmount;
      LinearLayout llRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (llRefundAmount == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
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

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once all children are found.
      return new DialogCancelEntrustedBinding((ConstraintLayout) rootView, clCommonDialog, llAmount,
          llPrice, llProgress, llRefundAmount, popClose, tvAmount, tvPrice, tvProgress,
          tvRefundAmount, tvTips, tvTitle, viewLeftBtn, viewLine, viewRightBtn);
    }
    // Reachable only through a break; the resource name gives the message a readable
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
