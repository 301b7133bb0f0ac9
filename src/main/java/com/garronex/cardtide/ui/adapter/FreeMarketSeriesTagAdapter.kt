/*
 * Lists card series as tappable tags that show only the series title. The owner passes in the
 * CardSeriesModel list and a callback. Each bind picks the highlighted or plain background from
 * the model's isSelected flag, and a tap returns that model. Because the adapter does not change
 * isSelected, selection changes appear only after the owner updates the models and notifies the
 * adapter.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty

class FreeMarketSeriesTagAdapter(
    private val tags: List<CardSeriesModel>,
    private val onSelectedCallBack: (CardSeriesModel) -> Unit
) : RecyclerView.Adapter<FreeMarketSeriesTagAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_free_market_series, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tags[position], onSelectedCallBack)
    }

    override fun getItemCount(): Int = tags.size

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSeriesName: TextView = itemView.findViewById(R.id.tvSeriesName)

        fun bind(
            mCardSeriesModel: CardSeriesModel,
            onSelectedCallBack: (CardSeriesModel) -> Unit
        ) {
            // A null title is shown as empty text rather than failing.
            tvSeriesName.text = mCardSeriesModel.title.getOrEmpty()
            // Both branches are needed because a reused holder would otherwise keep the background
            // of the tag it last showed.
            if (mCardSeriesModel.isSelected) {
                tvSeriesName.setBackgroundResource(R.drawable.shape_round_00ced0_12)
            } else {
                tvSeriesName.setBackgroundResource(R.drawable.shape_round_f4f7fb_12)
            }
            // The lambda captures this bind's model, so a recycled view reports the item it
            // currently shows.
            tvSeriesName.clickNoRepeat {
                onSelectedCallBack(mCardSeriesModel)
            }
        }
    }
}
