/*
 * Binds the activity_forgot_password layout: its LinearLayout root and 17 named children become
 * public final fields after one pass of lookups. inflate builds the tree and delegates to bind.
 * bind fetches each child by ID in field order, stops at the first absent one and throws a
 * NullPointerException carrying that ID's resource name. Otherwise it calls the private
 * constructor with all 18 views. Nothing else is held besides these references, and no field
 * changes after construction.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutLogin;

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
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ImageView loginBack;

    @NonNull
    public final LinearLayout loginBtn;

    @NonNull
    public final TextView loginGetSms;

    @NonNull
    public final EditText loginPhone;

    @NonNull
    public final EditText loginSms;

    @NonNull
    public final TextView loginTitle;

    /**
     * loginTitle and loginTitle1 are separate IDs, and both are required; bind fails if either one
     * is absent.
     */
    @NonNull
    public final TextView loginTitle1;

    @NonNull
    public final TextView tvLoginBtn;

    /**
     * Takes 18 arguments in the same order bind passes them; same-typed neighbours, such as the
     * four EditText parameters, mean a reordering would still compile and quietly swap which view
     * each field holds.
     */
    private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintLayoutLogin, @NonNull EditText etLoginPassword,
            @NonNull EditText etLoginPasswordAgain, @NonNull FrameLayout heardLayout,
            @NonNull ImageView ivLoginPassword, @NonNull ImageView ivLoginPasswordAgain,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llText,
            @NonNull LinearLayout llTitle, @NonNull ImageView loginBack,
            @NonNull LinearLayout loginBtn, @NonNull TextView loginGetSms,
            @NonNull EditText loginPhone, @NonNull EditText loginSms, @NonNull TextView loginTitle,
            @NonNull TextView loginTitle1, @NonNull TextView tvLoginBtn) {
        this.rootView = rootView;
        this.constraintLayoutLogin = constraintLayoutLogin;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPasswordAgain = etLoginPasswordAgain;
        this.heardLayout = heardLayout;
        this.ivLoginPassword = ivLoginPassword;
        this.ivLoginPasswordAgain = ivLoginPasswordAgain;
        this.linearLayout2 = linearLayout2;
        this.llText = llText;
        this.llTitle = llTitle;
        this.loginBack = loginBack;
        this.loginBtn = loginBtn;
        this.loginGetSms = loginGetSms;
        this.loginPhone = loginPhone;
        this.loginSms = loginSms;
        this.loginTitle = loginTitle;
        this.loginTitle1 = loginTitle1;
        this.tvLoginBtn = tvLoginBtn;
    }

    /**
     * Returns the LinearLayout given to bind, typed narrower than ViewBinding's View so callers
     * need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes are not turned into layout params and the
     * view stays detached until the caller adds it.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever attachToParent says, so inflate returns the layout root
        // itself, which bind needs for its final cast.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source, such as a view already inflated elsewhere, and only reads
     * the tree. With both etLoginPassword and loginSms absent, the exception names
     * etLoginPassword, because lookups run in field order and stop at the first gap.
     */
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.constraintLayoutLogin;
            // The generic lookup is cast to the declared type on assignment, so a view of another
            // class under this ID throws ClassCastException instead of reaching the missing-view
            // exception below.
            ConstraintLayout constraintLayoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutLogin == null) {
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

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // Some IDs here are snake_case (login_back, login_btn, login_get_sms, login_phone,
            // login_sms) while others are camelCase; the fields are camelCase either way, so
            // loginGetSms reads R.id.login_get_sms.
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

            id = R.id.login_get_sms;
            TextView loginGetSms = ViewBindings.findChildViewById(rootView, id);
            if (loginGetSms == null) {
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

            // Reached only when all 17 lookups found a view; the root cast to LinearLayout happens
            // here, after all of them.
            return new ActivityForgotPasswordBinding((LinearLayout) rootView,
                    constraintLayoutLogin, etLoginPassword, etLoginPasswordAgain, heardLayout,
                    ivLoginPassword, ivLoginPasswordAgain, linearLayout2, llText, llTitle,
                    loginBack, loginBtn, loginGetSms, loginPhone, loginSms, loginTitle, loginTitle1,
                    tvLoginBtn);
        }
        // getResourceName yields the form package:id/entry, for example ending in id/login_back
        // when that view is missing, which is the ID as written in the layout rather than the
        // field name loginBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
