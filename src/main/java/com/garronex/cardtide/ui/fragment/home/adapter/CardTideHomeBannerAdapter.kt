/*
 * Feeds home-page banner entries into the third-party banner widget. onCreateHolder inflates the
 * shared banner layout into a holder that caches its image view, and onBindView loads each entry's
 * display image into that view with Glide, showing a placeholder until the image arrives.
 */
package com.garronex.cardtide.ui.fragment.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.HomeBannerListModel.HomePageBannerList
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class CardTideHomeBannerAdapter(
    private var mContext: Context,
    mBannerData: List<HomePageBannerList>
) :
    BannerAdapter<HomePageBannerList, CardTideHomeBannerAdapter.CardTideHomeBannerHolder>(
        mBannerData
    ) {

    inner class CardTideHomeBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivHomeImg: ImageView = view.findViewById(R.id.ivHomeImg)

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardTideHomeBannerHolder {
        val inflate1 = BannerUtils.getView(parent, R.layout.card_home_banner)
        return CardTideHomeBannerHolder(inflate1)
    }

    override fun onBindView(
        holder: CardTideHomeBannerHolder?,
        data: HomePageBannerList?,
        position: Int,
        size: Int
    ) {
        if (holder!=null) {
            // A null holder is skipped. A null entry still reaches Glide, because data?.display
            // passes null into getNetUrl, so what loads then depends on that extension.
            Glide.with(mContext).load(data?.display.getNetUrl())
                .placeholder(R.drawable.card_img_temp).into(holder.ivHomeImg)
        }

    }
}
