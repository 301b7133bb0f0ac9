// Plain stand-in for the unserved one-click login SDK (com.rich.oauth; written from this project's
// callers):
// the answer to RichAuth.login: the login token, or why there is none.
package com.rich.oauth.callback;

public interface TokenCallback {
    void onTokenSuccess(String token);

    void onTokenFailure(String errorMsg);
}
