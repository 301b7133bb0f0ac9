// Stand-in replacement of the unserved Anchors library (written from this project's callers): makes
// the task that has a given id.
package com.effective.android.anchors.task

interface TaskCreator {
    fun createTask(taskName: String): Task
}
