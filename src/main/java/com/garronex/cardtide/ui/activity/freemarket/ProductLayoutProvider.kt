/*
 * Layout selector that returns the same layout id for every item and position.
 */
package com.garronex.cardtide.ui.activity.freemarket

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ProductLayoutProvider(private val layout: Int) : Lambda<Int?>(2),
    Function2<Any, Int, Int?> {
    override fun invoke(item: Any, position: Int): Int? = layout
}
