/*
 * Wraps the inflated purchase_order_now_popup layout so callers reach its twenty child views
 * through typed final fields instead of repeated lookups. Either inflate overload loads the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each child by
 * id in a fixed order and passes them all to the private constructor. bind is the only path that
 * creates an instance, so every field is set once and stays non-null for the object's life, and
 * getRoot returns the ConstraintLayout that contains them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Implements ViewBinding so code that accepts any binding can still reach the root view through
 * getRoot.
 */
public final class PurchaseOrderNowPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * bind assigns the found view to a CardView variable. A view of another type under the ivCard id
   * therefore fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivNow;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llHistorical;

  @NonNull
  public final RecyclerView rvNow;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvHistoricalPurchase;

  @NonNull
  public final TextView tvLimitedNum;

  @NonNull
  public final TextView tvNowAmount;

  @NonNull
  public final TextView tvNowBuy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTieredPricing;

  /**
   * Private, so an instance exists only after bind has found every child; the constructor just
   * stores the references without checking them again.
   */
  private PurchaseOrderNowPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull CardView ivCard, @NonNull ImageView ivClose, @NonNull ImageView ivLine,
      @NonNull ImageView ivMinus, @NonNull ImageView ivNow, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llHistorical, @NonNull RecyclerView rvNow,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvHistoricalPurchase,
      @NonNull TextView tvLimitedNum, @NonNull TextView tvNowAmount, @NonNull TextView tvNowBuy,
      @NonNull TextView tvNum, @NonNull TextView tvSelNum, @NonNull TextView tvTen,
      @NonNull TextView tvTieredPricing) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivMinus = ivMinus;
    this.ivNow = ivNow;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llForm = llForm;
    this.llHistorical = llHistorical;
    this.rvNow = rvNow;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHistoricalPurchase = tvHistoricalPurchase;
    this.tvLimitedNum = tvLimitedNum;
    this.tvNowAmount = tvNowAmount;
    this.tvNowBuy = tvNowBuy;
    this.tvNum = tvNum;
    this.tvSelNum = tvSelNum;
    this.tvTen = tvTen;
    this.tvTieredPricing = tvTieredPricing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PurchaseOrderNowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOrderNowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view separately. The parent still supplies layout params, but
    // inflate returns the new root instead of the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.purchase_order_now_popup, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty ids, not only one returned by inflate. The
   * root itself must be a ConstraintLayout for the cast below to succeed.
   */
  @NonNull
  public static PurchaseOrderNowPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if ivAdd and tvNum are both absent, the error names ivAdd because it is checked
    // first.
    missingId: {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivNow;
      ImageView ivNow = ViewBindings.findChildViewById(rootView, id);
      if (ivNow == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llForm;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.llHistorical;
      LinearLayout llHistorical = ViewBindings.findChildViewById(rootView, id);
      if (llHistorical == null) {
        break missingId;
      }

      id = R.id.rvNow;
      RecyclerView rvNow = ViewBindings.findChildViewById(rootView, id);
      if (rvNow == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvHistoricalPurchase;
      TextView tvHistoricalPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalPurchase == null) {
        break missingId;
      }

      id = R.id.tvLimitedNum;
      TextView tvLimitedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNum == null) {
        break missingId;
      }

      id = R.id.tvNowAmount;
      TextView tvNowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNowAmount == null) {
        break missingId;
      }

      id = R.id.tvNowBuy;
      TextView tvNowBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNowBuy == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      id = R.id.tvTen;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tvTieredPricing;
      TextView tvTieredPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvTieredPricing == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PurchaseOrderNowPopupBinding((ConstraintLayout) rootView, ivAdd, ivCard, ivClose,
          ivLine, ivMinus, ivNow, llAdd, llBottom, llForm, llHistorical, rvNow, tvGoodsPrice,
          tvHistoricalPurchase, tvLimitedNum, tvNowAmount, tvNowBuy, tvNum, tvSelNum, tvTen,
          tvTieredPricing);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout that lacks any of these ids fails here on the
    // first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
