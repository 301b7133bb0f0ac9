/*
 * Ties the ct_item_sale_list_limited_detail layout to typed view fields. inflate builds the view
 * tree from the layout and passes its root to bind. bind finds eight child views by id in a fixed
 * order and stops at the first one that is absent. The root must be a LinearLayout, and rootItem
 * is taken from that same root, so rootItem and getRoot return one object. Every field is final
 * and set only by the private constructor, which only bind calls.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtItemSaleListLimitedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final TextView etSelNum;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivSaleDetail;

  @NonNull
  public final ImageView ivSaleStatusBuying;

  /**
   * Not looked up among the children: bind sets it to the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSaleDetailAccount;

  @NonNull
  public final TextView tvSaleDetailName;

  private CtItemSaleListLimitedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSel, @NonNull TextView etSelNum, @NonNull CardView ivCard,
      @NonNull ImageView ivSaleDetail, @NonNull ImageView ivSaleStatusBuying,
      @NonNull LinearLayout rootItem, @NonNull TextView tvCode,
      @NonNull TextView tvSaleDetailAccount, @NonNull TextView tvSaleDetailName) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.etSelNum = etSelNum;
    this.ivCard = ivCard;
    this.ivSaleDetail = ivSaleDetail;
    this.ivSaleStatusBuying = ivSaleStatusBuying;
    this.rootItem = rootItem;
    this.tvCode = tvCode;
    this.tvSaleDetailAccount = tvSaleDetailAccount;
    this.tvSaleDetailName = tvSaleDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemSaleListLimitedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemSaleListLimitedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // stays false here so the inflater returns the layout root, not the parent, and bind receives
    // the right view.
    View root = inflater.inflate(R.layout.ct_item_sale_list_limited_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemSaleListLimitedDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbSel;
      // findChildViewById returns null when no descendant has this id. A view that has the id but
      // another class fails the assignment with a ClassCastException instead.
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.etSelNum;
      TextView etSelNum = ViewBindings.findChildViewById(rootView, id);
      if (etSelNum == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivSaleDetail;
      ImageView ivSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleDetail == null) {
        break missingId;
      }

      id = R.id.ivSaleStatusBuying;
      ImageView ivSaleStatusBuying = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleStatusBuying == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.ivSaleStatusBuying. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvSaleDetailAccount;
      TextView tvSaleDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailAccount == null) {
        break missingId;
      }

      id = R.id.tvSaleDetailName;
      TextView tvSaleDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDetailName == null) {
        break missingId;
      }

      return new CtItemSaleListLimitedDetailBinding((LinearLayout) rootView, cbSel, etSelNum, ivCard,
          ivSaleDetail, ivSaleStatusBuying, rootItem, tvCode, tvSaleDetailAccount,
          tvSaleDetailName);
    }
    // Example: with cbSel to tvCode found but tvSaleDetailAccount absent, id is
    // R.id.tvSaleDetailAccount and the message ends with its full name in
    // package:id/tvSaleDetailAccount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
