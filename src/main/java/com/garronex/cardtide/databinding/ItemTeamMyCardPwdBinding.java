/*
 * Binds the item_team_my_card_pwd layout, whose ConstraintLayout root is also exposed as
 * clCardEncryptionRules. bind finds four descendant views by ID and stores them with the root in
 * final fields, and inflate feeds freshly inflated trees into bind.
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

public final class ItemTeamMyCardPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, set from rootView in bind.
   */
  @NonNull
  public final ConstraintLayout clCardEncryptionRules;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvMyCardName;

  @NonNull
  public final TextView tvMyCardType;

  private ItemTeamMyCardPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardEncryptionRules, @NonNull CardView ivCard,
      @NonNull ImageView ivRule, @NonNull TextView tvMyCardName,
      @NonNull TextView tvMyCardType) {
    this.rootView = rootView;
    this.clCardEncryptionRules = clCardEncryptionRules;
    this.ivCard = ivCard;
    this.ivRule = ivRule;
    this.tvMyCardName = tvMyCardName;
    this.tvMyCardType = tvMyCardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMyCardPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMyCardPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached with addView
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_my_card_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the cast runs before any lookup. Four lookups
   * follow, from ivCard to tvMyCardType, and the first missing view ends the block.
   */
  @NonNull
  public static ItemTeamMyCardPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clCardEncryptionRules = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it identifies the missing view.
      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tvMyCardName;
      TextView tvMyCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardName == null) {
        break missingId;
      }

      id = R.id.tvMyCardType;
      TextView tvMyCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardType == null) {
        break missingId;
      }

      return new ItemTeamMyCardPwdBinding((ConstraintLayout) rootView, clCardEncryptionRules, ivCard,
          ivRule, tvMyCardName, tvMyCardType);
    }
    // Reached only by a break. The saved ID becomes a resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
