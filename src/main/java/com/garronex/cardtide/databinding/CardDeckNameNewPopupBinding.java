/*
 * Binds the card_deck_name_new_popup layout, a FrameLayout root with one RecyclerView below it.
 * With a single required child, bind skips the labelled-block pattern: it casts the root for
 * popupMarketFilterTodayRoot, looks up the RecyclerView and throws at once if it is missing. The
 * inflate methods inflate the layout and hand its root to bind.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CardDeckNameNewPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout popupMarketFilterTodayRoot;

  @NonNull
  public final RecyclerView rvDeckName;

  private CardDeckNameNewPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout popupMarketFilterTodayRoot, @NonNull RecyclerView rvDeckName) {
    this.rootView = rootView;
    this.popupMarketFilterTodayRoot = popupMarketFilterTodayRoot;
    this.rvDeckName = rvDeckName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDeckNameNewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDeckNameNewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params for that parent;
    // addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_deck_name_new_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDeckNameNewPopupBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of the wrong type throws ClassCastException
    // before a missing RecyclerView is checked.
    FrameLayout popupMarketFilterTodayRoot = (FrameLayout) rootView;

    RecyclerView rvDeckName = ViewBindings.findChildViewById(rootView, R.id.rvDeckName);
    if (rvDeckName == null) {
      // The id is passed directly, so the message carries its package:id/rvDeckName name.
      String missingId = rootView.getResources().getResourceName(R.id.rvDeckName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardDeckNameNewPopupBinding((FrameLayout) rootView, popupMarketFilterTodayRoot,
        rvDeckName);
  }
}
