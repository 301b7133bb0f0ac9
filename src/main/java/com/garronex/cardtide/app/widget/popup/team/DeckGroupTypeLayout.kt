/*
 * Always yields the layout held by this instance, ignoring item and position.
 */
package com.garronex.cardtide.app.widget.popup.team

class DeckGroupTypeLayout(private val layout: Int) : Function2<Any, Int, Int> {
    override operator fun invoke(item: Any, position: Int): Int {
        return this.layout
    }
}
