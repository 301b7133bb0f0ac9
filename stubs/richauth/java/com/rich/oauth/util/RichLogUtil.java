// Plain stand-in for the unserved one-click login SDK (com.rich.oauth; written from this project's
// callers):
// the SDK's log.
package com.rich.oauth.util;

import android.util.Log;

public final class RichLogUtil {
    private RichLogUtil() {
    }

    public static void e(String msg) {
        Log.e("RichAuth", String.valueOf(msg));
    }
}
