/*
 * Binds the ten child views of the item_product_batch_sale layout, two of them editable text
 * fields, to final fields. inflate creates the tree, optionally adds it to a parent and calls
 * bind. bind looks up each child by ID in a fixed order and constructs the instance only after all
 * ten are found; otherwise it throws with the name of the first absent ID. Callers read and write
 * the views through the public fields, and getRoot exposes the root for adding to a container.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemProductBatchSaleBinding implements ViewBinding {
  /**
   * Top view handed back by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSelNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  /**
   * Private; bind is the only place that creates an instance, and it does so only with non-null
   * views.
   */
  private ItemProductBatchSaleBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPrice,
      @NonNull EditText etSelNum, @NonNull ImageView ivAdd, @NonNull CardView ivCard,
      @NonNull ImageView ivMinus, @NonNull ImageView ivProduct, @NonNull TextView tvCodeNum,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductName,
      @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etSelNum = etSelNum;
    this.ivAdd = ivAdd;
    this.ivCard = ivCard;
    this.ivMinus = ivMinus;
    this.ivProduct = ivProduct;
    this.tvCodeNum = tvCodeNum;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBatchSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBatchSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; the
    // parent is only used to build layout params.
    View root = inflater.inflate(R.layout.item_product_batch_sale, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBatchSaleBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Leaving this block by break means some lookup returned null; the constructor below is then
    // skipped.
    missingId: {
      id = R.id.etPrice;
      // Assigning the found view to an EditText casts it, so the view with this ID must be an
      // EditText or a subclass, or bind throws ClassCastException.
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSelNum;
      EditText etSelNum = ViewBindings.findChildViewById(rootView, id);
      if (etSelNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCard;
      // The cast to CardView applies here too: the layout's view with this ID must be a CardView.
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // Runs only once all ten lookups have succeeded, so every field receives a non-null view.
      return new ItemProductBatchSaleBinding((ConstraintLayout) rootView, etPrice, etSelNum, ivAdd,
          ivCard, ivMinus, ivProduct, tvCodeNum, tvProductCode, tvProductName, tvProductType);
    }
    // Resolves the numeric ID to a name such as package:id/etPrice and reports it in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
