/*
 * Lists routine card orders by inflating one order layout per row and handing each holder the
 * shared action listener. Binding gives the holder the order at that position along with the click
 * and cancel callbacks. The adapter also forwards attach and detach events to the holder, which
 * lets the holder start and stop following a timer. updateList either appends a page of orders or
 * replaces all of them, then redraws the whole list.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardRoutineOrderModel

class CardTideOrderAdapter(
    private val listener: CtIActionListener,
    private val onItemClick: (CardRoutineOrderModel) -> Unit,
    val onItemCancel: (CardRoutineOrderModel) -> Unit
) :
    RecyclerView.Adapter<CardTideOrderViewHolder>() {
    /**
     * This is the adapter's own copy of the orders; updateList is what changes it, and each change
     * is followed by a full refresh.
     */
    val list = ArrayList<CardRoutineOrderModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTideOrderViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ct_item_card_order, parent, false)
        return CardTideOrderViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardTideOrderViewHolder, position: Int) {
        holder.onBindView(list.get(position), onItemClick, onItemCancel)
    }

    /**
     * Forwarded so a holder follows its timer only while its row is on screen.
     */
    override fun onViewAttachedToWindow(holder: CardTideOrderViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CardTideOrderViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    fun updateList(
        isLoadMore: Boolean,
        newList: ArrayList<CardRoutineOrderModel>
    ) {
        // When isLoadMore is true, new items are appended to the current list. Otherwise the list
        // is replaced.
        if (isLoadMore) {
            list.addAll(newList)
            // Appending still refreshes every row, so visible holders bind again and recheck their
            // countdowns.
            notifyDataSetChanged()
        } else {
            // Clearing first makes a refresh with an empty newList show no rows.
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }

}
