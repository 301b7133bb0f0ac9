/*
 * Binds the ct_item_mine_other layout, a ConstraintLayout root holding one image and one text
 * view, to typed fields. inflate creates the views and hands the root to bind. bind resolves both
 * children by ID, reuses the root as rootItem, and throws if a child is absent.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtItemMineOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineOther;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvShopNum;

  private CtItemMineOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMineOther,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.ivMineOther = ivMineOther;
    this.rootItem = rootItem;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtItemMineOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtItemMineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand so that bind always gets the layout's own root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_item_mine_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtItemMineOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMineOther;
      ImageView ivMineOther = ViewBindings.findChildViewById(rootView, id);
      if (ivMineOther == null) {
        break missingId;
      }

      // rootItem is the root cast to ConstraintLayout, the same object getRoot returns.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvShopNum;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      return new CtItemMineOtherBinding((ConstraintLayout) rootView, ivMineOther, rootItem,
          tvShopNum);
    }
    // id still holds the ID of the lookup that returned null, for example R.id.tvShopNum when only
    // the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
