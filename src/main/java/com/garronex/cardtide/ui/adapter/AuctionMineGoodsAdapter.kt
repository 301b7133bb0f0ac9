/*
 * Feeds a RecyclerView of the user's auction items from a list it owns, inflating
 * item_auction_mine_goods rows and passing each one the list type and action listener. Binding
 * hands each row its model and the click callback. Attach and detach events are forwarded so rows
 * can join or leave their countdown timers while on screen. updateList replaces or extends the
 * data and refreshes the whole list.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.AuctionCenterListModel

class AuctionMineGoodsAdapter(
    private val listType: Int,
    private val listener: CtIActionListener,
    private val onItemClick: (AuctionCenterListModel) -> Unit
) : RecyclerView.Adapter<AuctionMineGoodsViewHolder>() {
    /**
     * The list is public; any outside change to it also needs a notify call to reach the screen.
     */
    val list = ArrayList<AuctionCenterListModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AuctionMineGoodsViewHolder = AuctionMineGoodsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_auction_mine_goods, parent, false),
        listType,
        listener
    )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AuctionMineGoodsViewHolder, position: Int) {
        list[position].let { holder.onBindView(it, onItemClick) }
    }

    override fun onViewAttachedToWindow(holder: AuctionMineGoodsViewHolder) {  // itemView 进入屏幕展示时触发
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: AuctionMineGoodsViewHolder) {  // itemView 离开屏幕不再展示时触发
        holder.onViewDetachedFromWindow()
    }

    /**
     * A refresh replaces the list, while any other call appends to it; both notify a full data
     * change, so every visible row is bound again.
     */
    fun updateList(isRefresh: Boolean, newList: List<AuctionCenterListModel>) {
        if (isRefresh) {
            list.clear()
            list.addAll(newList)
            this@AuctionMineGoodsAdapter.notifyDataSetChanged()
        } else {
            list.addAll(newList)
            this@AuctionMineGoodsAdapter.notifyDataSetChanged()
        }
    }
}
