/*
 * Gives typed access to the item_market_holder layout. An inflate method builds the view tree and
 * passes its root to bind, which finds nine child views by id, stopping at the first one missing.
 * Otherwise it stores them with the root in an immutable holder. Unlike the other bindings here,
 * it has no field that is the root itself; the root is reached only through getRoot.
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

public final class ItemMarketHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final TextView ivHolderCode;

  /**
   * Found by id under the root rather than taken from it, so it is a different ConstraintLayout
   * from the one getRoot returns; a layout without llItem fails the bind.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvHolderTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholderOne;

  /**
   * Private; bind calls it only after all nine lookups succeeded, so none of the stored views is
   * null.
   */
  private ItemMarketHolderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivHolder, @NonNull TextView ivHolderCode,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvHolderTime, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvPlaceholderOne) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivHolder = ivHolder;
    this.ivHolderCode = ivHolderCode;
    this.llItem = llItem;
    this.tvHolderTime = tvHolderTime;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholderOne = tvPlaceholderOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params, since attachToRoot is false. The add below
    // runs only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHolderBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivHolder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.ivHolderCode;
      TextView ivHolderCode = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderCode == null) {
        break missingId;
      }

      id = R.id.llItem;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvHolderTime;
      TextView tvHolderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTime == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderOne;
      TextView tvPlaceholderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderOne == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root is cast only here, so a root that is
      // not a ConstraintLayout fails with ClassCastException even after every child was found.
      return new ItemMarketHolderBinding((ConstraintLayout) rootView, ivCard, ivHolder, ivHolderCode,
          llItem, tvHolderTime, tvLine, tvName, tvPlaceholder, tvPlaceholderOne);
    }
    // The int id is resolved to its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
