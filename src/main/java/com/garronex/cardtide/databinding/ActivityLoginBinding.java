/*
 * Wraps the login screen layout so callers reach its views through typed fields instead of
 * repeated ID lookups. One of the inflate overloads expands R.layout.activity_login and passes the
 * resulting root to bind. bind finds every required child by ID and hands all of them to the
 * private constructor in one step. A binding therefore exists only when all seventeen child views
 * were found. If any is absent, bind throws instead, and the message names the missing view.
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

/**
 * Instances are immutable: every view reference is final and set once in the constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutLogin;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final FrameLayout heardLayout;

  @NonNull
  public final ImageView ivLoginPassword;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final CheckBox loginCheckFuwu;

  @NonNull
  public final TextView loginCheckFuwuText;

  @NonNull
  public final TextView loginForgetPasswordBtn;

  @NonNull
  public final UnderlinedTextView loginOneBtn;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final UnderlinedTextView loginRegisterBtn;

  @NonNull
  public final EditText loginSmsImageCode;

  @NonNull
  public final ImageView loginSmsImageCodeImg;

  @NonNull
  public final TextView tvLoginBtn;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup returned a
   * non-null view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutLogin, @NonNull EditText etLoginPassword,
      @NonNull FrameLayout heardLayout, @NonNull ImageView ivLoginPassword,
      @NonNull ImageView ivTopLogo, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView loginBack, @NonNull LinearLayout loginBtn, @NonNull CheckBox loginCheckFuwu,
      @NonNull TextView loginCheckFuwuText, @NonNull TextView loginForgetPasswordBtn,
      @NonNull UnderlinedTextView loginOneBtn, @NonNull EditText loginPhone,
      @NonNull UnderlinedTextView loginRegisterBtn, @NonNull EditText loginSmsImageCode,
      @NonNull ImageView loginSmsImageCodeImg, @NonNull TextView tvLoginBtn) {
    this.rootView = rootView;
    this.constraintLayoutLogin = constraintLayoutLogin;
    this.etLoginPassword = etLoginPassword;
    this.heardLayout = heardLayout;
    this.ivLoginPassword = ivLoginPassword;
    this.ivTopLogo = ivTopLogo;
    this.linearLayout2 = linearLayout2;
    this.loginBack = loginBack;
    this.loginBtn = loginBtn;
    this.loginCheckFuwu = loginCheckFuwu;
    this.loginCheckFuwuText = loginCheckFuwuText;
    this.loginForgetPasswordBtn = loginForgetPasswordBtn;
    this.loginOneBtn = loginOneBtn;
    this.loginPhone = loginPhone;
    this.loginRegisterBtn = loginRegisterBtn;
    this.loginSmsImageCode = loginSmsImageCode;
    this.loginSmsImageCodeImg = loginSmsImageCodeImg;
    this.tvLoginBtn = tvLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root is detached, so the caller must add
    // it to a window or container, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by hand below, so bind always receives
    // the layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves id holding the ID just searched and jumps past the return to the
    // throwing code below. So the block ends normally only by returning a complete binding.
    missingId: {
      id = R.id.constraintLayoutLogin;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // match exists; the generic result is cast to the declared type on assignment.
      ConstraintLayout constraintLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLogin == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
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

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_btn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      id = R.id.loginForgetPasswordBtn;
      TextView loginForgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPasswordBtn == null) {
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

      id = R.id.loginRegisterBtn;
      UnderlinedTextView loginRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterBtn == null) {
        break missingId;
      }

      id = R.id.loginSmsImageCode;
      EditText loginSmsImageCode = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsImageCode == null) {
        break missingId;
      }

      id = R.id.loginSmsImageCodeImg;
      ImageView loginSmsImageCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsImageCodeImg == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActivityLoginBinding((LinearLayout) rootView, constraintLayoutLogin,
          etLoginPassword, heardLayout, ivLoginPassword, ivTopLogo, linearLayout2, loginBack,
          loginBtn, loginCheckFuwu, loginCheckFuwuText, loginForgetPasswordBtn, loginOneBtn,
          loginPhone, loginRegisterBtn, loginSmsImageCode, loginSmsImageCodeImg, tvLoginBtn);
    }
    // getResourceName turns the numeric ID into package:type/entry form. If login_phone were the
    // first missing view, id would equal R.id.login_phone and the text would end in
    // ":id/login_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
