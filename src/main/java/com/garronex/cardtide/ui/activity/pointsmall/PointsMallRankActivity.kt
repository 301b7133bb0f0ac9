/*
 * Shows the points leaderboard. On start it shows a loading dialog and asks the view model for
 * both the ranking and the ranking rules. The results come back through the observers registered
 * in onRequestSuccess. The ranking observer fills the current user's header through updateMineUI,
 * binds the list, and ends the refresh with no more data. The rules text is kept in rulerContent,
 * which decides whether the rules button opens a popup and whether a pull-to-refresh fetches the
 * rules again.
 */
package com.garronex.cardtide.ui.activity.pointsmall

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.PointsRankRulerPopup
import com.garronex.cardtide.data.response.PointsRankItemModel
import com.garronex.cardtide.databinding.ActivityPointsMallRankBinding
import com.garronex.cardtide.databinding.ItemPointsMallRankBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class PointsMallRankActivity : BaseViewActivity<PointsMallViewModel, ActivityPointsMallRankBinding>() {

  companion object {
    /**
     * Type values for getPointsRankRuler; this screen only requests RULER_TYPE_RANK.
     */
    const val RULER_TYPE_SCORE = 1
    const val RULER_TYPE_RANK = 2
  }

  // 排名请求获取的 "排名规则"
  private var rulerContent: String? = null

  override fun showToolBar(): Boolean {
    return false
  }

  override fun initView(savedInstanceState: Bundle?) {
    initList()
    initPageRefresh()
  }

  private fun initList() {
    mBind.tvRankRulerBtn.showCompoundDrawables(12.dp, 12.dp, getResDrawable(R.drawable.ic_points_mall_rank_more_arrow), null, null, null)
    mBind.tvRankScore.showCompoundDrawables(24.dp, 24.dp, null, getResDrawable(R.drawable.ic_points_mall_score_icon), null, null)

    // Each row's rank comes from its list position, not from a rank field, so the list order must
    // already be the ranking order.
    mBind.rvPointsMallRank.linear().setup {
      addType<PointsRankItemModel>(R.layout.item_points_mall_rank)
      onBind {
        val item = getModel<PointsRankItemModel>()
        val viewBind: ItemPointsMallRankBinding = getBinding<ItemPointsMallRankBinding>()

        viewBind.let {
          it.tvItemRankUserName.text = item.nickname.getOrEmpty()

          // 排名是 1、2、3 用图片
          when (modelPosition) {
            0 -> {
              it.tvItemRankNum.inVisible()
              it.ivItemRankTop3.visible()
              it.ivItemRankTop3.setImageResource(R.drawable.ic_points_mall_rank1)
            }
            1 -> {
              it.tvItemRankNum.inVisible()
              it.ivItemRankTop3.visible()
              it.ivItemRankTop3.setImageResource(R.drawable.ic_points_mall_rank2)
            }
            2 -> {
              it.tvItemRankNum.inVisible()
              it.ivItemRankTop3.visible()
              it.ivItemRankTop3.setImageResource(R.drawable.ic_points_mall_rank3)
            }
            else -> {
              it.ivItemRankTop3.inVisible()
              it.tvItemRankNum.visible()
            }
          }
          // Set on every row even when hidden; for example, position 4 shows "5".
          it.tvItemRankNum.text = (modelPosition + 1).toString()

          it.tvItemRankScore.showCompoundDrawables(
            24.dp,
            24.dp,
            null,
            getResDrawable(R.drawable.ic_points_mall_score_icon),
            null, null
          )

          // An empty score or the literal text "null" is shown as "0".
          var sss = item.score.getOrEmpty()
          if (sss.isEmpty() || sss == "null") {
            sss = "0"
          }
          it.tvItemRankScore.text = sss

          Glide.with(this@PointsMallRankActivity)
            .load(item.avatar.getNetUrl())
            .placeholder(R.drawable.ct_ic_head_img_temp)
            .into(it.ivItemRankAvatarImg)
        }
      }
    }
  }

  // 我在排行中，没有上排行，也没有分数
  private fun updateMineUI(userData: PointsRankItemModel?) {
    // Same score rule as the list rows: empty or "null" becomes "0".
    mBind.tvRankScore.text = userData?.score.getOrEmpty().let {
      if (it.isEmpty() || it == "null") {
        "0"
      } else {
        it
      }
    }

    mBind.tvRankUserName.text = userData?.nickname.getOrEmpty()

    // A missing rank counts as 0 and shows "未上榜" (not ranked) at 12sp. Ranks 1 to 3 show the medal
    // image, and any higher rank, for example 7, shows "7" at 18sp. The text size is reset in each
    // branch because the header is reused across refreshes.
    val rank = userData?.rank.getOrDefault(0)
    when {
      rank <= 0 -> {
        mBind.ivRankTop3.inVisible()
        mBind.tvRankNum.visible()
        mBind.tvRankNum.textSize = 12f
        mBind.tvRankNum.text = "未上榜"
      }
      rank <= 3 -> {
        mBind.tvRankNum.inVisible()
        mBind.ivRankTop3.visible()
        when (rank) {
          1 -> mBind.ivRankTop3.setImageResource(R.drawable.ic_points_mall_rank1)
          2 -> mBind.ivRankTop3.setImageResource(R.drawable.ic_points_mall_rank2)
          3 -> mBind.ivRankTop3.setImageResource(R.drawable.ic_points_mall_rank3)
        }
      }
      else -> {
        mBind.ivRankTop3.inVisible()
        mBind.tvRankNum.visible()
        mBind.tvRankNum.textSize = 18f
        mBind.tvRankNum.text = rank.toString()
      }
    }

    Glide.with(this)
      .load(userData?.avatar.getNetUrl())
      .placeholder(R.drawable.ct_ic_head_img_temp)
      .into(mBind.ivRankAvatarImg)
  }

  private fun initPageRefresh() {
    // The empty layout appears when the ranking has no entries; load more is on, but every ranking
    // response sets no more data, so no paging happens.
    mBind.mPageRefresh.setEmptyLayout(R.layout.rank_layout_empty)
    mBind.mPageRefresh.setEnableLoadMore(true)
    mBind.mPageRefresh.onRefresh {
      mViewModel.getPointsRank()

      // The rules are only fetched again if no rules response has filled rulerContent yet.
      if (rulerContent.isNullOrEmpty()) {
        mViewModel.getPointsRankRuler(RULER_TYPE_RANK)
      }
    }
    // The first load sends both requests; the ranking observer or the error handler closes this
    // dialog.
    showLoadingExt("数据加载中...")
    mViewModel.getPointsRank()
    mViewModel.getPointsRankRuler(RULER_TYPE_RANK)
  }

  override fun onBindViewClick() {
    mBind.ivBack.setOnClickListener {
      finish()
    }
    mBind.tvRankRulerBtn.clickNoRepeat {
      // The button does nothing until a rules response arrives; after that, even empty rules open
      // the popup, because rulerContent becomes "".
      if (rulerContent != null) {
        showRulerPopup()
      }
    }
  }

  private fun showRulerPopup() {
    XPopup.Builder(this)
      .enableDrag(false)
      .asCustom(PointsRankRulerPopup(this, true, rulerContent.getOrEmpty()))
      .show()
  }

  override fun onRequestSuccess() {
    // For each ranking response, it closes loading, updates the header, switches between the empty
    // and content states, binds the list, and ends the refresh.
    mViewModel.getPointsRankData.observe(this) {
      dismissLoadingExt()

      // 更新我的积分和排名
      updateMineUI(it.userData)
      // 展示排行
      if (it.data.isNullOrEmpty()) {
        mBind.mPageRefresh.showEmpty()
      } else {
        mBind.mPageRefresh.showContent()
      }
      mBind.rvPointsMallRank.setModels(it.data)

      mBind.mPageRefresh.run {
        finishRefresh()
        setNoMoreData(true) // 表示已经全部加载完成，滚到屏幕底部也不会再出现加载动画了
      }
    }
    mViewModel.getPointsRankRulerData.observe(this) {
      // getOrEmpty makes rulerContent non-null after any rules response, which stops the refresh
      // from fetching the rules again.
      rulerContent = it.getOrEmpty()
    }
  }

  override fun onRequestError(loadStatus: LoadStatusEntity) {
    // Finishing the refresh here stops the pull-to-refresh indicator from hanging after a failed
    // request.
    dismissLoadingExt()
    mBind.mPageRefresh.finishRefresh()
    toast(loadStatus.errorMessage)
  }

  override fun onResume() {
    super.onResume()
    // Applied on every resume, so the bar colours are set again whenever the screen returns.
    ImmersionBar.with(this)
      .navigationBarColor(R.color.text19243d)
      .statusBarDarkFont(false, 0.2f)
      .init()
  }
}
