/*
 * Shows one card's free-market page. The card code comes from the launching intent, and the
 * detail, rank/view and trade-record requests are sent with it. The view model's LiveData then
 * fills the header, the issuer row and a short trade-record list. Once the detail arrives, a
 * two-page ViewPager2 is built (a market list and related notices) and tied to a tab layout. A
 * toggle swaps two shop layouts and publishes the current mode on the shared
 * LiveDataEvent.marketListUi.
 */
package com.garronex.cardtide.ui.activity.market

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.widget.NestCollapsingToolbarLayout
import com.garronex.cardtide.app.widget.popup.FreeMarketIssuerInfoPopup
import com.garronex.cardtide.data.response.CardTradeDetailModel
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.data.response.FreeMarketTradeRecordModel
import com.garronex.cardtide.databinding.ActivityFreeMarketListBinding
import com.garronex.cardtide.databinding.ItemFreeMarketCardTradeBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import com.garronex.cardtide.ui.adapter.CtVPFragmentAdapter
import com.garronex.cardtide.ui.fragment.market.MarketListFragment
import com.garronex.cardtide.ui.fragment.notice.RelatedNoticeFragment
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class MarketListFreeActivity : BaseViewActivity<CardTradeViewModel, ActivityFreeMarketListBinding>() {
    /**
     * Becomes true on the first trade-record response, so onResume refreshes records only after an
     * initial load has completed.
     */
    private var isMarketCardTradeRecord: Boolean = false
    /**
     * Stays null until the detail observer fills it, so row titles show empty and the more and
     * issuer clicks do nothing before then.
     */
    var mCardTradeDetailModel: CardTradeDetailModel? = null
    /**
     * Built from the detail and handed to the first pager page; initVp runs only inside the detail
     * observer, so it is set by then.
     */
    private var mCardTradeListModel: CardTradeListModel? = null
    private var vpAdapter: CtVPFragmentAdapter? = null

    /**
     * True matches llShopSel shown, llBuyShop hidden and the ic_market_list_toggle icon; every
     * change is mirrored to LiveDataEvent.marketListUi.
     */
    private var isToggle = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves mCardCode as the empty string it was initialised with.
        intent.getStringExtra("mCardCode").apply {
            this?.let {
                mCardCode = it
            }
        }
        mViewModel.getCardTradeDetail(mCardCode)
        // Publishes the starting mode so observers of the shared LiveData begin in step with
        // isToggle.
        LiveDataEvent.marketListUi.value = isToggle
    }

    /**
     * Initialised at construction even though it is declared below onCreate, so it already holds
     * "" before the intent extra is read.
     */
    private var mCardCode = ""

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("卡片详情", false) {
                finish()
            }
        }
        initRecordList()
        mViewModel.getCardRankAddView(mCardCode.getOrEmpty())
        // Requests the first page (true) of this card's records with the same arguments that
        // onResume later reuses for refreshes.
        mViewModel.getMarketCardTradeRecordList(true, mCardCode, 3)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        with(mBind) {
            // One no-repeat handler serves all three views and tells them apart by identity in the
            // when below.
            setOnclickNoRepeat(ivToggle, ivMore, llMarketIssuer) {
                when (it) {
                    ivToggle -> {
                        // Each branch flips the flag, swaps which shop layout is visible, changes
                        // the icon and republishes the new mode.
                        if (isToggle) {
                            isToggle = false
                            llBuyShop.visible()
                            llShopSel.gone()
                            ivToggle.setImageResource(R.drawable.ic_market_list_toggle_grid)
                            LiveDataEvent.marketListUi.value = isToggle
                        } else {
                            isToggle = true
                            llBuyShop.gone()
                            llShopSel.visible()
                            ivToggle.setImageResource(R.drawable.ic_market_list_toggle)
                            LiveDataEvent.marketListUi.value = isToggle
                        }
                    }

                    ivMore -> {
                        // The trade-record screen gets the card code and the title, with the title
                        // falling back to empty through getOrEmpty.
                        mCardTradeDetailModel?.let {
                            val bundle = Bundle().apply {
                                putString("mCardCode", mCardCode)
                                putString("goodsName", mCardTradeDetailModel?.title.getOrEmpty())
                            }
                            MarketTradeRecordListActivity::class.java.toStartActivity(bundle)
                        }
                    }

                    llMarketIssuer -> {
                        mCardTradeDetailModel?.let {
                            showIssuerInfoPopup(it)
                        }
                    }
                }
            }
        }
    }

    private fun showIssuerInfoPopup(cardTradeDetailModel: CardTradeDetailModel) {
        // Dragging is disabled, so the popup closes only through its own controls or the usual
        // dismiss paths.
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(FreeMarketIssuerInfoPopup(this, cardTradeDetailModel))
            .show()
    }

    /**
     * Runs on every detail emission, so each emission creates a fresh adapter and a new pair of
     * fragments.
     */
    private fun initVp() {
        with(mBind) {
            val fList = mutableListOf<Fragment>()
            fList.add(MarketListFragment.newInstance(true, mCardCode, mCardTradeListModel))
            fList.add(RelatedNoticeFragment.newInstance(mCardCode))
            vpAdapter = CtVPFragmentAdapter(this@MarketListFreeActivity).apply {
                setFragmentList(fList)
            }
            vp2.adapter = vpAdapter
            // With a limit equal to the page count (2), both pages stay alive when the user
            // switches tabs.
            vp2.offscreenPageLimit = fList.size  //设定页缓存个数
            dslTab.setupViewPager(ViewPager2Delegate(vp2, dslTab))
            dslTab.setCurrentItem(0)
            // Tab 0 shows flBottom and tab 1 hides it, so the bottom bar appears only with the
            // market list; any other index changes nothing.
            dslTab.observeIndexChange { lastItem, currentItem, fromUser, animate ->
                when (currentItem) {
                    0 -> {
                        flBottom.visible()
                        vp2.setCurrentItem(0)
                    }

                    1 -> {
                        flBottom.gone()
                        vp2.setCurrentItem(1)
                    }
                }
            }
        }
    }

    private fun initRecordList() {
        with(mBind) {
            tvDetail.showCompoundDrawables(
                16.getDp(),
                16.getDp(),
                this@MarketListFreeActivity.getResDrawable(R.drawable.ct_ic_home_news_right_arrow),
                null,
                null,
                null
            )
            ivMore.showCompoundDrawables(
                6.getDp(),
                7.getDp(),
                getResDrawable(R.drawable.ic_free_market_trade_more_arrow),
                null,
                null,
                null
            )

            // The listener body is empty, so scrim changes currently have no visible effect.
            toolbarLayout.setOnScrimesShowListener(object : NestCollapsingToolbarLayout.OnScrimsShowListener {
                override fun onScrimsShowChange(nestCollapsingToolbarLayout: NestCollapsingToolbarLayout, isScrimesShow: Boolean) {

                }
            })

            rvTradeRecord.linear().setup {
                addType<FreeMarketTradeRecordModel>(R.layout.item_free_market_card_trade)
                onBind {
                    // The row title comes from the card detail, not from the record, so every row
                    // shows the same card name.
                    val mModel = this.getModel<FreeMarketTradeRecordModel>()
                    val binding = getBinding<ItemFreeMarketCardTradeBinding>()
                    with(binding) {
                        tvName.text = mCardTradeDetailModel?.title.getOrEmpty()
                        tvTime.text = with(AppCommonExt) { mModel.updateTime.toDateStr() }
                        // Empty prices and the literal "null" are shown as 0.0
                        val price = mModel.price
                        // For example, price "12.5" renders as "¥12.5", while null, "" or "null"
                        // render as "¥0.0".
                        ivPrice.text = "¥${if (price.isNullOrEmpty() || price == "null") "0.0" else price}"
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getCardTradeDetailData.observe(this@MarketListFreeActivity) { mModel ->
            with(mBind) {
                mCardTradeDetailModel = mModel
                // Rows bound before the detail arrived showed an empty title, so they are rebound
                // now that mCardTradeDetailModel is set.
                rvTradeRecord.adapter?.notifyDataSetChanged()
                // The first and ninth arguments are fixed at "" and 0; the other fields are copied
                // from the detail, with null strings turned into "" by getOrEmpty.
                mCardTradeListModel = CardTradeListModel(
                    "",
                    mModel.code.getOrEmpty(),
                    mModel.title.getOrEmpty(),
                    mModel.activeClass,
                    mModel.display.getOrEmpty(),
                    mModel.cardTotal,
                    mModel.qualityTitle.getOrEmpty(),
                    mModel.seriesTitle.getOrEmpty(),
                    0,
                    mModel.isWant
                )
                initVp()
                tvMarketName.text = mModel.title.getOrEmpty()
                // For example, code "A01" and quality "SSR" give "A01 SSR", and the " SSR" part
                // gets the darker highlight colour.
                tvMarketCode.text = "${mModel.code.getOrEmpty()} ${mModel.qualityTitle.getOrEmpty()}".replaceSpan(
                    " ${mModel.qualityTitle.getOrEmpty()}"
                ) {
                    HighlightSpan(getResColor(R.color.text222222))
                }
                // inVisible keeps the view's space in the layout. The label shows cardTotal rather
                // than limitedCardCode, so a total of 500 reads "限编 500", with "限编" coloured.
                if (mModel.limitedCardCode.isNullOrEmpty()) {
                    tvLimitedCode.inVisible()
                } else {
                    tvLimitedCode.visible()
                    tvLimitedCode.text = "限编 ${mModel.cardTotal}".replaceSpan("限编") {
                        HighlightSpan(getResColor(R.color.text00a9a9))
                    }
                }
                tvMarketType.text = mModel.seriesTitle.getOrEmpty()
                // getNetUrl builds the image address from the display value; the placeholder shows
                // while loading and if the request fails.
                Glide.with(this@MarketListFreeActivity)
                    .load(mModel.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivMarket)
                tvMarketIssuerName.text = mModel.nickname.getOrEmpty()
                Glide.with(this@MarketListFreeActivity)
                    .load(mModel.avatar.getNetUrl())
                    .placeholder(R.drawable.ct_ic_head_img_temp)
                    .into(tvMarketIssuerAvatar)
            }
        }
        // An empty page hides the whole clHolder block; a non-empty page replaces the rows with
        // exactly that page's data.
        mViewModel.getMarketCardTradeRecordListData.observe(this@MarketListFreeActivity) { mModel ->
            with(mBind) {
                isMarketCardTradeRecord = true
                if (mModel.pageData.isNotEmpty()) {
                    clHolder.visible()
                    rvTradeRecord.setModels(mModel.pageData)
                } else {
                    clHolder.gone()
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Shows the failed request's message as a toast after the base class has handled the
        // error.
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        // The flag stays false until the first record response, so a resume right after creation
        // does not repeat initView's request.
        if (isMarketCardTradeRecord) {
            mViewModel.getMarketCardTradeRecordList(true, mCardCode, 3)
        }
    }
}
