/*
 * Holds typed references to the views of the activity_instantly_invite layout, one final field per
 * view id, under a ConstraintLayout root. Instances come only from bind. Callers can reach bind
 * directly for a root that is already inflated, or through the inflate overloads, which inflate
 * the layout first and then pass its root to bind. bind checks every required id in a fixed order,
 * so a built instance never has a null field; if any id is absent it throws instead, naming that
 * id. After construction the object does no further lookups and only hands out the references it
 * stored.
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

public final class ActivityInstantlyInviteBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView flInviteFriendsCodeImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TextView ivQq;

  @NonNull
  public final TextView ivWechat;

  @NonNull
  public final TextView tvInviteCode;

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
  public final TextView tvPlaceholder44;

  @NonNull
  public final TextView tvPlaceholder5;

  @NonNull
  public final TextView tvPlaceholder6;

  @NonNull
  public final TextView tvPlaceholder7;

  @NonNull
  public final TextView tvPlaceholder8;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * create an instance. Arguments must follow the field order exactly: many share the TextView
   * type, so a swap would still compile.
   */
  private ActivityInstantlyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ImageView flInviteFriendsCodeImg,
      @NonNull ImageView imageView, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull CardView ivCard, @NonNull TextView ivCopy, @NonNull TextView ivDownload,
      @NonNull TextView ivQq, @NonNull TextView ivWechat, @NonNull TextView tvInviteCode,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvPlaceholder1,
      @NonNull TextView tvPlaceholder2, @NonNull TextView tvPlaceholder3,
      @NonNull TextView tvPlaceholder4, @NonNull TextView tvPlaceholder44,
      @NonNull TextView tvPlaceholder5, @NonNull TextView tvPlaceholder6,
      @NonNull TextView tvPlaceholder7, @NonNull TextView tvPlaceholder8,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.flInviteFriendsCodeImg = flInviteFriendsCodeImg;
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivCopy = ivCopy;
    this.ivDownload = ivDownload;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvInviteCode = tvInviteCode;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholder1 = tvPlaceholder1;
    this.tvPlaceholder2 = tvPlaceholder2;
    this.tvPlaceholder3 = tvPlaceholder3;
    this.tvPlaceholder4 = tvPlaceholder4;
    this.tvPlaceholder44 = tvPlaceholder44;
    this.tvPlaceholder5 = tvPlaceholder5;
    this.tvPlaceholder6 = tvPlaceholder6;
    this.tvPlaceholder7 = tvPlaceholder7;
    this.tvPlaceholder8 = tvPlaceholder8;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the view that bind received, unchanged; every other field refers to a view below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. This is the same as the three-argument form with null and false.
   */
  @NonNull
  public static ActivityInstantlyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null because
   * it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityInstantlyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params for
    // the root from parent. Attaching is left to the explicit addView below, so the view returned
    // here is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_instantly_invite, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the lookups run on a root that is already inside parent.
      // bind searches only below root, so parent's other children cannot be matched.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView and returns a binding over them. rootView must be the
   * root of this layout and must be a ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static ActivityInstantlyInviteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: a break skips the return and
    // falls through to the throw, while id still holds the id that failed.
    missingId: {
      // id is assigned before each lookup, not after, so when a lookup returns null, id names
      // exactly that view. Checks run top to bottom, so only the first missing id is reported;
      // with both clImg and tvTitle absent, the message names clImg.
      id = R.id.clImg;
      // The lookup result is cast to the local's declared type. A view with this id but of another
      // class therefore fails here with ClassCastException rather than at a null check.
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.flInviteFriendsCodeImg;
      ImageView flInviteFriendsCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (flInviteFriendsCodeImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ivCopy;
      TextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivQq;
      TextView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      TextView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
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

      id = R.id.tvPlaceholder44;
      TextView tvPlaceholder44 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder44 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder5;
      TextView tvPlaceholder5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder5 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder6;
      TextView tvPlaceholder6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder6 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder7;
      TextView tvPlaceholder7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder7 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder8;
      TextView tvPlaceholder8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder8 == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root itself is cast, not looked
      // up, and a root of another class throws ClassCastException.
      return new ActivityInstantlyInviteBinding((ConstraintLayout) rootView, clImg,
          flInviteFriendsCodeImg, imageView, ivAvatar, ivBack, ivCard, ivCopy, ivDownload, ivQq,
          ivWechat, tvInviteCode, tvPlaceholder, tvPlaceholder1, tvPlaceholder2, tvPlaceholder3,
          tvPlaceholder4, tvPlaceholder44, tvPlaceholder5, tvPlaceholder6, tvPlaceholder7,
          tvPlaceholder8, tvShareTitle, tvTitle, tvUserName);
    }
    // Turns the numeric id into its full resource name, in the package:id/name form, so the
    // missing view is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
