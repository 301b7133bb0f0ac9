/*
 * Shows card series as selectable chips whose label is a title line followed by a smaller grey
 * count line. The owner supplies the CardSeriesModel list and a callback; each bind reads the
 * model's isSelected flag to pick a background, and a tap hands the model back. The adapter never
 * changes isSelected itself, so the highlight moves only after the owner updates the models and
 * rebinds the rows.
 */
package com.garronex.cardtide.ui.adapter

import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty

class FreeMarketSelectLevelAdapter(
    private val tags: List<CardSeriesModel>,
    private val onSelectedCallBack: (CardSeriesModel) -> Unit
) : RecyclerView.Adapter<FreeMarketSelectLevelAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_free_market_card_level, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tags[position], onSelectedCallBack)
    }

    override fun getItemCount(): Int = tags.size

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tvName)

        fun bind(
            mCardSeriesModel: CardSeriesModel,
            onSelectedCallBack: (CardSeriesModel) -> Unit
        ) {
            // The count text is built with the same default each time so that both replaceSpan
            // calls match it: for num 12, "12种" is first set to 10dp and then coloured grey, while
            // a null num shows as "0种" and a null title leaves only the count line.
            tvName.text =
                (mCardSeriesModel.title.getOrEmpty() + "\n" + "${mCardSeriesModel.num.getOrDefault(0)}种").replaceSpan("${mCardSeriesModel.num.getOrDefault(0)}种") {
                    AbsoluteSizeSpan(10, true)
                }.replaceSpan("${mCardSeriesModel.num.getOrDefault(0)}种") {
                    HighlightSpan(color = "#666666")
                }
            // Both branches set a background because recycled holders would otherwise keep the
            // previous row's selection look.
            if (mCardSeriesModel.isSelected) {
                tvName.setBackgroundResource(R.drawable.shape_round_00ced0_12)
            } else {
                tvName.setBackgroundResource(R.drawable.shape_round_f4f7fb_12)
            }
            tvName.clickNoRepeat {
                onSelectedCallBack(mCardSeriesModel)
            }
        }
    }
}
