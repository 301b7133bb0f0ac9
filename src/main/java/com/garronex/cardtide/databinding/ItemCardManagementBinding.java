/*
 * Holds typed references to the views of the item_card_management layout, so callers can skip
 * repeated id lookups. An instance comes only from inflate or bind, and both inflate overloads end
 * in bind. bind looks up each required child in a fixed order and casts the root. It then either
 * builds the immutable holder or throws, naming the first id it could not find.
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

public final class ItemCardManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivManagement;

  @NonNull
  public final TextView ivManagementName;

  /**
   * This is the same object as rootView, obtained by casting the root in bind rather than by
   * searching among its children.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvManagementMsg;

  private ItemCardManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivManagement, @NonNull TextView ivManagementName,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvManagementMsg) {
    this.rootView = rootView;
    this.ivManagement = ivManagement;
    this.ivManagementName = ivManagementName;
    this.rootItem = rootItem;
    this.tvManagementMsg = tvManagementMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params, and false leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot is false, so
    // the attachToParent flag below alone decides whether the view gets added.
    View root = inflater.inflate(R.layout.item_card_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break reports exactly the view that
    // failed. For example, if ivManagement is found but ivManagementName is not, the exception
    // names ivManagementName.
    missingId: {
      id = R.id.ivManagement;
      ImageView ivManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivManagement == null) {
        break missingId;
      }

      id = R.id.ivManagementName;
      TextView ivManagementName = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementName == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by a cast. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvManagementMsg;
      TextView tvManagementMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementMsg == null) {
        break missingId;
      }

      return new ItemCardManagementBinding((ConstraintLayout) rootView, ivManagement,
          ivManagementName, rootItem, tvManagementMsg);
    }
    // getResourceName returns the package:type/entry form, so the message carries the full id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
