/*
 * Shows a row of five activity tabs above a paged list of activities, and only the 集换 tab loads
 * data. Tab clicks, the two time-limit buttons, pull-to-refresh, load-more and onResume all call
 * mViewModel.getActivitiesList with a page-one flag plus the current showType and isTimeLimit. The
 * observer set in onRequestSuccess then either replaces the list with the result or appends to it.
 * The mutable fields isSelTab, showType and isTimeLimit are the shared state read by every request
 * and by the tab binder. Item clicks check login, status and start time before opening the detail
 * screen.
 */
package com.garronex.cardtide.ui.fragment.activities

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.AppCommonExt.toDateCardStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.ActivitiesListModel
import com.garronex.cardtide.databinding.FragmentCardActivitiesBinding
import com.garronex.cardtide.databinding.ItemActivitiesBinding
import com.garronex.cardtide.databinding.ItemActivitiesTabBinding
import com.garronex.cardtide.ui.activity.activities.merge.ActivitiesDetailActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toPosition
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toastCenter
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

/**
 * 卡活动
 */
class CardActivitiesFragment : BaseViewFragment<CardActivitiesViewModel, FragmentCardActivitiesBinding>() {

    /**
     * Filter sent with each request; it is set to "1" when 集换 is picked and is not changed
     * anywhere else.
     */
    var showType = "1"
    /**
     * Title of the selected tab, compared with ActivitiesTabModel.title, so it must match one of
     * the titles below exactly; "集换" is the only value that leads to loading.
     */
    var isSelTab = "集换"
    /**
     * "0" marks the day button and "1" the resident button; it keeps its value across tab
     * switches, so returning to 集换 reuses the last choice.
     */
    var isTimeLimit = "0"


    /**
     * Fixed tab order; each entry pairs a selected icon, an unselected icon and the title used as
     * its key.
     */
    private val mActivitiesTabList: List<ActivitiesTabModel> = listOf(
        ActivitiesTabModel(R.drawable.ic_activities_trade,R.drawable.ic_activities_un_trade,"集换"),
        ActivitiesTabModel(R.drawable.ic_activities_dismantle,R.drawable.ic_activities_un_dismantle,"拆解"),
        ActivitiesTabModel(R.drawable.ic_activities_upgrades,R.drawable.ic_activities_un_upgrades,"升级"),
        ActivitiesTabModel(R.drawable.ic_activities_teamup,R.drawable.ic_activities_un_teamup,"组队"),
        ActivitiesTabModel(R.drawable.ic_activities_other,R.drawable.ic_activities_un_other,"其他"),
    )

    /**
     * Only wires up the views; the first data request comes from onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTab()
        initList()
        initRefresh()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)

            // Other tabs have nothing to fetch, so the refresh indicator is closed at once instead
            // of waiting for a response.
            onRefresh {
                if (isSelTab == "集换") {
                    // true asks for page one, which the observer uses to replace the list.
                    mViewModel.getActivitiesList(true,showType,isTimeLimit)
                } else {
                    finishRefresh()
                }
            }
            // false asks for the next page, which the observer appends.
            onLoadMore {
                if (isSelTab == "集换") {
                    mViewModel.getActivitiesList(false,showType,isTimeLimit)
                } else {
                    finishLoadMore()
                }
            }
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        // Each button moves the highlight to itself and reloads page one with its isTimeLimit
        // value; the row holding both buttons is made gone when any other tab is picked.
        setOnclickNoRepeat(mBind.tvDayMerge,mBind.tvResidentMerge) {
            when (it.id) {
                mBind.tvDayMerge.id -> {
                    mBind.tvDayMerge.setTextColor(getResColor(requireActivity(), R.color.bgffffff))
                    mBind.tvResidentMerge.setTextColor(getResColor(requireActivity(), R.color.text222222))
                    mBind.tvDayMerge.background = requireActivity().getResDrawable(R.drawable.shape_round_01c1c2_4)
                    // Removing the other button's background leaves the pill on only one button.
                    mBind.tvResidentMerge.background = null
                    isTimeLimit = "0"
                    mViewModel.getActivitiesList(true,showType,isTimeLimit)
                }
                mBind.tvResidentMerge.id -> {
                    mBind.tvDayMerge.setTextColor(getResColor(requireActivity(), R.color.text222222))
                    mBind.tvResidentMerge.setTextColor(getResColor(requireActivity(), R.color.bgffffff))
                    mBind.tvDayMerge.background = null
                    mBind.tvResidentMerge.background = requireActivity().getResDrawable(R.drawable.shape_round_01c1c2_4)
                    isTimeLimit = "1"
                    mViewModel.getActivitiesList(true,showType,isTimeLimit)
                }
            }
        }

    }

    /**
     * 顶部标签
     */
    private fun initTab() {
        // onBind compares each row's title with isSelTab to choose the underline and the icon, so
        // changing the selection needs a full redraw of the tabs.
        mBind.rvActivitiesTab.linear(RecyclerView.HORIZONTAL).setup {
            addType<ActivitiesTabModel>(R.layout.item_activities_tab)
            onBind {
                val binding = getBinding<ItemActivitiesTabBinding>()
                val item = getModel<ActivitiesTabModel>()
                if (isSelTab == item.title) {
                    binding.tvLine.visible()
                    binding.ivActivities.setImageResource(item.selIcon)
                } else {
                    binding.tvLine.inVisible()
                    binding.ivActivities.setImageResource(item.unSelIcon)
                }
            }
            onClick(R.id.rootItem) {
                val item = getModel<ActivitiesTabModel>()
                // Set before notifyDataSetChanged so the rebinding rows see the new selection.
                isSelTab = item.title
                if (item.title == "集换") {
                    mBind.llEmpty.gone()
                    mBind.llTimeLimit.visible()
                    showType = "1"
                    mViewModel.getActivitiesList(true,showType,isTimeLimit)
                } else {
                    mBind.llEmpty.visible()
                    mBind.llTimeLimit.gone()
                    mBind.rvActivities.models = emptyList()
                    mBind.rvActivities.adapter?.notifyDataSetChanged()
                }
                toPosition(mBind.rvActivitiesTab, requireActivity(), modelPosition, modelCount)
                // Redraws all five tabs so the old tab loses its line and the new one gains it.
                notifyDataSetChanged()
            }
        }.models = mActivitiesTabList
    }

    /**
     * 活动集换列表
     */
    private fun initList() {
        mBind.rvActivities.linear()
            .setup {
                addType<ActivitiesListModel>(R.layout.item_activities)
                onBind {
                    val binding = getBinding<ItemActivitiesBinding>()
                    val item = getModel<ActivitiesListModel>()
                    binding.apply {
                        tvActivitiesTitle.text = item.title.getOrEmpty()
                        // Shows "start-end", each side formatted by toDateCardStr.
                        tvActivitiesTime.text = "${item.start.toDateCardStr()}-${item.end.toDateCardStr()}"
                        Glide.with(this@CardActivitiesFragment)
                            .load(item.img.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivActivities)
                        // Status 1 is split by the clock into not started and in progress, and 3
                        // means ended; any other status sets neither the label nor the dot here.
                        when (item.status) {
                            1 -> {
                                //未开始 - 时间判断
                                if (item.start.times(1000).minus(CurrTimeUtil.getCurrentTime()) > 0) {
                                    tvActivitiesType.text = "未开始"
                                    tvActivitiesType.setTextColor(
                                        getResColor(
                                            requireActivity(),
                                            R.color.textffffff
                                        )
                                    )
                                    ivPoint.setImageResource(R.drawable.ic_activities_merge_point_one)
                                } else {
                                    tvActivitiesType.text = "进行中"
                                    tvActivitiesType.setTextColor(
                                        getResColor(
                                            requireActivity(),
                                            R.color.text01c1c2
                                        )
                                    )
                                    ivPoint.setImageResource(R.drawable.ic_activities_merge_point)
                                }
                            }
                            3 -> {
                                tvActivitiesType.text = "已结束"
                                tvActivitiesType.setTextColor(
                                    getResColor(
                                        requireActivity(),
                                        R.color.textffffff
                                    )
                                )
                                ivPoint.setImageResource(R.drawable.ic_activities_merge_point_one)
                            }
                        }
                    }
                }

                // A logged-out user goes to login whatever the status; otherwise only a status-1
                // activity whose start has passed opens the details.
                onClick(R.id.rootItem) {
                    val item = getModel<ActivitiesListModel>()
                    //判断是否登录
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                    } else {
                        when (item.status) {
                            3 -> toastCenter("活动已结束")
                            //未开始 - 时间判断
                            1 -> {
                                // The label was fixed when the row was bound, but this check runs
                                // at click time, so a row still showing 未开始 opens the details once
                                // its start has passed.
                                if (item.start.times(1000).minus(CurrTimeUtil.getCurrentTime()) > 0) {
                                    toastCenter("活动未开始")
                                } else {
                                    // The detail screen receives the activity under the key "id".
                                    val mBundle = Bundle()
                                    mBundle.putString("id", item.id.getOrEmpty())
                                    toStartActivity(
                                        ActivitiesDetailActivity::class.java,
                                        mBundle
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // One observer handles both page-one and next-page results, and data.isRefresh picks
        // replace or append; it is registered with the fragment itself as the lifecycle owner.
        mViewModel.getActivitiesListData.observe(this) { data ->
            if (data.isRefresh) {
                // The empty or content state is decided only on page-one results; an empty next
                // page leaves the current view unchanged.
                if (data.pageData.isEmpty()) {
                    //展示空布局
                    mBind.mPageRefresh.showEmpty()
                } else {
                    //展示主布局
                    mBind.mPageRefresh.showContent()
                }
                //刷新
                mBind.rvActivities.models = data.pageData
                //关闭刷新
                mBind.mPageRefresh.finishRefresh()
            } else {
                //添加数据
                mBind.rvActivities.addModels(data.pageData)
                //关闭加载更多
                mBind.mPageRefresh.finishLoadMore()
            }
            // Runs on both paths, so a page one with nothing more turns off load-more, and any
            // later result that reports more turns it back on.
            mBind.mPageRefresh.setNoMoreData(!data.hasMore())
        }

    }

    override fun onResume() {
        super.onResume()
        // No request is made in initView, so this call also does the first load. It then reloads
        // page one every time the fragment resumes with the 集换 tab selected, keeping statuses
        // current after returning from detail or login.
        if (isSelTab == "集换") {
            mViewModel.getActivitiesList(true,showType,isTimeLimit)
        }
    }
}
