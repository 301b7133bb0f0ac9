// Plain stand-in for the unserved Tencent face-verification SDK (huiyansdkface; written from this
// project's callers):
// the answer to initSdk (the SDK's login).
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
