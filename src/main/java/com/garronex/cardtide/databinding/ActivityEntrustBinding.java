/*
 * Inflates or wraps the entrust screen's layout and exposes its root plus twenty child views as
 * public final fields. Both inflate overloads end in bind, which looks up each child id in a fixed
 * order. If every lookup succeeds, bind builds the object through the private constructor;
 * otherwise it throws for the first id it cannot find. An instance therefore never holds a null
 * view field, and getRoot returns the same view that bind received.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.activity_entrust,
 * looked up once in bind().
 */
public final class ActivityEntrustBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEntrust;

  @NonNull
  public final CheckBox cbAgreeNotice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivCardEntrustAdd;

  @NonNull
  public final ImageView ivCardEntrustMinus;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvAgreeNotice;

  /**
   * Declared as EditText rather than TextView, so callers can read and change its editable text
   * without a cast; bind fetches it with the same EditText type.
   */
  @NonNull
  public final EditText tvCardEntrustNum;

  @NonNull
  public final TextView tvEntrustAgreement;

  @NonNull
  public final TextView tvHighestPrice;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPrice2;

  @NonNull
  public final TextView tvOneKeyInput;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductLevel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSeries;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after all
   * twenty lookups have returned non-null views.
   */
  private ActivityEntrustBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEntrust,
      @NonNull CheckBox cbAgreeNotice, @NonNull EditText etPrice, @NonNull ImageView
      ivCardEntrustAdd, @NonNull ImageView ivCardEntrustMinus, @NonNull ImageView ivProductImg,
      @NonNull TextView tvAgreeNotice, @NonNull EditText tvCardEntrustNum, @NonNull TextView
      tvEntrustAgreement, @NonNull TextView tvHighestPrice, @NonNull TextView tvLowestPrice,
      @NonNull TextView tvNewPrice, @NonNull TextView tvNewPrice2, @NonNull TextView tvOneKeyInput,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductLevel, @NonNull TextView
      tvProductName, @NonNull TextView tvProductSeries, @NonNull TextView tvTotalAmount, @NonNull
      TextView tvTotalNum) {
    this.rootView = rootView;
    this.btnEntrust = btnEntrust;
    this.cbAgreeNotice = cbAgreeNotice;
    this.etPrice = etPrice;
    this.ivCardEntrustAdd = ivCardEntrustAdd;
    this.ivCardEntrustMinus = ivCardEntrustMinus;
    this.ivProductImg = ivProductImg;
    this.tvAgreeNotice = tvAgreeNotice;
    this.tvCardEntrustNum = tvCardEntrustNum;
    this.tvEntrustAgreement = tvEntrustAgreement;
    this.tvHighestPrice = tvHighestPrice;
    this.tvLowestPrice = tvLowestPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPrice2 = tvNewPrice2;
    this.tvOneKeyInput = tvOneKeyInput;
    this.tvProductCode = tvProductCode;
    this.tvProductLevel = tvProductLevel;
    this.tvProductName = tvProductName;
    this.tvProductSeries = tvProductSeries;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the layout's root are not resolved
    // against any container, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can build layout params for the root from it,
    // but attachToRoot is always false here.
    View root = inflater.inflate(R.layout.activity_entrust, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own root view; with
    // attachToRoot true, inflate would return the parent instead and bind would search the wrong
    // tree. A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the only
    // normal way out is the return at its end.
    missingId: {
      id = R.id.btnEntrust;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is assigned to TextView here, so a view of an unrelated class under this id throws
      // ClassCastException at this line instead of reaching the break.
      TextView btnEntrust = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrust == null) {
        break missingId;
      }

      id = R.id.cbAgreeNotice;
      CheckBox cbAgreeNotice = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeNotice == null) {
        break missingId;
      }

      // Example: if btnEntrust and cbAgreeNotice are found but etPrice is not, id equals
      // R.id.etPrice when the break runs, the exception names that id, and the seventeen lookups
      // after it never run.
      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivCardEntrustAdd;
      ImageView ivCardEntrustAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEntrustAdd == null) {
        break missingId;
      }

      id = R.id.ivCardEntrustMinus;
      ImageView ivCardEntrustMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEntrustMinus == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.tvAgreeNotice;
      TextView tvAgreeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNotice == null) {
        break missingId;
      }

      id = R.id.tvCardEntrustNum;
      EditText tvCardEntrustNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEntrustNum == null) {
        break missingId;
      }

      id = R.id.tvEntrustAgreement;
      TextView tvEntrustAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustAgreement == null) {
        break missingId;
      }

      id = R.id.tvHighestPrice;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tvLowestPrice;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNewPrice2;
      TextView tvNewPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice2 == null) {
        break missingId;
      }

      id = R.id.tvOneKeyInput;
      TextView tvOneKeyInput = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyInput == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvProductLevel;
      TextView tvProductLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLevel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductSeries;
      TextView tvProductSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSeries == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityEntrustBinding((ConstraintLayout) rootView, btnEntrust, cbAgreeNotice,
          etPrice, ivCardEntrustAdd, ivCardEntrustMinus, ivProductImg, tvAgreeNotice,
          tvCardEntrustNum, tvEntrustAgreement, tvHighestPrice, tvLowestPrice, tvNewPrice,
          tvNewPrice2, tvOneKeyInput, tvProductCode, tvProductLevel, tvProductName, tvProductSeries,
          tvTotalAmount, tvTotalNum);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing etPrice is
    // reported with a name ending in id/etPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view as soon as bind runs, rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
