/*
 * Shows card box orders in a list, inflating item_box_order for each row and passing the listener
 * to every holder. It binds each order with the click and cancel callbacks and forwards attach and
 * detach events to the holder. updateList either appends a page or replaces the whole list, and
 * both paths redraw every row.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardRoutineOrderModel

/**
 * 卡盒订单adapter
 *
 * @param listener
 */
class BoxOrderAdapter(
    private val listener: CtIActionListener,
    private val onItemClick: (item: CardRoutineOrderModel) -> Unit,
    val onItemCancel: (item: CardRoutineOrderModel) -> Unit
) : RecyclerView.Adapter<BoxOrderViewHolder>() {

    /**
     * The list is public and mutable, so outside changes need a notify call to show.
     */
    val list = arrayListOf<CardRoutineOrderModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxOrderViewHolder = BoxOrderViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_box_order, parent, false) , listener
    )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BoxOrderViewHolder, position: Int) = list[position].let {
        holder.onBindView(it, onItemClick, onItemCancel)
    }

    override fun onViewAttachedToWindow(holder: BoxOrderViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BoxOrderViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * With 10 items already shown, a load-more of 10 gives 20, while a refresh of 10 leaves
     * exactly 10.
     */
    fun updateList(isLoadMore: Boolean, newList: ArrayList<CardRoutineOrderModel>) {
        if (isLoadMore) {
            list.addAll(newList)
            notifyDataSetChanged()
        } else {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
