/*
 * Gives typed access to the views of the item_purchase_codex layout, including a nested
 * ConstraintLayout child and the root under a second name. inflate creates the tree and passes it
 * to bind. bind resolves ten children by ID and takes the root by cast. It either returns an
 * instance with every field set or throws, naming the first ID it could not find.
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

public final class ItemPurchaseCodexBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and also stored as rootItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID below the root, unlike rootItem, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clCirculate;

  @NonNull
  public final ImageView iv3D;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Refers to the same object as rootView; bind assigns it from the root by cast.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLimitedCode;

  @NonNull
  public final TextView tvStatus;

  private ItemPurchaseCodexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCirculate, @NonNull ImageView iv3D, @NonNull CardView ivCard,
      @NonNull ImageView ivCode, @NonNull ImageView ivGoods, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvBatch, @NonNull TextView tvCode, @NonNull TextView tvGoodsName,
      @NonNull TextView tvLimitedCode, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clCirculate = clCirculate;
    this.iv3D = iv3D;
    this.ivCard = ivCard;
    this.ivCode = ivCode;
    this.ivGoods = ivGoods;
    this.rootItem = rootItem;
    this.tvBatch = tvBatch;
    this.tvCode = tvCode;
    this.tvGoodsName = tvGoodsName;
    this.tvLimitedCode = tvLimitedCode;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseCodexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseCodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root rather than the parent, which
    // bind expects.
    View root = inflater.inflate(R.layout.item_purchase_codex, parent, false);
    // Calls addView on parent, so parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseCodexBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw below names the ID that failed.
    int id;
    // Any null lookup breaks out here. For example, a missing ivCode stops the search before
    // ivGoods and the text views are tried.
    missingId: {
      id = R.id.clCirculate;
      ConstraintLayout clCirculate = ViewBindings.findChildViewById(rootView, id);
      if (clCirculate == null) {
        break missingId;
      }

      id = R.id.iv3D;
      ImageView iv3D = ViewBindings.findChildViewById(rootView, id);
      if (iv3D == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is obtained by casting and needs
      // no null check.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvLimitedCode;
      TextView tvLimitedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedCode == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all ten ID lookups have succeeded.
      return new ItemPurchaseCodexBinding((ConstraintLayout) rootView, clCirculate, iv3D, ivCard,
          ivCode, ivGoods, rootItem, tvBatch, tvCode, tvGoodsName, tvLimitedCode, tvStatus);
    }
    // Converts the failed ID to a readable resource name and throws it as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
