/*
 * Binds the activity_set_pay_pwd layout to typed references for five child views and its
 * LinearLayout root. Both inflate methods end in bind. bind looks each view up by ID and either
 * returns a holder with all fields set or throws naming the first ID it could not find.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.PwdEditText;

public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PwdEditText is a type of this app's own. The element under etPayPwd must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PwdEditText etPayPwd;

  @NonNull
  public final TextView payPwdGetSms;

  @NonNull
  public final EditText payPwdSms;

  @NonNull
  public final TextView sppOkBtn;

  @NonNull
  public final TextView tvSmsSendTip;

  private ActivitySetPayPwdBinding(@NonNull LinearLayout rootView, @NonNull PwdEditText etPayPwd,
      @NonNull TextView payPwdGetSms, @NonNull EditText payPwdSms, @NonNull TextView sppOkBtn,
      @NonNull TextView tvSmsSendTip) {
    this.rootView = rootView;
    this.etPayPwd = etPayPwd;
    this.payPwdGetSms = payPwdGetSms;
    this.payPwdSms = payPwdSms;
    this.sppOkBtn = sppOkBtn;
    this.tvSmsSendTip = tvSmsSendTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false applies the parent's LayoutParams while keeping the layout
    // root as the return value that bind needs. Attaching is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id at the first missing view. If both
    // pay_pwd_sms and tvSmsSendTip were absent, only pay_pwd_sms would be reported.
    missingId: {
      id = R.id.etPayPwd;
      PwdEditText etPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd == null) {
        break missingId;
      }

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

      id = R.id.spp_ok_btn;
      // Typed as TextView here, unlike the Button used for the same ID in the login-password
      // binding. A Button would still pass this cast, because Button extends TextView.
      TextView sppOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (sppOkBtn == null) {
        break missingId;
      }

      id = R.id.tvSmsSendTip;
      TextView tvSmsSendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsSendTip == null) {
        break missingId;
      }

      return new ActivitySetPayPwdBinding((LinearLayout) rootView, etPayPwd, payPwdGetSms,
          payPwdSms, sppOkBtn, tvSmsSendTip);
    }
    // Converts the numeric ID to its package:type/entry name. For example, a missing etPayPwd
    // yields a message ending in id/etPayPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
