/*
 * Adapter for team order rows. Each holder is created with the shared action listener, bound with
 * its item and the click and cancel callbacks, and told when it attaches to or detaches from the
 * window. The list is replaced or extended through updateList.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.TeamOrderListModel

class CardTeamOrderAdapter(
    private val listener: CtIActionListener,
    private val onItemClick: (TeamOrderListModel) -> Unit,
    val onItemCancel: (TeamOrderListModel) -> Unit
) : RecyclerView.Adapter<CardTeamOrderViewHolder>() {

    val list = arrayListOf<TeamOrderListModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CardTeamOrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_team_card_order, parent, false)
        return CardTeamOrderViewHolder(view, listener)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CardTeamOrderViewHolder, position: Int) {
        holder.onBindView(list[position], onItemClick, onItemCancel)
    }

    /**
     * Window attach and detach events are passed straight to the holder's methods of the same
     * name.
     */
    override fun onViewAttachedToWindow(holder: CardTeamOrderViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CardTeamOrderViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * The flag has the opposite sense to the market adapter's: isLoadMore true appends, and false
     * clears and then adds. Both branches notify a full data set change.
     */
    fun updateList(isLoadMore: Boolean, newList: ArrayList<TeamOrderListModel>) {
        if (isLoadMore) {
            list.addAll(newList)
            this.notifyDataSetChanged()
        } else {
            list.clear()
            list.addAll(newList)
            this.notifyDataSetChanged()
        }
    }
}
