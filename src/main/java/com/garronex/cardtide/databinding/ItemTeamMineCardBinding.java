/*
 * Binds the item_team_mine_card layout. inflate builds a LinearLayout-rooted tree, and bind finds
 * five descendant views by ID and stores them with the root in final fields. No field aliases the
 * root, so it is reached only through getRoot.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemTeamMineCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineCard;

  @NonNull
  public final ImageView ivMineCardAvatar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMineCardContent;

  @NonNull
  public final TextView tvMineCardName;

  /**
   * Reached only from bind, after all five views were found.
   */
  private ItemTeamMineCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineCard,
      @NonNull ImageView ivMineCardAvatar, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMineCardContent, @NonNull TextView tvMineCardName) {
    this.rootView = rootView;
    this.ivMineCard = ivMineCard;
    this.ivMineCardAvatar = ivMineCardAvatar;
    this.tvCreateTime = tvCreateTime;
    this.tvMineCardContent = tvMineCardContent;
    this.tvMineCardName = tvMineCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached with addView
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_mine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not cast until the constructor call, so all five lookups run first. A missing view
   * is therefore reported before a root that is not a LinearLayout can raise ClassCastException.
   */
  @NonNull
  public static ItemTeamMineCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that was not found.
      id = R.id.ivMineCard;
      ImageView ivMineCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCard == null) {
        break missingId;
      }

      id = R.id.ivMineCardAvatar;
      ImageView ivMineCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCardAvatar == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMineCardContent;
      TextView tvMineCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCardContent == null) {
        break missingId;
      }

      id = R.id.tvMineCardName;
      TextView tvMineCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCardName == null) {
        break missingId;
      }

      return new ItemTeamMineCardBinding((LinearLayout) rootView, ivMineCard, ivMineCardAvatar,
          tvCreateTime, tvMineCardContent, tvMineCardName);
    }
    // Reached only by a break; the exception message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
