/*
 * View-binding holder for the ct_item_card_codex layout, whose root is a CardView holding two
 * images, a MarqueeView product name and an owned-quantity text. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * holder or throws a NullPointerException naming the first id it could not find. rootView and
 * rootItem refer to the same CardView.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class CtItemCardCodexBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as rootItem.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCodex;

  @NonNull
  public final CardView rootItem;

  @NonNull
  public final MarqueeView tvProductName;

  @NonNull
  public final TextView tvQuantityOwned;

  private CtItemCardCodexBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCodex, @NonNull CardView rootItem, @NonNull MarqueeView tvProductName,
      @NonNull TextView tvQuantityOwned) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCodex = ivCodex;
    this.rootItem = rootItem;
    this.tvProductName = tvProductName;
    this.tvQuantityOwned = tvQuantityOwned;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemCardCodexBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; nothing is attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemCardCodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. Adding the view by hand keeps the returned binding wrapped around the row itself
    // rather than the parent. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.ct_item_card_codex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemCardCodexBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the missing
    // view's id for the message below.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCodex;
      ImageView ivCodex = ViewBindings.findChildViewById(rootView, id);
      if (ivCodex == null) {
        break missingId;
      }

      // The root is itself rootItem, so it needs no lookup; the cast throws ClassCastException if
      // the layout root is not a CardView.
      CardView rootItem = (CardView) rootView;

      id = R.id.tvProductName;
      MarqueeView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantityOwned;
      TextView tvQuantityOwned = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityOwned == null) {
        break missingId;
      }

      return new CtItemCardCodexBinding((CardView) rootView, ivBg, ivCodex, rootItem, tvProductName,
          tvQuantityOwned);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tvQuantityOwned is reported under that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
