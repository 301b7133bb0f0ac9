/*
 * A full-screen, shadowless picker that lets the user choose at most one card level from a
 * FlowBox-style grid of tags. Selection lives in the isSelected flags of the passed
 * CardSeriesModel objects, which are changed in place, so the caller's list carries the state
 * between showings. OK reports the current choice, which may be null, and Reset clears every flag
 * and reports null. Both then dismiss.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.PopupFreeMarketCardLevelBinding
import com.garronex.cardtide.ui.adapter.FreeMarketSelectLevelAdapter

import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty

/**
 * 等级选择
 */
class FreeMarketSelectLevePopup(private val mContext: Context,private val mLevelData:List<CardSeriesModel>, private val onSelectCallBack: (CardSeriesModel?) -> Unit) : FullScreenPopupView(mContext) {

    /**
     * This holds the choice that OK reports; only tag taps, Reset and the initial scan change it.
     */
    private var mSelectedCardSeriesModel:CardSeriesModel? = null
    private var mFreeMarketSeriesTagAdapter:FreeMarketSelectLevelAdapter? = null

    private lateinit var mBind: PopupFreeMarketCardLevelBinding

    override fun onCreate() {
        super.onCreate()
        popupInfo.hasShadowBg = false //是否显示阴影
        popupInfo.animationDuration = 1 //禁用动画

        // This restores the earlier choice from the flags. If several are flagged, the last one
        // wins; if none are, the field stays null.
        for (cardSeriesModel in mLevelData){
            if (cardSeriesModel.isSelected){
                mSelectedCardSeriesModel = cardSeriesModel
            }
        }

        mBind = PopupFreeMarketCardLevelBinding.bind(popupImplView)

        // Tapping the backdrop closes without calling onSelectCallBack, but flags already changed
        // by tag taps remain set.
        mBind.popupMarketDateRoot.setOnClickListener {
            this.dismiss()
        }

        mBind.btnOk.clickNoRepeat {
            onSelectCallBack.invoke(mSelectedCardSeriesModel)
            this.dismiss()
        }

        // Reset clears the field and every flag, redraws the grid and then reports null.
        mBind.btnReset.clickNoRepeat {
            mSelectedCardSeriesModel = null
            for (cardSeriesModel in mLevelData){
                cardSeriesModel.isSelected = false
            }
            mFreeMarketSeriesTagAdapter?.notifyDataSetChanged()
            onSelectCallBack.invoke(mSelectedCardSeriesModel)
            this.dismiss()
        }

        // ROW with FLEX_START lays out the tags left to right and wraps them onto new lines.
        val manager = FlexboxLayoutManager(mContext)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        mBind.rvCardLevel.layoutManager = manager

        // Tapping a tag that is already selected does nothing, so a tap can't deselect it; only
        // Reset clears the choice. A new tap flags that tag and unflags every other entry whose id
        // differs. For example, with tags A and B where A is selected, tapping B selects B and
        // clears A.
        mFreeMarketSeriesTagAdapter = FreeMarketSelectLevelAdapter(mLevelData){ mSelectModel ->
            if (!mSelectModel.isSelected){
                mSelectedCardSeriesModel = mSelectModel
                mSelectModel.isSelected = true
                for (cardSeriesModel in mLevelData){
                    if (cardSeriesModel.id != mSelectModel.id.getOrEmpty()){
                        cardSeriesModel.isSelected = false
                    }
                }
                mFreeMarketSeriesTagAdapter?.notifyDataSetChanged()
            }
        }

        mBind.rvCardLevel.adapter = mFreeMarketSeriesTagAdapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_free_market_card_level
    }
}
