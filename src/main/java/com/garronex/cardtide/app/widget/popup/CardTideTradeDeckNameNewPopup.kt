/*
 * Shows an attached, screen-sized dropdown that lists card series from mDeckNameArrList. The row
 * whose id equals isDeckNameId is drawn bold in the highlight colour. Tapping a row stores its id,
 * reports the id and title through onSelectedCallBack, and closes the popup. Every close that goes
 * through dismiss(), including the root tap, then runs onDismiss.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.graphics.Typeface
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardDeckNameNewPopupBinding
import com.garronex.cardtide.databinding.ItemDeckNameNewBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth

class CardTideTradeDeckNameNewPopup @JvmOverloads constructor(
    context: Context,
    private var mDeckNameArrList: ArrayList<CardSeriesModel>,
    var isDeckNameId: String,
    val onSelectedCallBack: (id: String, name: String) -> Unit,
    private val onDismiss: () -> Unit,
) : AttachPopupView(context) {

    private lateinit var mBind: CardDeckNameNewPopupBinding

    override fun getImplLayoutId(): Int = R.layout.card_deck_name_new_popup

    /**
     * This empty override replaces the base class's background step for this popup.
     */
    override fun applyBg() {
    }

    override fun onCreate() {
        super.onCreate()

        popupInfo.hasShadowBg = false
        popupInfo.animationDuration = 1

        // The maximum and actual sizes are both set to the screen size. This makes the popup cover
        // the whole screen, so the root tap handler below catches any touch outside the list.
        popupInfo.maxWidth = getScreenWidth()
        popupInfo.maxHeight = getScreenHeight()

        popupInfo.popupWidth = getScreenWidth()
        popupInfo.popupHeight = getScreenHeight()

        mBind = CardDeckNameNewPopupBinding.bind(popupImplView)

        mBind.rvDeckName.linear().setup {
            addType<CardSeriesModel>(R.layout.item_deck_name_new)
            onBind {
                val model = getModel<CardSeriesModel>()
                val mBinding = getBinding<ItemDeckNameNewBinding>()
                mBinding.tvDeckName.text = model.title.getOrEmpty()
                // If model.id is null, it never equals the non-null isDeckNameId, so that row is
                // drawn unselected.
                if (isDeckNameId == model.id) {
                    mBinding.tvDeckName.setTextColor(getResColor(R.color.text01c1c2))
                    mBinding.tvDeckName.typeface = Typeface.DEFAULT_BOLD
                } else {
                    mBinding.tvDeckName.setTextColor(getResColor(R.color.text555555))
                    mBinding.tvDeckName.typeface = Typeface.DEFAULT
                }
            }

            onClick(R.id.tvDeckName) {
                val model = getModel<CardSeriesModel>()
                // A null id or title is reported as an empty string, so the callback always
                // receives non-null values.
                isDeckNameId = model.id.getOrEmpty()
                onSelectedCallBack(isDeckNameId, model.title.getOrEmpty())
                dismiss()
                // Rebinding after the id changes moves the bold highlight to the newly chosen row.
                notifyDataSetChanged()
            }

        }.models = mDeckNameArrList

        mBind.popupMarketFilterTodayRoot.clickNoRepeat { dismiss() }
    }

    /**
     * The base dismiss runs first, then onDismiss. Both row clicks and root taps close through
     * here, so onDismiss also fires after a selection.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss()
    }

}
