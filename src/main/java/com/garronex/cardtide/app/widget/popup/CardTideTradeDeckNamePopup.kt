/*
 * Shows a full-screen attach popup that lists deck series in a four-column grid and highlights the
 * entry whose id equals isDeckNameId. Tapping an entry stores its id and title, reports them
 * through onSelectedCallBack, then dismisses. Tapping the root area only dismisses. Every dismiss
 * path ends in onDismiss, so a selection produces the selection callback first and the dismiss
 * callback second.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardDeckNamePopupBinding
import com.garronex.cardtide.databinding.ItemDeckNameBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.shapeBackground

/**
 * isDeckNameId and isDeckName are public and mutable, so the caller can preset the highlighted
 * entry and read back the last choice.
 */
class CardTideTradeDeckNamePopup(
    context: Context,
    private var mDeckNameArrList: ArrayList<CardSeriesModel>,
    var isDeckNameId: String,
    var isDeckName: String,
    private val onSelectedCallBack: (deckId: String, deckName: String) -> Unit,
    private val onDismiss: () -> Unit,
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.card_deck_name_popup

    private lateinit var mBind: CardDeckNamePopupBinding

    override fun onCreate() {
        super.onCreate()
        // The popup takes the screen's width and height, shows no shadow and uses a one-unit
        // animation duration.
        popupInfo.hasShadowBg = false
        popupInfo.animationDuration = 1
        popupInfo.maxWidth = getScreenWidth()
        popupInfo.maxHeight = getScreenHeight()
        popupInfo.popupWidth = getScreenWidth()
        popupInfo.popupHeight = getScreenHeight()

        val bind = CardDeckNamePopupBinding.bind(popupImplView)
        mBind = bind
        bind.rvDeckName.grid(4).setup {
            addType<CardSeriesModel>(R.layout.item_deck_name)
            onBind {
                val cardFilterModel = getModel<CardSeriesModel>()
                val bindItem = getBinding<ItemDeckNameBinding>()
                bindItem.tvDeckName.text = cardFilterModel.title.getOrEmpty()
                // A model with a null id never matches, because isDeckNameId is non-null.
                if (isDeckNameId == cardFilterModel.id) {
                    bindItem.tvDeckName.setTextColor(getResColor(R.color.text01c1c2))
                    bindItem.tvDeckName.background = shapeBackground(
                        radius = getDp(8).toFloat(),
                        solidColor = getResColor(R.color.text3301c1c2),
                        strokeWidth = getDp(1),
                        strokeColor = getResColor(R.color.text01c1c2)
                    )
                } else {
                    bindItem.tvDeckName.setTextColor(getResColor(R.color.text222222))
                    bindItem.tvDeckName.background = shapeBackground(
                        radius = getDp(8).toFloat(),
                        solidColor = getResColor(R.color.bgF3F4F8)
                    )
                }
            }
            onClick(R.id.tvDeckName) {
                val cardFilterModel = getModel<CardSeriesModel>()
                // getOrEmpty fills in a missing id or title before it is stored and passed to the
                // callback.
                isDeckNameId = cardFilterModel.id.getOrEmpty()
                isDeckName = cardFilterModel.title.getOrEmpty()
                onSelectedCallBack.invoke(isDeckNameId, isDeckName)
                dismiss()
                // Rebinding after the selection moves the highlight to the new entry if this popup
                // instance is shown again.
                notifyDataSetChanged()
            }
        }.models = mDeckNameArrList
        bind.rvDeckName.addItemDecoration(
            RecycleViewGridDecoration(
                2 * 2, getDp(8), getDp(6)
            )
        )
        bind.popupMarketFilterTodayRoot.clickNoRepeat {
            dismiss()
        }
    }

    /**
     * Left empty so the base class applies no background of its own.
     */
    override fun applyBg() {}

    /**
     * Both tapping an entry and tapping the root reach this override, so onDismiss runs on either
     * path.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss.invoke()

    }
}
