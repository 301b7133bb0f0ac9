/*
 * Holds typed references to the views of the item_card_trade_record layout: the root as
 * clStarRankTaItemRoot, an avatar card with its image, and three text views. Both inflate
 * overloads inflate the layout and call bind. bind casts the root first, then resolves the five
 * children in order. It either returns the immutable holder or throws with the name of the first
 * absent id.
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

public final class ItemCardTradeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView. It is filled by a cast in bind rather than by
   * an id search.
   */
  @NonNull
  public final ConstraintLayout clStarRankTaItemRoot;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private ItemCardTradeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStarRankTaItemRoot, @NonNull CardView cvAvatar,
      @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.clStarRankTaItemRoot = clStarRankTaItemRoot;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. That root is what bind casts and
    // searches.
    View root = inflater.inflate(R.layout.item_card_trade_record, parent, false);
    if (attachToParent) {
      // This addView runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTradeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Here the root cast comes before every id lookup. A root of the wrong type therefore throws
    // ClassCastException before any child is checked.
    missingId: {
      ConstraintLayout clStarRankTaItemRoot = (ConstraintLayout) rootView;

      // Each of the five child lookups records its id first, so a break always reports the child
      // that failed. For example, if cvAvatar and ivAvatar exist but tvName does not, the message
      // names tvName and tvTime is never searched.
      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // This is reached only with all five children found, so every field in the holder is
      // non-null.
      return new ItemCardTradeRecordBinding((ConstraintLayout) rootView, clStarRankTaItemRoot,
          cvAvatar, ivAvatar, tvName, tvTime, tvTypeName);
    }
    // Converts the failing id into its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
