// Plain stand-in for the unserved Tencent face-verification SDK (huiyansdkface; written from this
// project's callers):
// the verification mode.
package com.tencent.cloud.huiyansdkface.facelight.process;

public final class FaceVerifyStatus {
    private FaceVerifyStatus() {
    }

    public enum Mode {
        GRADE
    }
}
