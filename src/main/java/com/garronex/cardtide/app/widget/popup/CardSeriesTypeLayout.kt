/*
 * Layout resolver that always returns its single layout.
 */
package com.garronex.cardtide.app.widget.popup

class CardSeriesTypeLayout(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(
        model: Any,
        position: Int,
    ): Int = layout
}
