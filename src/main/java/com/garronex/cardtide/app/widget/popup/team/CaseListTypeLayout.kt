/*
 * Maps every item and position to the single layout id supplied.
 */
package com.garronex.cardtide.app.widget.popup.team

class CaseListTypeLayout(private val layout:Int):(Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
