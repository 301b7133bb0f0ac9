/*
 * Backs the home list of card boxes. It owns the displayed rows plus the card-bag banner list,
 * creates a data-bound holder per row, and hands each bind the row model, the click callback and
 * the banner list. Attach and detach events are forwarded so holders join or leave their countdown
 * timer only while on screen. updateList redraws the whole list on either path.
 */
package com.garronex.cardtide.ui.fragment.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.DisPlayListModel
import com.garronex.cardtide.data.response.HomeBannerListModel
import com.garronex.cardtide.databinding.ItemHomeCardBoxBinding
import com.garronex.cardtide.ui.adapter.CtIActionListener

import java.util.ArrayList

class CtTideHomeAdapter(var context: Context, private val listener: CtIActionListener,
                        private val onItemClick: (t: DisPlayListModel, position: Int) -> kotlin.Unit): RecyclerView.Adapter<CtTideHomeHolder>(){
    val list = ArrayList<DisPlayListModel>()
    /**
     * Holds only the most recently inflated binding; each holder keeps its own reference, so this
     * field is not tied to any one row.
     */
    private lateinit var biding: ItemHomeCardBoxBinding
    /**
     * Starts empty and is replaced, not merged, whenever updateList gets a non-null bannerData;
     * holders bound afterwards receive the new list.
     */
    private var mBannerData: ArrayList<HomeBannerListModel.HomePageCardBagList> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CtTideHomeHolder {
        biding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_card_box,
            parent,
            false
        )
        return CtTideHomeHolder(biding, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CtTideHomeHolder, position: Int) {
        holder.onBidding(context, position, list[position], onItemClick, mBannerData)
    }

    override fun onViewAttachedToWindow(holder: CtTideHomeHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CtTideHomeHolder) {
        holder.onViewDetachedFromWindow()
    }

    fun updateList(
        isRefresh: Boolean,
        newList: List<DisPlayListModel>,
        bannerData: ArrayList<HomeBannerListModel.HomePageCardBagList>? = null
    ) {
        bannerData?.let { mBannerData = it }
        // isRefresh true appends newList after the current rows, so 10 rows plus 10 gives 20,
        // while false replaces them; both paths call notifyDataSetChanged.
        if (isRefresh) {
            list.addAll(newList)
            notifyDataSetChanged()
        } else {

            list.run {
                clear()
                addAll(newList)
            }
            notifyDataSetChanged()
        }
    }
}
