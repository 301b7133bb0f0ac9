/*
 * Binds the item_star_rank layout: a ConstraintLayout root plus seven required children, an
 * ImageView, a CardView and five TextViews. inflate builds the tree and passes it to bind, which
 * casts the root, looks up each child by id and hands them all to the private constructor.
 * clStarRankItemRoot and getRoot give the same object. A missing child makes bind throw naming its
 * id, so no partly filled binding is returned.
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

public final class ItemStarRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clStarRankItemRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final TextView tvStarRankHot;

  @NonNull
  public final TextView tvStarRankName;

  @NonNull
  public final TextView tvStarRankNum;

  @NonNull
  public final TextView tvStarRankTa;

  @NonNull
  public final TextView tvStarRankUpDownNum;

  /**
   * Private; only bind calls it, with views it has already checked.
   */
  private ItemStarRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStarRankItemRoot, @NonNull ImageView ivAvatar,
      @NonNull CardView ivCard, @NonNull TextView tvStarRankHot, @NonNull TextView tvStarRankName,
      @NonNull TextView tvStarRankNum, @NonNull TextView tvStarRankTa,
      @NonNull TextView tvStarRankUpDownNum) {
    this.rootView = rootView;
    this.clStarRankItemRoot = clStarRankItemRoot;
    this.ivAvatar = ivAvatar;
    this.ivCard = ivCard;
    this.tvStarRankHot = tvStarRankHot;
    this.tvStarRankName = tvStarRankName;
    this.tvStarRankNum = tvStarRankNum;
    this.tvStarRankTa = tvStarRankTa;
    this.tvStarRankUpDownNum = tvStarRankUpDownNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind, while parent still resolves the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_star_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarRankBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout clStarRankItemRoot = (ConstraintLayout) rootView;

      // Lookups search descendants of rootView in this order; with ivAvatar present and
      // tvStarRankNum absent, four lookups succeed and the break leaves id at R.id.tvStarRankNum.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvStarRankHot;
      TextView tvStarRankHot = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankHot == null) {
        break missingId;
      }

      id = R.id.tvStarRankName;
      TextView tvStarRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankName == null) {
        break missingId;
      }

      id = R.id.tvStarRankNum;
      TextView tvStarRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankNum == null) {
        break missingId;
      }

      id = R.id.tvStarRankTa;
      TextView tvStarRankTa = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankTa == null) {
        break missingId;
      }

      id = R.id.tvStarRankUpDownNum;
      TextView tvStarRankUpDownNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRankUpDownNum == null) {
        break missingId;
      }

      return new ItemStarRankBinding((ConstraintLayout) rootView, clStarRankItemRoot, ivAvatar,
          ivCard, tvStarRankHot, tvStarRankName, tvStarRankNum, tvStarRankTa, tvStarRankUpDownNum);
    }
    // id names the failed lookup; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
