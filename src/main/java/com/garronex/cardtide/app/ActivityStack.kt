/*
 * Holds a process-wide list of activities that callers must add and remove themselves, and reports
 * whether an activity of a given class is in it.
 */
package com.garronex.cardtide.app

import android.app.Activity

/**
 * activities 管理
 */
object ActivityStack {

    private val stack = mutableListOf<Activity>()

    fun add(activity: Activity) {
        stack.add(activity)
    }


    fun remove(activity: Activity) {
        stack.remove(activity)
    }


    operator fun contains(activityClass: Class<out Activity>): Boolean {
        for (activity1 in stack) {
            // Exact class match, so an instance of a subclass does not count.
            if (activity1.javaClass == activityClass) {
                return true
            }
        }
        return false
    }
}
