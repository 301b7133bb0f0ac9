/*
 * Maps Anchors task names to task objects; the names 1 to 5 match each task's TASK_ID, and any
 * other name gets the no-op InitDefault.
 */
package com.garronex.cardtide.app

import com.effective.android.anchors.task.Task

/**
 * 创建 Task
 */
object TaskCreator : com.effective.android.anchors.task.TaskCreator {
    override fun createTask(taskName: String): Task {
        when (taskName) {
            "1" -> return InitNetWork()
            "2" -> return InitComm()
            "3" -> return InitUtils()
            "4" -> return InitToast()
            "5" -> return InitWebView()
        }
        return InitDefault()
    }
}
