// Stand-in replacement of the unserved LoadSir library (written from this project's callers): the
// state that shows the page's own content (no layout of its own).
package com.kingja.loadsir.callback

class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
