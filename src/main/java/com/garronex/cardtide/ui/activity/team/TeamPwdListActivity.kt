/*
 * Shows a paged table of team card password records for the activity id passed in the launching
 * intent. The search box and the previous, next and clear buttons all call the view model's
 * getTeamCardPwdList with different isSearch/isRefresh flags, plus the current search text and
 * actId. Results come back through getTeamCardPwdListData, observed in onRequestSuccess. Each
 * result replaces the rows, updates the page counter and enables or dims the previous/next
 * buttons. Paging happens only through these buttons, because the refresh layout's gestures are
 * switched off.
 */
package com.garronex.cardtide.ui.activity.team

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.widget.popup.team.TeamPwdMarkPopup
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.TeamCardPwdModel
import com.garronex.cardtide.databinding.ActivityTeamPwdListBinding
import com.garronex.cardtide.databinding.ItemTeamPwdListBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.isVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class TeamPwdListActivity : BaseViewActivity<TeamViewModel, ActivityTeamPwdListBinding>() {
    /**
     * Holds the rows of the page on screen. It is replaced as a whole, never appended to, and
     * stays null until the first accepted response arrives.
     */
    private var mBuyRecordModel: ArrayList<TeamCardPwdModel>? = null
    var actId = ""
    override fun showToolBar(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actId = intent.getStringExtra("id") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) = mBind.run {
        mBind.ivBack.clickNoRepeat {
            finish()
        }
        // The list adapter is set up before initRefresh issues the first request, so the returned
        // models have a registered item type to bind to.
        initList()
        initRefresh()
        initSearch()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(
                ivBack, tvPre, tvNext, ivClear, ivTeamPwdMark
            ) {
                when (it.id) {
                    ivBack.id -> {
                        finish()
                    }

                    // Previous sends isRefresh = true and Next sends isRefresh = false.
                    // showPreAndNext reads the same flag back from the response to decide whether
                    // the previous button is enabled.
                    tvPre.id -> {
                        mViewModel.getTeamCardPwdList(
                            isSearch = false,
                            isRefresh = true,
                            keyWord = etSearch.text.toString(),
                            actId = actId
                        )
                    }

                    tvNext.id -> {
                        mViewModel.getTeamCardPwdList(
                            isSearch = false,
                            isRefresh = false,
                            keyWord = etSearch.text.toString(),
                            actId = actId
                        )
                    }

                    // The text is cleared first, so the request below reads an empty keyword and
                    // reloads the list unfiltered as a fresh search.
                    ivClear.id -> {
                        etSearch.setText("")
                        mViewModel.getTeamCardPwdList(
                            isSearch = true,
                            isRefresh = true,
                            keyWord = etSearch.text.toString(),
                            actId = actId
                        )
                    }
                    ivTeamPwdMark.id->{
                        showTeamPwdMarkPopup()
                    }
                }
            }
        }
    }

    private fun initSearch() {
        mBind.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the box holds text, so it cannot fire a
                // reset on an already empty query.
                if (s.toString().isNotEmpty()) {
                    mBind.ivClear.visible()
                } else {
                    mBind.ivClear.visibility = View.GONE
                }
            }
        })
        // The listener returns true for every editor action, so all IME actions are consumed. Only
        // IME_ACTION_SEARCH starts a request.
        mBind.etSearch.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getTeamCardPwdList(
                    isSearch = true,
                    isRefresh = true,
                    keyWord = mBind.etSearch.text.toString(),
                    actId = actId
                )
            }
            true
        }
    }

    private fun initRefresh() {
        mBind.mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            // Pull-to-refresh and load-more are disabled. The layout here serves only to switch
            // between the empty layout and the content.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            mViewModel.getTeamCardPwdList(
                isSearch = false,
                isRefresh = true,
                keyWord = mBind.etSearch.text.toString(),
                actId = actId
            )
        }
    }

    private fun initList() {
        mBind.rvTeamPwdList.linear().setup {
            addType<TeamCardPwdModel>(R.layout.item_team_pwd_list)
            onBind {
                val model = getModel<TeamCardPwdModel>()
                val _bind = getBinding<ItemTeamPwdListBinding>()
                _bind.run {
                    tvSerialNumber.text = model.no.getOrEmpty()
                    tvSerialNumber2.text = model.character.getOrEmpty()
                    tvSerialNumber3.text = model.cardType.getOrEmpty()
                    tvSerialNumber4.text = model.limitedNumber.getOrEmpty()
                    tvSerialNumber5.text = model.team.getOrEmpty()
                    // Zebra striping puts the tint on positions 0, 2, 4 and so on. Odd rows set
                    // the background to null explicitly, so a recycled view that was even before
                    // loses its tint.
                    if (modelPosition % 2 == 0) {
                        rootItem.background = this@TeamPwdListActivity.getResDrawable(R.color.text0d01c1c2)
                    } else {
                        rootItem.background = null
                    }
                }
            }
        }

    }

    fun showTeamPwdMarkPopup() {
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                TeamPwdMarkPopup(
                    this
                )
            ).show()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getTeamCardPwdListData.observe(this) {
            // Renders as current over last, for example page 2 of 5 shows "2/5".
            mBind.tvCurrPage.text = "${it.current_page}/${it.last_page}"
            if (it.isRefresh) {
                // Only refresh responses toggle the empty or content state. Responses with
                // isRefresh false leave that state unchanged.
                if (it.pageData.isEmpty()) {
                    mBind.mPageRefresh.showEmpty()
                } else {
                    mBind.mPageRefresh.showContent()
                }
                // The rows are swapped only when the response page equals the page the view model
                // currently tracks. A response for any other page leaves the old rows, which are
                // still re-bound below. The old list is cleared before the new list is assigned.
                if (mViewModel.getTeamCardPwdListPage == it.current_page) {
                    mBuyRecordModel?.clear()
                    mBuyRecordModel = it.pageData
                }
                mBind.rvTeamPwdList.setModels(mBuyRecordModel)
            } else {
                if (mViewModel.getTeamCardPwdListPage == it.current_page) {
                    mBuyRecordModel?.clear()
                    mBuyRecordModel = it.pageData
                }
                mBind.rvTeamPwdList.setModels(mBuyRecordModel)
            }
            showPreAndNext(it.isRefresh, it.hasMore())
        }
    }

    /**
     * Next is enabled exactly when hasMore is true. Previous is disabled whenever refresh is true,
     * whatever hasMore says. For example, refresh = true with hasMore = true dims Previous and
     * lights Next, while refresh = false with hasMore = false lights Previous and dims Next.
     * Disabled buttons use the pale text color and the faded shape.
     */
    private fun showPreAndNext(refresh: Boolean, hasMore: Boolean) {
        if (hasMore) {
            if (refresh) {
                mBind.tvPre.run {
                    isEnabled = false
                    setTextColor(getResColor(R.color.text01c1c2))
                    background = getResDrawable(R.drawable.shape_round_8001c1c2_12_s)
                }
            } else {
                mBind.tvPre.run {
                    isEnabled = true
                    setTextColor(getResColor(R.color.white))
                    background = getResDrawable(R.drawable.shape_round_01c1c2_12)
                }
            }
            mBind.tvNext.run {
                isEnabled = true
                setTextColor(getResColor(R.color.white))
                background = getResDrawable(R.drawable.shape_round_01c1c2_12)
            }
        } else {
            if (refresh) {
                mBind.tvPre.run {
                    isEnabled = false
                    setTextColor(getResColor(R.color.text01c1c2))
                    background = getResDrawable(R.drawable.shape_round_8001c1c2_12_s)
                }
            } else {
                mBind.tvPre.run {
                    isEnabled = true
                    setTextColor(getResColor(R.color.white))
                    background = getResDrawable(R.drawable.shape_round_01c1c2_12)
                }
            }

            mBind.tvNext.run {
                isEnabled = false
                setTextColor(getResColor(R.color.text01c1c2))
                background = getResDrawable(R.drawable.shape_round_8001c1c2_12_s)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // The error message is shown as a toast. The rows, page label and buttons keep whatever
        // they showed before the failed request.
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the white navigation bar and dark status-bar icons are
        // restored after returning from another screen.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
