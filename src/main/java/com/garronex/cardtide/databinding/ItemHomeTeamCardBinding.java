/*
 * Holds typed references to the views of the item_home_team_card layout, including a progress bar
 * and an amount row, so callers can fill the item without calling findViewById themselves. Both
 * inflate overloads inflate the layout and delegate to bind, which resolves each child by id in a
 * fixed order and throws on the first one missing, so a constructed binding never holds a null
 * view. rootItem and getRoot return the same ConstraintLayout.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemHomeTeamCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clAmount;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ProgressBar progressTeam;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTotal;

  private ItemHomeTeamCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clAmount, @NonNull CardView ivCard, @NonNull ImageView ivProduct,
      @NonNull ProgressBar progressTeam, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvAmount, @NonNull TextView tvProductName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clAmount = clAmount;
    this.ivCard = ivCard;
    this.ivProduct = ivProduct;
    this.progressTeam = progressTeam;
    this.rootItem = rootItem;
    this.tvAmount = tvAmount;
    this.tvProductName = tvProductName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTeamCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTeamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false so that bind runs on the view first; attaching
    // afterwards with attachToParent true dereferences parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_home_team_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTeamCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // If, say, progressTeam is the first absent view, the block exits at its check with id equal
    // to R.id.progressTeam, and tvAmount, tvProductName and tvTotal are never looked up.
    missingId: {
      id = R.id.clAmount;
      LinearLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.progressTeam;
      ProgressBar progressTeam = ViewBindings.findChildViewById(rootView, id);
      if (progressTeam == null) {
        break missingId;
      }

      // rootItem needs no lookup and cannot be missing: it is the root cast to its type, and
      // findChildViewById would only search beneath it.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast twice, once above as rootItem and once here as rootView; a root that is
      // not a ConstraintLayout throws ClassCastException at the first cast, before any later
      // lookup.
      return new ItemHomeTeamCardBinding((ConstraintLayout) rootView, clAmount, ivCard, ivProduct,
          progressTeam, rootItem, tvAmount, tvProductName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name rather than the
    // raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
