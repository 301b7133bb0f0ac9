/*
 * Binds the item_team_clustering layout, which has a ConstraintLayout root. inflate builds the
 * tree, and bind looks up nine descendant views by ID, then stores them, the root and an alias of
 * the root in final fields. The root is cast partway through the lookups rather than before them,
 * which decides which error a broken layout produces.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemTeamClusteringBinding implements ViewBinding {
  /**
   * Returned by getRoot. rootItem refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the view carrying this ID in the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout clAmount;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvTotal;

  /**
   * Called only from bind, and only when every lookup succeeded.
   */
  private ItemTeamClusteringBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clAmount, @NonNull ConstraintLayout clName,
      @NonNull CardView ivCard, @NonNull ImageView ivMineHead, @NonNull ImageView ivProduct,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvName,
      @NonNull TextView tvProductName, @NonNull TextView tvSpecifications,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clAmount = clAmount;
    this.clName = clName;
    this.ivCard = ivCard;
    this.ivMineHead = ivMineHead;
    this.ivProduct = ivProduct;
    this.rootItem = rootItem;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
    this.tvSpecifications = tvSpecifications;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamClusteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamClusteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached with addView
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_clustering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs five lookups, then casts the root, then four more lookups. A missing view from clAmount
   * to ivProduct is reported even when the root is not a ConstraintLayout. A wrong root type,
   * however, raises ClassCastException before any missing view after it can be reported.
   */
  @NonNull
  public static ItemTeamClusteringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.clAmount;
      LinearLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMineHead;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The root itself serves as rootItem, so it takes no lookup.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSpecifications;
      TextView tvSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemTeamClusteringBinding((ConstraintLayout) rootView, clAmount, clName, ivCard,
          ivMineHead, ivProduct, rootItem, tvName, tvProductName, tvSpecifications, tvTotal);
    }
    // Reached only through a break. The saved ID is converted to its resource name, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
