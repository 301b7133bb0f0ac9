/*
 * Holds the views of the card_sale_shopping_popup layout under a ConstraintLayout root: a
 * PageRefreshLayout from com.drake.brv, a RecyclerView, a LinearLayout, a close icon and a set of
 * TextViews. inflate builds the tree and passes it to bind. bind takes the root itself as clItem,
 * then looks up the remaining children in a fixed order and throws a NullPointerException naming
 * the first absent id. A successful bind yields final references, and clItem and getRoot return
 * the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class CardSaleShoppingPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child. bind assigns the root to this field, so anything done through clItem
   * acts on the whole popup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Found by id under the root like the other children. Its type comes from com.drake.brv rather
   * than from the platform widgets.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final TextView tvAllSel;

  @NonNull
  public final TextView tvClearInvalidGoods;

  @NonNull
  public final TextView tvClearShop;

  @NonNull
  public final TextView tvEditShopping;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvSettleAccount;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Takes fourteen views. Argument order must match parameter order: several share the TextView
   * type, so a swap would compile and silently bind the wrong view.
   */
  private CardSaleShoppingPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivClose, @NonNull LinearLayout llTop,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvShopping,
      @NonNull TextView tvAllSel, @NonNull TextView tvClearInvalidGoods,
      @NonNull TextView tvClearShop, @NonNull TextView tvEditShopping,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvSettleAccount,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.mPageRefresh = mPageRefresh;
    this.rvShopping = rvShopping;
    this.tvAllSel = tvAllSel;
    this.tvClearInvalidGoods = tvClearInvalidGoods;
    this.tvClearShop = tvClearShop;
    this.tvEditShopping = tvEditShopping;
    this.tvPlaceholder = tvPlaceholder;
    this.tvSettleAccount = tvSettleAccount;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSaleShoppingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSaleShoppingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_sale_shopping_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSaleShoppingPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is taken before any id is assigned. If the cast fails it throws a
      // ClassCastException instead of reaching the missing-view error. If instead the first lookup
      // fails, id already holds R.id.ivClose.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvShopping;
      RecyclerView rvShopping = ViewBindings.findChildViewById(rootView, id);
      if (rvShopping == null) {
        break missingId;
      }

      id = R.id.tvAllSel;
      TextView tvAllSel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSel == null) {
        break missingId;
      }

      id = R.id.tvClearInvalidGoods;
      TextView tvClearInvalidGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearInvalidGoods == null) {
        break missingId;
      }

      id = R.id.tvClearShop;
      TextView tvClearShop = ViewBindings.findChildViewById(rootView, id);
      if (tvClearShop == null) {
        break missingId;
      }

      id = R.id.tvEditShopping;
      TextView tvEditShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvEditShopping == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSettleAccount;
      TextView tvSettleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAccount == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView is effectively passed twice, once as the root and once, already cast, as clItem.
      return new CardSaleShoppingPopupBinding((ConstraintLayout) rootView, clItem, ivClose, llTop,
          mPageRefresh, rvShopping, tvAllSel, tvClearInvalidGoods, tvClearShop, tvEditShopping,
          tvPlaceholder, tvSettleAccount, tvTotalNum, tvTotalPrice);
    }
    // For example, a layout lacking tvTotalPrice passes the eleven earlier lookups and ends here
    // with id equal to R.id.tvTotalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
