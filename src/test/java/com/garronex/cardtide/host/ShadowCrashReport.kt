package com.garronex.cardtide.host

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part: Bugly's crash handler reads the device's logcat and ends the process, which on
 * the JVM would end the whole test run at the first uncaught error. Here its start is a no-op, and
 * an error reaches the test as it is.
 */
@Implements(CrashReport::class)
class ShadowCrashReport {
    companion object {
        @JvmStatic
        @Implementation
        fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        }
    }
}
