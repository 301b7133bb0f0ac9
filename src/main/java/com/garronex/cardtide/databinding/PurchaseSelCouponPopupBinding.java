/*
 * Binds the purchase_sel_coupon_popup layout, whose root is the app's SmartDragLayout holding a
 * PageRefreshLayout, a RecyclerView and other controls. inflate loads the layout and hands the
 * root to bind. bind finds five children by id, takes smartDragLayout from the root itself, and
 * passes everything to the private constructor. As a result, smartDragLayout and getRoot return
 * the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.SmartDragLayout;

public final class PurchaseSelCouponPopupBinding implements ViewBinding {
  /**
   * getRoot returns this with the SmartDragLayout type, so callers need no cast to use the drag
   * container.
   */
  @NonNull
  private final SmartDragLayout rootView;

  /**
   * bind assigns the found view to a LinearLayout variable, so the layout must use a LinearLayout
   * under the clItem id, or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout clItem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartDragLayout smartDragLayout;

  @NonNull
  public final TextView tvSelNum;

  private PurchaseSelCouponPopupBinding(@NonNull SmartDragLayout rootView,
      @NonNull LinearLayout clItem, @NonNull ImageView ivClose,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvCoupon,
      @NonNull SmartDragLayout smartDragLayout, @NonNull TextView tvSelNum) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivClose = ivClose;
    this.mPageRefresh = mPageRefresh;
    this.rvCoupon = rvCoupon;
    this.smartDragLayout = smartDragLayout;
    this.tvSelNum = tvSelNum;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSelCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSelCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view separately, so bind receives the inflated SmartDragLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.purchase_sel_coupon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSelCouponPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, and id holds the id being checked, so the error names the first
    // absent view.
    missingId: {
      id = R.id.clItem;
      LinearLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // Cast from the root rather than searched. id still holds the rvCoupon id here, but it is
      // reassigned before the tvSelNum check, so a later failure is still reported under the right
      // name.
      SmartDragLayout smartDragLayout = (SmartDragLayout) rootView;

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SmartDragLayout, even when all
      // five lookups succeeded.
      return new PurchaseSelCouponPopupBinding((SmartDragLayout) rootView, clItem, ivClose,
          mPageRefresh, rvCoupon, smartDragLayout, tvSelNum);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
