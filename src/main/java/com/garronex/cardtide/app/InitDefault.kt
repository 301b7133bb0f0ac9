/*
 * Task with no work, returned by TaskCreator for any unknown task name.
 */
package com.garronex.cardtide.app

import com.effective.android.anchors.task.Task

/**
 * 默认
 */
class InitDefault : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "0"
    }

    override fun run(name: String) {
    }
}
