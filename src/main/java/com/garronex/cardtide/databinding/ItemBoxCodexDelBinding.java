/*
 * Wraps the item_box_codex_del layout: a ConstraintLayout root with a background container, a card
 * with a product image, a BlurView, and batch, name and serial-style text. Callers inflate through
 * one of the inflate overloads or bind an existing view. bind resolves the seven children in a
 * fixed order and fails on the first absent id with a NullPointerException carrying its resource
 * name.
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

import eightbitlab.com.blurview.BlurView;

public final class ItemBoxCodexDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivProduct;

  /**
   * A view from the BlurView library. The view with this id must be that class for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final BlurView mBlurView;

  @NonNull
  public final TextView tvBatch;

  /**
   * Both tvName and tvSn are MarqueeView instances, not plain TextViews.
   */
  @NonNull
  public final MarqueeView tvName;

  @NonNull
  public final MarqueeView tvSn;

  private ItemBoxCodexDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull CardView ivCard, @NonNull ImageView ivProduct,
      @NonNull BlurView mBlurView, @NonNull TextView tvBatch, @NonNull MarqueeView tvName,
      @NonNull MarqueeView tvSn) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCard = ivCard;
    this.ivProduct = ivProduct;
    this.mBlurView = mBlurView;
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
  public static ItemBoxCodexDelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxCodexDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root even when a parent is supplied.
    // Attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.item_box_codex_del, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxCodexDelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every child here is a real lookup. Unlike the auction items, no field aliases the root. A
    // null from any search breaks out with id still set to that view's id.
    missingId: {
      id = R.id.clBg;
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

      id = R.id.mBlurView;
      BlurView mBlurView = ViewBindings.findChildViewById(rootView, id);
      if (mBlurView == null) {
        break missingId;
      }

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

      // The root is cast only here, after all seven lookups have passed.
      return new ItemBoxCodexDelBinding((ConstraintLayout) rootView, clBg, ivCard, ivProduct,
          mBlurView, tvBatch, tvName, tvSn);
    }
    // Builds the message from the resource name of the id that was last set, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
