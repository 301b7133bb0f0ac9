/*
 * Binds the free-market card-level popup under a LinearLayout root, exposing an OK text, a reset
 * text, a card-level list and popupMarketDateRoot. Unlike the other fields, popupMarketDateRoot is
 * never looked up. bind takes it directly from the root passed in, so it is the same object that
 * getRoot returns. The remaining three are found by id in order. The first one not found ends the
 * lookups with an exception naming its id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class PopupFreeMarketCardLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either reference affect
   * the one view.
   */
  @NonNull
  public final LinearLayout popupMarketDateRoot;

  @NonNull
  public final RecyclerView rvCardLevel;

  private PopupFreeMarketCardLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull LinearLayout popupMarketDateRoot,
      @NonNull RecyclerView rvCardLevel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.popupMarketDateRoot = popupMarketDateRoot;
    this.rvCardLevel = rvCardLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFreeMarketCardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the popup with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFreeMarketCardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, which bind both casts and reuses as
    // popupMarketDateRoot.
    View root = inflater.inflate(R.layout.popup_free_market_card_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFreeMarketCardLevelBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Order is btnOk, btnReset, then rvCardLevel; the root-derived field sits between them and
      // cannot cause a break.
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // Taken from the root by cast instead of searching by id, because the id lookup searches
      // only beneath the root and would not find the root itself.
      LinearLayout popupMarketDateRoot = (LinearLayout) rootView;

      id = R.id.rvCardLevel;
      RecyclerView rvCardLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvCardLevel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as popupMarketDateRoot; both casts act
      // on the same object, so a non-LinearLayout root fails at the earlier cast.
      return new PopupFreeMarketCardLevelBinding((LinearLayout) rootView, btnOk, btnReset,
          popupMarketDateRoot, rvCardLevel);
    }
    // Only the three id-based lookups can reach this point, so the message names btnOk, btnReset
    // or rvCardLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
