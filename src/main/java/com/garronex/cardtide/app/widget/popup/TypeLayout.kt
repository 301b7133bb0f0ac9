/*
 * Returns the stored layout for every item and index, whatever their values.
 */
package com.garronex.cardtide.app.widget.popup

class TypeLayout(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
