/*
 * Shows a paged, searchable list of card entries for the id passed in the intent. Refresh,
 * load-more, the search key, the clear button and every onResume call getTeamCardPwdMyList with
 * the current search text and mId, passing true for refreshes and false only for load-more.
 * Results come back through getTeamCardPwdMyListData, whose observer replaces or appends rows and
 * updates the refresh layout's empty and no-more-data state.
 */
package com.garronex.cardtide.ui.activity.team

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.TeamMyCardPwdModel
import com.garronex.cardtide.databinding.ActivityTeamMyCardPwdBinding
import com.garronex.cardtide.databinding.ItemTeamMyCardPwdBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.isVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.visible

class TeamMyCardPwdActivity : BaseViewActivity<TeamViewModel, ActivityTeamMyCardPwdBinding>() {

  override fun showToolBar(): Boolean = false

  var mId = ""
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra leaves mId empty; the request lambdas read mId when they fire, so they use
    // this value.
    mId = intent.getStringExtra("id") ?: ""
  }


  override fun initView(savedInstanceState: Bundle?) {
    initList()
    initRefresh()
    initSearch()
  }

  private fun initRefresh() {
    mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
    mBind.mPageRefresh.setEnableLoadMore(true)
    mBind.mPageRefresh.onRefresh {
      mViewModel.getTeamCardPwdMyList(true, mBind.etSearch.text.toString(), mId)
    }
    mBind.mPageRefresh.onLoadMore {
      mViewModel.getTeamCardPwdMyList(false, mBind.etSearch.text.toString(), mId)
    }
  }

  private fun initSearch() {
    mBind.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable?) {
        // The clear icon is shown only while the search box holds text.
        if (s.toString().isNotEmpty()) {
          mBind.ivClear.visible()
        } else {
          mBind.ivClear.visibility = View.GONE
        }
      }
    })
    mBind.etSearch.setOnEditorActionListener { _, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        mViewModel.getTeamCardPwdMyList(true, mBind.etSearch.text.toString(), mId)
      }
      // Returning true consumes every editor action, not just the search action.
      true
    }
  }

  private fun initList() {
    mBind.rvTeamMyPwdList.linear().setup {
      addType<TeamMyCardPwdModel> { R.layout.item_team_my_card_pwd }
      onBind {
        val model = getModel<TeamMyCardPwdModel>()
        val viewBind = getBinding<ItemTeamMyCardPwdBinding>()
        // The label joins kamilId and secret with a space, so kamilId 12 and secret "AB" show as
        // "12 AB".
        viewBind.tvMyCardName.text = model.kamilId.toString() + " " + model.secret.getOrEmpty()
        Glide.with(this@TeamMyCardPwdActivity).load(model.display.getNetUrl())
          .placeholder(R.drawable.card_img_temp)
          .into(viewBind.ivRule)
      }
    }
  }

  override fun onBindViewClick() {
    super.onBindViewClick()
    setOnclickNoRepeat(mBind.ivBack, mBind.ivClear) {
      if (it.id == mBind.ivBack.id) {
        finish()
      } else if (it.id == mBind.ivClear.id) {
        mBind.etSearch.setText("")
        // The box was just emptied, so this reloads the list with no search filter.
        mViewModel.getTeamCardPwdMyList(true, mBind.etSearch.text.toString(), mId)
      }
    }
  }

  override fun onRequestSuccess() {
    super.onRequestSuccess()

    mViewModel.getTeamCardPwdMyListData.observe(this) { aprn ->
      mBind.mPageRefresh.apply {
        // A refresh replaces all rows and switches between the empty layout and content, while
        // load-more only appends rows.
        if (aprn.isRefresh) {
          if (aprn.pageData.isEmpty()) showEmpty() else showContent()
          mBind.rvTeamMyPwdList.setModels(aprn.pageData)
          mBind.mPageRefresh.finishRefresh()
        } else {
          mBind.rvTeamMyPwdList.addModels(aprn.pageData)
          mBind.mPageRefresh.finishLoadMore()
        }
        // When hasMore() is false, further load-more is disabled until a later response sets it
        // again.
        mBind.mPageRefresh.setNoMoreData(!aprn.hasMore())
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The first load happens here rather than in initView, and every return to this screen reloads
    // the list using the current search text.
    mViewModel.getTeamCardPwdMyList(true, mBind.etSearch.text.toString(), mId)
    ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f)
      .init()
  }
}
