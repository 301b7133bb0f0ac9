/*
 * Binds the item_purchase_record layout: inflate builds the view tree, then bind looks up seven
 * required child views by id and stores them as public final fields beside the ConstraintLayout
 * root. Callers get the tree from getRoot and reach each child through its field without searching
 * again. A binding is built only if every lookup succeeds; otherwise bind throws and no object is
 * made.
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

public final class ItemPurchaseRecordBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivPurchaseRecord;

  @NonNull
  public final TextView ivPurchaseRecordName;

  @NonNull
  public final TextView ivPurchaseRecordNum;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvPurChaseRecentTime;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemPurchaseRecordBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivPurchaseRecord, @NonNull TextView ivPurchaseRecordName,
      @NonNull TextView ivPurchaseRecordNum, @NonNull LinearLayout llName,
      @NonNull TextView tvPurChaseRecentTime, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivPurchaseRecord = ivPurchaseRecord;
    this.ivPurchaseRecordName = ivPurchaseRecordName;
    this.ivPurchaseRecordNum = ivPurchaseRecordNum;
    this.llName = llName;
    this.tvPurChaseRecentTime = tvPurChaseRecentTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned unattached; with true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot so the inflater returns the inflated root rather than parent,
    // which bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, but only after all seven
   * lookups pass, since the cast happens at construction.
   */
  @NonNull
  public static ItemPurchaseRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the first in this order is
      // reported; with ivCard present and ivPurchaseRecord absent, id holds R.id.ivPurchaseRecord
      // at the break.
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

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

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvPurChaseRecentTime;
      TextView tvPurChaseRecentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPurChaseRecentTime == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ItemPurchaseRecordBinding((ConstraintLayout) rootView, ivCard, ivPurchaseRecord,
          ivPurchaseRecordName, ivPurchaseRecordNum, llName, tvPurChaseRecentTime, tvUserId);
    }
    // Reached only by a break, so id is the lookup that failed; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
