// Stand-in replacement of the unserved BRV library (written from this project's callers): the
// RecyclerView adapter that the setup {} blocks configure. Each model type maps to a layout, and the
// layout id is the view type. Footers come after the models.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.BRV
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout chooser per exact model type; the chooser gets the model and its position. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layout chooser per interface (or super) type; used when no exact type matches. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val footers = mutableListOf<Any?>()
    private var list: MutableList<Any?> = mutableListOf()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = block else typePool[typeOf<M>()] = block
    }

    /** The models shown before the footers; setting them rebinds the whole list. */
    var models: List<Any?>?
        get() = list
        set(value) {
            list = value?.toMutableList() ?: mutableListOf()
            notifyDataSetChanged()
        }

    /** The models as a list the caller may edit in place (notify the change afterwards). */
    val mutable: MutableList<Any?> get() = list

    val modelCount: Int get() = list.size

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(list.size + footers.size - 1)
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    @JvmName("onClickIds")
    fun onClick(ids: IntArray, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clickListeners[it] = block }
    }

    /** The same as onClick(this) { }, written on the view id. */
    @JvmName("onClickOnId")
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    fun getModel(position: Int): Any? =
        if (position < list.size) list[position] else footers[position - list.size]

    override fun getItemCount(): Int = list.size + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position) ?: throw NoSuchElementException("model at $position is null")
        val chooser = findChooser(model::class)
            ?: throw NoSuchElementException("no addType for ${model.javaClass.name}")
        return model.chooser(position)
    }

    private fun findChooser(type: KClass<*>): (Any.(Int) -> Int)? {
        typePool.entries.firstOrNull { it.key.classifier == type }?.let { return it.value }
        return interfacePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.java?.isAssignableFrom(type.java) == true }?.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        // Data-binding layouts carry a "layout/..." tag on their root.
        if ((itemView.tag as? String)?.startsWith("layout/") == true) {
            holder.viewBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)
        }
        clickListeners.forEach { (id, block) ->
            itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        (holder.viewBinding as? ViewDataBinding)?.let {
            if (BRV.modelId != -1) it.setVariable(BRV.modelId, holder.model)
            it.executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter

        @PublishedApi
        internal var viewBinding: ViewBinding? = null
        internal var model: Any? = null

        /** Position among the models (the adapter position, footers come last). */
        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            this.model = model
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The item's view binding, made once by the binding class's bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
