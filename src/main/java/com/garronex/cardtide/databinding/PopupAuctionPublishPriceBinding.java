/*
 * Binds the auction price-publishing popup, exposing ten child views as typed fields. These
 * include the price input, the agreement checkbox and its text, the price container and symbol,
 * the new-price and title texts, and the publish and close controls. inflate builds the layout and
 * delegates to bind, which resolves each id beneath the root in declaration order. bind returns a
 * complete holder only when all ten are found, and otherwise throws with the first missing id's
 * resource name. No field is ever null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class PopupAuctionPublishPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPublishPrice;

  @NonNull
  public final CheckBox cbAgreeNotice;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Holds only the reference; nothing in this class reads, formats or checks the typed price.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView tvAgreeNotice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvPriceSymbol;

  /**
   * Private, so bind is the only way to create an instance, which guarantees every argument has
   * already passed its null check.
   */
  private PopupAuctionPublishPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPublishPrice, @NonNull CheckBox cbAgreeNotice,
      @NonNull ConstraintLayout clPrice, @NonNull EditText etPrice,
      @NonNull LinearLayout llAgreement, @NonNull ImageView popClose,
      @NonNull TextView tvAgreeNotice, @NonNull TextView tvNewPrice, @NonNull TextView tvPopTitle,
      @NonNull TextView tvPriceSymbol) {
    this.rootView = rootView;
    this.btnPublishPrice = btnPublishPrice;
    this.cbAgreeNotice = cbAgreeNotice;
    this.clPrice = clPrice;
    this.etPrice = etPrice;
    this.llAgreement = llAgreement;
    this.popClose = popClose;
    this.tvAgreeNotice = tvAgreeNotice;
    this.tvNewPrice = tvNewPrice;
    this.tvPopTitle = tvPopTitle;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuctionPublishPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuctionPublishPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument, when present, only shapes the root's layout parameters here; adding it
    // to the parent is a separate step so the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.popup_auction_publish_price, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that want attaching must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuctionPublishPriceBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups follow the field order, from btnPublishPrice to tvPriceSymbol. For example, if
      // both etPrice and tvNewPrice were absent, the loop would stop at etPrice, the fourth check,
      // and the error would name only etPrice.
      id = R.id.btnPublishPrice;
      // The lookup returns the found view as the declared type, so a view of another class under
      // this id throws ClassCastException on assignment, not the missing-view error.
      TextView btnPublishPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishPrice == null) {
        break missingId;
      }

      id = R.id.cbAgreeNotice;
      CheckBox cbAgreeNotice = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeNotice == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.tvAgreeNotice;
      TextView tvAgreeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNotice == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must itself be a ConstraintLayout,
      // and it is passed separately from clPrice, which is a distinct child found by id.
      return new PopupAuctionPublishPriceBinding((ConstraintLayout) rootView, btnPublishPrice,
          cbAgreeNotice, clPrice, etPrice, llAgreement, popClose, tvAgreeNotice, tvNewPrice,
          tvPopTitle, tvPriceSymbol);
    }
    // getResourceName turns the saved int id back into a readable package:id/name string, so the
    // error says which view is missing instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
