/*
 * Supplies pages to a Banner carousel. Each page inflates item_auction_detail_img, loads one image
 * string through getNetUrl and Glide into AuctionDetailBannerHolder's image view, and reports taps
 * to the optional callback.
 */
package com.garronex.cardtide.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.youth.banner.adapter.BannerAdapter
import my.ktx.helper.ext.getOrEmpty

class AuctionDetailBannerAdapter(mData: List<String>, val onItemClick: ((String) -> Unit)? = null
) :
    BannerAdapter<String, AuctionDetailBannerHolder>(mData) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): AuctionDetailBannerHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_auction_detail_img, parent, false)
        return AuctionDetailBannerHolder(view)
    }

    override fun onBindView(
        holder: AuctionDetailBannerHolder?,
        data: String,
        position: Int,
        size: Int
    ) {
        // Nothing is bound when the holder is null. A tap passes the raw string to onItemClick,
        // not the address produced by getNetUrl.
        holder?.imageView?.let {
            it.setOnClickListener { onItemClick?.invoke(data.getOrEmpty()) }
            Glide.with(it.context)
                .load(data.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(it)
        }
    }
}
