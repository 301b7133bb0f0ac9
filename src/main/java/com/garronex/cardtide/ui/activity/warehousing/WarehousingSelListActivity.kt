/*
 * Shows a searchable, filterable, paged list of warehouse cards and lets the user pick cards, then
 * hands the picks back to the launching screen. onCreate reads the ids already chosen and the
 * auction flag from the intent. Every search, refresh, load-more or filter change calls
 * getWareHousingSearch with the current seriesIds and keywords. The answer comes back through the
 * getWareHousingSearchData observer, which either replaces or appends rows. Picks live in
 * mSelListArr: auction mode allows one pick and otherwise several, and the picks are returned
 * under result code 2 as "selList".
 */
package com.garronex.cardtide.ui.activity.warehousing

import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardWarehouseFilterPopup
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.WareHousingSearchModel
import com.garronex.cardtide.databinding.ActivityWarehousingSelListBinding
import com.garronex.cardtide.databinding.ItemWarehousingSelBinding
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.hideOffKeyboard
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.net.api.ApiPagerResponseNew

class WarehousingSelListActivity : BaseViewActivity<WarehousingViewModel, ActivityWarehousingSelListBinding>() {

    /**
     * When true, only one card can be picked, and back closes the screen without setting a result.
     */
    var isFromAuction = false
    /**
     * The check icons and the count in tvSelNum both come from this list; a filter change clears
     * it.
     */
    private var mSelListArr: ArrayList<WareHousingSearchModel> = arrayListOf()//选中的卡牌
    /**
     * Ids passed in by the caller; outside auction mode, tapping a card with one of these ids is
     * refused.
     */
    private var mSelIdListArr: ArrayList<String> = arrayListOf()//已选中的卡牌id
    /**
     * Passed to the filter popup and never changed in this class.
     */
    private var type = 1

    override fun showToolBar(): Boolean =false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty list, so the later contains checks never run against
        // null; both values are read before super.onCreate runs.
        mSelIdListArr = (intent.getStringArrayListExtra("mSelIdListArr") ?: arrayListOf()) as ArrayList<String>
        isFromAuction = intent.getBooleanExtra("isFromAuction",false)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {

        initList()
        initRefresh()
    }

    /**
     * Comma-joined filter values; it starts empty and only the filter popup callback rebuilds it.
     */
    var seriesIds = ""
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            // While the field has focus, clearing it does not reload; the user must then trigger a
            // search.
            ivClose.setOnClickListener {
                mBind.etSearch.setText("")
                keywords = ""
                if (!etSearch.hasFocus()) {
                    mViewModel.getWareHousingSearch(true, seriesIds, keywords, isFromAuction)
                }
            }
            setOnclickNoRepeat(ivBack, tvBatchListing, tvPlatformScreen,tvSearch) {
                when (it.id) {
                    ivBack.id -> {
                        // Outside auction mode, back returns the picks exactly as batch listing
                        // does, so they are kept.
                        if(isFromAuction){
                            finish()
                        }else{
                            mSelListArr.forEach {
                                it.selectNum = 1
                            }
                            intent.putParcelableArrayListExtra("selList", mSelListArr)
                            setResult(2, intent)
                            finish()
                        }
                    }
                    tvBatchListing.id -> {
                        // selectNum is forced to 1 on every pick; the result reuses the launching
                        // intent, so that intent's original extras travel back too.
                        mSelListArr.forEach {
                            it.selectNum = 1
                        }
                        intent.putParcelableArrayListExtra("selList", mSelListArr)
                        setResult(2, intent)
                        finish()
                    }
                    tvPlatformScreen.id ->{
                        showPlatformScreenPopup()
                    }
                    tvSearch.id ->{
                        // Clearing focus here lets a later tap on the close button reload at once.
                        etSearch.clearFocus()
                        hideOffKeyboard()
                        showLoadingExt("数据加载中...")
                        mViewModel.getWareHousingSearch(true, seriesIds, keywords, isFromAuction)
                    }
                }
            }
        }
    }

    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // true asks for the first page and false asks for the next one.
            onRefresh {
                mViewModel.getWareHousingSearch(true, seriesIds, keywords, isFromAuction)
            }
            onLoadMore {
                mViewModel.getWareHousingSearch(false, seriesIds, keywords, isFromAuction)
            }
        }

        // First load, with an empty filter and an empty keyword.
        showLoadingExt("数据加载中...")
        mViewModel.getWareHousingSearch(true, seriesIds, keywords, isFromAuction)
    }

    var keywords = ""
    private fun initList() {
        mBind.apply {
            llcb.isEnabled = false
            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Typing alone never reloads the list; the close button checks the untrimmed
                    // text, so spaces alone show it while keywords stays empty.
                    keywords = s?.trim().toString()
                    if (s.toString().isNotEmpty()) {
                        ivClose.visible()
                    } else {
                        ivClose.gone()
                    }
                }
            })
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //do search
                    showLoadingExt("数据加载中...")
                    mViewModel.getWareHousingSearch(true, seriesIds, keywords, isFromAuction)
                }
                // Returning false leaves the action unconsumed, after a search action has already
                // started a first-page load.
                return@setOnEditorActionListener false
            }

            rvWareHousing.linear().setup {
                addType<WareHousingSearchModel> {
                    R.layout.item_warehousing_sel
                }

                onBind {
                    val model = getModel<WareHousingSearchModel>()

                    getBinding<ItemWarehousingSelBinding>().apply {
                        tvShoppingName.text = model.title.getOrEmpty()//设置卡牌名称
                        // With code "A12" and quality "Gold", the text is "A12 Gold" and " Gold"
                        // gets the text222222 highlight.
                        tvShoppingType.text = (model.code.getOrEmpty() + " " + model.qualityTitle.getOrEmpty())
                            .replaceSpan(" " + model.qualityTitle.getOrEmpty()) {
                                HighlightSpan(
                                    getResColor(R.color.text222222)
                                )
                            }

                        Glide.with(this@WarehousingSelListActivity)
                            .load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivShopping)

                        // The serial number shows only when limitedNumber is 1 and limitedCode is
                        // not empty; otherwise the view is hidden, since rows are reused.
                        if(model.limitedNumber.getOrDefault()==1&&model.limitedCode.getOrEmpty().isNotEmpty()){
                            tvCodeNum.visible()
                            tvCodeNum.text = model.limitedCode.getOrEmpty()
                        }else{
                            tvCodeNum.gone()
                        }


                        // The icon is worked out on each bind from membership in mSelListArr, so
                        // the notify calls below redraw it.
                        if (mSelListArr.contains(model)) {
                            cbSel.setImageResource(R.drawable.ct_ic_address_check)
                        } else {
                            cbSel.setImageResource(R.drawable.ct_ic_address_uncheck)
                        }
                    }
                }

                onClick(R.id.rootItem){
                    val model = getModel<WareHousingSearchModel>()
                    // In auction mode, tapping the card already picked does nothing. Tapping
                    // another card replaces the pick, and the whole list is redrawn so the old row
                    // unchecks.
                    if(isFromAuction){
                        if(!mSelListArr.contains(model)){
                            mSelListArr.clear()
                            mSelListArr.add(model)
                            notifyDataSetChanged()
                            getSelLongNum()
                        }
                    }else{
                        // Outside auction mode, ids the caller already holds get a toast and
                        // nothing else. Other cards toggle, and only the tapped row is redrawn.
                        if (mSelIdListArr.contains(model.id)) {
                            "卡牌已经添加过啦，不能重复选择".toast()
                            return@onClick
                        }
                        if (mSelListArr.contains(model)) {
                            mSelListArr.remove(model)
                        } else {
                            mSelListArr.add(model)
                        }
                        notifyItemChanged(modelPosition)
                        getSelLongNum()
                    }
                }

            }
        }
    }

    /**
     * 获取当前选中的卡牌数量
     */
    fun getSelLongNum() {
        // Called after every change to mSelListArr so the count matches it.
        mBind.tvSelNum.text = "${mSelListArr.size}"
    }


    /**
     * These four values are kept so the popup reopens showing the last choices.
     */
    private var mScreenDeck = ""
    private var mScreenCard = ""
    private var mScreenCase = ""
    private var mScreenCt = ""

    /**
     * 平台筛选
     */
    fun showPlatformScreenPopup() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                CardWarehouseFilterPopup(
                    this,
                    mViewModel,
                    mScreenDeck,
                    mScreenCard,
                    mScreenCase,
                    mScreenCt,
                    type
                ) { deckSort, cardSort, caseSort, ctSort ->
                    mScreenDeck = deckSort
                    mScreenCard = cardSort
                    mScreenCase = caseSort
                    mScreenCt = ctSort

                    // parts is a shared field, so it is emptied before being rebuilt. Example:
                    // deck "3", card "", case "7", ct "" gives seriesIds "3,7".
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

                    seriesIds = parts.joinToString(",")
                    showLoadingExt("数据加载中...")
                    // Picks are dropped on a filter change, and the count is reset to 0 before the
                    // new first page loads.
                    mSelListArr.clear()
                    getSelLongNum()
                    mViewModel.getWareHousingSearch(true, seriesIds, keywords, isFromAuction)
                }
            )
            .show()


    }

    /**
     * Scratch list for building seriesIds in the filter callback.
     */
    val parts = mutableListOf<String>()

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getWareHousingSearchData.observe(this) { aprn ->
            dismissLoadingExt()
            mBind.apply {
                // A refresh replaces the rows and shows either the empty layout or the content; a
                // load-more appends and keeps the current layout.
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvWareHousing.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvWareHousing.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // When hasMore is false, load-more is disabled until the next refresh resets it.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
                // An empty page leaves tvNoMore as it was.
                if(aprn.pageData.isNotEmpty()){
                    showNoMore(aprn.hasMore())
                }
            }
        }
    }

    //为空
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Both finish calls are made because either a refresh or a load-more could be running.
        dismissLoadingExt()
        mBind.mPageRefresh.showEmpty()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
    }


    /**
     * The rows already shown are kept, and only the message is toasted.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }

    /**
     * 是否还有下一页
     */
    private fun showNoMore(hasNextPage: Boolean) {
        // The "no more" footer is shown only on the last page.
        if (!hasNextPage) {
            mBind.tvNoMore.visible()
        } else {
            mBind.tvNoMore.gone()
        }
    }


    override fun onResume() {
        super.onResume()
        // The status bar and navigation bar styling is applied again on each resume.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
