/*
 * Keeps direct references to the views of the item_points_mall_product layout so callers can reach
 * them without looking them up again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by ID, stops at the first one that is absent, and otherwise
 * hands them all to the private constructor. All fields are final and set once, so an instance
 * always refers to one fully resolved tree and never to a partial one.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemPointsMallProductBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botLine;

  @NonNull
  public final CardView cvPointsMallProductImg;

  @NonNull
  public final ImageView ivPointsMallProductImg;

  @NonNull
  public final TextView leftPadding;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout pointsMallProductItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rightLine;

  @NonNull
  public final TextView rightPadding;

  @NonNull
  public final TextView topPadding;

  @NonNull
  public final TextView tvPointsMallExchangedNum;

  @NonNull
  public final TextView tvPointsMallNeedPoints;

  @NonNull
  public final TextView tvPointsMallProductTitle;

  @NonNull
  public final TextView tvPointsMallResidueNum;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private ItemPointsMallProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botLine,
      @NonNull CardView cvPointsMallProductImg, @NonNull ImageView ivPointsMallProductImg,
      @NonNull TextView leftPadding, @NonNull ConstraintLayout pointsMallProductItem,
      @NonNull ProgressBar progressBar, @NonNull TextView rightLine,
      @NonNull TextView rightPadding, @NonNull TextView topPadding,
      @NonNull TextView tvPointsMallExchangedNum, @NonNull TextView tvPointsMallNeedPoints,
      @NonNull TextView tvPointsMallProductTitle, @NonNull TextView tvPointsMallResidueNum) {
    this.rootView = rootView;
    this.botLine = botLine;
    this.cvPointsMallProductImg = cvPointsMallProductImg;
    this.ivPointsMallProductImg = ivPointsMallProductImg;
    this.leftPadding = leftPadding;
    this.pointsMallProductItem = pointsMallProductItem;
    this.progressBar = progressBar;
    this.rightLine = rightLine;
    this.rightPadding = rightPadding;
    this.topPadding = topPadding;
    this.tvPointsMallExchangedNum = tvPointsMallExchangedNum;
    this.tvPointsMallNeedPoints = tvPointsMallNeedPoints;
    this.tvPointsMallProductTitle = tvPointsMallProductTitle;
    this.tvPointsMallResidueNum = tvPointsMallResidueNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving attachment to the next step; the call then returns the layout's own top view,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_points_mall_product, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMallProductBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails the code after the labelled block
    // reports the ID that was actually missing.
    int id;
    // A break leaves this block, skips the constructor and falls through to the throw. Lookups run
    // in field order, so if botLine and progressBar are both absent, the error names botLine.
    missingId: {
      id = R.id.botLine;
      TextView botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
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

      id = R.id.leftPadding;
      TextView leftPadding = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root itself is taken by cast
      // instead of by ID.
      ConstraintLayout pointsMallProductItem = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightLine;
      TextView rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rightPadding;
      TextView rightPadding = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding == null) {
        break missingId;
      }

      id = R.id.topPadding;
      TextView topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.tvPointsMallExchangedNum;
      TextView tvPointsMallExchangedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallExchangedNum == null) {
        break missingId;
      }

      id = R.id.tvPointsMallNeedPoints;
      TextView tvPointsMallNeedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallNeedPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsMallProductTitle;
      TextView tvPointsMallProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallProductTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsMallResidueNum;
      TextView tvPointsMallResidueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallResidueNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ItemPointsMallProductBinding((ConstraintLayout) rootView, botLine,
          cvPointsMallProductImg, ivPointsMallProductImg, leftPadding,
          pointsMallProductItem, progressBar, rightLine, rightPadding, topPadding,
          tvPointsMallExchangedNum, tvPointsMallNeedPoints, tvPointsMallProductTitle,
          tvPointsMallResidueNum);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/botLine, so
    // the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
