/*
 * Gives every model and position the single layout passed in.
 */
package com.garronex.cardtide.app.widget.popup.team

class ScreenCardSeriesInterfaceType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
