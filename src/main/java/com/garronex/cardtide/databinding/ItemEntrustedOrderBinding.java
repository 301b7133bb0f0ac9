/*
 * Wraps the item_entrusted_order layout, giving callers typed fields for its card, image,
 * container and eleven text views. inflate creates the tree and hands the root to bind. bind
 * resolves each child by ID in declaration order, casts the root for itemRoot, and constructs the
 * binding only when all lookups succeed. The first missing child ends binding with a
 * NullPointerException naming its resource, so no binding with a null field is returned. itemRoot
 * and getRoot refer to the same LinearLayout.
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

public final class ItemEntrustedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID cv_itemOrder; several fields here use camelCase names for snake_case IDs, such
   * as rlPayItemOrderList for rl_pay_itemOrderList.
   */
  @NonNull
  public final CardView cvItemOrder;

  /**
   * The same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ConstraintLayout rlPayItemOrderList;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvCancelEntrusted;

  @NonNull
  public final TextView tvCancelItemOrder;

  @NonNull
  public final TextView tvEntrustedCode;

  @NonNull
  public final TextView tvEntrustedLimitPrice;

  @NonNull
  public final TextView tvEntrustedProgress;

  @NonNull
  public final TextView tvPayItemOrder;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvStatusItemOrder;

  @NonNull
  public final TextView tvTimeItemOrder;

  private ItemEntrustedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvItemOrder, @NonNull LinearLayout itemRoot, @NonNull ImageView ivProductImg,
      @NonNull ConstraintLayout rlPayItemOrderList, @NonNull TextView topLine,
      @NonNull TextView tvCancelEntrusted, @NonNull TextView tvCancelItemOrder,
      @NonNull TextView tvEntrustedCode, @NonNull TextView tvEntrustedLimitPrice,
      @NonNull TextView tvEntrustedProgress, @NonNull TextView tvPayItemOrder,
      @NonNull TextView tvProductName, @NonNull TextView tvSellAmount,
      @NonNull TextView tvStatusItemOrder, @NonNull TextView tvTimeItemOrder) {
    this.rootView = rootView;
    this.cvItemOrder = cvItemOrder;
    this.itemRoot = itemRoot;
    this.ivProductImg = ivProductImg;
    this.rlPayItemOrderList = rlPayItemOrderList;
    this.topLine = topLine;
    this.tvCancelEntrusted = tvCancelEntrusted;
    this.tvCancelItemOrder = tvCancelItemOrder;
    this.tvEntrustedCode = tvEntrustedCode;
    this.tvEntrustedLimitPrice = tvEntrustedLimitPrice;
    this.tvEntrustedProgress = tvEntrustedProgress;
    this.tvPayItemOrder = tvPayItemOrder;
    this.tvProductName = tvProductName;
    this.tvSellAmount = tvSellAmount;
    this.tvStatusItemOrder = tvStatusItemOrder;
    this.tvTimeItemOrder = tvTimeItemOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root that bind needs; attachment follows
    // by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_entrusted_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustedOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so breaking out leaves id set to the first child not
    // found.
    missingId: {
      id = R.id.cv_itemOrder;
      CardView cvItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvItemOrder == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after cvItemOrder is found, so a missing
      // cv_itemOrder is reported before a wrongly typed root would be.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.rl_pay_itemOrderList;
      // The generic lookup casts on assignment, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rlPayItemOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlPayItemOrderList == null) {
        break missingId;
      }

      id = R.id.topLine;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // tv_cancel_entrusted and tv_cancel_itemOrder are two distinct views, each required; if
      // either is missing, binding stops.
      id = R.id.tv_cancel_entrusted;
      TextView tvCancelEntrusted = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelEntrusted == null) {
        break missingId;
      }

      id = R.id.tv_cancel_itemOrder;
      TextView tvCancelItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelItemOrder == null) {
        break missingId;
      }

      id = R.id.tvEntrustedCode;
      TextView tvEntrustedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedCode == null) {
        break missingId;
      }

      id = R.id.tvEntrustedLimitPrice;
      TextView tvEntrustedLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvEntrustedProgress;
      TextView tvEntrustedProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedProgress == null) {
        break missingId;
      }

      id = R.id.tv_pay_itemOrder;
      TextView tvPayItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayItemOrder == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSellAmount;
      TextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_status_itemOrder;
      TextView tvStatusItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemOrder == null) {
        break missingId;
      }

      id = R.id.tv_time_itemOrder;
      TextView tvTimeItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemOrder == null) {
        break missingId;
      }

      // All sixteen constructor arguments are non-null here, since each lookup above breaks out on
      // null.
      return new ItemEntrustedOrderBinding((LinearLayout) rootView, cvItemOrder, itemRoot,
          ivProductImg, rlPayItemOrderList, topLine, tvCancelEntrusted, tvCancelItemOrder,
          tvEntrustedCode, tvEntrustedLimitPrice, tvEntrustedProgress, tvPayItemOrder,
          tvProductName, tvSellAmount, tvStatusItemOrder, tvTimeItemOrder);
    }
    // Example: if only tvProductName is absent, every earlier lookup succeeds, id holds
    // R.id.tvProductName, and the message ends in id/tvProductName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
