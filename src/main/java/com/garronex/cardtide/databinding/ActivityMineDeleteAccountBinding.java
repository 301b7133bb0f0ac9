/*
 * Holds typed references to the views of the delete-account screen's layout so callers need no id
 * lookups of their own. Each inflate overload inflates the layout and ends in bind. bind looks up
 * every required view below the root in a fixed order and passes them all to the private
 * constructor. Because the constructor runs only after every lookup has succeeded, each public
 * field is non-null for the life of the binding. A missing view stops binding with a
 * NullPointerException naming the first absent id, and a view of the wrong type fails with a
 * ClassCastException.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityMineDeleteAccountBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields are looked up in the order Four, One, Three, Two, not in numeric
   * order, and that is also the order in which a missing one is reported.
   */
  @NonNull
  public final EditText etSmsCodeFour;

  @NonNull
  public final EditText etSmsCodeOne;

  @NonNull
  public final EditText etSmsCodeThree;

  @NonNull
  public final EditText etSmsCodeTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ConstraintLayout llCon;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final LinearLayout llSignatureOne;

  /**
   * llThree is declared as a NestedScrollView, while llOne and llTow are LinearLayouts, so code
   * that handles the ll fields together must respect each declared type.
   */
  @NonNull
  public final NestedScrollView llThree;

  @NonNull
  public final LinearLayout llTow;

  @NonNull
  public final NestedScrollView mNestOne;

  @NonNull
  public final NestedScrollView mNestTow;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeDelete;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrTime;

  /**
   * tvGetSms is declared as a LinearLayout, and bind assigns its lookup result to that type, so
   * the layout's view with this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout tvGetSms;

  @NonNull
  public final TextView tvRestartSend;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSmsPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so bind is the only way to build a binding, which guarantees every argument has
   * already been checked for null. It stores each view as passed and does no lookups of its own.
   */
  private ActivityMineDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSmsCodeFour, @NonNull EditText etSmsCodeOne,
      @NonNull EditText etSmsCodeThree, @NonNull EditText etSmsCodeTwo, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSign, @NonNull ConstraintLayout llCon,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llSignature,
      @NonNull LinearLayout llSignatureOne, @NonNull NestedScrollView llThree,
      @NonNull LinearLayout llTow, @NonNull NestedScrollView mNestOne,
      @NonNull NestedScrollView mNestTow, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreeDelete, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrTime, @NonNull LinearLayout tvGetSms, @NonNull TextView tvRestartSend,
      @NonNull TextView tvSignature, @NonNull TextView tvSmsPhoneNumber, @NonNull TextView tvTitle,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.etSmsCodeFour = etSmsCodeFour;
    this.etSmsCodeOne = etSmsCodeOne;
    this.etSmsCodeThree = etSmsCodeThree;
    this.etSmsCodeTwo = etSmsCodeTwo;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSign = ivSign;
    this.llCon = llCon;
    this.llOne = llOne;
    this.llSignature = llSignature;
    this.llSignatureOne = llSignatureOne;
    this.llThree = llThree;
    this.llTow = llTow;
    this.mNestOne = mNestOne;
    this.mNestTow = mNestTow;
    this.rlTitleBar = rlTitleBar;
    this.tvAgree = tvAgree;
    this.tvAgreeDelete = tvAgreeDelete;
    this.tvConfirm = tvConfirm;
    this.tvCurrTime = tvCurrTime;
    this.tvGetSms = tvGetSms;
    this.tvRestartSend = tvRestartSend;
    this.tvSignature = tvSignature;
    this.tvSmsPhoneNumber = tvSmsPhoneNumber;
    this.tvTitle = tvTitle;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Returns the same view that was passed to bind, so for an activity this is the view to hand to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the
    // root's own layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and bind needs that root. Any given parent is used only to create layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_mine_delete_account, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent throws
    // NullPointerException at addView before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views under rootView. A view with the right id but another type
   * fails with a ClassCastException at its assignment. Example: if ivBack is absent, the four
   * EditText lookups succeed, id is set to the ivBack id, the null check breaks out, and the
   * method throws with that id's name.
   */
  @NonNull
  public static ActivityMineDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id still holds the one that
      // failed.
      id = R.id.etSmsCodeFour;
      EditText etSmsCodeFour = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCodeFour == null) {
        break missingId;
      }

      id = R.id.etSmsCodeOne;
      EditText etSmsCodeOne = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCodeOne == null) {
        break missingId;
      }

      id = R.id.etSmsCodeThree;
      EditText etSmsCodeThree = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCodeThree == null) {
        break missingId;
      }

      id = R.id.etSmsCodeTwo;
      EditText etSmsCodeTwo = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCodeTwo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.llCon;
      ConstraintLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.llSignatureOne;
      LinearLayout llSignatureOne = ViewBindings.findChildViewById(rootView, id);
      if (llSignatureOne == null) {
        break missingId;
      }

      id = R.id.llThree;
      NestedScrollView llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.llTow;
      LinearLayout llTow = ViewBindings.findChildViewById(rootView, id);
      if (llTow == null) {
        break missingId;
      }

      id = R.id.mNestOne;
      NestedScrollView mNestOne = ViewBindings.findChildViewById(rootView, id);
      if (mNestOne == null) {
        break missingId;
      }

      id = R.id.mNestTow;
      NestedScrollView mNestTow = ViewBindings.findChildViewById(rootView, id);
      if (mNestTow == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreeDelete;
      TextView tvAgreeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDelete == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrTime;
      TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = R.id.tvGetSms;
      LinearLayout tvGetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSms == null) {
        break missingId;
      }

      id = R.id.tvRestartSend;
      TextView tvRestartSend = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartSend == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvSmsPhoneNumber;
      TextView tvSmsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. The cast of rootView happens here, after
      // the child views have been checked.
      return new ActivityMineDeleteAccountBinding((LinearLayout) rootView, etSmsCodeFour,
          etSmsCodeOne, etSmsCodeThree, etSmsCodeTwo, ivBack, ivDelete, ivSign, llCon, llOne,
          llSignature, llSignatureOne, llThree, llTow, mNestOne, mNestTow, rlTitleBar, tvAgree,
          tvAgreeDelete, tvConfirm, tvCurrTime, tvGetSms, tvRestartSend, tvSignature,
          tvSmsPhoneNumber, tvTitle, webViewContainer);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message reads like "Missing required view with ID: <package>:id/ivBack". An id unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
