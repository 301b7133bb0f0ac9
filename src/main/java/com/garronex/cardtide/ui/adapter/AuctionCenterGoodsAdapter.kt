/*
 * Feeds a RecyclerView of auction items: it owns the backing list, inflates
 * item_auction_center_goods rows into AuctionCenterGoodsViewHolder, and forwards bind, attach and
 * detach events to the holder. The holder uses those events to start and stop its countdown
 * against timers supplied by the shared listener.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.AuctionCenterListModel

class AuctionCenterGoodsAdapter(
    private val listener: CtIActionListener,
    private val onItemClick: (AuctionCenterListModel) -> Unit
) : RecyclerView.Adapter<AuctionCenterGoodsViewHolder>() {

    /**
     * Backing data, read by position on each bind. It is public, so code that edits it directly
     * must also notify the adapter.
     */
    val list: ArrayList<AuctionCenterListModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionCenterGoodsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_auction_center_goods, parent, false)
        return AuctionCenterGoodsViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AuctionCenterGoodsViewHolder, position: Int) {
        val item = list[position]
        holder.onBindView(item, onItemClick)
    }

    override fun onViewAttachedToWindow(holder: AuctionCenterGoodsViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: AuctionCenterGoodsViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * Refresh replaces the contents, while paging appends newList (10 rows plus 5 gives 15).
     * Either way the whole list is redrawn, so every visible holder rebinds.
     */
    fun updateList(isRefresh: Boolean, newList: List<AuctionCenterListModel>) {
        if (isRefresh) {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        } else {
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
