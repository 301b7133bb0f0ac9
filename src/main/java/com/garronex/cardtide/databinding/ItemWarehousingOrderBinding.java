/*
 * Wraps the item_warehousing_order layout in a holder of typed views: the root LinearLayout, a
 * nested LinearLayout and five TextViews. inflate creates the tree from a LayoutInflater and
 * passes its root to bind. bind confirms that each child id exists and hands the views to the
 * private constructor. A missing id ends bind with a NullPointerException naming it, so no
 * half-filled binding is ever returned.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Instances come only from bind, which sets every field before the object is visible to callers.
 */
public final class ItemWarehousingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under another name, set by casting rootView in bind.
   */
  @NonNull
  public final LinearLayout itemRoot;

  /**
   * A child LinearLayout found by id among the root's descendants, separate from the root.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExpressDelivery;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvWarehousingNum;

  private ItemWarehousingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull LinearLayout llBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvExpressDelivery, @NonNull TextView tvOrderSn,
      @NonNull TextView tvPayType, @NonNull TextView tvWarehousingNum) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvExpressDelivery = tvExpressDelivery;
    this.tvOrderSn = tvOrderSn;
    this.tvPayType = tvPayType;
    this.tvWarehousingNum = tvWarehousingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehousingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a free-standing view the caller must add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehousingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root; the following lines attach
    // it to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_warehousing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehousingOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break from this block leaves id holding the view that was
    // not found.
    missingId: {
      // Cast first, so a root that is not a LinearLayout fails with ClassCastException before any
      // child is searched for.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExpressDelivery;
      TextView tvExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDelivery == null) {
        break missingId;
      }

      id = R.id.tvOrderSn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvWarehousingNum;
      TextView tvWarehousingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehousingNum == null) {
        break missingId;
      }

      // Passes the same root object as both rootView and itemRoot, followed by the six children in
      // field order.
      return new ItemWarehousingOrderBinding((LinearLayout) rootView, itemRoot, llBottom, tvCancel,
          tvExpressDelivery, tvOrderSn, tvPayType, tvWarehousingNum);
    }
    // Looks up the resource name for the failing id so the error text is readable, then reports it
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
