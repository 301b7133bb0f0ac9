// Plain stand-in for the unserved Sophix hot-fix SDK (com.taobao.sophix; written from this
// project's callers): no patch is ever loaded here; killProcessSafely ends the app's process so
// that the next start runs fresh, as after a patch.
package com.taobao.sophix;

import android.os.Process;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }
}
