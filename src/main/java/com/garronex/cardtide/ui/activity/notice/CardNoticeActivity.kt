/*
 * Shows a paged list of notices filtered by a horizontal category tab strip and a search field.
 * The category request is sent once from initRefresh; when it arrives, an extra entry with id "0"
 * is put first, selected, and the first page of notices is requested. Every list request sends the
 * selected category id in isTab and the current search text. The list observer replaces rows on a
 * refresh result and appends them on a load-more result. isFirstLoading keeps onResume from
 * loading the list before the categories have arrived.
 */
package com.garronex.cardtide.ui.activity.notice

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.addType
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardNoticeCategoryModel
import com.garronex.cardtide.data.response.CardNoticeListModel
import com.garronex.cardtide.databinding.ActivityCardNoticeBinding
import com.garronex.cardtide.databinding.ItemCardNoticeBinding
import com.garronex.cardtide.databinding.ItemNoticeTabBinding
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.toPosition
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class CardNoticeActivity : BaseViewActivity<CardNoticeViewModel, ActivityCardNoticeBinding>() {
    /**
     * Stays true until the first category result is observed, so the onResume that follows
     * onCreate does not request a list before isTab is set.
     */
    private var isFirstLoading = true
    /**
     * Id of the selected category, empty until categories load. It is sent with every list request
     * and compared in the tab binding to pick the highlighted tab.
     */
    var isTab = ""
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Both adapters are set up before initRefresh sends the category request, because that
     * request's result fills the tab strip and then the list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener { finish() }
        initTab()
        initLit()
        initRefresh()
        initSearch()
    }

    private fun initSearch() {
        // Only the search IME action reloads the first page with the typed text. Returning false
        // for other actions leaves them to the default handling.
        mBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getNoticeList(true,isTab,keyword = mBind.etSearch.text.toString())
                true
            } else {
                false
            }

        }
    }

    private fun initRefresh() {
        mBind.mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Refresh asks for the first page (true) and load-more for the next one (false). Both
            // read isTab and the search text at the moment of the call.
            onRefresh {
                mViewModel.getNoticeList(true,isTab,keyword = mBind.etSearch.text.toString())
            }
            onLoadMore {
                mViewModel.getNoticeList(false,isTab,keyword = mBind.etSearch.text.toString())
            }
        }
        mViewModel.getNoticeCategory()
    }

    private fun initTab() {
        mBind.rvNoticeTab.linear(RecyclerView.HORIZONTAL).setup {
            addType<CardNoticeCategoryModel>(R.layout.item_notice_tab)
            onBind {
                val data = getModel<CardNoticeCategoryModel>()
                getBinding<ItemNoticeTabBinding>().run {
                    tvTab.text = data.name
                    // The tab whose id equals isTab gets the dark background and white text, and
                    // every other tab gets the light style.
                    if (isTab == data.id){
                        tvTab.background = getResDrawable(R.drawable.ct_shape_round_222222_40)
                        tvTab.setTextColor(getResColor(R.color.white))
                    }else{
                        tvTab.background = getResDrawable(R.drawable.ct_shape_round_f8f8f8_40)
                        tvTab.setTextColor(getResColor(R.color.text666666))
                    }
                }
            }
            onClick(R.id.tvTab) {
                val data = getModel<CardNoticeCategoryModel>()
                // Order matters here. isTab must change before the reload and before
                // notifyDataSetChanged, so the new request and the rebinding of all tabs both use
                // the new selection.
                isTab = data.id
                mViewModel.getNoticeList(true,isTab,keyword = mBind.etSearch.text.toString())
                toPosition(mBind.rvNoticeTab, this@CardNoticeActivity,modelPosition,modelCount)
                notifyDataSetChanged()
            }
        }
    }
    private fun initLit() {
        mBind.rvNotice.linear().setup {
            addType<CardNoticeListModel>(R.layout.item_card_notice)
            onBind {
                val data = getModel<CardNoticeListModel>()
                getBinding<ItemCardNoticeBinding>().run {
                    tvNoticeTitle.text = data.title.getOrEmpty()
                    tvNoticeTime.text = with(AppCommonExt) { data.createTime.toDateCardStr() }
                    Glide.with(this@CardNoticeActivity).load(data.image.getNetUrl()).placeholder(R.drawable.card_img_temp).into(ivNotice)
                    // A pinned notice (isTop 1) gets a shaded row and a visible badge. A value of
                    // 0 gets a white row and hides the badge.
                    if (data.isTop == 0){
                        rootItem.background = rootItem.shapeBackground(
                            solidColor = rootItem.getResColor(R.color.white)
                        )
                        tvNoticeTop.gone()
                    }else if (data.isTop == 1){
                        rootItem.background = rootItem.shapeBackground(
                            solidColor = rootItem.getResColor(R.color.textf3f4f4)
                        )
                        tvNoticeTop.background = tvNoticeTop.shapeBackground2(
                            solidColor = tvNoticeTop.getResColor(R.color.text222222),
                            radii = floatArrayOf(0f,0f,0f,0f,0f,0f,14f,14f)
                        )
                        tvNoticeTop.visible()
                    }
                }
            }
            onClick(R.id.rootItem){
                val data = getModel<CardNoticeListModel>()
                // A logged-out user is sent to login and the detail page is not opened.
                if (MyUtils.isNoLogin()){
                    toStartActivity(LoginActivity::class.java)
                    return@onClick
                }
                val bundle = Bundle().apply {
                    // The detail URL carries the notice id and the stored token as query
                    // parameters. The token falls back to an empty string when none is stored.
                    putString("url",NetUrl.NOTICE_DETAIL + "?id=${data.id}&token=${UserDataStore.getData("token","")}")
                    putString("type_key","公告")
                }
                toStartActivity(CommonWebActivity::class.java,bundle)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getNoticeCategoryData.observe(this){data->
            isFirstLoading = false
            val data1 = arrayListOf<CardNoticeCategoryModel>()
            data1.add(CardNoticeCategoryModel("0","全部"))
            data1.addAll(data)
            // Index 0 is always the entry added just above, so its id becomes the selected tab.
            isTab = data1.getOrNull(0)?.id.getOrEmpty()
            mBind.rvNoticeTab.setModels(data1)
            mViewModel.getNoticeList(true,isTab,keyword = mBind.etSearch.text.toString())
        }
        mViewModel.getNoticeListData.observe(this){data->
            if (data.isRefresh){
                if (data.pageData.isEmpty()){
                    mBind.mPageRefresh.showEmpty()
                }else{
                    mBind.mPageRefresh.showContent()
                }
                mBind.rvNotice.setModels(data.pageData)
                mBind.mPageRefresh.finishRefresh()
            }else{
                mBind.rvNotice.addModels(data.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // This runs after both branches, so load-more is turned off whenever the result
            // reports no further pages.
            mBind.mPageRefresh.setNoMoreData(!data.hasMore())
        }
    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both finish calls run because the failed request may have been either a refresh or a
        // load-more.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }
    override fun onResume() {
        super.onResume()
        // Once categories are loaded, returning to this screen (for example after login or the
        // detail page) reloads the first page for the current tab and search text.
        if (!isFirstLoading){
            mViewModel.getNoticeList(true,isTab,keyword = mBind.etSearch.text.toString())
        }
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()
    }
}
