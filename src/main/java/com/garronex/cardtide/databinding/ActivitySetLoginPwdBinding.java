/*
 * Binds the activity_set_login_pwd layout to typed references for five child views and its
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks each view exists
 * and returns the filled holder, or throws naming the first missing ID.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivitySetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payPwdGetSms;

  @NonNull
  public final EditText payPwdSms;

  @NonNull
  public final EditText setNewPwd;

  @NonNull
  public final EditText setNewPwdAgain;

  /**
   * Declared as Button, so the layout element with ID spp_ok_btn must be a Button or subclass. In
   * the pay-password binding the same ID is typed as TextView instead.
   */
  @NonNull
  public final Button sppOkBtn;

  private ActivitySetLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payPwdGetSms, @NonNull EditText payPwdSms, @NonNull EditText setNewPwd,
      @NonNull EditText setNewPwdAgain, @NonNull Button sppOkBtn) {
    this.rootView = rootView;
    this.payPwdGetSms = payPwdGetSms;
    this.payPwdSms = payPwdSms;
    this.setNewPwd = setNewPwd;
    this.setNewPwdAgain = setNewPwdAgain;
    this.sppOkBtn = sppOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so that inflate returns the layout root rather than parent, while
    // parent still supplies LayoutParams. A non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_set_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first view not found. The
    // five lookups run in field order, starting with pay_pwd_get_sms.
    missingId: {
      id = R.id.pay_pwd_get_sms;
      TextView payPwdGetSms = ViewBindings.findChildViewById(rootView, id);
      if (payPwdGetSms == null) {
        break missingId;
      }

      id = R.id.pay_pwd_sms;
      EditText payPwdSms = ViewBindings.findChildViewById(rootView, id);
      if (payPwdSms == null) {
        break missingId;
      }

      id = R.id.setNewPwd;
      EditText setNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (setNewPwd == null) {
        break missingId;
      }

      id = R.id.setNewPwdAgain;
      EditText setNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (setNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.spp_ok_btn;
      Button sppOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (sppOkBtn == null) {
        break missingId;
      }

      // Only reached if every lookup returned a view. The cast requires the root to be a
      // LinearLayout.
      return new ActivitySetLoginPwdBinding((LinearLayout) rootView, payPwdGetSms, payPwdSms,
          setNewPwd, setNewPwdAgain, sppOkBtn);
    }
    // Builds the error text from the resource name of the last ID tried. For example, a missing
    // setNewPwdAgain gives a message ending in id/setNewPwdAgain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
