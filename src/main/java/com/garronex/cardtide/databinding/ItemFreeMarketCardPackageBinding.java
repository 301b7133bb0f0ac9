/*
 * Gives typed access to the views of the item_free_market_card_package layout, its root and two
 * text views, so callers skip repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind, and bind also accepts a view inflated elsewhere. bind resolves each required
 * child once and returns a binding only when every one is present, so callers never get a
 * half-filled object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemFreeMarketCardPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills this from the same root view as rootView, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPackageTitleIndex;

  private ItemFreeMarketCardPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvPackageTitle,
      @NonNull TextView tvPackageTitleIndex) {
    this.rootView = rootView;
    this.rootItem = rootItem;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPackageTitleIndex = tvPackageTitleIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMarketCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMarketCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_market_card_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMarketCardPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so leaving this block early leaves id holding the
    // first child that was not found.
    missingId: {
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageTitleIndex;
      TextView tvPackageTitleIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitleIndex == null) {
        break missingId;
      }

      return new ItemFreeMarketCardPackageBinding((ConstraintLayout) rootView, rootItem,
          tvPackageTitle, tvPackageTitleIndex);
    }
    // Reached only through a break; for example, a layout without tvPackageTitleIndex skips the
    // constructor and reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
