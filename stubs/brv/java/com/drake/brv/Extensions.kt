// Stand-in replacement of the unserved BRV library (written from this project's callers): the
// top-level form of BindingAdapter.addType, which some callers import.
package com.drake.brv

import androidx.annotation.LayoutRes

inline fun <reified M> BindingAdapter.addType(@LayoutRes layout: Int) = addType<M>(layout)
