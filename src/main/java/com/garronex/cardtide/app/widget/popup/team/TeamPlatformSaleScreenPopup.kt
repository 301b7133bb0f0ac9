/*
 * Shows a full-screen filter panel with four cascading lists (deck, card, case, ct), each a BRV
 * RecyclerView fed by one LiveData of the shared TeamViewModel. The popup itself is the lifecycle
 * owner for those observers, and the row binders receive this popup to work with the mSelect
 * fields. Confirm hands the four selections to onCallBack and closes. Reset clears them, and the
 * cleared values are then delivered by onDismiss if the panel is closed another way. Observers are
 * removed in dismiss so that later ViewModel updates no longer reach these views.
 */
package com.garronex.cardtide.app.widget.popup.team

import android.annotation.SuppressLint
import android.content.Context
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.ui.activity.team.TeamViewModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.visible

@SuppressLint("ViewConstructor")
class TeamPlatformSaleScreenPopup(
    context: Context,
    val mViewModel: TeamViewModel,
    private var mScreenDeck: String,
    private var mScreenCard: String,
    private var mScreenCase: String,
    private var mScreenCt: String,
    var type: Int,
    private val onCallBack: (String, String, String, String) -> Unit
) : FullScreenPopupView(context) {

    private lateinit var mBind: CardPlatformSaelScreenPopupBinding
    private val mScreenDeckList = ArrayList<CardPlatformSaleScreenPopupItem>()
    private val mScreenCardList = ArrayList<CardPlatformSaleScreenPopupItem>()
    private val mScreenCaseList = ArrayList<CardPlatformSaleScreenPopupItem>()
    private val mScreenCtList = ArrayList<CardPlatformSaleScreenPopupItem>()
    var level = "1"
    private var pid = "0"
    private var isReSelect = false
    /**
     * Working selections start from the constructor values and are what onCallBack receives; an
     * empty string means that level is unselected.
     */
    var mSelectScreenDeck = mScreenDeck
    var mSelectScreenCard = mScreenCard
    var mSelectScreenCase = mScreenCase
    var mSelectScreenCt = mScreenCt

    override fun onCreate() {
        super.onCreate()

        popupInfo.popupAnimation = PopupAnimation.TranslateAlphaFromRight
        mBind = CardPlatformSaelScreenPopupBinding.bind(popupImplView)

        //默认显示
        if (mSelectScreenDeck == "") {
            mViewModel.getTradeSeries(pid, level, type)
        }
        onSuccessResult()
        showRv()

        showNextScreenDeckList()
        showNextScreenCardList()
        showNextScreenCaseList()
        // Each list gets an adapter with one item type, whose rows are bound by a separate binder
        // class.
        showNextScreenCtList()

        mBind.tvClose.clickNoRepeat {
            dismiss()
        }

        mBind.ivClose.clickNoRepeat {
            dismiss()
        }

        // After reset, the first list keeps its models, while the three lower lists are emptied.
        mBind.tvResumeScreen.clickNoRepeat {
            isReSelect = true
            mSelectScreenDeck = ""
            mSelectScreenCard = ""
            mSelectScreenCase = ""
            mSelectScreenCt = ""
            mBind.rvScreenCard.setModels(emptyList())
            mBind.rvScreenCase.setModels(emptyList())
            mBind.rvScreenCt.setModels(emptyList())
            // Rebinding every list lets the binders redraw against the now empty selection fields.
            mBind.rvScreen.adapter?.notifyDataSetChanged()
            mBind.rvScreenCard.adapter?.notifyDataSetChanged()
            mBind.rvScreenCase.adapter?.notifyDataSetChanged()
            mBind.rvScreenCt.adapter?.notifyDataSetChanged()
        }

        mBind.tvConfirm.clickNoRepeat {
            // Clearing the flag first stops onDismiss, which runs after dismiss, from firing the
            // callback a second time.
            isReSelect = false
            onCallBack(
                mSelectScreenDeck,
                mSelectScreenCard,
                mSelectScreenCase,
                mSelectScreenCt
            )
            dismiss()
        }

    }

    /**
     * Shows a lower list only when the level above it has a selection; for example, a preset deck
     * with an empty card shows the card list and hides the case and ct lists.
     */
    private fun showRv() {
        if (mSelectScreenDeck == "") {
            mBind.rvScreenCard.gone()
        } else {
            mBind.rvScreenCard.visible()
        }
        if (mSelectScreenCard == "") {
            mBind.rvScreenCase.gone()
        } else {
            mBind.rvScreenCase.visible()
        }
        if (mSelectScreenCase == "") {
            mBind.rvScreenCt.gone()
        } else {
            mBind.rvScreenCt.visible()
        }
    }

    private fun onSuccessResult() {
        // Empty deck responses are ignored, so the previous deck models stay on screen.
        mViewModel.getTradeSeriesDeckData.observe(this) {
            if (it.isNotEmpty()) {
                mScreenDeckList.clear()
                // Each list holds a single item, made of a level id ("1" to "4"), a heading and
                // the whole response.
                mScreenDeckList.add(
                    CardPlatformSaleScreenPopupItem(
                        "1",
                        "卡牌名称",
                        it
                    )
                )
                mBind.rvScreen.setModels(mScreenDeckList)
            }
        }

        mViewModel.getTradeSeriesCardData.observe(this) {
            mScreenCardList.clear()
            mScreenCardList.add(CardPlatformSaleScreenPopupItem("2", "系列", it))
            mBind.rvScreenCard.setModels(mScreenCardList)
            // A new card result makes the case and ct lists stale, so both are emptied. A new case
            // result likewise empties ct.
            mBind.rvScreenCase.setModels(emptyList())
            mBind.rvScreenCt.setModels(emptyList())
        }

        mViewModel.getTradeSeriesCaseData.observe(this) {
            mScreenCaseList.clear()
            mScreenCaseList.add(CardPlatformSaleScreenPopupItem("3", "批次", it))
            mBind.rvScreenCase.setModels(mScreenCaseList)
            mBind.rvScreenCt.setModels(emptyList())
        }

        mViewModel.getTradeSeriesCtData.observe(this) {
            mScreenCtList.clear()
            mScreenCtList.add(CardPlatformSaleScreenPopupItem("4", "稀有度", it))
            mBind.rvScreenCt.setModels(mScreenCtList)
        }

    }

    private fun showNextScreenDeckList() {
        mBind.rvScreen.linear().setup {
            addType<CardPlatformSaleScreenPopupItem>(R.layout.item_platform_screen)
            onBind(DeckGroupOnBind(this@TeamPlatformSaleScreenPopup, mBind))
        }
    }

    private fun showNextScreenCardList() {
        mBind.rvScreenCard.linear().setup {
            addType<CardPlatformSaleScreenPopupItem>(R.layout.item_platform_screen)
            onBind(ScreenCardListBind(this@TeamPlatformSaleScreenPopup, mBind))
        }
    }

    private fun showNextScreenCaseList() {
        mBind.rvScreenCase.linear().setup {
            addType<CardPlatformSaleScreenPopupItem>(R.layout.item_platform_screen)
            onBind(CaseListOnBind(this@TeamPlatformSaleScreenPopup, mBind))
        }
    }

    private fun showNextScreenCtList() {
        mBind.rvScreenCt.linear().setup {
            addType<CardPlatformSaleScreenPopupItem>(R.layout.item_platform_screen)
            onBind(CtGroupOnBind(this@TeamPlatformSaleScreenPopup))
        }
    }

    /**
     * The observers are removed after super.dismiss because the ViewModel can outlive this popup.
     */
    override fun dismiss() {
        super.dismiss()
        mViewModel.getTradeSeriesDeckData.removeObservers(this)
        mViewModel.getTradeSeriesCardData.removeObservers(this)
        mViewModel.getTradeSeriesCaseData.removeObservers(this)
        mViewModel.getTradeSeriesCtData.removeObservers(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        // This fires only when reset was tapped and the panel then closed without confirm, so the
        // caller still receives the cleared selections.
        if (isReSelect) {
            isReSelect = false
            onCallBack(
                mSelectScreenDeck,
                mSelectScreenCard,
                mSelectScreenCase,
                mSelectScreenCt
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.card_platform_sael_screen_popup
    }

}
