/*
 * Binds the dialog_points_mall_exchange_confirm layout, whose views show a product image inside a
 * card, its title, score, count and total points, a dialog title, and two action views split by a
 * line view. inflate builds the view tree from the layout and passes it to bind; bind can also
 * take a tree built elsewhere. bind looks up all thirteen child views by id in declaration order.
 * It throws a NullPointerException naming the first id it cannot find, so a binding it returns has
 * every field set. The two action views are typed as TextView here, so any TextView subclass in
 * the layout satisfies the lookup.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class DialogPointsMallExchangeConfirmBinding implements ViewBinding {
  /**
   * The inflated view itself, exposed through getRoot; every public field below is found by id
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id within the root, so it is a different reference from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clCommonDialog;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The card that wraps ivPointsMallProductImg; both are bound separately, so either one missing
   * fails binding.
   */
  @NonNull
  public final CardView cvPointsMallProductImg;

  @NonNull
  public final ImageView ivPointsMallProductImg;

  @NonNull
  public final LinearLayout llTotalPoints;

  @NonNull
  public final TextView tvPointsMallNum;

  @NonNull
  public final TextView tvPointsMallProductTitle;

  @NonNull
  public final TextView tvPointsMallScore;

  @NonNull
  public final TextView tvPointsMallTotalScore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as TextView, so only TextView members are reachable through this field even if the
   * layout view is a button.
   */
  @NonNull
  public final TextView viewLeftBtn;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final TextView viewRightBtn;

  private DialogPointsMallExchangeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonDialog, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvPointsMallProductImg, @NonNull ImageView ivPointsMallProductImg,
      @NonNull LinearLayout llTotalPoints, @NonNull TextView tvPointsMallNum,
      @NonNull TextView tvPointsMallProductTitle, @NonNull TextView tvPointsMallScore,
      @NonNull TextView tvPointsMallTotalScore, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView viewLeftBtn, @NonNull TextView viewLine, @NonNull TextView viewRightBtn) {
    this.rootView = rootView;
    this.clCommonDialog = clCommonDialog;
    this.clContent = clContent;
    this.cvPointsMallProductImg = cvPointsMallProductImg;
    this.ivPointsMallProductImg = ivPointsMallProductImg;
    this.llTotalPoints = llTotalPoints;
    this.tvPointsMallNum = tvPointsMallNum;
    this.tvPointsMallProductTitle = tvPointsMallProductTitle;
    this.tvPointsMallScore = tvPointsMallScore;
    this.tvPointsMallTotalScore = tvPointsMallTotalScore;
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
  public static DialogPointsMallExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsMallExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, and that
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_points_mall_exchange_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsMallExchangeConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Each lookup writes its id first, so breaking out of this labeled block leaves id pointing at
    // the view that was not found and skips the constructor call.
    missingId: {
      id = R.id.clCommonDialog;
      ConstraintLayout clCommonDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCommonDialog == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvPointsMallProductImg;
      CardView cvPointsMallProductImg = ViewBindings.findChildViewById(rootView, id);
      if (cvPointsMallProductImg == null) {
        break missingId;
      }

      id = R.id.ivPointsMallProductImg;
      ImageView ivPointsMallProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMallProductImg == null) {
        break missingId;
      }

      id = R.id.llTotalPoints;
      // If the view with this id is not a LinearLayout, the assignment throws ClassCastException
      // rather than the missing-view error.
      LinearLayout llTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsMallNum;
      TextView tvPointsMallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallNum == null) {
        break missingId;
      }

      id = R.id.tvPointsMallProductTitle;
      TextView tvPointsMallProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallProductTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsMallScore;
      TextView tvPointsMallScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallScore == null) {
        break missingId;
      }

      id = R.id.tvPointsMallTotalScore;
      TextView tvPointsMallTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallTotalScore == null) {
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

      // The root is cast again for the private field; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogPointsMallExchangeConfirmBinding((ConstraintLayout) rootView, clCommonDialog,
          clContent, cvPointsMallProductImg, ivPointsMallProductImg, llTotalPoints, tvPointsMallNum,
          tvPointsMallProductTitle, tvPointsMallScore, tvPointsMallTotalScore, tvTitle,
          viewLeftBtn, viewLine, viewRightBtn);
    }
    // Example: with llTotalPoints absent, the first eight lookups have already succeeded, id
    // equals R.id.llTotalPoints, and the message ends with a name of the form
    // package:id/llTotalPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
