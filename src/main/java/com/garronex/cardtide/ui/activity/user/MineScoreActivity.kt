/*
 * Shows the user's points history as a paged list split by tabs, with a points balance header and
 * a popup explaining the ranking rules. initView sets up the toolbar, tab handling, list item
 * binding and refresh handlers, then sends the first list, account and rules requests. Observers
 * registered in onRequestSuccess write the view model's three results to the screen. The tab index
 * is shared state: it also serves as the list type sent with every list request. The rules text is
 * cached once it arrives, and any failure ends loading and refresh states and shows a toast.
 */
package com.garronex.cardtide.ui.activity.user

import android.os.Bundle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.widget.popup.PointsRankRulerPopup
import com.garronex.cardtide.data.response.MineScoreListModel
import com.garronex.cardtide.databinding.ActivityMineScoreBinding
import com.garronex.cardtide.databinding.ItemMineScoreBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 我的积分明细
 */
class MineScoreActivity : BaseViewActivity<CardTideHomeViewModel, ActivityMineScoreBinding>() {

    /**
     * Index of the selected tab; the tab bar starts at the first tab.
     */
    private var currPage = 0
    /**
     * Type passed to getMyScoreList; it is set equal to currPage on each tab change, so tab index
     * 1 requests type 1.
     */
    private var mineScoreType = 0
    /**
     * Rules text from getPointsRankRuler; it stays null until the first result, so taps on the
     * rules link do nothing before then.
     */
    private var rulerContent: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("积分明细", true) {
            finish()
        }
        setShowPage()//设置页面显示
        initList()//列表
        initRefresh()//刷新
    }


    private fun setShowPage() {
        mBind.apply {
            mineScoreTab.tabIndicator.setIndicatorAnim(false)
            mineScoreTab.setCurrentItem(currPage)
            // Each tab change reloads page one for the new type behind a loading dialog; the
            // dialog closes in the list observer or in onRequestError.
            mineScoreTab.observeIndexChange { _, index, _, _ ->
                currPage = index
                mineScoreType = currPage
                showLoadingExt("数据加载中...")
                mViewModel.getMyScoreList(true, mineScoreType)
            }
        }
    }


    private fun initRefresh() {
        mBind.apply {
            tvMineScoreRuler.clickNoRepeat {
                //显示积分榜/等级规则说明
                if (rulerContent != null) {
                    showRulerPopup()
                }
            }
            //空数据布局
            mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
            mPageRefresh.setEnableLoadMore(true)//开启加载
            // Pull-to-refresh reloads page one and asks for the rules again only if they are still
            // missing or empty.
            mPageRefresh.onRefresh {
                mViewModel.getMyScoreList(true, mineScoreType)
                //获取排行规则
                if (rulerContent.isNullOrEmpty()) {
                    mViewModel.getPointsRankRuler(1)
                }
            }.onLoadMore {
                // false asks for the next page of the same type; the observer appends that page to
                // the list.
                mViewModel.getMyScoreList(false, mineScoreType)
            }
            // The first load requests the list, the account balance and the rules together; only a
            // list result closes the loading dialog on success.
            showLoadingExt("数据加载中...")
            //列表数据
            mViewModel.getMyScoreList(true, mineScoreType)
            //请求获取积分信息
            mViewModel.getAccount()
            //获取排行规则
            mViewModel.getPointsRankRuler(1)
        }
    }

    //显示规则说明
    private fun showRulerPopup() {
        XPopup.Builder(this).enableDrag(false).asCustom(
            PointsRankRulerPopup(
                this, false, rulerContent.getOrEmpty()
            )
        ).show()
    }

    /**
     * 积分数据
     */
    private fun initList() {
        mBind.rvMineScore.linear().setup {
            addType<MineScoreListModel>(R.layout.item_mine_score)
            onBind {
                val itemBinder = getBinding<ItemMineScoreBinding>()
                val itemModel = getModel<MineScoreListModel>()
                itemBinder.tvScoreTitle.text = itemModel.memo.getOrEmpty()//备注
                itemBinder.tvScoreTime.text =
                    itemModel.createTime.getOrDefault(0L).toDateStr()//date
                //展示的积分+
                if (itemModel.score.getOrEmpty().contains("-")) {
                    itemBinder.tvScore.text = itemModel.score.getOrEmpty()
                } else {
                    itemBinder.tvScore.text = "+${itemModel.score.getOrEmpty()}"
                }
            }
        }
    }

    /**
     * 获取数据回调
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //列表数据
        mViewModel.getMyScoreListData.observe(this) { aprn ->
            mBind.apply {
                // A refresh result replaces the list and chooses between the empty and content
                // views; a load-more result is appended.
                if (aprn.isRefresh) {
                    dismissLoadingExt()
                    if (aprn.pageData.isEmpty()) {
                        mBind.mPageRefresh.showEmpty()
                    } else {
                        mBind.mPageRefresh.showContent()
                    }
                    rvMineScore.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvMineScore.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Turns load-more off once hasMore reports that no pages remain.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
        //获取积分账户信息
        mViewModel.getAccountData.observe(this) {
            //展示的积分，无值时显示0
            mBind.tvMineScore.text =
                it.score.getOrEmpty().takeIf { str -> !(str.isEmpty() || str == "null") } ?: "0"
        }
        //获取排行规则
        mViewModel.getPointsRankRulerData.observe(this) {
            rulerContent = it.getOrEmpty()
        }
    }


    /**
     * 请求失败
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Both refresh and load-more are finished because the failed request kind is not known
        // here.
        dismissLoadingExt()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }


}
