/*
 * A full-screen filter popup that slides in from the right and offers four cascading selection
 * levels, each shown in its own RecyclerView. On creation it requests the top level from the view
 * model only when no deck selection was passed in. It then observes four LiveData streams: each
 * new result rebuilds one level and clears the levels below it. The four mSelect* fields hold the
 * current choices, and the item binders are handed this popup and its binding. Confirm reports the
 * four values through onCallBack. A reset followed by closing reports the cleared values from
 * onDismiss instead.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.ui.activity.sale.PlatformSaleViewModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.visible

/**
 * The constructor takes arguments beyond Context, so the lint check for standard View constructors
 * is suppressed.
 */
@SuppressLint("ViewConstructor")
class CardPlatformSaleScreenPopup(
    context: Context,
    val mViewModel: PlatformSaleViewModel,
    private var mScreenDeck: String,
    private var mScreenCard: String,
    private var mScreenCase: String,
    private var mScreenCt: String,
    var type: Int, //1：卡牌，其他：潮玩
    private val onCallBack: (String, String, String, String) -> Unit
) : FullScreenPopupView(context) {

    private lateinit var mBind: CardPlatformSaelScreenPopupBinding

    /**
     * Each list holds at most one item, because its observer clears it and then adds a single
     * labelled block.
     */
    private var mScreenDeckList = ArrayList<CardPlatformSaleScreenPopupItem>()
    private var mScreenCardList = ArrayList<CardPlatformSaleScreenPopupItem>()
    private var mScreenCaseList = ArrayList<CardPlatformSaleScreenPopupItem>()
    private var mScreenCtList = ArrayList<CardPlatformSaleScreenPopupItem>()

    /**
     * Set by reset and cleared by confirm, so onDismiss can tell a reset-then-close apart from a
     * confirm and report the cleared selection exactly once.
     */
    private var isReSelect: Boolean = false
    /**
     * level and pid are the fixed arguments of the only request this class makes itself, the
     * top-level one.
     */
    var level: String = "1"
    private var pid: String = "0"

    /**
     * Working copies seeded from the constructor values. A non-empty deck value skips the
     * top-level request in onCreate.
     */
    var mSelectScreenDeck: String = mScreenDeck
    var mSelectScreenCard: String = mScreenCard
    var mSelectScreenCase: String = mScreenCase
    var mSelectScreenCt: String = mScreenCt


    override fun onCreate() {
        super.onCreate()
        popupInfo.popupAnimation = PopupAnimation.TranslateAlphaFromRight
        // The binding must exist before the observers and list setup below use it. When
        // mSelectScreenDeck is not empty, no request is made.
        mBind = CardPlatformSaelScreenPopupBinding.bind(popupImplView)

        //再次进入弹窗，不再请求数据
        if (mSelectScreenDeck.isEmpty()) {
            //请求发售平台数据
            mViewModel.getTradeSeries(pid, level, type)
        }

        //监听发售列表
        onSuccessResult()

        //RV数据回显
        showRv()

        //初始化各级筛选列表
        showNextScreenDeckList()
        // Each setup registers the item layout and attaches the binder for that level.
        showNextScreenCardList()
        showNextScreenCaseList()
        showNextScreenCtList()



        mBind.tvClose.clickNoRepeat { dismiss() }
        mBind.ivClose.clickNoRepeat { dismiss() }
        // Reset empties all four selections and the three lower lists, keeps the top list, and
        // redraws all four so their bindings re-read the cleared fields.
        mBind.tvResumeScreen.clickNoRepeat {
            isReSelect = true
            mSelectScreenDeck = ""
            mSelectScreenCard = ""
            mSelectScreenCase = ""
            mSelectScreenCt = ""
            mBind.rvScreenCard.setModels(emptyList())
            mBind.rvScreenCase.setModels(emptyList())
            mBind.rvScreenCt.setModels(emptyList())
            mBind.rvScreen.adapter?.notifyDataSetChanged()
            mBind.rvScreenCard.adapter?.notifyDataSetChanged()
            mBind.rvScreenCase.adapter?.notifyDataSetChanged()
            mBind.rvScreenCt.adapter?.notifyDataSetChanged()
        }

        // Clearing isReSelect first stops onDismiss from invoking onCallBack a second time.
        mBind.tvConfirm.clickNoRepeat {
            isReSelect = false
            onCallBack.invoke(mSelectScreenDeck, mSelectScreenCard, mSelectScreenCase, mSelectScreenCt)
            dismiss()
        }
    }

    private fun showRv() {
        // Each lower list is visible only when the level above has a value. For example, deck "A"
        // with an empty card shows rvScreenCard but hides rvScreenCase and rvScreenCt.
        if (mSelectScreenDeck.isEmpty()) {
            mBind.rvScreenCard.gone()
        } else {
            mBind.rvScreenCard.visible()
        }

        if (mSelectScreenCard.isEmpty()) {
            mBind.rvScreenCase.gone()
        } else {
            mBind.rvScreenCase.visible()
        }

        if (mSelectScreenCase.isEmpty()) {
            mBind.rvScreenCt.gone()
        } else {
            mBind.rvScreenCt.visible()
        }
    }

    private fun onSuccessResult() {
        mViewModel.getTradeSeriesDeckData.observe(this) {
            // An empty top-level result is ignored so the existing list stays. The lower levels
            // have no such check.
            if (it.isNotEmpty()){
                mScreenDeckList.clear()
                // The ids "1" to "4" mark the level. A type of 1 picks the first label, and any
                // other value picks the second.
                mScreenDeckList.add(CardPlatformSaleScreenPopupItem("1",if (type ==1) "卡牌名称" else "潮玩名称", it))
                mBind.rvScreen.setModels(mScreenDeckList)
            }
        }
        // New series data also empties the batch and rarity lists, which depended on the earlier
        // series choice.
        mViewModel.getTradeSeriesCardData.observe(this) {
            mScreenCardList.clear()
            mScreenCardList.add(CardPlatformSaleScreenPopupItem("2", "系列", it))
            mBind.rvScreenCard.setModels(mScreenCardList)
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

    //第一个
    private fun showNextScreenDeckList() {
        mBind.rvScreen.linear().setup {
            addType<CardPlatformSaleScreenPopupItem>(R.layout.item_platform_screen)
            onBind(DeckListOnBind(this@CardPlatformSaleScreenPopup, mBind))
        }
    }

    //第二个
    private fun showNextScreenCardList() {
        mBind.rvScreenCard.linear().setup {
            addType<CardPlatformSaleScreenPopupItem>(R.layout.item_platform_screen)
            onBind(ScreenCardBindAction(this@CardPlatformSaleScreenPopup, mBind))
        }
    }

    //第三个
    private fun showNextScreenCaseList() {
        mBind.rvScreenCase.linear().setup {
            addType<CardPlatformSaleScreenPopupItem>(R.layout.item_platform_screen)
            onBind(CaseListItemBind(this@CardPlatformSaleScreenPopup,mBind))
        }
    }

    //第四个
    private fun showNextScreenCtList() {
        mBind.rvScreenCt.linear().setup {
            addType<CardPlatformSaleScreenPopupItem>(R.layout.item_platform_screen)
            onBind(CtListOnBind(this@CardPlatformSaleScreenPopup))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.card_platform_sael_screen_popup
    }

    /**
     * The observers use this popup as lifecycle owner. Removing them here stops results that
     * arrive after closing from touching these lists.
     */
    override fun dismiss() {
        super.dismiss()
        mViewModel.getTradeSeriesDeckData.removeObservers(this)
        mViewModel.getTradeSeriesCardData.removeObservers(this)
        mViewModel.getTradeSeriesCaseData.removeObservers(this)
        mViewModel.getTradeSeriesCtData.removeObservers(this)
    }

    /**
     * Runs after dismissal. Only a reset without a later confirm reaches the callback here, and it
     * reports the empty values.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (isReSelect) {
            isReSelect = false
            onCallBack.invoke(mSelectScreenDeck, mSelectScreenCard, mSelectScreenCase, mSelectScreenCt)
        }
    }
}
