// Stand-in replacement of the unserved Anchors library (written from this project's callers): one
// start-up job, run on the starting thread or, when [isAsync], on a worker thread.
package com.effective.android.anchors.task

abstract class Task @JvmOverloads constructor(val id: String, val isAsync: Boolean = false) {
    abstract fun run(name: String)
}
