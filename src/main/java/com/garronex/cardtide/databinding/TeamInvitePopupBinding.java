/*
 * Inflates or wraps the team invite popup layout and exposes its root plus twenty child views as
 * public final fields. Both inflate overloads end in bind, which looks up every child id in a
 * fixed order, then passes the views to the private constructor. The first id that is not found
 * stops the lookups and raises an exception naming it, so a built instance never holds a null view
 * field.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.team_invite_popup,
 * looked up once in bind().
 */
public final class TeamInvitePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPurchaseEnd;

  @NonNull
  public final ImageView ivPurchaseWaitOpen;

  @NonNull
  public final LinearLayout llEndRange;

  /**
   * The id is looked up only among this root's descendants, so the same id in other layouts does
   * not affect which view is bound here.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as TextView, and bind fetches it with that type, so a view of an unrelated class under
   * this id throws ClassCastException during bind.
   */
  @NonNull
  public final TextView rvRemaining;

  /**
   * Held as plain View, so only View methods such as visibility and click listeners are available
   * without a cast; bind accepts any view class under this id.
   */
  @NonNull
  public final View tlClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInvitePrice;

  @NonNull
  public final TextView tvLimitedNum;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvStartSaleTime;

  @NonNull
  public final TextView tvTeamCode;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only creator, and it calls this only after all twenty lookups have
   * succeeded.
   */
  private TeamInvitePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPurchaseEnd, @NonNull ImageView ivPurchaseWaitOpen, @NonNull LinearLayout
      llEndRange, @NonNull ProgressBar progressBar, @NonNull TextView rvRemaining,
      @NonNull View tlClose, @NonNull TextView tvCopy, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvInviteName, @NonNull TextView tvInvitePrice,
      @NonNull TextView tvLimitedNum, @NonNull TextView tvMinutes, @NonNull TextView tvPyq, @NonNull
      TextView tvQq, @NonNull TextView tvSeconds, @NonNull TextView tvStartSaleTime, @NonNull
      TextView tvTeamCode, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPurchaseEnd = ivPurchaseEnd;
    this.ivPurchaseWaitOpen = ivPurchaseWaitOpen;
    this.llEndRange = llEndRange;
    this.progressBar = progressBar;
    this.rvRemaining = rvRemaining;
    this.tlClose = tlClose;
    this.tvCopy = tvCopy;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvInviteName = tvInviteName;
    this.tvInvitePrice = tvInvitePrice;
    this.tvLimitedNum = tvLimitedNum;
    this.tvMinutes = tvMinutes;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvSeconds = tvSeconds;
    this.tvStartSaleTime = tvStartSaleTime;
    this.tvTeamCode = tvTeamCode;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamInvitePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container and the popup view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamInvitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so inflate returns the popup's own root; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.team_invite_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamInvitePopupBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // Each check sets id before searching, and the first null result breaks out with id still set
    // to it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPurchaseEnd;
      ImageView ivPurchaseEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseEnd == null) {
        break missingId;
      }

      id = R.id.ivPurchaseWaitOpen;
      ImageView ivPurchaseWaitOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseWaitOpen == null) {
        break missingId;
      }

      id = R.id.llEndRange;
      LinearLayout llEndRange = ViewBindings.findChildViewById(rootView, id);
      if (llEndRange == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Assigned to ProgressBar through findChildViewById's generic return, so a view of an
      // unrelated class under this id throws ClassCastException here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRemaining;
      TextView rvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (rvRemaining == null) {
        break missingId;
      }

      id = R.id.tlClose;
      View tlClose = ViewBindings.findChildViewById(rootView, id);
      if (tlClose == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvInviteName;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tvInvitePrice;
      TextView tvInvitePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePrice == null) {
        break missingId;
      }

      id = R.id.tvLimitedNum;
      TextView tvLimitedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNum == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvPyq;
      TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tvQq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // Example: if all views through tvSeconds are found but tvStartSaleTime is missing, the
      // eighteenth check breaks with id equal to R.id.tvStartSaleTime, and tvTeamCode and tvWechat
      // are never looked up.
      id = R.id.tvStartSaleTime;
      TextView tvStartSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSaleTime == null) {
        break missingId;
      }

      id = R.id.tvTeamCode;
      TextView tvTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCode == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; most are TextView, so
      // swapping two would still compile but wire the wrong fields. The cast also requires the
      // popup's root to be a ConstraintLayout.
      return new TeamInvitePopupBinding((ConstraintLayout) rootView, ivClose, ivPurchaseEnd,
          ivPurchaseWaitOpen, llEndRange, progressBar, rvRemaining, tlClose, tvCopy, tvDay, tvHour, tvInviteName,
          tvInvitePrice, tvLimitedNum, tvMinutes, tvPyq, tvQq, tvSeconds, tvStartSaleTime,
          tvTeamCode, tvWechat);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
