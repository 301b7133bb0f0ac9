/*
 * Backs a RecyclerView of CardMarketOrderModel rows, each bound by a CardMarketBuyOrderViewHolder
 * that shares one CtIActionListener. Click and cancel callbacks pass through to every bind, and
 * attach and detach events are forwarded to the holder.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardMarketOrderModel

class CardMarketBuyOrderAdapter(
    private val listener: CtIActionListener,
    private val onItemClick: ((model: CardMarketOrderModel) -> Unit),//跳转详情
    private val onItemCancel: ((model: CardMarketOrderModel) -> Unit)//取消
) : RecyclerView.Adapter<CardMarketBuyOrderViewHolder>() {

    /**
     * Public and mutable. Changes made from outside need a notify call to reach the view.
     */
    val list = ArrayList<CardMarketOrderModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardMarketBuyOrderViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.ct_item_card_market_order, parent, false)
        return CardMarketBuyOrderViewHolder(inflate, listener)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CardMarketBuyOrderViewHolder, position: Int) {
        // The same two callbacks are handed to every row. Each callback receives the clicked row's
        // model.
        holder.bind(model = list[position], onItemClick = onItemClick, onItemCancel = onItemCancel)
    }

    override fun onViewAttachedToWindow(holder: CardMarketBuyOrderViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CardMarketBuyOrderViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * Load-more appends newList after the existing rows. Otherwise the list is replaced. Both
     * paths redraw the whole list.
     */
    fun updateList(isLoadMore: Boolean, newList: ArrayList<CardMarketOrderModel>) {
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
