// Plain stand-in for the unserved Tencent face-verification SDK (huiyansdkface; written from this
// project's callers):
// initSdk reads the InputData from the Bundle ("inputData"). Its keyLicence is the SDK's licence,
// which nothing here can check, so the stand-in refuses it: every login ends in onLoginFailed and
// no verification can start. Answers arrive on the main thread.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler main = new Handler(Looper.getMainLooper());

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle bundle, WbCloudFaceVerifyLoginListener listener) {
        Serializable data = bundle == null ? null : bundle.getSerializable("inputData");
        final WbFaceError error;
        if (!(data instanceof InputData)) {
            error = new WbFaceError(DOMAIN_PARAMS, "11000", "传入参数为空", "inputData is missing");
        } else if (isBlank(((InputData) data).keyLicence)) {
            error = new WbFaceError(DOMAIN_PARAMS, "11001", "keyLicence为空", "keyLicence is missing");
        } else {
            error = new WbFaceError(DOMAIN_PARAMS, "11002", "licence校验失败", "the licence cannot be checked by this stand-in");
        }
        main.post(() -> listener.onLoginFailed(error));
    }

    /** Verification needs a successful initSdk, which the stand-in never gives, so it ends failed. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        final WbFaceVerifyResult result = new WbFaceVerifyResult(false, "", null, null,
                new WbFaceError(DOMAIN_PARAMS, "11003", "未登录", "initSdk has not succeeded"));
        main.post(() -> listener.onFinish(result));
    }

    /** The stand-in keeps no pictures or state, so there is nothing to clear. */
    public void release() {
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
