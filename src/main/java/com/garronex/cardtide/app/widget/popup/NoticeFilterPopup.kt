/*
 * Shows a bottom sheet with a four-column grid of card series and lets the user pick one of them.
 * The selected series id is kept in isSelect, which both the cell binder and the click handler
 * read and write. Tapping a cell stores that id, scrolls toward the cell and rebinds every cell so
 * the highlight moves. Confirm passes the stored id to onConFirm and then closes the sheet.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.graphics.Color
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CtItemNoticeFilterBinding
import com.garronex.cardtide.databinding.CtNoticeFilterPopupBinding
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toPosition

/**
 * An empty isSel means nothing is selected yet, and a null list leaves the grid without items.
 */
class NoticeFilterPopup(context: Context,
                        private val mCardSeriesModel: ArrayList<CardSeriesModel>? = null,
                        isSel: String,
                        private val onConFirm: (String) -> Unit
) : BottomPopupView(context) {

    private lateinit var mBind: CtNoticeFilterPopupBinding

    /**
     * Holds the id of the selected series, and onBind compares each model's id with it, so any
     * change needs a rebind before it shows.
     */
    var isSelect: String = isSel

    protected override fun getImplLayoutId(): Int = R.layout.ct_notice_filter_popup

    override fun onCreate() {
        super.onCreate()
        mBind = CtNoticeFilterPopupBinding.bind(popupImplView)
        // Default to the first series when nothing is selected yet
        if (isSelect.isEmpty()) {
            // getOrNull keeps a null or empty list from throwing here.
            isSelect = mCardSeriesModel?.getOrNull(0)?.id.getOrEmpty()
        }
        mBind.ivNoticeClose.setOnClickListener { dismiss() }

        mBind.tvConfirm.setOnClickListener {
            onConFirm(isSelect)
            dismiss()
        }
        // The grid has four columns, and the decoration added below is built for the same count.
        mBind.rvFilter.grid(4).setup {
            addType<CardSeriesModel> { R.layout.ct_item_notice_filter }
            onBind {
                val model = getModel<CardSeriesModel>()
                val bind = getBinding<CtItemNoticeFilterBinding>()
                bind.tvItemNewCollectionName.text = model.title.getOrEmpty()
                // Both branches set the text colour and background, so a recycled cell never keeps
                // the highlight of an earlier item.
                if (isSelect == model.id) {
                    bind.tvItemNewCollectionName.setTextColor(Color.parseColor("#FFFF8444"))
                    bind.rlRootItemNewCollectionPopup.background = shapeBackground(radius = 8.dp.toFloat(), solidColor = Color.parseColor("#33FF8444"), strokeWidth = 1.dp, strokeColor = Color.parseColor("#FFFF8444"))
                } else {
                    bind.tvItemNewCollectionName.setTextColor(Color.parseColor("#FF222222"))
                    bind.rlRootItemNewCollectionPopup.background = shapeBackground(radius = 8.dp.toFloat(), solidColor = Color.parseColor("#FFF8F8F8"))
                }
            }
            onClick(R.id.rlRootItemNewCollectionPopup) {
                val model = getModel<CardSeriesModel>()
                isSelect = model.id
                toPosition(mBind.rvFilter, context, modelPosition, modelCount)
                // Every cell is rebound because two cells change style at once: the one that was
                // selected and the one just tapped.
                notifyDataSetChanged()
            }
        }.models = mCardSeriesModel
        // The first argument must match the four columns passed to grid().
        mBind.rvFilter.addItemDecoration(RecycleViewGridDecoration(4, 8.dp,12.dp))
    }
}
