/*
 * Binds the activity_mine_team_open_bag layout to final typed fields. Its ConstraintLayout root
 * holds a nested ConstraintLayout, four ImageViews and six TextViews. inflate creates the tree
 * from the layout and passes it to bind. bind searches the tree for each id in field order and
 * either builds an instance holding all eleven views or throws, naming the first id it could not
 * find. Instances only hold references; they set no text, image or listener on the views.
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

public final class ActivityMineTeamOpenBagBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout because bind casts the incoming view to it; it is never
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root, found by id like the other children, so it must
   * exist somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContainerBg;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed TextView, so bind requires the view at R.id.paddingTopLightning to be a TextView.
   */
  @NonNull
  public final TextView paddingTopLightning;

  @NonNull
  public final TextView tvCardDrawName;

  @NonNull
  public final TextView tvOpenResult;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholderTop;

  @NonNull
  public final TextView tvSubhead;

  /**
   * All eleven child views arrive here already checked for null by bind, so the constructor stores
   * them without further checks.
   */
  private ActivityMineTeamOpenBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivContainerBg, @NonNull ImageView ivPackage, @NonNull ImageView ivShare,
      @NonNull TextView paddingTopLightning, @NonNull TextView tvCardDrawName,
      @NonNull TextView tvOpenResult, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvPlaceholderTop, @NonNull TextView tvSubhead) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivContainerBg = ivContainerBg;
    this.ivPackage = ivPackage;
    this.ivShare = ivShare;
    this.paddingTopLightning = paddingTopLightning;
    this.tvCardDrawName = tvCardDrawName;
    this.tvOpenResult = tvOpenResult;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholderTop = tvPlaceholderTop;
    this.tvSubhead = tvSubhead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not one of the child fields.
    return rootView;
  }

  @NonNull
  public static ActivityMineTeamOpenBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTeamOpenBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent decide the root's layout
    // params type; attaching happens only when requested, just below.
    View root = inflater.inflate(R.layout.activity_mine_team_open_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called even when the root was just attached, so a missing child throws after the tree is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineTeamOpenBagBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // clBottom is checked first: if both clBottom and tvSubhead are missing, the message names
      // clBottom.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContainerBg;
      ImageView ivContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerBg == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.paddingTopLightning;
      TextView paddingTopLightning = ViewBindings.findChildViewById(rootView, id);
      if (paddingTopLightning == null) {
        break missingId;
      }

      id = R.id.tvCardDrawName;
      TextView tvCardDrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDrawName == null) {
        break missingId;
      }

      id = R.id.tvOpenResult;
      TextView tvOpenResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenResult == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderTop;
      TextView tvPlaceholderTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTop == null) {
        break missingId;
      }

      id = R.id.tvSubhead;
      TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityMineTeamOpenBagBinding((ConstraintLayout) rootView, clBottom, ivBack,
          ivContainerBg, ivPackage, ivShare, paddingTopLightning, tvCardDrawName, tvOpenResult,
          tvPlaceholder, tvPlaceholderTop, tvSubhead);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
