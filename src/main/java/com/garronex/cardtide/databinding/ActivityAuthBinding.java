/*
 * Binds the views of the activity_auth layout to typed fields so callers can reach each widget
 * without doing their own lookups. To get an instance, call inflate, which builds the view tree
 * from the layout and passes it to bind, or call bind directly on a tree inflated elsewhere. bind
 * resolves each required child by its resource id in a fixed order. It builds the object only when
 * all thirty-two are found; otherwise it throws, naming the first missing id. Every field is
 * final, so an instance never changes after construction.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, and bind fills
   * it by casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout authOneResult;

  @NonNull
  public final ConstraintLayout authOneStep;

  @NonNull
  public final TextView authShow10;

  @NonNull
  public final TextView authShow11;

  @NonNull
  public final LinearLayout authShow12;

  @NonNull
  public final TextView authShow2;

  @NonNull
  public final ImageView authShow3;

  @NonNull
  public final TextView authShow5;

  @NonNull
  public final ImageView authShow6;

  @NonNull
  public final ImageView authShow7;

  @NonNull
  public final ImageView authShow8;

  @NonNull
  public final TextView authShow9;

  @NonNull
  public final TextView authStarBtn;

  @NonNull
  public final LinearLayout authTwoStep;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout cllCon;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * Declared as TextView rather than EditText, so EditText-only methods need a cast at the call
   * site.
   */
  @NonNull
  public final TextView etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackResult;

  @NonNull
  public final ImageView ivBackStep;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvAuthLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgOne;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultBack;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvTermsUse;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout authOneResult, @NonNull ConstraintLayout authOneStep,
      @NonNull TextView authShow10, @NonNull TextView authShow11, @NonNull LinearLayout authShow12,
      @NonNull TextView authShow2, @NonNull ImageView authShow3, @NonNull TextView authShow5,
      @NonNull ImageView authShow6, @NonNull ImageView authShow7, @NonNull ImageView authShow8,
      @NonNull TextView authShow9, @NonNull TextView authStarBtn,
      @NonNull LinearLayout authTwoStep, @NonNull TextView btnAuth, @NonNull CheckBox cbCheck,
      @NonNull ConstraintLayout cllCon, @NonNull EditText etIdNumber, @NonNull EditText etName,
      @NonNull TextView etPhoneNumber, @NonNull ImageView ivBack, @NonNull ImageView ivBackResult,
      @NonNull ImageView ivBackStep, @NonNull ImageView ivResult, @NonNull TextView tvAuthLine,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgOne, @NonNull TextView tvResult,
      @NonNull TextView tvResultBack, @NonNull TextView tvResultTips, @NonNull TextView tvTermsUse,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.authOneResult = authOneResult;
    this.authOneStep = authOneStep;
    this.authShow10 = authShow10;
    this.authShow11 = authShow11;
    this.authShow12 = authShow12;
    this.authShow2 = authShow2;
    this.authShow3 = authShow3;
    this.authShow5 = authShow5;
    this.authShow6 = authShow6;
    this.authShow7 = authShow7;
    this.authShow8 = authShow8;
    this.authShow9 = authShow9;
    this.authStarBtn = authStarBtn;
    this.authTwoStep = authTwoStep;
    this.btnAuth = btnAuth;
    this.cbCheck = cbCheck;
    this.cllCon = cllCon;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivBackResult = ivBackResult;
    this.ivBackStep = ivBackStep;
    this.ivResult = ivResult;
    this.tvAuthLine = tvAuthLine;
    this.tvMsg = tvMsg;
    this.tvMsgOne = tvMsgOne;
    this.tvResult = tvResult;
    this.tvResultBack = tvResultBack;
    this.tvResultTips = tvResultTips;
    this.tvTermsUse = tvTermsUse;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the exact view that bind received, so it is the tree that contains every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * anywhere, so placing it is left to the caller.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can still build layout params
    // from it, and the attach is done by hand below. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the freshly inflated layout surfaces here as the exception
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup stores its id first and breaks out on null, so lookups run in the order below
    // and stop at the first miss. For example, if both etName and tvMsg are absent, the error
    // names etName because it is checked earlier.
    missingId: {
      id = R.id.authOneResult;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth, not only as direct children.
      RelativeLayout authOneResult = ViewBindings.findChildViewById(rootView, id);
      if (authOneResult == null) {
        break missingId;
      }

      id = R.id.authOneStep;
      ConstraintLayout authOneStep = ViewBindings.findChildViewById(rootView, id);
      if (authOneStep == null) {
        break missingId;
      }

      id = R.id.auth_show_10;
      TextView authShow10 = ViewBindings.findChildViewById(rootView, id);
      if (authShow10 == null) {
        break missingId;
      }

      id = R.id.auth_show_11;
      TextView authShow11 = ViewBindings.findChildViewById(rootView, id);
      if (authShow11 == null) {
        break missingId;
      }

      id = R.id.auth_show_12;
      LinearLayout authShow12 = ViewBindings.findChildViewById(rootView, id);
      if (authShow12 == null) {
        break missingId;
      }

      id = R.id.auth_show_2;
      TextView authShow2 = ViewBindings.findChildViewById(rootView, id);
      if (authShow2 == null) {
        break missingId;
      }

      id = R.id.auth_show_3;
      ImageView authShow3 = ViewBindings.findChildViewById(rootView, id);
      if (authShow3 == null) {
        break missingId;
      }

      id = R.id.auth_show_5;
      TextView authShow5 = ViewBindings.findChildViewById(rootView, id);
      if (authShow5 == null) {
        break missingId;
      }

      id = R.id.auth_show_6;
      ImageView authShow6 = ViewBindings.findChildViewById(rootView, id);
      if (authShow6 == null) {
        break missingId;
      }

      id = R.id.auth_show_7;
      ImageView authShow7 = ViewBindings.findChildViewById(rootView, id);
      if (authShow7 == null) {
        break missingId;
      }

      id = R.id.auth_show_8;
      ImageView authShow8 = ViewBindings.findChildViewById(rootView, id);
      if (authShow8 == null) {
        break missingId;
      }

      id = R.id.auth_show_9;
      TextView authShow9 = ViewBindings.findChildViewById(rootView, id);
      if (authShow9 == null) {
        break missingId;
      }

      id = R.id.authStarBtn;
      TextView authStarBtn = ViewBindings.findChildViewById(rootView, id);
      if (authStarBtn == null) {
        break missingId;
      }

      id = R.id.authTwoStep;
      LinearLayout authTwoStep = ViewBindings.findChildViewById(rootView, id);
      if (authTwoStep == null) {
        break missingId;
      }

      id = R.id.btnAuth;
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cllCon;
      ConstraintLayout cllCon = ViewBindings.findChildViewById(rootView, id);
      if (cllCon == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextView etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackResult;
      ImageView ivBackResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBackResult == null) {
        break missingId;
      }

      id = R.id.ivBackStep;
      ImageView ivBackStep = ViewBindings.findChildViewById(rootView, id);
      if (ivBackStep == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvAuthLine;
      TextView tvAuthLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthLine == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgOne;
      TextView tvMsgOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgOne == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultBack;
      TextView tvResultBack = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBack == null) {
        break missingId;
      }

      id = R.id.tvResultTips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tvTermsUse;
      TextView tvTermsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsUse == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups have succeeded. The cast assumes the layout's
      // root is a ConstraintLayout and throws ClassCastException if it is not, which is a separate
      // failure from the missing-id path.
      return new ActivityAuthBinding((ConstraintLayout) rootView, authOneResult, authOneStep,
          authShow10, authShow11, authShow12, authShow2, authShow3, authShow5, authShow6,
          authShow7, authShow8, authShow9, authStarBtn, authTwoStep, btnAuth, cbCheck, cllCon,
          etIdNumber, etName, etPhoneNumber, ivBack, ivBackResult, ivBackStep, ivResult, tvAuthLine,
          tvMsg, tvMsgOne, tvResult, tvResultBack, tvResultTips, tvTermsUse, tvTopTitle);
    }
    // Turns the failing id back into its full resource name in package:type/entry form, ending in
    // id/tvMsg when tvMsg was the absent view, so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and nothing is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
