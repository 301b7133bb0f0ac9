// Plain stand-in for the unserved QQ open SDK (com.tencent.tauth; written from this project's
// callers): keeps whether the user has agreed to the SDK collecting device data.
package com.tencent.tauth;

public class Tencent {
    private static volatile boolean permissionGranted;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
