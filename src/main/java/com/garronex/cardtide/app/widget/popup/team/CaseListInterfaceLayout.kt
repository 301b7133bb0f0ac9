/*
 * Returns the fixed layout id given at construction for every item and position.
 */
package com.garronex.cardtide.app.widget.popup.team

class CaseListInterfaceLayout(private val layout:Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
