/*
 * Shows home-page card-bag entries in the banner widget. It inflates the same banner layout as the
 * plain banner adapter, but each image goes through a Glide RoundedCorners transform, so the
 * picture is clipped to rounded corners, with the placeholder drawable shown while loading.
 */
package com.garronex.cardtide.ui.fragment.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.HomeBannerListModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import my.ktx.helper.ext.getDp

class CardTideHomeRvBannerAdapter(private var mContext: Context,mBannerData:List<HomeBannerListModel.HomePageCardBagList>) : BannerAdapter<HomeBannerListModel.HomePageCardBagList, CardTideHomeRvBannerAdapter.CardTideHomeRvBannerHolder>(mBannerData) {
    inner class CardTideHomeRvBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivHomeImg: ImageView = view.findViewById(R.id.ivHomeImg)

    }

    /**
     * Reuses the card_home_banner layout, so that layout must contain ivHomeImg. If it does not,
     * assigning the missing view to the non-null field throws when the holder is built.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardTideHomeRvBannerHolder {
        val inflate = BannerUtils.getView(parent, R.layout.card_home_banner)
        return CardTideHomeRvBannerHolder(inflate)
    }

    override fun onBindView(
        holder: CardTideHomeRvBannerHolder?,
        data: HomeBannerListModel.HomePageCardBagList?,
        position: Int,
        size: Int
    ) {
        if (holder!=null) {
            // The corner radius is whatever 8.getDp() returns, passed as the pixel radius
            // RoundedCorners takes.
            Glide.with(mContext).load(data?.display.getNetUrl())
                .placeholder(R.drawable.card_img_temp).apply(RequestOptions().transform(
                    RoundedCorners(8.getDp())))
                .into(holder.ivHomeImg)
        }
    }
}
