/*
 * Holds typed references to the root ConstraintLayout and thirteen TextView children of the layout
 * R.layout.ct_popup_card_consign_service_fee. Control runs one way: either inflate overload
 * produces the root view and hands it to bind, which looks up each child by id in a fixed order
 * and only then calls the private constructor. An instance therefore exists only when every view
 * was found, and all fields are final and set once. A layout without any listed id makes bind
 * throw a NullPointerException naming that id instead of returning a partial binding.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtPopupCardConsignServiceFeeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as rootItem, since bind
   * passes the root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView lineChainFee;

  @NonNull
  public final TextView lineCreateFee;

  @NonNull
  public final TextView linePayFee;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout, so this field and
   * rootView refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvCardChainFee;

  @NonNull
  public final TextView tvCardChainFeeTitle;

  @NonNull
  public final TextView tvCardCopyrightFee;

  @NonNull
  public final TextView tvCardCopyrightFeeTitle;

  @NonNull
  public final TextView tvCardCreateFee;

  @NonNull
  public final TextView tvCardCreateFeeTitle;

  @NonNull
  public final TextView tvCardPayFee;

  @NonNull
  public final TextView tvCardPayFeeTitle;

  @NonNull
  public final TextView tvCardServiceFeeTitle;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup returned a
   * non-null view.
   */
  private CtPopupCardConsignServiceFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView lineChainFee, @NonNull TextView lineCreateFee,
      @NonNull TextView linePayFee, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvCardChainFee, @NonNull TextView tvCardChainFeeTitle,
      @NonNull TextView tvCardCopyrightFee, @NonNull TextView tvCardCopyrightFeeTitle,
      @NonNull TextView tvCardCreateFee, @NonNull TextView tvCardCreateFeeTitle,
      @NonNull TextView tvCardPayFee, @NonNull TextView tvCardPayFeeTitle,
      @NonNull TextView tvCardServiceFeeTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.lineChainFee = lineChainFee;
    this.lineCreateFee = lineCreateFee;
    this.linePayFee = linePayFee;
    this.rootItem = rootItem;
    this.tvCardChainFee = tvCardChainFee;
    this.tvCardChainFeeTitle = tvCardChainFeeTitle;
    this.tvCardCopyrightFee = tvCardCopyrightFee;
    this.tvCardCopyrightFeeTitle = tvCardCopyrightFeeTitle;
    this.tvCardCreateFee = tvCardCreateFee;
    this.tvCardCreateFeeTitle = tvCardCreateFeeTitle;
    this.tvCardPayFee = tvCardPayFee;
    this.tvCardPayFeeTitle = tvCardPayFeeTitle;
    this.tvCardServiceFeeTitle = tvCardServiceFeeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPopupCardConsignServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPopupCardConsignServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply the root's layout params
    // while attaching happens only when attachToParent is true; with a null parent and
    // attachToParent true, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ct_popup_card_consign_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPopupCardConsignServiceFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so the error names the first absent id; e.g. if only
    // tvCardCopyrightFee is absent, the six lookups before it succeed, id holds
    // R.id.tvCardCopyrightFee at the break, and the message ends with something like
    // <package>:id/tvCardCopyrightFee.
    missingId: {
      id = R.id.btnAgree;
      // findChildViewById searches below rootView and returns null when the id is absent; its
      // result is cast to the declared type on assignment, so a view with the right id but another
      // class fails with ClassCastException instead of reaching the missing-id path.
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.lineChainFee;
      TextView lineChainFee = ViewBindings.findChildViewById(rootView, id);
      if (lineChainFee == null) {
        break missingId;
      }

      id = R.id.lineCreateFee;
      TextView lineCreateFee = ViewBindings.findChildViewById(rootView, id);
      if (lineCreateFee == null) {
        break missingId;
      }

      id = R.id.linePayFee;
      TextView linePayFee = ViewBindings.findChildViewById(rootView, id);
      if (linePayFee == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // first four lookups have passed.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvCardChainFee;
      TextView tvCardChainFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCardChainFee == null) {
        break missingId;
      }

      id = R.id.tvCardChainFeeTitle;
      TextView tvCardChainFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardChainFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvCardCopyrightFee;
      TextView tvCardCopyrightFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCopyrightFee == null) {
        break missingId;
      }

      id = R.id.tvCardCopyrightFeeTitle;
      TextView tvCardCopyrightFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCopyrightFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvCardCreateFee;
      TextView tvCardCreateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCreateFee == null) {
        break missingId;
      }

      id = R.id.tvCardCreateFeeTitle;
      TextView tvCardCreateFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCreateFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvCardPayFee;
      TextView tvCardPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPayFee == null) {
        break missingId;
      }

      id = R.id.tvCardPayFeeTitle;
      TextView tvCardPayFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPayFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvCardServiceFeeTitle;
      TextView tvCardServiceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardServiceFeeTitle == null) {
        break missingId;
      }

      return new CtPopupCardConsignServiceFeeBinding((ConstraintLayout) rootView, btnAgree,
          lineChainFee, lineCreateFee, linePayFee, rootItem, tvCardChainFee, tvCardChainFeeTitle,
          tvCardCopyrightFee, tvCardCopyrightFeeTitle, tvCardCreateFee, tvCardCreateFeeTitle,
          tvCardPayFee, tvCardPayFeeTitle, tvCardServiceFeeTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
