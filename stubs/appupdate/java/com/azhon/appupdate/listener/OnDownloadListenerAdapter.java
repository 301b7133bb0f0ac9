// Stand-in replacement of the unserved AppUpdate library (written from this project's callers):
// what the download reports, on the main thread; callers override what they need.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter {
    /** Bytes so far out of max; max is -1 when the server sends no length. */
    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void error(Throwable e) {
    }
}
