/*
 * Gives typed access to the root and sixteen child views of the activity_mine_setting layout, so
 * callers skip repeated id lookups. There are two ways in: inflate builds the tree from
 * R.layout.activity_mine_setting and hands it to bind, or callers call bind directly on a tree
 * they already have. bind resolves each child id in a fixed order and builds the object only when
 * every lookup succeeds. As a result, no instance ever holds a null view. Each instance only holds
 * references into one view tree and shares no state with other instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor; only bind calls the
   * constructor, after checking every lookup, so these fields stay non-null for the object's whole
   * life.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBlockchainInformation;

  @NonNull
  public final LinearLayout llCheckUpdates;

  @NonNull
  public final LinearLayout llDeleteUser;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final LinearLayout llPersonalInformation;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBlockchainPlaceholder;

  @NonNull
  public final TextView tvChainAccount;

  @NonNull
  public final TextView tvCurrVersion;

  @NonNull
  public final TextView tvQuitLogin;

  /**
   * Private so that an instance can only come from bind, directly or through inflate, which is
   * what guarantees the non-null arguments.
   */
  private ActivityMineSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llBlockchainInformation, @NonNull LinearLayout llCheckUpdates,
      @NonNull LinearLayout llDeleteUser, @NonNull LinearLayout llPass,
      @NonNull LinearLayout llPersonalInformation, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llTerms, @NonNull LinearLayout llUserInfo, @NonNull TextView tvAuth,
      @NonNull TextView tvBlockchainPlaceholder, @NonNull TextView tvChainAccount,
      @NonNull TextView tvCurrVersion, @NonNull TextView tvQuitLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.llAuth = llAuth;
    this.llBlockchainInformation = llBlockchainInformation;
    this.llCheckUpdates = llCheckUpdates;
    this.llDeleteUser = llDeleteUser;
    this.llPass = llPass;
    this.llPersonalInformation = llPersonalInformation;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llTerms = llTerms;
    this.llUserInfo = llUserInfo;
    this.tvAuth = tvAuth;
    this.tvBlockchainPlaceholder = tvBlockchainPlaceholder;
    this.tvChainAccount = tvChainAccount;
    this.tvCurrVersion = tvCurrVersion;
    this.tvQuitLogin = tvQuitLogin;
  }

  /**
   * Returns the same view that was passed to bind; for an inflated binding that is the top of the
   * new tree, which is detached unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attaching is hard-coded off here, so the parent
    // only shapes the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws even though the root may already be
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected ids, whether it came from inflate or
   * elsewhere; the root itself is not searched for these ids.
   */
  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup so that after a break it still holds the id that
      // failed; lookups run in field order, so if both ivBack and ivCopy are absent only ivBack is
      // reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.llAuth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.llBlockchainInformation;
      LinearLayout llBlockchainInformation = ViewBindings.findChildViewById(rootView, id);
      if (llBlockchainInformation == null) {
        break missingId;
      }

      id = R.id.llCheckUpdates;
      LinearLayout llCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdates == null) {
        break missingId;
      }

      id = R.id.llDeleteUser;
      LinearLayout llDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteUser == null) {
        break missingId;
      }

      id = R.id.llPass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.llPersonalInformation;
      LinearLayout llPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInformation == null) {
        break missingId;
      }

      id = R.id.llPrivacyAgreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvBlockchainPlaceholder;
      TextView tvBlockchainPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvChainAccount;
      TextView tvChainAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChainAccount == null) {
        break missingId;
      }

      id = R.id.tvCurrVersion;
      TextView tvCurrVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrVersion == null) {
        break missingId;
      }

      id = R.id.tvQuitLogin;
      TextView tvQuitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitLogin == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than a missing-view error.
      return new ActivityMineSettingBinding((ConstraintLayout) rootView, ivBack, ivCopy, llAuth,
          llBlockchainInformation, llCheckUpdates, llDeleteUser, llPass, llPersonalInformation,
          llPrivacyAgreement, llTerms, llUserInfo, tvAuth, tvBlockchainPlaceholder, tvChainAccount,
          tvCurrVersion, tvQuitLogin);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, such as one ending in id/tvQuitLogin, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
