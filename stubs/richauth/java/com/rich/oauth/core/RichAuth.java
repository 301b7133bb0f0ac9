// Plain stand-in for the unserved one-click login SDK (com.rich.oauth; written from this project's
// callers):
// the operator's sign-in service is not here, so this stand-in plays it: preLogin answers
// (within the time set by setOverTime) and marks the number as fetched; login then issues a
// fresh login token for it, once per pre-login. Answers arrive on the main thread.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.util.RichLogUtil;
import java.util.UUID;

public class RichAuth {
    private static final RichAuth INSTANCE = new RichAuth();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean debug;
    private int overTimeMs = 8000;
    private boolean preLogged;

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        if (appId == null || appId.trim().isEmpty()) {
            main.post(() -> callback.onInitFailure("appId is empty"));
        } else {
            main.post(callback::onInitSuccess);
        }
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    /** How long preLogin may take, in milliseconds. */
    public void setOverTime(int overTimeMs) {
        this.overTimeMs = overTimeMs;
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (overTimeMs <= 0) {
            main.post(() -> callback.onPreLoginFailure("timeout"));
            return;
        }
        main.post(() -> {
            preLogged = true;
            if (debug) RichLogUtil.e("preLogin operator " + getOperatorType(activity));
            callback.onPreLoginSuccess();
        });
    }

    /** Issues a login token for the number fetched by the last preLogin. */
    public void login(Activity activity, TokenCallback callback) {
        main.post(() -> {
            if (!preLogged) {
                callback.onTokenFailure("preLogin first");
                return;
            }
            preLogged = false;
            callback.onTokenSuccess(UUID.randomUUID().toString().replace("-", ""));
        });
    }

    /** The stand-in shows no authorisation page, so there is none to close. */
    public void closeOauthPage() {
    }

    /** "1" China Mobile, "2" China Unicom, "3" China Telecom, "0" unknown, from the SIM's operator code. */
    public String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) return "0";
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "1";
            case "46001": case "46006": case "46009":
                return "2";
            case "46003": case "46005": case "46011":
                return "3";
            default:
                return "0";
        }
    }
}
