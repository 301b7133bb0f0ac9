// Stand-in replacement of the unserved BRV library (written from this project's callers): the
// RecyclerView extensions that pick a layout manager, attach a BindingAdapter and hand it models.
package com.drake.brv.utils

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

fun RecyclerView.linear(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun RecyclerView.staggered(spanCount: Int): RecyclerView {
    layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

/** Attaches a new BindingAdapter configured by [block] and returns it. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

private val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw IllegalStateException("RecyclerView has no BindingAdapter: call setup {} first")

/** The adapter's models; setting them replaces the list. */
var RecyclerView.models: List<Any?>?
    @JvmName("modelsOf") get() = bindingAdapter.models
    @JvmName("replaceModels") set(value) {
        bindingAdapter.models = value
    }

fun RecyclerView.getModels(): List<Any?>? = bindingAdapter.models

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

fun RecyclerView.addModels(models: List<Any?>?) {
    bindingAdapter.addModels(models)
}

inline fun <reified M> BindingAdapter.addType(@LayoutRes layout: Int) = addType<M>(layout)
