/*
 * Supplies the Anchors project task factory, which builds each named task through TaskCreator.
 */
package com.garronex.cardtide.app

import com.effective.android.anchors.task.project.Project
import java.util.Random

class AppTaskFactory : Project.TaskFactory(TaskCreator)


public fun doJob(millis: Long) {
    val start = System.currentTimeMillis()
    while (System.currentTimeMillis() < start + millis) {
        val random = Random()
        val i = random.nextInt(99)
        val r = i % 90
    }
}
