/*
 * Holds the views of the activity_team_open_card layout in public final fields resolved once:
 * product images, a card container, action icons, a "more" row and five placeholder text views.
 * inflate builds the layout and passes its root to bind, and bind can also be called directly on a
 * view already inflated from that layout. Lookups run in field order and stop at the first missing
 * id, which bind reports in an exception instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

@SuppressWarnings("ALL")
public final class ActivityTeamOpenCardBinding implements ViewBinding {
  /**
   * Same object as the root passed to bind; getRoot returns it, and every other field is a
   * descendant found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivAllOpen;

  @NonNull
  public final ImageView ivAllReStart;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared and looked up as a CardView even though its name starts with iv; code using it must
   * treat it as a container, not an ImageView.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMyPwd;

  @NonNull
  public final ImageView ivProductBack;

  @NonNull
  public final ImageView ivProductBg;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvMore;

  /**
   * One of five separate TextViews, tvPlaceholder through tvPlaceholder4, each with its own id and
   * each required by bind.
   */
  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholder1;

  @NonNull
  public final TextView tvPlaceholder2;

  @NonNull
  public final TextView tvPlaceholder3;

  @NonNull
  public final TextView tvPlaceholder4;

  @NonNull
  public final TextView tvTeamKami;

  /**
   * Takes the views bind found, in field order, and stores them without checks; being private, it
   * cannot be reached with null arguments.
   */
  private ActivityTeamOpenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ImageView ivAllOpen, @NonNull ImageView ivAllReStart,
      @NonNull ImageView ivBack, @NonNull CardView ivCard, @NonNull ImageView ivMyPwd,
      @NonNull ImageView ivProductBack, @NonNull ImageView ivProductBg,
      @NonNull ImageView ivProductImg, @NonNull LinearLayout llMore, @NonNull TextView tvMore,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvPlaceholder1,
      @NonNull TextView tvPlaceholder2, @NonNull TextView tvPlaceholder3,
      @NonNull TextView tvPlaceholder4, @NonNull TextView tvTeamKami) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivAllOpen = ivAllOpen;
    this.ivAllReStart = ivAllReStart;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivMyPwd = ivMyPwd;
    this.ivProductBack = ivProductBack;
    this.ivProductBg = ivProductBg;
    this.ivProductImg = ivProductImg;
    this.llMore = llMore;
    this.tvMore = tvMore;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholder1 = tvPlaceholder1;
    this.tvPlaceholder2 = tvPlaceholder2;
    this.tvPlaceholder3 = tvPlaceholder3;
    this.tvPlaceholder4 = tvPlaceholder4;
    this.tvTeamKami = tvTeamKami;
  }

  /**
   * Required by ViewBinding; returns the stored root rather than searching again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached and its root has no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityTeamOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_team_open_card, parent, false);
    // Attachment happens after inflation, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing view and ClassCastException if rootView is
   * not a ConstraintLayout; on success all seventeen fields are non-null.
   */
  @NonNull
  public static ActivityTeamOpenCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below with id still set
    // to the missing view; e.g. if ivMyPwd is absent, the five earlier lookups succeed, the rest
    // are skipped and the message names ivMyPwd.
    missingId: {
      id = R.id.clImg;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.ivAllOpen;
      ImageView ivAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivAllOpen == null) {
        break missingId;
      }

      id = R.id.ivAllReStart;
      ImageView ivAllReStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAllReStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMyPwd;
      ImageView ivMyPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPwd == null) {
        break missingId;
      }

      id = R.id.ivProductBack;
      ImageView ivProductBack = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBack == null) {
        break missingId;
      }

      id = R.id.ivProductBg;
      ImageView ivProductBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBg == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder1;
      TextView tvPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder2;
      TextView tvPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder3;
      TextView tvPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder4;
      TextView tvPlaceholder4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder4 == null) {
        break missingId;
      }

      id = R.id.tvTeamKami;
      TextView tvTeamKami = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamKami == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is detected only after all seventeen ids
      // were found.
      return new ActivityTeamOpenCardBinding((ConstraintLayout) rootView, clImg, ivAllOpen,
          ivAllReStart, ivBack, ivCard, ivMyPwd, ivProductBack, ivProductBg, ivProductImg, llMore,
          tvMore, tvPlaceholder, tvPlaceholder1, tvPlaceholder2, tvPlaceholder3, tvPlaceholder4,
          tvTeamKami);
    }
    // The name lookup runs only on failure, just before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
