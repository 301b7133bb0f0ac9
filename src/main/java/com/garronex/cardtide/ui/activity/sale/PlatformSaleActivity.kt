/*
 * Shows the user's platform sale items in a paged, refreshable list split across three tabs. From
 * the list the user can search, filter, open an item's detail screen, or start batch listing or
 * batch removal. Every load calls mViewModel.getPlatformSaleList with the tab code in show, the
 * search box text, the joined filter string in result, and the type and isFreeMarket values read
 * from the launching intent. Pages arrive through getPlatformSaleListData, which is observed in
 * onRequestSuccess. A refresh replaces both the adapter models and mPlatformSaleListModel, while a
 * load-more page is appended to both. Row binding and row clicks read currPage, so the tab index
 * must be set before a reload is issued.
 */
package com.garronex.cardtide.ui.activity.sale

import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.drake.brv.utils.*
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardPlatformSaleScreenPopup
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityPlatformSaleBinding
import com.garronex.cardtide.databinding.ItemPlatfromSaleBinding
import jp.wasabeef.glide.transformations.BlurTransformation
import my.ktx.helper.ext.*
import my.ktx.helper.net.LoadStatusEntity

class PlatformSaleActivity : BaseViewActivity<PlatformSaleViewModel, ActivityPlatformSaleBinding>() {

    /**
     * Index of the selected tab, from 0 to 2, written by the tab observer; onBind and onClick read
     * it at the moment each row is bound or clicked.
     */
    var currPage = 0
    /**
     * Every row loaded so far for the current tab, across all pages. The batch screens receive
     * this list, and onResume checks it to decide whether to reload.
     */
    private var mPlatformSaleListModel: ArrayList<PlatformSaleListModel> = arrayListOf()
    /**
     * Tab code sent with each request: tab 0 sends "1", tab 1 sends "2", tab 2 sends "3".
     */
    private var show = "1"
    /**
     * The four values last chosen in the filter popup, where an empty string means that filter is
     * unset. They are passed back into the popup so it reopens with the same choices.
     */
    private var mScreenDeck = ""
    private var mScreenCard = ""
    private var mScreenCase = ""
    private var mScreenCt = ""

    private var type = 1
    private var isFreeMarket: Boolean = false//是否是自由买卖

    override fun initView(savedInstanceState: Bundle?) {

        // Falls back to 1 when the intent has no extras or no "type" key.
        type = intent.extras?.getInt("type", 1) ?: 1
        isFreeMarket = intent.extras?.getBoolean("isFreeMarket").getOrDefault()

        // The adapter is set up in initList before initRefresh issues the first request.
        initVp()
        initList()
        setFixedListener()
        initSearch()
        initRefresh()

    }

    private fun initSearch() {
        // The keyboard search action reloads from the first page using the current tab, search
        // text and filters.
        mBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getPlatformSaleList(true,show, mBind.etSearch.text.toString(), result, type,isFreeMarket)
            }
            // Returning false means the action is not reported as consumed, so the default editor
            // action handling still runs.
            false
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.ivBack,
            mBind.tvSearch,
            mBind.tvPlatformScreen,
            mBind.tvBatchRemoval,
            mBind.tvBatchListing
        ) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }

                R.id.tvSearch -> {
                    mViewModel.getPlatformSaleList(true,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
                }
                //批量上架
                R.id.tvBatchListing -> {
                    // The batch screens get only the rows fetched so far, not pages that have not
                    // been loaded yet.
                    val bundle = Bundle()
                    // parcelable传递
                    bundle.putParcelableArrayList("mPlatformSaleListModel", mPlatformSaleListModel)
                    toStartActivity(
                        PlatformSaleBatchListingActivity::class.java,
                        bundle
                    )
                }
                //批量下架
                R.id.tvBatchRemoval -> {
                    val bundle = Bundle()
                    // parcelable传递
                    bundle.putParcelableArrayList("mPlatformSaleListModel", mPlatformSaleListModel)
                    toStartActivity(
                        PlatformSaleBatchDeListActivity::class.java,
                        bundle
                    )
                }
                //商品筛选
                R.id.tvPlatformScreen -> {
                    showPlatformScreenPopup()
                }

            }

        }
    }

    private fun setFixedListener() {
        // The search header is shown again only at scrollY 0 and hidden once scrolled a quarter of
        // the layout's height; in between, it keeps its last state. For example, with a height of
        // 800 it hides at scrollY 200 or more.
        mBind.stickyScrollLayout.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == 0) {
                mBind.tvGone.visible()
                mBind.llSearchOne.visible()
            }
            if (scrollY >= v.height / 4) {
                mBind.tvGone.gone()
                mBind.llSearchOne.gone()
            }
        })

    }

    /**
     *  切换Tab
     */
    private fun initVp() {
        mBind.dslTab.setCurrentItem(0)//设置选中

        mBind.dslTab.observeIndexChange { _, toIndex, _, _ ->
            currPage = toIndex
            showPlatformPage()
        }
    }

    /**
     *  平台销售Tab切换
     */
    private fun showPlatformPage() {
        // Each branch sets the button visibility, sets the tab code and clears result, so a tab
        // switch requests without filters while the stored popup selections stay as they were.
        // inVisible keeps the button's space in the layout, while gone on tab 2 removes the
        // buttons entirely.
        when (currPage) {
            0 -> {
                mBind.tvBatchRemoval.visible()
                mBind.tvBatchListing.inVisible()
                mBind.tvPlatformScreen.visible()
                mBind.tvLineOne.visible()
                show = "1"
                result = ""
                showLoadingExt("数据加载中...")
                mViewModel.getPlatformSaleList(true,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
            }

            1 -> {
                mBind.tvBatchRemoval.inVisible()
                mBind.tvBatchListing.visible()
                mBind.tvPlatformScreen.visible()
                mBind.tvLineOne.visible()
                show = "2"
                result = ""
                showLoadingExt("数据加载中...")
                mViewModel.getPlatformSaleList(true,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
            }

            2 -> {
                mBind.tvBatchRemoval.gone()
                mBind.tvBatchListing.gone()
                mBind.tvPlatformScreen.gone()
                mBind.tvLineOne.gone()
                show = "3"
                result = ""
                showLoadingExt("数据加载中...")
                mViewModel.getPlatformSaleList(true,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
            }
        }
    }

    /**
     *  商品筛选弹窗
     */
    private fun showPlatformScreenPopup() {
        // The popup receives the stored selections and the view model. Its callback saves the four
        // new values, rebuilds result from them and reloads from the first page.
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(CardPlatformSaleScreenPopup(
                this, mViewModel, mScreenDeck, mScreenCard, mScreenCase, mScreenCt,type
            ) { tag, code, level, stage ->
                mScreenDeck = tag
                mScreenCard = code
                mScreenCase = level
                mScreenCt = stage
                // Clearing parts first stops earlier selections from piling up. For example, deck
                // "A", card "", case "B" and ct "" give a result of "A,B".
                parts.clear()
                if (mScreenDeck != "") {
                    parts.add(mScreenDeck)
                }
                if (mScreenCard != "") {
                    parts.add(mScreenCard)
                }
                if (mScreenCase != "") {
                    parts.add(mScreenCase)
                }
                if (mScreenCt != "") {
                    parts.add(mScreenCt)
                }
                result = parts.joinToString(",")
                mViewModel.getPlatformSaleList(true,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
            }).show()
    }

    /**
     * A scratch list used only to build result.
     */
    val parts = mutableListOf<String>()

    /**
     * The comma-joined filter values sent with each request; it is reset to empty on every tab
     * change.
     */
    var result = ""

    private fun initRefresh() {
        mBind.mPageRefresh.run {
            // The empty layout is what showEmpty displays when a refresh returns no rows.
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Pull-down reloads the first page (true), and load-more requests the next page
            // (false), each with the current tab, text and filters.
            onRefresh {
                mViewModel.getPlatformSaleList(true,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
            }
            onLoadMore {
                mViewModel.getPlatformSaleList(false,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
            }
        }
        // Initial load of the first page for tab code "1".
        mViewModel.getPlatformSaleList(true,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
    }

    private fun initList() {
        //-----------------------recyclerview-------------------------
        mBind.rvPlatformSale.linear().setup {
            addType<PlatformSaleListModel> { R.layout.item_platfrom_sale }
            onBind {
                val item = getModel<PlatformSaleListModel>()
                val itemBind = getBinding<ItemPlatfromSaleBinding>()
                itemBind.run {
                    tvPlatformName.text = item.cardTitle.orEmpty()
                    // Shows the card code followed by the quality title. replaceSpan highlights
                    // the matching " quality" text in text222222; if the quality title is empty,
                    // the text it matches is a single space.
                    tvPlatformSeries.text =
                        "${item.cardCode.orEmpty()} ${item.qualityTitle.orEmpty()}".replaceSpan(
                            " ${item.qualityTitle.orEmpty()}"
                        ) {
                            HighlightSpan(
                                this@PlatformSaleActivity.getResColor(R.color.text222222),
                            )
                        }
                    tvPlatformType.text = item.seriesTitle.orEmpty()
                    tvPlatformNum.text = "x${item.total.getOrDefault(0)}"
                    Glide.with(this@PlatformSaleActivity).load(item.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp).into(ivPlatform)

                    // Tab 0 shows the price with the ¥ sign shrunk to 12dp, and tab 1 hides the
                    // price. Tab 2 shows the ivEmpty overlay, the blurred image and a tinted
                    // price.
                    when (this@PlatformSaleActivity.currPage) {
                        0 -> {
                            ivEmpty.gone()
                            tvPlatformPrice.visible()
                            tvPlatformPrice.text="\u00a5${item.price}".replaceSpan("\u00a5"){
                                AbsoluteSizeSpan(12, true)
                            }
                        }
                        1 -> {
                            ivEmpty.gone()
                            tvPlatformPrice.gone()
                        }
                        2 -> {

                            // This second load into the same ImageView replaces the unblurred
                            // request above, so tab 2 rows show the blurred image.
                            Glide.with(this@PlatformSaleActivity).load(item.display.getNetUrl())
                                .placeholder(R.drawable.card_img_temp).transform(BlurTransformation(12))
                    .into(ivPlatform)

                            ivEmpty.visible()
                            tvPlatformPrice.visible()
                            // For a price of 25, the text "¥25" first gets a 12dp ¥ sign, and then
                            // the whole string gets the highlight tint.
                            tvPlatformPrice.text="\u00a5${item.price}".replaceSpan("\u00a5"){
                                AbsoluteSizeSpan(12, true)
                            }.replaceSpan("\u00a5${item.price}"){
                                HighlightSpan(Color.parseColor("#66222222"))
                            }
                        }
                    }

                    // The limited card code is shown only when limitedNumber is 1. Any other value
                    // makes the view invisible while keeping its space.
                    when(item.limitedNumber){
                        1 ->{
                            tvCodeNum.text=item.limitedCardCode.orEmpty()
                            tvCodeNum.visible()
                        }
                        else ->{
                            tvCodeNum.inVisible()
                        }
                    }
                }
            }

            // 点击事件
            onClick(R.id.rootItem) {
                val item = getModel<PlatformSaleListModel>()
                // The detail screen is chosen from the tab that is current at click time.
                when (currPage) {
                    0 -> {
                        val bundle = Bundle()
                        bundle.putParcelable("mPlatformSaleListModel", item)
                        toStartActivity(PlatformSaleDetailDeListActivity::class.java, bundle)
                    }
                    1 -> {
                        val bundle = Bundle()
                        bundle.putParcelable("mPlatformSaleListModel", item)
                        toStartActivity(PlatformSaleDetailListingActivity::class.java, bundle)
                    }
                    2 -> {

                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getPlatformSaleListData.observe(this) {
            dismissLoadingExt()
            mBind.run {
                // On an empty refresh, the empty layout is shown and tvNoMore is hidden. On every
                // refresh, both the loaded-row list and the adapter are replaced, and the count
                // label is updated only on tab code "1".
                if (it.isRefresh) {
                    if (it.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                        tvNoMore.gone()
                    } else {
                        mPageRefresh.showContent()
                    }
                    mPlatformSaleListModel.clear()
                    mPlatformSaleListModel.addAll(it.pageData)
                    if(show=="1"){
                        tvTab1.text="已上架(${it.total})"
                    }
                    rvPlatformSale.models = it.pageData
                    mPageRefresh.finishRefresh()
                } else {
                    // A load-more page is appended to both the loaded-row list and the adapter.
                    mPlatformSaleListModel.addAll(it.pageData)
                    rvPlatformSale.addModels(it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // 设置是否有更多数据，更新完成状态
                mPageRefresh.setNoMoreData(!it.hasMore())
                if (it.pageData.isNotEmpty()) {
                    showNoMore(it.hasMore())
                }
            }
        }
    }

    /**
     *  无更多数据提示TextView显示
     */
    private fun showNoMore(hasMore: Boolean) {
        if (!hasMore) {
            mBind.tvNoMore.visible()
        } else {
            mBind.tvNoMore.gone()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the list request are handled here. The error is shown as a toast, and
        // both the refresh and the load-more indicators are stopped.
        when (loadStatus.requestCode) {
            "api/consignment/my_list" -> {
                loadStatus.errorMessage.toast()
                mBind.mPageRefresh.finishRefresh()
                mBind.mPageRefresh.finishLoadMore()
            }

        }
    }

    override fun showToolBar(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Restyles the system bars each time the screen resumes. It reloads the first page only
        // when rows have already been loaded, keeping the current tab, text and filters.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()
        if (mPlatformSaleListModel.isNotEmpty()) {
            mViewModel.getPlatformSaleList(true,show,mBind.etSearch.text.toString(), result, type,isFreeMarket)
        }
    }

}
