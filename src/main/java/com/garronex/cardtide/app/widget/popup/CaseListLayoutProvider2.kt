/*
 * Returns its fixed layout id for every item and position.
 */
package com.garronex.cardtide.app.widget.popup

internal class CaseListLayoutProvider2(private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
