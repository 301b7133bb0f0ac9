/*
 * Keeps a list of market rows whose horizontal price strips scroll together. Each holder it
 * creates gets the shared callback and has its strip recorded. When any strip reports a scroll,
 * the callback stores the offset and scrolls every recorded strip to it, and rows bound later
 * start from that stored offset.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewCustomHorizontalScrollView
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel

class CardMarketScrollItemAdapter(private val onItemClick: (CardTradeMarketIndexModel) -> Unit) :
    RecyclerView.Adapter<CardMarketScrollItemViewHolder>() {

    val list = arrayListOf<CardTradeMarketIndexModel>()
    private var lastScrollX = 0
    private val scrollListeners = arrayListOf<RecycleViewCustomHorizontalScrollView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardMarketScrollItemViewHolder {
        // Receives scrollX from whichever holder the user scrolled. For example, 240 sets
        // lastScrollX to 240 and moves every recorded strip, the source included, to x=240.
        val callBackFun: (Int) -> Unit = { scrollX ->
            lastScrollX = scrollX
            scrollListeners.forEach {
                it.scrollTo(scrollX, 0)
            }
        }

        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.ct_item_card_trade_linear, parent, false)
        val cardTradeInfo = CardMarketScrollItemViewHolder(inflate, callBackFun)
        scrollListeners.add(cardTradeInfo.hsvGoodsPrice)
        return cardTradeInfo
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CardMarketScrollItemViewHolder, position: Int) {
        holder.onBindView(position, lastScrollX, list[position], onItemClick)
    }

    /**
     * isRefresh true replaces the contents and false appends, and either way the whole list is
     * redrawn.
     */
    fun updateList(isRefresh: Boolean, newList: List<CardTradeMarketIndexModel>) {
        if (isRefresh) list.clear()
        list.addAll(newList)
        this.notifyDataSetChanged()
    }
}
