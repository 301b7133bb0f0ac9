/*
 * Shows purchase orders in a list that the adapter owns and fills through updateList, either by
 * appending a page or by replacing everything. Each holder is built with the shared listener and
 * gets the click and cancel callbacks at bind time. Attach and detach events are passed on to the
 * holder, so per-row work can follow the row's visibility.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.PurchaseOrderListModel

class PurchaseOrderAdapter(
    private val listener: CtIActionListener,
    private val onItemClick: (PurchaseOrderListModel) -> Unit,
    val onItemCancel: (PurchaseOrderListModel) -> Unit,
) :
    RecyclerView.Adapter<PurchaseOrderViewHolder>() {

    /**
     * Only updateList changes this list and then notifies, so outside edits to it must be followed
     * by a notify call.
     */
    val list = ArrayList<PurchaseOrderListModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseOrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.ct_item_card_order, parent, false)
        // The same listener instance is handed to every holder this adapter creates.
        return PurchaseOrderViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PurchaseOrderViewHolder, position: Int) {
        val item = list[position]
        holder.onBindView(item, onItemClick, onItemCancel)
    }
    override fun onViewAttachedToWindow(holder: PurchaseOrderViewHolder) {
        holder.onViewAttachedToWindow()
    }
    override fun onViewDetachedFromWindow(holder: PurchaseOrderViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * When isLoadMore is true, newList is appended to the current items. When it is false, the list
     * is cleared first and then replaced.
     */
    fun updateList(isLoadMore: Boolean, newList: ArrayList<PurchaseOrderListModel>) {
        if (isLoadMore) {
            this.list.addAll(newList)
            // Even an appended page triggers a full refresh, so every visible row is rebound and
            // not only the new ones.
            notifyDataSetChanged()
        } else {
            // Clearing before adding means an empty newList leaves the list empty instead of
            // keeping stale orders.
            this.list.clear()
            this.list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
