/*
 * Holds the single image view a banner page shows, looked up once when the holder is created.
 */
package com.garronex.cardtide.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R

class AuctionDetailBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

    var imageView: ImageView = view.findViewById<ImageView>(R.id.ivImage)

}
