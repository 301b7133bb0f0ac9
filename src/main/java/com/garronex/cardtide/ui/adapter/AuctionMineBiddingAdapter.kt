/*
 * Feeds a RecyclerView with item_auction_mine_bidding rows held by AuctionMineBiddingViewHolder.
 * It passes listType and the shared listener to every holder it creates, and forwards bind, attach
 * and detach calls to the holder in the same way as the auction center adapter.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.AuctionCenterListModel

class AuctionMineBiddingAdapter(
    private val listType: Int,
    private val listener: CtIActionListener,
    private val onItemClick: (AuctionCenterListModel) -> Unit
) : RecyclerView.Adapter<AuctionMineBiddingViewHolder>() {

    /**
     * Backing data, read by position on bind. It is public, so direct edits need their own notify
     * call.
     */
    val list: ArrayList<AuctionCenterListModel> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AuctionMineBiddingViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_auction_mine_bidding, parent, false)
        return AuctionMineBiddingViewHolder(view, listType, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AuctionMineBiddingViewHolder, position: Int) {
        val item = list[position]
        holder.onBindView(item, onItemClick)
    }

    override fun onViewAttachedToWindow(holder: AuctionMineBiddingViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: AuctionMineBiddingViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * Refresh clears the list before adding newList, while paging appends it. Both paths redraw
     * every row, so all visible holders rebind.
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
