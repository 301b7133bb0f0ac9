// Stand-in replacement of the unserved Toast library (written from this project's callers): keeps
// the application and the place on screen where its toasts appear.
package com.hjq.toast

import android.app.Application
import android.view.Gravity

object ToastUtils {
    var application: Application? = null
        private set
    var gravity = Gravity.BOTTOM
        private set
    var xOffset = 0
        private set
    var yOffset = 0
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }
}
