/*
 * Binds the activity_register layout to typed references for its 22 child views plus the
 * LinearLayout root. The inflate methods turn the layout into a view tree and always finish by
 * calling bind. bind looks up each child by ID in a fixed order and either returns a holder with
 * every reference filled or throws on the first one absent. The fields are final and set once in
 * the private constructor, so a holder always points at the views of the one tree it was bound to.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.UnderlinedTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Same object that bind received and cast. Callers that set the activity's content view pass
   * getRoot, not one of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutLogin;

  @NonNull
  public final EditText etLoginInviteCode;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPasswordAgain;

  @NonNull
  public final FrameLayout heardLayout;

  @NonNull
  public final ImageView ivLoginPassword;

  @NonNull
  public final ImageView ivLoginPasswordAgain;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final UnderlinedTextView loginByPasswordBtn;

  @NonNull
  public final CheckBox loginCheckFuwu;

  @NonNull
  public final TextView loginCheckFuwuText;

  @NonNull
  public final TextView loginGetSms;

  @NonNull
  public final UnderlinedTextView loginOneBtn;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginSms;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView loginTitle1;

  @NonNull
  public final TextView tvLoginBtn;

  /**
   * Private, so bind is the only way to build a holder. The argument order must match the call in
   * bind exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutLogin, @NonNull EditText etLoginInviteCode,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginPasswordAgain,
      @NonNull FrameLayout heardLayout, @NonNull ImageView ivLoginPassword,
      @NonNull ImageView ivLoginPasswordAgain, @NonNull ImageView ivTopLogo,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llText,
      @NonNull ImageView loginBack, @NonNull LinearLayout loginBtn,
      @NonNull UnderlinedTextView loginByPasswordBtn, @NonNull CheckBox loginCheckFuwu,
      @NonNull TextView loginCheckFuwuText, @NonNull TextView loginGetSms,
      @NonNull UnderlinedTextView loginOneBtn, @NonNull EditText loginPhone,
      @NonNull EditText loginSms, @NonNull TextView loginTitle, @NonNull TextView loginTitle1,
      @NonNull TextView tvLoginBtn) {
    this.rootView = rootView;
    this.constraintLayoutLogin = constraintLayoutLogin;
    this.etLoginInviteCode = etLoginInviteCode;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPasswordAgain = etLoginPasswordAgain;
    this.heardLayout = heardLayout;
    this.ivLoginPassword = ivLoginPassword;
    this.ivLoginPasswordAgain = ivLoginPasswordAgain;
    this.ivTopLogo = ivTopLogo;
    this.linearLayout2 = linearLayout2;
    this.llText = llText;
    this.loginBack = loginBack;
    this.loginBtn = loginBtn;
    this.loginByPasswordBtn = loginByPasswordBtn;
    this.loginCheckFuwu = loginCheckFuwu;
    this.loginCheckFuwuText = loginCheckFuwuText;
    this.loginGetSms = loginGetSms;
    this.loginOneBtn = loginOneBtn;
    this.loginPhone = loginPhone;
    this.loginSms = loginSms;
    this.loginTitle = loginTitle;
    this.loginTitle1 = loginTitle1;
    this.tvLoginBtn = tvLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build LayoutParams of the parent's type
    // while still returning the layout root itself. With attach=true it would return parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up before breaking out on null. The code after
    // the block therefore always knows which view was absent. Only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.constraintLayoutLogin;
      // findChildViewById only searches inside rootView's children. If rootView were not a
      // ViewGroup, every lookup would return null and constraintLayoutLogin, the first one tried,
      // would be named in the error.
      ConstraintLayout constraintLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLogin == null) {
        break missingId;
      }

      id = R.id.etLoginInviteCode;
      EditText etLoginInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInviteCode == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.etLoginPasswordAgain;
      EditText etLoginPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPasswordAgain == null) {
        break missingId;
      }

      id = R.id.heardLayout;
      FrameLayout heardLayout = ViewBindings.findChildViewById(rootView, id);
      if (heardLayout == null) {
        break missingId;
      }

      id = R.id.ivLoginPassword;
      ImageView ivLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPassword == null) {
        break missingId;
      }

      id = R.id.ivLoginPasswordAgain;
      ImageView ivLoginPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPasswordAgain == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // The layout ID and the field name differ in form: login_back here becomes loginBack. When
      // renaming either, both this R.id reference and the field must change together.
      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // findChildViewById is generic, so the declared type drives the cast. If the element with ID
      // login_btn is not a LinearLayout, this assignment throws ClassCastException instead of
      // taking the null path below.
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginByPasswordBtn;
      // UnderlinedTextView is a type of this app's own. The element under loginByPasswordBtn in
      // the layout must be that class or a subclass for the cast to succeed.
      UnderlinedTextView loginByPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginByPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_check_fuwu;
      CheckBox loginCheckFuwu = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckFuwu == null) {
        break missingId;
      }

      id = R.id.login_check_fuwu_text;
      TextView loginCheckFuwuText = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckFuwuText == null) {
        break missingId;
      }

      id = R.id.login_get_sms;
      TextView loginGetSms = ViewBindings.findChildViewById(rootView, id);
      if (loginGetSms == null) {
        break missingId;
      }

      id = R.id.login_one_btn;
      UnderlinedTextView loginOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOneBtn == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_sms;
      EditText loginSms = ViewBindings.findChildViewById(rootView, id);
      if (loginSms == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.loginTitle1;
      TextView loginTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle1 == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, constraintLayoutLogin,
          etLoginInviteCode, etLoginPassword, etLoginPasswordAgain, heardLayout,
          ivLoginPassword, ivLoginPasswordAgain, ivTopLogo, linearLayout2, llText, loginBack,
          loginBtn, loginByPasswordBtn, loginCheckFuwu, loginCheckFuwuText, loginGetSms,
          loginOneBtn, loginPhone, loginSms, loginTitle, loginTitle1, tvLoginBtn);
    }
    // The break leaves id holding the first ID that was not found. For example, if login_sms is
    // absent, the message ends with id/login_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
