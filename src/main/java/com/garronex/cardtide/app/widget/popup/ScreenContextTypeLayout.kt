/*
 * Returns the fixed context item layout id whatever the model and position.
 */
package com.garronex.cardtide.app.widget.popup

internal class ScreenContextTypeLayout(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
