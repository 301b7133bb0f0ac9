/*
 * Shows a notice list filtered by a horizontal row of category tabs and a search keyword, with
 * pull-to-refresh and paging. Setup wires the tabs, the list, the refresh layout and the search
 * box, then asks the view model for categories. The category observer adds a leading "0" tab,
 * selects it and loads the first page. The list observer replaces or appends rows. The selected
 * tab id in isTab is shared by every list request and by the tab styling, and isFirstLoading holds
 * back the reload in onResume until categories have arrived.
 */
package com.garronex.cardtide.ui.fragment.notice

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.ext.AppCommonExt.toDateCardStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardNoticeCategoryModel
import com.garronex.cardtide.data.response.CardNoticeListModel
import com.garronex.cardtide.databinding.FragmentCardNoticeBinding
import com.garronex.cardtide.databinding.ItemCardNoticeBinding
import com.garronex.cardtide.databinding.ItemNoticeTabBinding
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.notice.CardNoticeViewModel
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.toPosition
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore
import my.ktx.helper.ext.toStartActivity

/**
 *  功能描述：卡潮公告
 */
class CardNoticeFragment :
    com.garronex.cardtide.app.base.BaseViewFragment<CardNoticeViewModel, FragmentCardNoticeBinding>() {
    /**
     * Cleared only when the category response arrives, so onResume does not request a list before
     * a tab id has been chosen.
     */
    private var isFirstLoading = true
    /**
     * Id of the selected category tab, sent as categoryId with every list request and compared in
     * tab binding to pick the highlighted style; it stays empty until the category observer sets
     * it.
     */
    var isTab: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        initTab()
        initLit()
        initRefresh()
        initSearch()
    }

    /**
     * Only the keyboard search action starts a request, and it consumes the action by returning
     * true; other actions return false and fall through to default handling.
     */
    private fun initSearch() {
        mBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The first argument true asks for the first page, so the observer replaces the
                // list rather than appending to it.
                mViewModel.getNoticeList(
                    true,
                    categoryId = isTab,
                    keyword = mBind.etSearch.text.toString()
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * Pull-down reloads page one, and pull-up passes false to fetch the next page; both send the
     * current tab id and keyword.
     */
    private fun initRefresh() {
        //刷新
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getNoticeList(
                    true,
                    categoryId = isTab,
                    keyword = mBind.etSearch.text.toString()
                )
            }
            onLoadMore {
                mViewModel.getNoticeList(
                    false,
                    categoryId = isTab,
                    keyword = mBind.etSearch.text.toString()
                )
            }
        }
        //分类
        mViewModel.getNoticeCategory()
    }

    private fun initTab() {
        mBind.rvNoticeTab.linear(RecyclerView.HORIZONTAL).setup {
            addType<CardNoticeCategoryModel>(R.layout.item_notice_tab)
            onBind {
                val itemBinding = getBinding<ItemNoticeTabBinding>()
                val itemData = getModel<CardNoticeCategoryModel>()
                itemBinding.tvTab.text = itemData.name
                // The selected tab gets the dark shape with white text, and every other tab gets
                // the light shape with grey text.
                if (isTab == itemData.id) {
                    itemBinding.tvTab.background = requireActivity()
                        .getResDrawable(R.drawable.ct_shape_round_222222_40)
                    itemBinding.tvTab.setTextColor(
                        requireActivity().getResColor(R.color.white)
                    )
                } else {
                    itemBinding.tvTab.background =
                        requireActivity().getResDrawable(R.drawable.ct_shape_round_f8f8f8_40)
                    itemBinding.tvTab.setTextColor(
                        requireActivity().getResColor(R.color.text666666)
                    )
                }
            }
            onClick(R.id.tvTab) {
                val itemData = getModel<CardNoticeCategoryModel>()
                // The selection is updated before notifyDataSetChanged, so rebinding every tab
                // moves the highlight from the old tab to the clicked one.
                isTab = itemData.id
                mViewModel.getNoticeList(
                    true,
                    categoryId = isTab,
                    keyword = mBind.etSearch.text.toString()
                )
                toPosition(mBind.rvNoticeTab, requireActivity(), modelPosition, modelCount)
                notifyDataSetChanged()
            }
        }
    }

    private fun initLit() {
        mBind.rvNotice.linear().setup {
            addType<CardNoticeListModel>(R.layout.item_card_notice)
            onBind {
                val itemBinding = getBinding<ItemCardNoticeBinding>()
                val itemData = getModel<CardNoticeListModel>()
                itemBinding.tvNoticeTitle.text = itemData.title.getOrEmpty()
                itemBinding.tvNoticeTime.text = itemData.createTime.toDateCardStr()
                Glide.with(this@CardNoticeFragment)
                    .load(itemData.image.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(itemBinding.ivNotice)
                // isTop 0 gives a white row with the badge hidden, and 1 gives a tinted row with a
                // dark badge; any other value changes nothing, so the row keeps its recycled
                // view's styling.
                when (itemData.isTop) {
                    0 -> {
                        itemBinding.rootItem.background = itemBinding.rootItem.shapeBackground(
                            solidColor = requireActivity()
                                .getResColor(R.color.white)
                        )
                        itemBinding.tvNoticeTop.gone()
                    }

                    1 -> {
                        itemBinding.rootItem.background = itemBinding.rootItem.shapeBackground(
                            solidColor = requireActivity()
                                .getResColor(R.color.textf3f4f4)
                        )
                        itemBinding.tvNoticeTop.background = itemBinding.tvNoticeTop
                            .shapeBackground2(
                                radii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 14f, 14f),
                                solidColor = requireActivity()
                                    .getResColor(R.color.text222222)
                            )
                        itemBinding.tvNoticeTop.visible()
                    }
                }
            }
            onClick(R.id.rootItem) {
                val itemData = getModel<CardNoticeListModel>()
                // A user who is not logged in is sent to the login screen. Otherwise the notice id
                // and the stored token are appended as query parameters to the detail URL, for
                // example id 12 gives NOTICE_DETAIL?id=12&token=<stored token>.
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                } else {
                    val bundle =
                        bundleOf(
                            "url" to "${NetUrl.NOTICE_DETAIL}?id=${itemData.id}&token=${
                                UserDataStore.getData(
                                    "token",
                                    ""
                                )
                            }",
                            "type_key" to "公告"
                        )
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The fixed "0" entry is added before the server categories, so getOrNull(0) always finds
        // it and each category emission resets the selection to "0". For example, server
        // categories [A, B] become tabs ["0", A, B] with "0" selected.
        mViewModel.getNoticeCategoryData.observe(this) {
            isFirstLoading = false
            mutableListOf<CardNoticeCategoryModel>().apply {
                add(CardNoticeCategoryModel("0", "全部"))
                addAll(it)
            }.apply {
                this.getOrNull(0)?.let { itData -> isTab = itData.id.getOrEmpty() }
                mBind.rvNoticeTab.setModels(this)
            }
            mViewModel.getNoticeList(
                true,
                categoryId = isTab,
                keyword = mBind.etSearch.text.toString()
            )
        }
        mViewModel.getNoticeListData.observe(this) {
            mBind.run {
                // A refresh result replaces the rows and shows the empty layout when the page has
                // no items. A load-more result is appended instead.
                if (it.isRefresh) {
                    if (it.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvNotice.setModels(it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvNotice.addModels(it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Runs for both kinds of result, so paging stops once hasMore reports no further
                // pages and starts again after a refresh that has more.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both indicators are finished because the failed request may have been either a refresh
        // or a load-more.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // After categories have loaded, each return to the fragment reloads page one with the
        // current tab and keyword.
        if (!isFirstLoading) {
            mViewModel.getNoticeList(
                true,
                categoryId = isTab,
                keyword = mBind.etSearch.text.toString()
            )
        }
    }

}
