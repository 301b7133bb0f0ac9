/*
 * Receives scrim visibility changes from NestCollapsingToolbarLayout and does nothing for either
 * state.
 */
package com.garronex.cardtide.ui.activity.freemarket

import com.garronex.cardtide.app.widget.NestCollapsingToolbarLayout

class ScrimsShowListener:NestCollapsingToolbarLayout.OnScrimsShowListener {
    override fun onScrimsShowChange(
        nestCollapsingToolbarLayout: NestCollapsingToolbarLayout,
        isScrimesShow: Boolean
    ) {

    }

}
