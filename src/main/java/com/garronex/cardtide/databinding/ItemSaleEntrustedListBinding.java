/*
 * Binds the item_sale_entrusted_list layout: a ConstraintLayout root holding a CardView, an
 * ImageView and six TextViews. inflate builds the view tree and passes it to bind, which looks up
 * all eight children by id in a fixed order and stores them as public final fields. If any lookup
 * fails, bind throws naming that id and returns no binding, so code holding a binding can use
 * every field without null checks.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemSaleEntrustedListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivEntrustProductImg;

  @NonNull
  public final TextView tvEntrustPrice;

  @NonNull
  public final TextView tvEntrustProductName;

  @NonNull
  public final TextView tvEntrustProgress;

  @NonNull
  public final TextView tvEntrustTime;

  @NonNull
  public final TextView tvEntrustTotalAmount;

  @NonNull
  public final TextView tvEntrustTotalAmountName;

  /**
   * Private: only bind calls it, after every lookup has returned a view.
   */
  private ItemSaleEntrustedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ivCard, @NonNull ImageView ivEntrustProductImg,
      @NonNull TextView tvEntrustPrice, @NonNull TextView tvEntrustProductName,
      @NonNull TextView tvEntrustProgress, @NonNull TextView tvEntrustTime,
      @NonNull TextView tvEntrustTotalAmount, @NonNull TextView tvEntrustTotalAmountName) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivEntrustProductImg = ivEntrustProductImg;
    this.tvEntrustPrice = tvEntrustPrice;
    this.tvEntrustProductName = tvEntrustProductName;
    this.tvEntrustProgress = tvEntrustProgress;
    this.tvEntrustTime = tvEntrustTime;
    this.tvEntrustTotalAmount = tvEntrustTotalAmount;
    this.tvEntrustTotalAmountName = tvEntrustTotalAmountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the layout's root gets no layout params resolved against a parent at
   * inflate time.
   */
  @NonNull
  public static ItemSaleEntrustedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleEntrustedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root instead of parent; attaching is then done by
    // addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_entrusted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, not rootView itself, so every id here
   * must sit on a child.
   */
  @NonNull
  public static ItemSaleEntrustedListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting: if ivCard and tvEntrustTime are both absent, the break
      // happens at ivCard and tvEntrustTime is never searched.
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivEntrustProductImg;
      ImageView ivEntrustProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEntrustProductImg == null) {
        break missingId;
      }

      id = R.id.tvEntrustPrice;
      TextView tvEntrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustPrice == null) {
        break missingId;
      }

      id = R.id.tvEntrustProductName;
      TextView tvEntrustProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustProductName == null) {
        break missingId;
      }

      id = R.id.tvEntrustProgress;
      TextView tvEntrustProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustProgress == null) {
        break missingId;
      }

      id = R.id.tvEntrustTime;
      TextView tvEntrustTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustTime == null) {
        break missingId;
      }

      id = R.id.tvEntrustTotalAmount;
      TextView tvEntrustTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvEntrustTotalAmountName;
      TextView tvEntrustTotalAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustTotalAmountName == null) {
        break missingId;
      }

      // The cast is the last check: a root that has every child id but is not a ConstraintLayout
      // ends in ClassCastException.
      return new ItemSaleEntrustedListBinding((ConstraintLayout) rootView, ivCard,
          ivEntrustProductImg, tvEntrustPrice, tvEntrustProductName, tvEntrustProgress,
          tvEntrustTime, tvEntrustTotalAmount, tvEntrustTotalAmountName);
    }
    // getResourceName gives the package-qualified name of the failed id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
