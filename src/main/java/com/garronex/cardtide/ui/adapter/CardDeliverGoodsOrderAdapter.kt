/*
 * Adapter for a list of deposit order models. It inflates one row layout per item and gives each
 * holder the shared listener. Binding, the two click callbacks and window attach and detach are
 * all forwarded to CardDeliverGoodsOrderViewHolder. updateList either appends for load-more or
 * replaces the list for a refresh, and in both cases it redraws every row.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardOrderDepositOrderListModel

/**
 * 代发订单列表 adapter
 */
class CardDeliverGoodsOrderAdapter(
    private val listener: CtIActionListener,
    private val onItemClick: (CardOrderDepositOrderListModel) -> Unit,
    private val onItemCancel: (CardOrderDepositOrderListModel) -> Unit
) : RecyclerView.Adapter<CardDeliverGoodsOrderViewHolder>() {

    /**
     * Backing data for getItemCount and onBindViewHolder; it is public, so changing it without a
     * notify call leaves the screen out of step with it.
     */
    val list = ArrayList<CardOrderDepositOrderListModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardDeliverGoodsOrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_card_deliver_goods_order, parent, false)
        return CardDeliverGoodsOrderViewHolder(view, listener)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CardDeliverGoodsOrderViewHolder, position: Int) {
        holder.onBindView(list[position], onItemClick, onItemCancel)
    }

    /**
     * Attach and detach are forwarded so each holder can react when it enters or leaves the
     * window.
     */
    override fun onViewAttachedToWindow(holder: CardDeliverGoodsOrderViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CardDeliverGoodsOrderViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * Example: with 10 items, a load-more page of 10 gives 20 items, while a refresh with 10 gives
     * 10. Both branches call notifyDataSetChanged, which rebinds every visible row.
     */
    fun updateList(isLoadMore: Boolean, newList: ArrayList<CardOrderDepositOrderListModel>) {
        if (isLoadMore) {
            this.list.addAll(newList)
            notifyDataSetChanged()
        } else {
            this.list.clear()
            this.list.addAll(newList)
            notifyDataSetChanged()
        }
    }

}
