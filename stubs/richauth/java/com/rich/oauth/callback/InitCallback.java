// Plain stand-in for the unserved one-click login SDK (com.rich.oauth; written from this project's
// callers):
// the answer to RichAuth.init.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String errorMsg);
}
