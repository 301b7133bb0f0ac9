/*
 * Binds the popup_wallet_recharge layout, whose root is a CardView holding an EditText and five
 * text views. inflate builds the tree and passes its root to bind. bind looks up the six children
 * in order and throws with the first missing id's resource name. Otherwise it returns an instance
 * whose final fields expose them, with getRoot returning the CardView.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * The constructor is private, so only bind creates instances, and only after every child has been
 * found.
 */
public final class PopupWalletRechargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView popGiftGetSms;

  /**
   * This is the only editable view in the layout. The view under this id must be an EditText or
   * its subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText popGiftSms;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvSellCancel;

  @NonNull
  public final TextView tvSellConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupWalletRechargeBinding(@NonNull CardView rootView,
      @NonNull TextView popGiftGetSms, @NonNull EditText popGiftSms, @NonNull TextView textTip,
      @NonNull TextView tvSellCancel, @NonNull TextView tvSellConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.popGiftGetSms = popGiftGetSms;
    this.popGiftSms = popGiftSms;
    this.textTip = textTip;
    this.tvSellCancel = tvSellCancel;
    this.tvSellConfirm = tvSellConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static PopupWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params shaped by parent. Adding it to parent
    // happens only in the step that follows.
    View root = inflater.inflate(R.layout.popup_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the constructor call's cast throws.
   */
  @NonNull
  public static PopupWalletRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids in this layout use underscores while the fields use camel case.
      // R.id.pop_gift_get_sms feeds popGiftGetSms, so a search for the field name will not find
      // the id.
      id = R.id.pop_gift_get_sms;
      TextView popGiftGetSms = ViewBindings.findChildViewById(rootView, id);
      if (popGiftGetSms == null) {
        break missingId;
      }

      id = R.id.pop_gift_sms;
      EditText popGiftSms = ViewBindings.findChildViewById(rootView, id);
      if (popGiftSms == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tv_sell_cancel;
      TextView tvSellCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCancel == null) {
        break missingId;
      }

      id = R.id.tv_sell_confirm;
      TextView tvSellConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSellConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned non-null views.
      return new PopupWalletRechargeBinding((CardView) rootView, popGiftGetSms, popGiftSms, textTip,
          tvSellCancel, tvSellConfirm, tvTitle);
    }
    // The message names the id from the failing check, for example the pop_gift_sms entry if the
    // EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
