// Stand-in replacement of the unserved StateLayout library (written from this project's callers):
// the layouts every StateLayout uses unless it sets its own.
package com.drake.statelayout

import android.view.View

object StateConfig {
    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID
    var loadingLayout: Int = View.NO_ID

    internal var onLoading: (View.(tag: Any?) -> Unit)? = null

    /** Runs on the loading view each time a StateLayout shows it. */
    fun onLoading(block: View.(tag: Any?) -> Unit) {
        onLoading = block
    }
}
