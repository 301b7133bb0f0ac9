/*
 * Provides a full-screen popup, sliding in from the right, for filtering a warehouse listing
 * through four cascading levels: name, series, batch and rarity. Each level has its own
 * RecyclerView, filled from a matching LiveData on WarehousingViewModel, and its rows are handled
 * by a separate binder that receives this popup and the view binding. The selections start from
 * the constructor values and are reported through onCallBack in two cases: when the user confirms,
 * or when the user resets and then closes the popup. The observers attached in onCreate are
 * removed in dismiss.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.drake.brv.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.ui.activity.warehousing.WarehousingViewModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.visible

@SuppressLint("ViewConstructor")
class CardWarehouseFilterPopup(
    context: Context,
    val mViewModel: WarehousingViewModel,
    private val mScreenDeck: String,
    private val mScreenCard: String,
    private val mScreenCase: String,
    private val mScreenCt: String,
    val type: Int,//1卡片，其他为潮玩
    private val onCallBack: (deck: String, card: String, case: String, ct: String) -> Unit
) :
    FullScreenPopupView(context) {

    /**
     * Set by reset and cleared by confirm; onDismiss reads it so that a reset followed by a close
     * still reports the cleared filters.
     */
    private var isReSelect = false
    private lateinit var mBind: CardPlatformSaelScreenPopupBinding
    private var mScreenDeckList = arrayListOf<CardWarehouseFilterPopupItem>()
    private var mScreenCardList = arrayListOf<CardWarehouseFilterPopupItem>()
    private var mScreenCaseList = arrayListOf<CardWarehouseFilterPopupItem>()
    private var mScreenCtList = arrayListOf<CardWarehouseFilterPopupItem>()
    /**
     * level and pid are the arguments passed to getTradeSeries for the first name-level request.
     */
    var level = "1"
    private var pid = "0"
    /**
     * Working copies of the four incoming filters; they are public so code holding this popup can
     * read or change them before they are reported.
     */
    var mSelectScreenDeck = mScreenDeck
    var mSelectScreenCard = mScreenCard
    var mSelectScreenCase = mScreenCase
    var mSelectScreenCt = mScreenCt

    override fun onCreate() {
        super.onCreate()
        popupInfo.popupAnimation = PopupAnimation.TranslateAlphaFromRight
        val bind = CardPlatformSaelScreenPopupBinding.bind(popupImplView)
        mBind = bind
        // The name list is requested only when no name was passed in.
        if (mSelectScreenDeck == "") {
            mViewModel.getTradeSeries(pid, level, type)
        }
        // Observers are registered before the adapters are set up; models later arrive through
        // setModels on each RecyclerView.
        onSuccessResult()
        // Each lower list stays gone until the level above has a value; for example, with deck "A"
        // and card "" the series list shows while the batch and rarity lists stay hidden.
        showRv()
        showNextScreenDeckList()
        showNextScreenCardList()
        showNextScreenCaseList()
        showNextScreenCtList()

        bind.tvClose.clickNoRepeat {
            this@CardWarehouseFilterPopup.dismiss()
        }
        bind.ivClose.clickNoRepeat {
            this@CardWarehouseFilterPopup.dismiss()
        }

        //重置筛选
        bind.tvResumeScreen.clickNoRepeat {
            // Reset keeps the name list's models but empties the three lower lists. The refresh
            // calls then redraw every row against the now-empty selections.
            isReSelect = true
            mSelectScreenDeck = ""
            mSelectScreenCard = ""
            mSelectScreenCase = ""
            mSelectScreenCt = ""
            bind.rvScreenCard.setModels(emptyList())
            bind.rvScreenCase.setModels(emptyList())
            bind.rvScreenCt.setModels(emptyList())
            bind.rvScreen.adapter?.notifyDataSetChanged()
            bind.rvScreenCard.adapter?.notifyDataSetChanged()
            bind.rvScreenCase.adapter?.notifyDataSetChanged()
            bind.rvScreenCt.adapter?.notifyDataSetChanged()
        }
        //确定
        bind.tvConfirm.clickNoRepeat {
            // isReSelect is cleared before dismiss so that onDismiss does not invoke the callback
            // a second time.
            isReSelect = false
            onCallBack.invoke(mSelectScreenDeck, mSelectScreenCard, mSelectScreenCase, mSelectScreenCt)
            this@CardWarehouseFilterPopup.dismiss()
        }
    }

    //隐藏显示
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
    //请求结果回调
    private fun onSuccessResult() {
        mViewModel.getTradeSeriesDeckData.observe(this@CardWarehouseFilterPopup) { list ->
            if (list.isNotEmpty()) {
                mScreenDeckList.clear()
                // Each list holds one group item made of an id from "1" to "4", a header and the
                // fetched values; type 1 picks the card header.
                mScreenDeckList.add(CardWarehouseFilterPopupItem("1",if (type==1) "卡牌名称" else "潮玩名称", list))
                mBind.rvScreen.setModels(mScreenDeckList)
            }
        }
        // A new series list also empties the batch and rarity lists, since those depend on the
        // series chosen.
        mViewModel.getTradeSeriesCardData.observe(this@CardWarehouseFilterPopup) { lis ->
            mScreenCardList.clear()
            mScreenCardList.add(CardWarehouseFilterPopupItem("2", "系列", lis))
            mBind.rvScreenCard.setModels(mScreenCardList)
            mBind.rvScreenCase.setModels(emptyList())
            mBind.rvScreenCt.setModels(emptyList())
        }
        // A new batch list empties only the rarity list below it.
        mViewModel.getTradeSeriesCaseData.observe(this@CardWarehouseFilterPopup) { lis ->
            mScreenCaseList.clear()
            mScreenCaseList.add(CardWarehouseFilterPopupItem("3", "批次", lis))
            mBind.rvScreenCase.setModels(mScreenCaseList)
            mBind.rvScreenCt.setModels(emptyList())
        }
        mViewModel.getTradeSeriesCtData.observe(this@CardWarehouseFilterPopup) { lis ->
            mScreenCtList.clear()
            mScreenCtList.add(CardWarehouseFilterPopupItem("4", "稀有度", lis))
            mBind.rvScreenCt.setModels(mScreenCtList)
        }
    }

    //绑定名称列表适配器
    private fun showNextScreenDeckList() {
        mBind.rvScreen.linear().setup {
            addType<CardWarehouseFilterPopupItem>(R.layout.item_platform_screen)
            // Unlike the other three binders, CtListItemBinder is given only the popup and not the
            // binding.
            onBind(DeckListBinder(this@CardWarehouseFilterPopup, mBind))
        }
    }

    //绑定系列列表适配器
    private fun showNextScreenCardList() {
        mBind.rvScreenCard.linear().setup {
            addType<CardWarehouseFilterPopupItem>(R.layout.item_platform_screen)
            onBind(CardPopupItemBinder(this@CardWarehouseFilterPopup, mBind))
        }
    }

    //绑定批次列表适配器
    private fun showNextScreenCaseList() {
        mBind.rvScreenCase.linear().setup {
            addType<CardWarehouseFilterPopupItem>(R.layout.item_platform_screen)
            onBind(CaseListItemBinder(this@CardWarehouseFilterPopup, mBind))
        }
    }

    //绑定稀有度列表适配器
    private fun showNextScreenCtList() {
        mBind.rvScreenCt.linear().setup {
            addType<CardWarehouseFilterPopupItem>(R.layout.item_platform_screen)
            onBind(CtListItemBinder(this@CardWarehouseFilterPopup))
        }
    }

    //弹窗消失
    override fun dismiss() {
        super.dismiss()
        // Removing the observers here stops later ViewModel updates from reaching this popup's
        // views once it starts closing.
        mViewModel.getTradeSeriesDeckData.removeObservers(this@CardWarehouseFilterPopup)
        mViewModel.getTradeSeriesCardData.removeObservers(this@CardWarehouseFilterPopup)
        mViewModel.getTradeSeriesCaseData.removeObservers(this@CardWarehouseFilterPopup)
        mViewModel.getTradeSeriesCtData.removeObservers(this@CardWarehouseFilterPopup)
    }

    //弹窗完全消失
    override fun onDismiss() {
        super.onDismiss()
        // This runs only after a reset that was not followed by confirm, so the callback receives
        // four empty strings.
        if (isReSelect) {
            isReSelect=false
            onCallBack.invoke(mSelectScreenDeck, mSelectScreenCard, mSelectScreenCase, mSelectScreenCt)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.card_platform_sael_screen_popup
    }
}
