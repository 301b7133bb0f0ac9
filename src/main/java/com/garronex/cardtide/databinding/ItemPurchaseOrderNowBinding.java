/*
 * Holds the four TextViews of the item_purchase_order_now layout under a LinearLayout root.
 * inflate builds the row and calls bind. bind finds each text view by ID and either constructs the
 * instance or throws, naming the first ID that is missing.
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

public final class ItemPurchaseOrderNowBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  private ItemPurchaseOrderNowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyNum, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvBuyNum = tvBuyNum;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseOrderNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseOrderNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row's own root; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.item_purchase_order_now, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseOrderNowBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the failure message can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor; with tvNum and
    // tvTotal both absent, tvNum is reported.
    missingId: {
      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemPurchaseOrderNowBinding((LinearLayout) rootView, tvBuyNum, tvNum, tvPrice,
          tvTotal);
    }
    // Resolves the ID to its resource name and raises NullPointerException instead of returning a
    // binding with a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
