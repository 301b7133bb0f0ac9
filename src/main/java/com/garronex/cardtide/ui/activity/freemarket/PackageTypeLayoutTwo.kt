/*
 * Returns the single layout it was given, for every model and position.
 */
package com.garronex.cardtide.ui.activity.freemarket

class PackageTypeLayoutTwo(private val layout:Int) :
    (Any, Int) -> Int{
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
