// Stand-in replacement of the unserved Anchors library (written from this project's callers): a
// named group of start-up tasks, made by id through a TaskFactory.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

class Project private constructor(val name: String, val tasks: List<Task>) {

    /** Makes each task once per id, through [creator]. */
    open class TaskFactory(private val creator: TaskCreator) {
        private val made = mutableMapOf<String, Task>()

        fun getTask(id: String): Task = made.getOrPut(id) { creator.createTask(id) }
    }

    class Builder(private val name: String, private val factory: TaskFactory) {
        private val ids = mutableListOf<String>()

        fun add(id: String): Builder {
            ids.add(id)
            return this
        }

        fun build(): Project = Project(name, ids.map { factory.getTask(it) })
    }
}
