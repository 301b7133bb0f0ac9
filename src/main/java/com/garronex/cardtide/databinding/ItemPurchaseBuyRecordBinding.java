/*
 * Holds references to the four child views of the item_purchase_buy_record layout, whose root is a
 * LinearLayout. inflate builds the view tree and calls bind. bind finds each child by ID and
 * throws as soon as one is missing. Otherwise it passes the views to the private constructor, so
 * every field of a returned instance is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemPurchaseBuyRecordBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the given view to LinearLayout, so any other root
   * type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPurchaseRecord;

  @NonNull
  public final TextView ivPurchaseRecordName;

  @NonNull
  public final TextView ivPurchaseRecordNum;

  @NonNull
  public final TextView tvUserId;

  private ItemPurchaseBuyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPurchaseRecord, @NonNull TextView ivPurchaseRecordName,
      @NonNull TextView ivPurchaseRecordNum, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivPurchaseRecord = ivPurchaseRecord;
    this.ivPurchaseRecordName = ivPurchaseRecordName;
    this.ivPurchaseRecordNum = ivPurchaseRecordNum;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the LinearLayout root itself and not the parent.
    View root = inflater.inflate(R.layout.item_purchase_buy_record, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBuyRecordBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that a failure can be reported by name.
    int id;
    // A break here skips the constructor and goes straight to the throw; with two views absent,
    // the first in field order is the one named.
    missingId: {
      id = R.id.ivPurchaseRecord;
      ImageView ivPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseRecord == null) {
        break missingId;
      }

      id = R.id.ivPurchaseRecordName;
      TextView ivPurchaseRecordName = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseRecordName == null) {
        break missingId;
      }

      id = R.id.ivPurchaseRecordNum;
      TextView ivPurchaseRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseRecordNum == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemPurchaseBuyRecordBinding((LinearLayout) rootView, ivPurchaseRecord,
          ivPurchaseRecordName, ivPurchaseRecordNum, tvUserId);
    }
    // The ID is converted to its resource name so the NullPointerException message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
