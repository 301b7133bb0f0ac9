// Stand-in replacement of the unserved AgentWeb library (written from this project's callers):
// gives the WebView data folder of each non-main process its own suffix, which Android 9+
// requires when more than one process of an app uses WebView.
package com.just.agentweb;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public final class AgentWebCompat {
    private AgentWebCompat() {
    }

    public static void setDataDirectorySuffix(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        String process = Application.getProcessName();
        if (process != null && !process.equals(context.getPackageName())) {
            WebView.setDataDirectorySuffix(process);
        }
    }
}
