package com.garronex.cardtide.ui.activity.notice

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.lifecycle.Observer
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.data.response.MessageList
import com.garronex.cardtide.databinding.ActivityMsgCenterBinding
import com.garronex.cardtide.databinding.ItemMsgCenterBinding
import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * 卡汐-消息中心界面
 */
class MsgCenterActivity : BaseViewActivity<CardNoticeViewModel, ActivityMsgCenterBinding>() {

  private var mCurrentTabIndex = 0

  var messageCount = 0

  private var orderType = "user"

  private val mTitle = "消息中心"

  override fun initView(savedInstanceState: Bundle?) {
    val intent = intent
    val extras = intent.extras
    // With no extras the count is 0 and no suffix is shown.
    messageCount = extras?.getInt("messageCount", 0) ?: 0
    with(AppCommonExt) {
      mToolbar.initCtBack(mTitle, true) {
        finish()
      }
    }
    updateTitle()
    mToolbar.toolBarRightText.visible()
    mToolbar.toolBarRightText.let {
      it.text = "全部已读"
      it.setTextColor(Color.parseColor("#01C1C2"))
      it.clickNoRepeat {
        mViewModel.getMessageALlSee()
      }
    }
    initList()
    initTab()
  }

  fun updateTitle() {
    // The "(n)" suffix appears only for a positive count. Zero shows the plain title.
    if (messageCount > 0) {
      mToolbar.centerTitle.text = mTitle.addSpan(
        "($messageCount)",
        listOf(
          AbsoluteSizeSpan(16, true),
          StyleSpan(Typeface.NORMAL),
          ColorSpan(getAppContext(), R.color.text999999)
        )
      )
    }else {
      mToolbar.centerTitle.text = mTitle
    }
  }

  private fun initTab() {
    mBind.msgTab.tabIndicator.indicatorAnim = false
    mBind.msgTab.setCurrentItem(mCurrentTabIndex)
    // Tab 0 loads "user" messages and any other tab loads "system". The list reloads from the
    // first page. autoRefreshAnimationOnly shows the spinner without firing onRefresh, so only one
    // request is sent.
    mBind.msgTab.observeIndexChange { _, index, _, _ ->
      mCurrentTabIndex = index
      if (mCurrentTabIndex == 0) {
        orderType = "user"
        mBind.refreshPage.autoRefreshAnimationOnly()
        mViewModel.getMessage(orderType, true)
      } else {
        orderType = "system"
        mBind.refreshPage.autoRefreshAnimationOnly()
        mViewModel.getMessage(orderType, true)
      }
    }
  }

  private fun initList() {
    mBind.rvList.linear().setup {
      addType<MessageList>(R.layout.item_msg_center)
      onBind {
        val messageList = getModel<MessageList>()
        getBinding<ItemMsgCenterBinding>().apply {
          tvMsgTime.text = messageList.createTimeSrt
          tvMsgTitle.text = messageList.messageTitle
          tvMsgContent.text = messageList.messageContentText
          // Any nonzero isSee hides the unread marker. Zero shows it.
          if (messageList.isSee != 0) {
            tvMsgUnread.gone()
          } else {
            tvMsgUnread.visible()
          }
        }
      }
      onClick(R.id.item_root) {
        val messageList = getModel<MessageList>()
        val bundle = Bundle()
        bundle.putParcelable("mMessageList", messageList)
        toStartActivity(MsgDetailActivity::class.java, bundle)
        // Only an unread item lowers the count. The check on messageCount keeps the title from
        // going below zero, and notifyDataSetChanged rebinds the rows so the unread marker hides.
        if (getModel<MessageList>().isSee != 1) {
          getModel<MessageList>().isSee = 1
          if (messageCount > 0) {
            messageCount -= 1
            updateTitle()
          }
          notifyDataSetChanged()
        }
      }
    }
    mBind.refreshPage.preloadIndex = 4
    mBind.refreshPage.emptyLayout = R.layout.ct_layout_empty
    mBind.refreshPage.onRefresh {
      mViewModel.getMessage(orderType, true)
    }
    mBind.refreshPage.setEnableLoadMore(true)
    mBind.refreshPage.onLoadMore {
      mViewModel.getMessage(orderType, false)
    }
    showLoadingExt("数据加载中...")
    mViewModel.getMessage(orderType, true)
  }

  override fun onRequestSuccess() {
    mViewModel.getMessageData.observe(this, Observer {
      aprn: ApiPagerResponseNew<MessageList> ->
      dismissLoadingExt()
      // A refresh replaces the list and picks the empty or content state. A load-more appends the
      // page instead.
      if (aprn.isRefresh()) {
        if (aprn.getPageData().size == 0) {
            mBind.refreshPage.showEmpty()
          } else {
            mBind.refreshPage.showContent()
          }
        mBind.rvList.setModels(aprn.getPageData())
        mBind.refreshPage.finishRefresh()
      } else {
        mBind.rvList.addModels(aprn.getPageData())
        mBind.refreshPage.finishLoadMore()
      }
      mBind.refreshPage.finish()
      // This runs after finish so that, once the last page arrives, load-more stays off.
      mBind.refreshPage.setNoMoreData(!aprn.hasMore())
    })
    // After marking everything read, the count resets and the current tab reloads, so each row's
    // isSee comes from the server.
    mViewModel.getMessageALlSeeData.observe(this, {
      toast("消息已经全部已读")
      messageCount = 0
      updateTitle()
      mBind.refreshPage.autoRefreshAnimationOnly()
      mViewModel.getMessage(orderType, true)
    })

  }

  /**
   * Ends whichever refresh or load-more is running so the spinner does not stay visible.
   */
  override fun onRequestError(loadStatus: LoadStatusEntity) {
    dismissLoadingExt()
    mBind.refreshPage.finish()
    toast(loadStatus.errorMessage)
  }

  /**
   * An empty result stops the refresh, turns off load-more and shows the empty layout.
   */
  override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
    mBind.refreshPage.finishRefreshWithNoMoreData()
    mBind.refreshPage.showEmpty()
  }


}
