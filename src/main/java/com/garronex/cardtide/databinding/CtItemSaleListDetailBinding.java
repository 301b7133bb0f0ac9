/*
 * Binds the ct_item_sale_list_detail layout to typed fields. The layout is a LinearLayout root
 * holding a checkbox, a number edit field, plus and minus images, a card view, and further text
 * and image views. Callers inflate the layout or pass an existing root to bind. bind looks up the
 * eleven children by ID in declaration order, reuses the root as rootItem, and only then calls the
 * private constructor. The fields are final, so a binding stays tied to one view tree, and a
 * layout lacking any of these IDs throws at bind time.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtItemSaleListDetailBinding implements ViewBinding {
  /**
   * The inflated root; rootItem holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final EditText etSelNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivSaleDetail;

  @NonNull
  public final ImageView ivSaleStatusBuying;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvInventoryNum;

  @NonNull
  public final TextView tvInventoryTitle;

  @NonNull
  public final TextView tvSaleDetailAccount;

  @NonNull
  public final TextView tvSaleDetailName;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private CtItemSaleListDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSel,
      @NonNull EditText etSelNum, @NonNull ImageView ivAdd, @NonNull CardView ivCard,
      @NonNull ImageView ivMinus, @NonNull ImageView ivSaleDetail,
      @NonNull ImageView ivSaleStatusBuying, @NonNull LinearLayout rootItem,
      @NonNull TextView tvInventoryNum, @NonNull TextView tvInventoryTitle,
      @NonNull TextView tvSaleDetailAccount, @NonNull TextView tvSaleDetailName) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.etSelNum = etSelNum;
    this.ivAdd = ivAdd;
    this.ivCard = ivCard;
    this.ivMinus = ivMinus;
    this.ivSaleDetail = ivSaleDetail;
    this.ivSaleStatusBuying = ivSaleStatusBuying;
    this.rootItem = rootItem;
    this.tvInventoryNum = tvInventoryNum;
    this.tvInventoryTitle = tvInventoryTitle;
    this.tvSaleDetailAccount = tvSaleDetailAccount;
    this.tvSaleDetailName = tvSaleDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemSaleListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemSaleListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done below with addView, so the view given to bind is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.ct_item_sale_list_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the single-argument overload never reaches this line because it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemSaleListDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report exactly which ID was missing.
    int id;
    missingId: {
      id = R.id.cbSel;
      // The checkbox is looked up first, so among several missing children the error reports
      // whichever comes first in this order, with cbSel ahead of all others.
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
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
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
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

      // The root is the list item container itself, so it is cast instead of searched for;
      // findChildViewById does not match the root.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvInventoryNum;
      TextView tvInventoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNum == null) {
        break missingId;
      }

      id = R.id.tvInventoryTitle;
      TextView tvInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTitle == null) {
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

      // rootView and rootItem receive the same object.
      return new CtItemSaleListDetailBinding((LinearLayout) rootView, cbSel, etSelNum, ivAdd,
          ivCard, ivMinus, ivSaleDetail, ivSaleStatusBuying, rootItem, tvInventoryNum,
          tvInventoryTitle, tvSaleDetailAccount, tvSaleDetailName);
    }
    // Example: a root missing only tvInventoryTitle passes the first eight lookups and breaks with
    // id equal to R.id.tvInventoryTitle, so the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
