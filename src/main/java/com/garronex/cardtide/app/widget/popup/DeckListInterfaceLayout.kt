/*
 * Returns one fixed layout id, ignoring the item and its position.
 */
package com.garronex.cardtide.app.widget.popup

/**
 * 接口类布局
 */
class DeckListInterfaceLayout(private val layout: Int) : ((Any, Int) -> Int) {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
