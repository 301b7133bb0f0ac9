// Plain stand-in for the unserved one-click login SDK (com.rich.oauth; written from this project's
// callers):
// the answer to RichAuth.preLogin.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String errorMsg);
}
