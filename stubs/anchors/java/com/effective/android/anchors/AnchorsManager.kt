// Stand-in replacement of the unserved Anchors library (written from this project's callers): runs
// a project's tasks (the async ones on worker threads, the rest in order on the calling thread) and
// returns once every anchor task has finished.
package com.effective.android.anchors

import android.util.Log
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.project.Project
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class AnchorsManager private constructor() {
    private var debuggable = false
    private val anchors = mutableSetOf<String>()
    private val executor = Executors.newCachedThreadPool()

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun addAnchor(vararg ids: String): AnchorsManager {
        anchors.addAll(ids)
        return this
    }

    fun start(project: Project) {
        val waiting = project.tasks.filter { it.id in anchors && it.isAsync }
        val latch = CountDownLatch(waiting.size)
        for (task in project.tasks.filter { it.isAsync }) {
            executor.execute {
                try {
                    execute(task)
                } finally {
                    if (task in waiting) latch.countDown()
                }
            }
        }
        project.tasks.filter { !it.isAsync }.forEach { execute(it) }
        latch.await()
        anchors.clear()
    }

    private fun execute(task: Task) {
        val start = System.currentTimeMillis()
        try {
            task.run(task.id)
        } catch (e: Exception) {
            Log.e(TAG, "task ${task.id} failed", e)
        }
        if (debuggable) Log.d(TAG, "task ${task.id} took ${System.currentTimeMillis() - start} ms on ${Thread.currentThread().name}")
    }

    companion object {
        private const val TAG = "Anchors"
        private val sInstance by lazy { AnchorsManager() }

        @JvmStatic
        fun getInstance(): AnchorsManager = sInstance
    }
}
