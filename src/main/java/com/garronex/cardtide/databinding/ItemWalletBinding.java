/*
 * Maps the item_wallet layout onto typed fields holding its root ConstraintLayout and nine child
 * views. inflate builds the view tree from a LayoutInflater, optionally adds it to a parent, then
 * delegates to bind. bind finds each child by id in a fixed order and stops at the first one
 * absent, reporting it by resource name in a NullPointerException. Only a fully resolved tree
 * yields an instance, and getRoot hands back the root it was built from.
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

/**
 * Immutable after construction: the constructor is private and only bind calls it, so every
 * instance has all of its fields filled.
 */
public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so it is identical to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivItemAmountArrow;

  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final TextView ivItemGoAccount;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView ivItemName;

  @NonNull
  public final TextView ivItemTips;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemBottomView;

  @NonNull
  public final TextView tvItemTopView;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivItemAmountArrow,
      @NonNull ImageView ivItemArrow, @NonNull TextView ivItemGoAccount,
      @NonNull ImageView ivItemIcon, @NonNull TextView ivItemName, @NonNull TextView ivItemTips,
      @NonNull TextView tvItemAmount, @NonNull TextView tvItemBottomView,
      @NonNull TextView tvItemTopView) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivItemAmountArrow = ivItemAmountArrow;
    this.ivItemArrow = ivItemArrow;
    this.ivItemGoAccount = ivItemGoAccount;
    this.ivItemIcon = ivItemIcon;
    this.ivItemName = ivItemName;
    this.ivItemTips = ivItemTips;
    this.tvItemAmount = tvItemAmount;
    this.tvItemBottomView = tvItemBottomView;
    this.tvItemTopView = tvItemTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's root; passing true would
    // return the parent, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Leaving this labelled block early skips the return and falls through to the throw, so
    // exactly one exit builds the binding and every other exit raises an error.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong class fails with
      // ClassCastException even when all children exist.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.ivItemAmountArrow;
      ImageView ivItemAmountArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAmountArrow == null) {
        break missingId;
      }

      id = R.id.ivItemArrow;
      ImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.ivItemGoAccount;
      // Looked up as a TextView; whatever view carries this id must be a TextView or a subclass,
      // or the assignment fails with ClassCastException.
      TextView ivItemGoAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoAccount == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.ivItemName;
      TextView ivItemName = ViewBindings.findChildViewById(rootView, id);
      if (ivItemName == null) {
        break missingId;
      }

      id = R.id.ivItemTips;
      TextView ivItemTips = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTips == null) {
        break missingId;
      }

      id = R.id.tvItemAmount;
      TextView tvItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tvItemBottomView;
      TextView tvItemBottomView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBottomView == null) {
        break missingId;
      }

      id = R.id.tvItemTopView;
      TextView tvItemTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ItemWalletBinding((ConstraintLayout) rootView, itemRoot, ivItemAmountArrow,
          ivItemArrow, ivItemGoAccount, ivItemIcon, ivItemName, ivItemTips, tvItemAmount,
          tvItemBottomView, tvItemTopView);
    }
    // id still holds the last value assigned, which is the lookup that failed; for a missing
    // tvItemTopView the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
