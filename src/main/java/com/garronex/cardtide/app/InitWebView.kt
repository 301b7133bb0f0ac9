/*
 * Startup task, created with the async flag false, that hands the app context to WebViewInitTask
 * to prepare WebView.
 */
package com.garronex.cardtide.app

import com.effective.android.anchors.task.Task
import my.ktx.helper.base.appContext
import my.ktx.helper.widget.webview.WebViewInitTask

/**
 * webView
 */
class InitWebView : Task(TASK_ID, false) {
    companion object {
        const val TASK_ID = "5"
    }

    override fun run(name: String) {
        WebViewInitTask.init(appContext)
    }
}
