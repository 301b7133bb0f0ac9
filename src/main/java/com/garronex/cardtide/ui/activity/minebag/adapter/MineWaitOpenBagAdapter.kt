/*
 * Lists team card bags that are still waiting to be opened, creating one MineWaitOpenBagHolder per
 * row and handing each one the shared CtIActionListener and the item-click callback. Attach and
 * detach events go straight to the holder, which uses them to join or leave the countdown timer it
 * gets from the listener. The list is filled only through updateList, which either appends or
 * replaces and then redraws every row.
 */
package com.garronex.cardtide.ui.activity.minebag.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.TeamCardBagListModel
import com.garronex.cardtide.databinding.ItemMineWaitOpenBagBinding
import com.garronex.cardtide.ui.adapter.CtIActionListener

class MineWaitOpenBagAdapter(
    private val listener: CtIActionListener,
    private val onItemClick: (TeamCardBagListModel) -> Unit
) : RecyclerView.Adapter<MineWaitOpenBagHolder>() {

    /**
     * Backing data for the rows. Its size is the item count, and each position indexes directly
     * into it.
     */
    val list = arrayListOf<TeamCardBagListModel>()
    /**
     * Only the most recently inflated binding is kept here, and each call overwrites it. Every
     * holder receives its own binding when it is created.
     */
    private var biding: ItemMineWaitOpenBagBinding? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MineWaitOpenBagHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        biding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_mine_wait_open_bag, parent, false
        )
        return MineWaitOpenBagHolder(biding, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MineWaitOpenBagHolder, position: Int) {
        val model = list[position]
        holder.onBindView(model, onItemClick)
    }

    override fun onViewAttachedToWindow(holder: MineWaitOpenBagHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: MineWaitOpenBagHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * When isRefresh is true, the new items are appended: 10 existing plus 5 new gives 15. When it
     * is false, the list is cleared first, so the same call leaves 5. Both branches redraw the
     * whole list.
     */
    fun updateList(isRefresh: Boolean, newList: ArrayList<TeamCardBagListModel>) {
        if (isRefresh) {
            list.addAll(newList)
            notifyDataSetChanged()
        } else {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }

}
