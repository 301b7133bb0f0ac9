// Stand-in replacement of the unserved LoadSir library (written from this project's callers): one
// load state, shown as the layout onCreateView() returns.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {
    /** The state's layout. */
    abstract fun onCreateView(): Int

    /** Whether a tap on the state's view is handled here rather than reloading; false reloads. */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false
}
