/*
 * Gives one constant layout resource for every model and position in a list.
 */
package com.garronex.cardtide.app.widget.popup

/**
 * ClassName: DeckTypeLayout
 */
internal class DeckTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
