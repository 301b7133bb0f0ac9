/*
 * Holds the views of the card_platform_sael_screen_popup layout: a close icon, four RecyclerViews,
 * three TextViews and an inner ConstraintLayout under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves the nine children in a fixed order and aborts with a
 * NullPointerException naming the first id it cannot find. The returned object holds only final
 * references, so binding another view needs a new call to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CardPlatformSaelScreenPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by id, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvScreen;

  @NonNull
  public final RecyclerView rvScreenCard;

  @NonNull
  public final RecyclerView rvScreenCase;

  @NonNull
  public final RecyclerView rvScreenCt;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResumeScreen;

  private CardPlatformSaelScreenPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull RecyclerView rvScreen,
      @NonNull RecyclerView rvScreenCard, @NonNull RecyclerView rvScreenCase,
      @NonNull RecyclerView rvScreenCt, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvResumeScreen) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.rvScreen = rvScreen;
    this.rvScreenCard = rvScreenCard;
    this.rvScreenCase = rvScreenCase;
    this.rvScreenCt = rvScreenCt;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvResumeScreen = tvResumeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPlatformSaelScreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPlatformSaelScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so parent supplies only layout params. When attachToParent is true
    // the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.card_platform_sael_screen_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPlatformSaelScreenPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the single error path, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvScreen;
      RecyclerView rvScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvScreen == null) {
        break missingId;
      }

      id = R.id.rvScreenCard;
      RecyclerView rvScreenCard = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenCard == null) {
        break missingId;
      }

      id = R.id.rvScreenCase;
      RecyclerView rvScreenCase = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenCase == null) {
        break missingId;
      }

      id = R.id.rvScreenCt;
      RecyclerView rvScreenCt = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenCt == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvResumeScreen;
      TextView tvResumeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeScreen == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new CardPlatformSaelScreenPopupBinding((ConstraintLayout) rootView, clRoot, ivClose,
          rvScreen, rvScreenCard, rvScreenCase, rvScreenCt, tvClose, tvConfirm, tvResumeScreen);
    }
    // For example, if rvScreenCase is absent, id holds R.id.rvScreenCase and the message ends with
    // com.garronex.cardtide:id/rvScreenCase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
