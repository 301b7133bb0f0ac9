/*
 * Holds the views of the card_draw_click_popup layout: a PAGImageView, several ImageViews, a
 * TextView and the root ConstraintLayout. inflate builds the tree and passes it to bind. bind
 * looks up each child by id in a fixed order, throws on the first one missing, and otherwise
 * returns a holder of final references. The rooItem field and getRoot refer to the same root view.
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

import org.libpag.PAGImageView;

public final class CardDrawClickPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView gifOpenDraw;

  @NonNull
  public final ImageView ivCardGif;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivDrawLimited;

  @NonNull
  public final ImageView ivPackage;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, because
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final ConstraintLayout rooItem;

  @NonNull
  public final TextView tvLimitedCode;

  private CardDrawClickPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView gifOpenDraw, @NonNull ImageView ivCardGif, @NonNull ImageView ivClick,
      @NonNull ImageView ivDrawLimited, @NonNull ImageView ivPackage,
      @NonNull ConstraintLayout rooItem, @NonNull TextView tvLimitedCode) {
    this.rootView = rootView;
    this.gifOpenDraw = gifOpenDraw;
    this.ivCardGif = ivCardGif;
    this.ivClick = ivClick;
    this.ivDrawLimited = ivDrawLimited;
    this.ivPackage = ivPackage;
    this.rooItem = rooItem;
    this.tvLimitedCode = tvLimitedCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDrawClickPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDrawClickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only. Attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_draw_click_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDrawClickPopupBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, id still holds that view's id, and the break skips to the throw
    // below the block.
    missingId: {
      id = R.id.gifOpenDraw;
      PAGImageView gifOpenDraw = ViewBindings.findChildViewById(rootView, id);
      if (gifOpenDraw == null) {
        break missingId;
      }

      id = R.id.ivCardGif;
      ImageView ivCardGif = ViewBindings.findChildViewById(rootView, id);
      if (ivCardGif == null) {
        break missingId;
      }

      id = R.id.ivClick;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.ivDrawLimited;
      ImageView ivDrawLimited = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLimited == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      // No id is set here because no lookup happens. A root that is not a ConstraintLayout fails
      // with a ClassCastException rather than the missing-view error.
      ConstraintLayout rooItem = (ConstraintLayout) rootView;

      id = R.id.tvLimitedCode;
      TextView tvLimitedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedCode == null) {
        break missingId;
      }

      return new CardDrawClickPopupBinding((ConstraintLayout) rootView, gifOpenDraw, ivCardGif,
          ivClick, ivDrawLimited, ivPackage, rooItem, tvLimitedCode);
    }
    // Turns the numeric id into its resource name, so the exception reads, for example, "Missing
    // required view with ID: com.garronex.cardtide:id/ivPackage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
