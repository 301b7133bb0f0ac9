/*
 * Shows a paged, searchable list of team report entries for one activity id, with three tabs that
 * change what is requested and how each row's content line is built. Every reload path (tab
 * change, keyboard search, the clear button, pull-to-refresh and the first load) calls
 * getTeamReport with true plus the current showType, search text and actId, while load-more passes
 * false. Results come back through getTeamReportData, observed in onRequestSuccess, which replaces
 * or appends rows and drives the refresh widget's empty and no-more-data states. Rows read
 * showType when they bind, so the row format follows the tab selected at that moment.
 */
package com.garronex.cardtide.ui.activity.team

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.TeamReportModel
import com.garronex.cardtide.databinding.ActivityTeamMineCardBinding
import com.garronex.cardtide.databinding.ItemTeamMineCardBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.isVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class TeamMineCardActivity : BaseViewActivity<TeamViewModel, ActivityTeamMineCardBinding>() {

    /**
     * Holds "1", "2" or "3" for tab index 0, 1 or 2; it is sent with each request and also picks
     * the row content format in initList, and the default "1" matches the first tab.
     */
    private var showType = "1"
    private var actId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty string, which is then passed as actId on every
        // request.
        actId = intent.getStringExtra("actId") ?: ""
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTab()
        initList()
        initRefresh()
        initSearch()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(ivBack, ivClear) {
                when (it) {
                    ivBack -> {
                        finish()
                    }
                    ivClear -> {
                        etSearch.setText("")
                        // The text is cleared before the request, so it reloads the first page
                        // with an empty query; the text watcher then hides ivClear.
                        mViewModel.getTeamReport(true, showType, mBind.etSearch.text.toString(), actId)
                    }
                }
            }
        }
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getTeamReport(true, showType, mBind.etSearch.text.toString(), actId)
            }
            onLoadMore {
                mViewModel.getTeamReport(false, showType, mBind.etSearch.text.toString(), actId)
            }
        }
        // Loads the first page for the default tab and the current search text.
        mViewModel.getTeamReport(true, showType, mBind.etSearch.text.toString(), actId)
    }

    private fun initSearch() {
        mBind.apply {
            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        ivClear.visible()
                    } else {
                        ivClear.visibility = View.GONE
                    }
                }
            })
            // 3 is the keyboard's search action
            etSearch.setOnEditorActionListener { _, actionId, event ->
                if (actionId == 3) {
                    mViewModel.getTeamReport(true, showType, mBind.etSearch.text.toString(), actId)
                }
                // Returning true consumes every editor action, not only search, so the keyboard's
                // default handling never runs.
                true
            }
        }
    }

    private fun initTab() {
        mBind.dslTab.apply {
            // Any index outside 0 to 2 leaves showType unchanged and sends no request.
            observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
                when (toIndex) {
                    0 -> {
                        showType = "1"
                        mViewModel.getTeamReport(true, showType, mBind.etSearch.text.toString(), actId)
                    }
                    1 -> {
                        showType = "2"
                        mViewModel.getTeamReport(true, showType, mBind.etSearch.text.toString(), actId)
                    }
                    2 -> {
                        showType = "3"
                        mViewModel.getTeamReport(true, showType, mBind.etSearch.text.toString(), actId)
                    }
                }
            }
        }
    }

    private fun initList() {
        mBind.rvMineCard.linear().setup {
            addType<TeamReportModel>(R.layout.item_team_mine_card)
            onBind {
                val itemDatas = getModel<TeamReportModel>()
                val itemBind = getBinding<ItemTeamMineCardBinding>()
                itemBind.tvMineCardName.text = itemDatas.nickname.getOrEmpty()
                when(showType){
                    "1","2" -> {
                        // For tabs "1" and "2" the content is kamilId and secret joined by one
                        // space; a null kamilId becomes an empty string, leaving a leading space
                        // before the secret.
                        itemBind.tvMineCardContent.text = itemDatas.kamilId?.toString().orEmpty()+" "+itemDatas.secret
                    }
                    "3" -> {
                        itemBind.tvMineCardContent.text = itemDatas.secret.getOrEmpty()
                    }
                }
                itemBind.tvCreateTime.text = itemDatas.createTime.toDateStr()

                // Both images use the same placeholder while their URLs from getNetUrl load.
                Glide.with(this@TeamMineCardActivity).load(itemDatas.avatar.getNetUrl()).placeholder(R.drawable.ct_ic_head_img_temp).into(itemBind.ivMineCardAvatar)
                Glide.with(this@TeamMineCardActivity).load(itemDatas.display.getNetUrl()).placeholder(R.drawable.ct_ic_head_img_temp).into(itemBind.ivMineCard)

            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getTeamReportData.observe(this) { aprn ->
            mBind.apply {
                // A refresh page replaces all rows and switches between the empty layout and
                // content, while a load-more page is appended and leaves that state unchanged.
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvMineCard.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvMineCard.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Runs after both branches, so load-more is disabled once hasMore reports no
                // further pages, for example when a refresh returns the last page.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both finish calls are made because the error does not say whether a refresh or a
        // load-more was pending.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the navigation bar color and dark status bar text are set again
        // after returning from another screen.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()
    }
}
