/*
 * A full-screen, shadowless list of card series shown as wrapping tags under a header that holds
 * the current series name. Tapping a tag makes it the only flagged model in the passed list,
 * reports it at once through onSelectCallBack and closes. Tapping the header or the backdrop
 * closes without reporting anything. The isSelected flags are changed on the caller's own objects.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.PopupFreeMarketCardSeriesBinding
import com.garronex.cardtide.ui.adapter.FreeMarketSeriesTagAdapter

import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.showCompoundDrawables

class FreeMarketSeriesPopup(private val mContext: Context,private val selectedSeriesName: String, private val mSeriesData:List<CardSeriesModel>, private val onSelectCallBack: (CardSeriesModel) -> Unit) : FullScreenPopupView(mContext) {

    private lateinit var mBind: PopupFreeMarketCardSeriesBinding

    private var mFreeMarketSeriesTagAdapter:FreeMarketSeriesTagAdapter? = null

    override fun onCreate() {
        super.onCreate()
        popupInfo.hasShadowBg = false //是否显示阴影
        popupInfo.animationDuration = 1 //禁用动画

        mBind = PopupFreeMarketCardSeriesBinding.bind(popupImplView)

        // The header shows the name supplied by the caller, not one taken from the flags.
        mBind.tvCardSeriesNName.text = selectedSeriesName
        mBind.tvCardSeriesNName.showCompoundDrawables(16.dp,12.dp,getResDrawable(R.drawable.ic_free_market_series_arrow),null,null,null)

        mBind.popupMarketDateRoot.setOnClickListener {
            this.dismiss()
        }

        // The header works as a close toggle, just like the backdrop.
        mBind.tvCardSeriesNName.setOnClickListener {
            this.dismiss()
        }

        val manager = FlexboxLayoutManager(mContext)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        mBind.rvCardSeries.layoutManager = manager

        // Unlike the level picker, there is no confirm step. Every tap reports and dismisses, even
        // a tap on a tag that is already selected, in which case the flags stay as they are. The
        // ids are compared as they are, so models with equal ids, including two null ids, all stay
        // flagged.
        mFreeMarketSeriesTagAdapter = FreeMarketSeriesTagAdapter(mSeriesData){ mSelectedModel ->
            if (!mSelectedModel.isSelected){
                mSelectedModel.isSelected = true
                for (cardSeriesModel in mSeriesData){
                    if (cardSeriesModel.id != mSelectedModel.id){
                        cardSeriesModel.isSelected = false
                    }
                }
                // The grid is redrawn before dismiss, so the new flags show during the close.
                mFreeMarketSeriesTagAdapter?.notifyDataSetChanged()
            }
            onSelectCallBack.invoke(mSelectedModel)
            this.dismiss()
        }

        mBind.rvCardSeries.adapter = mFreeMarketSeriesTagAdapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_free_market_card_series
    }


}
