/*
 * Startup task that sets the WebView data directory suffix through AgentWeb and initializes MMKV,
 * which must happen before any code reads from MMKV.
 */
package com.garronex.cardtide.app

import com.effective.android.anchors.task.Task
import com.just.agentweb.AgentWebCompat
import com.tencent.mmkv.MMKV
import my.ktx.helper.base.appContext

/**
 * utils
 */
class InitUtils : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "3"
    }

    override fun run(name: String) {
        AgentWebCompat.setDataDirectorySuffix(appContext)
        MMKV.initialize(appContext)
    }
}
