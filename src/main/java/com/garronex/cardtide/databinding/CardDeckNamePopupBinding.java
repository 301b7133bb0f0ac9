/*
 * Binds the card_deck_name_popup layout: a FrameLayout root, exposed both through getRoot and as
 * popupMarketFilterTodayRoot, and a RecyclerView found by id below it. The code matches the
 * card_deck_name_new_popup binding field for field and differs only in the layout resource it
 * inflates. Even though both look up R.id.rvDeckName, the two types are not interchangeable.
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

public final class CardDeckNamePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout popupMarketFilterTodayRoot;

  @NonNull
  public final RecyclerView rvDeckName;

  private CardDeckNamePopupBinding(@NonNull FrameLayout rootView,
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
  public static CardDeckNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDeckNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params for that parent;
    // addView then attaches it only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_deck_name_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDeckNamePopupBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root that is not a FrameLayout fails with ClassCastException
    // before the RecyclerView lookup runs.
    FrameLayout popupMarketFilterTodayRoot = (FrameLayout) rootView;

    RecyclerView rvDeckName = ViewBindings.findChildViewById(rootView, R.id.rvDeckName);
    if (rvDeckName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvDeckName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the private rootView and the public field receive the same root reference.
    return new CardDeckNamePopupBinding((FrameLayout) rootView, popupMarketFilterTodayRoot,
        rvDeckName);
  }
}
