// Stand-in replacement of the unserved Spannable library (written from this project's callers): the
// movement method that passes taps on a TextView to its clickable spans.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod private constructor() : LinkMovementMethod() {
    companion object {
        private val sInstance by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = sInstance
    }
}
