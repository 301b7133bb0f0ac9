/*
 * Sets up the toast library with the app context and shows every toast at the bottom, raised 100
 * dp; the task passes false as its async flag.
 */
package com.garronex.cardtide.app

import android.view.Gravity
import com.effective.android.anchors.task.Task
import com.hjq.toast.ToastUtils
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.dp

/**
 * toast
 */
class InitToast : Task(TASK_ID, false) {
    companion object {
        const val TASK_ID = "4"
    }

    override fun run(name: String) {
        ToastUtils.init(appContext)
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 100.dp) //toast位置
    }
}
