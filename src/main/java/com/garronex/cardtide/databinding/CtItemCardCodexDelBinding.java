/*
 * Holds typed references to the ct_item_card_codex_del layout: a ConstraintLayout root containing
 * the layout clBg, the CardView ivCard, a product image, a batch text and two MarqueeViews, tvName
 * and tvSn. inflate always builds the view detached and then hands it to bind. bind resolves six
 * children by id in declaration order and constructs the holder only when all of them are present.
 * Any missing child aborts the lookup with a NullPointerException carrying its resource name, and
 * the root doubles as rootItem.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class CtItemCardCodexDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Declared as a CardView; a different widget type under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final MarqueeView tvName;

  @NonNull
  public final MarqueeView tvSn;

  private CtItemCardCodexDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull CardView ivCard, @NonNull ImageView ivProduct,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvBatch, @NonNull MarqueeView tvName,
      @NonNull MarqueeView tvSn) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCard = ivCard;
    this.ivProduct = ivProduct;
    this.rootItem = rootItem;
    this.tvBatch = tvBatch;
    this.tvName = tvName;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemCardCodexDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemCardCodexDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attachment happens below, so the returned
    // binding always wraps this row's own root.
    View root = inflater.inflate(R.layout.ct_item_card_codex_del, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemCardCodexDelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labelled block: leaving it by break means a lookup failed, and id then names that view.
    missingId: {
      id = R.id.clBg;
      // The search covers the root's descendants, so clBg is found however deeply it is nested.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The child lookups do not search the root itself, so the root is taken by a cast instead.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvName;
      MarqueeView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSn;
      MarqueeView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new CtItemCardCodexDelBinding((ConstraintLayout) rootView, clBg, ivCard, ivProduct,
          rootItem, tvBatch, tvName, tvSn);
    }
    // Reports only the first missing id in lookup order, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
