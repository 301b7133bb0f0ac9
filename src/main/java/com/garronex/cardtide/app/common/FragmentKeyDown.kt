package com.garronex.cardtide.app.common

import android.view.KeyEvent

/**
 * Lets an activity hand its key presses to the fragment it holds first. Returning true means the
 * fragment consumed the key (for example, Back went one page back in a web view) and the activity
 * must not handle it.
 */
interface FragmentKeyDown {
    fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}
