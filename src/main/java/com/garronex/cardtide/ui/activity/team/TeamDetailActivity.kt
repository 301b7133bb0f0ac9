/*
 * Shows one team-purchase activity, picked by the "id" intent extra, and keeps it in step with the
 * server. Every onResume and every pull-to-refresh asks TeamViewModel for the activity detail and
 * its buy records. The detail observer cancels the running countdown, stores the model and
 * rebuilds the page through initShowUi: countdown, price and stock text, progress bar, buy-button
 * state, invite-task rows and the purchase-notes WebView, and then the banner. Click handlers read
 * the stored model and mId, so until the first detail arrives they pass null data. The single
 * countdown timer and the single instructions WebView are shared state, cancelled or destroyed
 * before each rebuild and on destroy.
 */
package com.garronex.cardtide.ui.activity.team

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.widget.callback.CtCountDownTimerCallback
import com.garronex.cardtide.app.widget.dialog.ShareBottomSheetDialog
import com.garronex.cardtide.app.widget.popup.team.TeamDetailPopup
import com.garronex.cardtide.app.widget.popup.team.TeamInvitePopup
import com.garronex.cardtide.app.widget.popup.team.TeamRandomCharactersPopup
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.app.widget.timer.PurChaseCountDownTimerUtils
import com.garronex.cardtide.data.response.TeamActivitiesDetailModel
import com.garronex.cardtide.data.response.TeamBuyRecordModel
import com.garronex.cardtide.databinding.ActivityTeamDetailBinding
import com.garronex.cardtide.databinding.ItemPurchaseBuyRecordBinding
import com.umeng.socialize.UMShareAPI
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import my.ktx.helper.ext.*
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils

class TeamDetailActivity : BaseViewActivity<TeamViewModel, ActivityTeamDetailBinding>() {

    companion object {
        const val One = 1
    }

    /**
     * Absolute end of the activity in milliseconds, written at the top of initShowUi;
     * showBtnStatus compares the clock against it, so it must be set before the button state is
     * chosen.
     */
    private var endTimeMillis: Long = 0
    private var currentTimeMillis: Long = 0
    /**
     * Milliseconds left when the detail was last shown, clamped to 0 for an activity that has
     * already ended; the timer callback also reads it to decide whether to reload.
     */
    private var remainingTime: Long = 0
    /**
     * At most one timer should be ticking; every path that builds a new one or leaves the screen
     * calls cancel on the old one first.
     */
    private var mPurChaseCountDownTimerUtils: PurChaseCountDownTimerUtils? = null
    /**
     * The WebView currently attached to flPurchasingInstructions, or null after clearPreviousState
     * has removed and destroyed it.
     */
    private var instructionsRobustWebView: RobustWebView? = null
    private var mPurchaseNotes: String = ""   //购卖须知
    /**
     * Filled from the "id" extra in onCreate, or empty when the extra is absent, and sent with
     * every detail and buy-record request.
     */
    var mId: String = ""
    var mTeamActivitiesDetailModel: TeamActivitiesDetailModel? = null
    private var isTaskNo: String = "1"  //当前邀请任务（1 或 2）
    /**
     * Written by the button-state code; it is true only in the branch that enables the buy button.
     */
    private var isEnd: Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        initDetail()
        initRefresh()
    }

    private fun initRefresh() {
        // Pull-to-refresh reloads both data sets; the detail observer finishes the refresh
        // animation, so the buy-record request alone never stops it.
        mBind.mPageRefresh.onRefresh {
            mViewModel.getTeamActivitiesDetail(mId)
            mViewModel.getTeamBuyRecord(mId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before onResume issues the first requests, so both requests and every later
        // click use the same id.
        mId = intent.getStringExtra("id").orEmpty()
        // Read once from AppDataStore under "purchase_notes"; showTeamDetailPopup shows this
        // cached text, not a field of the loaded detail.
        mPurchaseNotes = AppDataStore.getData("purchase_notes", "").orEmpty()
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(
                ivBack,
                ivRandomCharacters, llDescription, tvTeamName,
                btnPwdList, btnPurchaseMine,
                tvBuy,
                tvGoInviteMe,
                tvGoInviteMe1,
                ivShare,
            ) {
                // Dispatch is by view id; both the random-characters image and the description row
                // open the same popup, and both invite buttons open the same invite popup.
                when (it.id) {
                    ivBack.id -> {
                        finish()
                    }

                    ivRandomCharacters.id, llDescription.id -> {
                        showRandomCharactersPopup()
                    }

                    tvTeamName.id -> {
                        showTeamDetailPopup()
                    }
                    //密码列表
                    btnPwdList.id -> {
                        val bundle = Bundle().apply {
                            putString("id", mId)

                        }
                        toStartActivity(TeamPwdListActivity::class.java, bundle)
                    }
                    // 我的卡密
                    btnPurchaseMine.id -> {
                        val bundle = Bundle().apply {
                            putString("id", mId)
                        }
                        toStartActivity(TeamMyCardPwdActivity::class.java, bundle)
                    }
                    //购买
                    tvBuy.id -> {
                        val bundle = Bundle().apply {
                            putString("id", mId)
                            // The whole detail model goes to the confirm screen as a Parcelable,
                            // so the next screen does not need to request it again; before the
                            // first load it is null.
                            putParcelable("mTeamActivitiesDetailModel", mTeamActivitiesDetailModel)
                        }
                        toStartActivity(TeamConfirmActivity::class.java, bundle)
                    }
                    // 邀请
                    tvGoInviteMe.id, tvGoInviteMe1.id -> {
                        showTeamInvitePopup()
                    }
                    // 分享
                    ivShare.id -> {
                        showBottomSheetDialog()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    // 显示 BottomSheetDialog
    fun showBottomSheetDialog() {
        // Share link built from the H5 base URL and actId; if the detail is not loaded yet, Kotlin
        // string concatenation puts the text "null" in place of the id.
        val mUrl =
            NetUrl.H5_URL + "pages/pairing/index?id=" + mTeamActivitiesDetailModel?.actId
        val mTitle = mTeamActivitiesDetailModel?.actTitle.orEmpty()
        val mContent = mTeamActivitiesDetailModel?.giftTitle.orEmpty()
        val mPic = mTeamActivitiesDetailModel?.masterPic.getNetUrl()
        ShareBottomSheetDialog(
            this,
            mUrl,
            mTitle, mContent, mPic,
        ).show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards activity results to UMShareAPI so the share SDK started from the share sheet
        // can finish its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    // 邀请
    fun showTeamInvitePopup() {
        // isTaskNo is passed as it stands now: "1" until task one's progress reaches its target,
        // then "2".
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(TeamInvitePopup(this, mTeamActivitiesDetailModel, isTaskNo))
            .show()


    }

    private fun initDetail() {
        mBind.apply {

            // Two-column grid for the buy records; the decoration below gets the same span count
            // of 2.
            rvBuyRecord.grid(2).setup {
                addType<TeamBuyRecordModel>(R.layout.item_purchase_buy_record)

                onBind {
                    val mModel = getModel<TeamBuyRecordModel>()
                    val binding = getBinding<ItemPurchaseBuyRecordBinding>()
                    binding.apply {
                        ivPurchaseRecordName.text = mModel.nickname.getOrEmpty()
                        tvUserId.text =
                            formatTimeAgo(CurrTimeUtil.getCurrentTime(), mModel.createTime.toLong())
                        ivPurchaseRecordNum.text = "x" + mModel.num
                        Glide.with(this@TeamDetailActivity)
                            .load(mModel.avatar.getNetUrl())
                            .placeholder(R.drawable.ct_ic_head_img_temp)
                            .into(ivPurchaseRecord)
                    }
                }
            }

            rvBuyRecord.addItemDecoration(
                RecycleViewGridDecoration(
                    2,
                    20.getDp(), 0.getDp()
                )
            )


        }
    }


    /**
     * Splits the gap into whole days, hours, minutes and seconds and reports only the largest
     * non-zero unit. For example, a gap of 90 061 000 ms is 90 061 s, which is 1 day, 1 hour, 1
     * minute and 1 second, so the result is "1 天前". A gap of 125 000 ms is 125 s, which gives 0
     * days and 0 hours, so the result is "2 分钟前".
     */
    private fun formatTimeAgo(currentTime: Long, createDate: Long): String {
        // 计算时间差（单位毫秒）
        val diffInMillis = currentTime - createDate * 1000
        val seconds = diffInMillis / 1000
        val Day = (seconds / (60 * 60 * 24))
        val remainingSecondsAfterDay = seconds % (60 * 60 * 24)
        val hour = (remainingSecondsAfterDay / (60 * 60))
        val remainingSecondsAfterHour = remainingSecondsAfterDay % (60 * 60)
        val minute = (remainingSecondsAfterHour / 60)
        val remainingSecondsAfterMinute = remainingSecondsAfterHour % 60
        // The remainder is already below 60, so the extra % 60 leaves it unchanged.
        val nowSeconds = (remainingSecondsAfterMinute % 60)

        return if (Day > 0) {
            "$Day 天前"
        } else if (hour > 0) {
            "$hour 小时前"
        } else if (minute > 0) {
            "$minute 分钟前"
        } else {
            "$nowSeconds 秒前"
        }
    }


    //购买须知
    fun showTeamDetailPopup() {
        mBind.apply {
            // tvAttach is shown while the popup is open; the lambda handed to the popup hides it
            // again.
            tvAttach.visible()
            // Anchored above llBottom with PopupPosition.Top, so the popup opens upward from the
            // bottom bar.
            XPopup.Builder(this@TeamDetailActivity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .atView(llBottom)
                .popupPosition(PopupPosition.Top)
                .asCustom(
                    TeamDetailPopup(
                        this@TeamDetailActivity,
                        mPurchaseNotes,
                        { tvAttach.gone() },
                    ),
                )
                .show()


        }

    }


    //随机角色
    fun showRandomCharactersPopup() {
        mBind.apply {
            tvAttach.visible()
            XPopup.Builder(this@TeamDetailActivity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .atView(llBottom)
                .popupPosition(PopupPosition.Top)
                .asCustom(
                    TeamRandomCharactersPopup(
                        this@TeamDetailActivity,
                        mTeamActivitiesDetailModel?.teamRules.getOrEmpty(),
                        { tvAttach.gone() },
                    ),
                )
                .show()


        }

    }


    private fun initShowUi() {
        mBind.apply {
            mTeamActivitiesDetailModel?.let { data ->
                endTimeMillis = data.endTime * 1000L
                currentTimeMillis = CurrTimeUtil.getCurrentTime()
                remainingTime = if (endTimeMillis > currentTimeMillis) {
                    endTimeMillis - currentTimeMillis
                } else {
                    0L
                }
                mPurChaseCountDownTimerUtils = PurChaseCountDownTimerUtils(
                    tvDay,
                    tvHour,
                    tvMinutes,
                    tvSeconds,
                    remainingTime,
                    1000,
                    object :
                        CtCountDownTimerCallback {
                        // The remainingTime > 0 check limits the reload to activities that were
                        // still running when the page was built, so an activity shown as already
                        // ended is not requested again from here.
                        override fun onFinishListener(isFinish: Boolean) {
                            if (isFinish) {
                                if (remainingTime > 0) {
                                    mViewModel.getTeamActivitiesDetail(mId)
                                }
                                mPurChaseCountDownTimerUtils?.cancel()
                            }
                        }

                        // When the remaining time falls under a day the day field is hidden and
                        // only hours, minutes and seconds stay visible.
                        override fun on24HoursLeftListener() {
                            tvDay.gone()
                        }
                    },
                )
                mPurChaseCountDownTimerUtils?.start()
                tvAuthorDesc.setTextSize(12f)
                tvTeamName.text = data.actTitle.getOrEmpty()
                tvPurchasePrice.text = data.price.getOrEmpty()
                tvTeamCode.text = data.groupTitle.getOrEmpty()
                tvStartSaleTime.text = "开售 " + data.beginTime.toDateStr()

                // Button state: with no direct limit, or with purchases still allowed (buyUpper >
                // 0), or when stock is sold out, showBtnStatus decides. Only a limited user with
                // buyUpper 0 on an activity that still has stock gets the disabled "purchase limit
                // reached" button.
                if (data.directLimited == 0) {
                    showBtnStatus(data)
                } else {
                    if (data.buyUpper > 0) {
                        showBtnStatus(data)
                    } else {
                        if (data.sale == data.stock) {//已抢完
                            showBtnStatus(data)
                        } else {   //限购 没有抢完
                            isEnd = false
                            ivPurchaseEnd.gone()
                            ivPurchaseWaitOpen.gone()
                            tvEndRange.visible()
                            llEndRange.visible()
                            tvBuy.text = "该商品你已达购买上限"
                            tvBuy.isEnabled = false
                            tvBuy.background = getResDrawable(R.drawable.shape_round_8001c1c2_12)

                        }
                    }
                }

                // Type 1 shows the random-characters icon and every other type shows the
                // random-card icon.
                if (data.type == 1) {
                    ivRandomCharacters.setImageResource(R.drawable.ic_team_random_characters)

                } else {
                    ivRandomCharacters.setImageResource(R.drawable.ic_team_random_card)
                }
                // The limit line is shown only when isLimited is exactly 1; a missing
                // purchaseLimit is shown as 0.
                if (data.isLimited == 1) {
                    tvLimitedNum.visible()
                    tvLimitedNum.text = "限购" + data.purchaseLimit.getOrDefault(0).toString() + "件"

                } else {
                    tvLimitedNum.gone()
                }


                // 拥有多少组卡密
                if (data.kamilOwned == 0) {
                    tvCount.gone()

                } else {
                    tvCount.visible()
                    tvCount.text = data.kamilOwned.toString()
                }

                // Units left are stock minus sale; for example stock 200 and sale 150 give
                // "余50/共200".
                val remaining = data.stock - data.sale.toSafeInt()
                rvRemaining.text =
                    "余" + remaining + "/共" + data.stock


                // 计算购买百分比
                val remainingPercentage: Int = if (data.stock > 0.0) {
                    (data.sale.toDouble() * 100 / data.stock).let {
                        // Share sold, rounded down, except that any non-zero share below 1% is
                        // raised to 1 so a small sale still moves the bar. For example stock 200:
                        // sale 0 gives 0, sale 1 gives 0.5, shown as 1, and sale 150 gives 75.
                        if (it == 0.0) 0 else if (it < 1) 1 else it.toInt()
                    }
                } else {
                    0
                }


                progressBar.setProgress(remainingPercentage)
                tvGiftTitle.text = data.giftTitle.getOrEmpty()
                // 0 没有出现组队任务 1出现组队任务
                when (data.inviteTask) {
                    0 -> {
                        llTask.gone()
                    }

                    1 -> {
                        // 当前组队任务进度
                        llTask.visible()
                        tvPurchaseOpportunity.text =
                            "邀请" + data.taskOne.need + "名用户参与组队获得" + data.taskOne.times + "次购买机会" + data.taskOne.process + "/" + data.taskOne.need

                        tvPurchaseOpportunity1.text =
                            "邀请" + data.taskTwo.need + "名用户参与组队获得" + data.taskTwo.times + "次购买机会" + data.taskTwo.process + "/" + data.taskTwo.need

                        //邀请任务1 已完成
                        if (data.taskOne.process == data.taskOne.need) {
                            isTaskNo = "2"
                            tvGoInviteMe.isEnabled = false
                            tvGoInviteMe.text = "已完成"
                            tvGoInviteMe.background =
                                getResDrawable(R.drawable.shape_round_8001c1c2_6)
                            tvGoInviteMe1.isEnabled = true
                            tvGoInviteMe1.text = "去邀请"
                            tvGoInviteMe1.background =
                                getResDrawable(R.drawable.shape_round_01c1c2_6)
                        } else {
                            isTaskNo = "1"
                            tvGoInviteMe.isEnabled = true
                            tvGoInviteMe.text = "去邀请"
                            tvGoInviteMe.background =
                                getResDrawable(R.drawable.shape_round_01c1c2_6)
                            tvGoInviteMe1.isEnabled = false
                            tvGoInviteMe1.text = "待解锁"
                            tvGoInviteMe1.background =
                                getResDrawable(R.drawable.shape_round_8001c1c2_6)
                        }


                        //最后一个任务已完成
                        if (data.taskTwo.process == data.taskTwo.need) {
                            tvGoInviteMe1.isEnabled = false
                            tvGoInviteMe1.text = "已完成"
                            tvGoInviteMe1.background =
                                getResDrawable(R.drawable.shape_round_8001c1c2_6)
                        }
                    }
                }


                //购买须知
                initInstructions(data.instruction)
            }
        }
    }


    /**
     * 按钮  进行中
     */
    private fun showBtnStatus(data: TeamActivitiesDetailModel) {
        mBind.apply {
            // Sold out takes priority over the end time: a sold-out activity shows the
            // waiting-to-open state even after it has ended.
            if (data.sale == data.stock) {//已抢完
                isEnd = false
                ivPurchaseEnd.gone()
                ivPurchaseWaitOpen.visible()
                tvEndRange.gone()
                llEndRange.gone()
                tvBuy.text = "待定拆卡时间"
                tvBuy.isEnabled = false
                tvBuy.background = getResDrawable(R.drawable.shape_round_8001c1c2_12)
            } else {  //已结束
                // Uses endTimeMillis set in initShowUi; the buy button is enabled only while the
                // clock is still before the end.
                if (CurrTimeUtil.getCurrentTime() > endTimeMillis) {
                    isEnd = false
                    ivPurchaseEnd.visible()
                    ivPurchaseWaitOpen.gone()
                    tvEndRange.gone()
                    llEndRange.gone()
                    tvBuy.text = "已结束"
                    tvBuy.isEnabled = false
                    tvBuy.background = getResDrawable(R.drawable.shape_round_8001c1c2_12)
                } else {
                    isEnd = true
                    ivPurchaseEnd.gone()
                    ivPurchaseWaitOpen.gone()
                    tvEndRange.visible()
                    llEndRange.visible()
                    tvBuy.text = "立即购买"
                    tvBuy.isEnabled = true
                    tvBuy.background = getResDrawable(R.drawable.shape_round_01c1c2_12)
                }
            }
        }
    }


    /**
     * 购买须知
     */
    private fun initInstructions(instruction: String) {
        // Removes and destroys the previous WebView so the container never holds two copies of the
        // notes.
        clearPreviousState()
        mBind.apply {
            this@TeamDetailActivity.instructionsRobustWebView =
                WebViewCacheHolder.acquireWebViewInternal(this@TeamDetailActivity)
            // Newlines and tabs become spaces, and then HTML4 entities are decoded; for example
            // "&lt;p&gt;Hi&lt;/p&gt;\n" becomes "<p>Hi</p> ".
            val desc =
                StringEscapeUtils.unescapeHtml4(instruction.replace("\n", " ").replace("\t", " "))
            // Adds an inline style to each img and video tag so the media scales to the WebView
            // width.
            val mDesc =
                desc.replace("<img", "<img style='max-width:100%;height:auto')")
                    .replace("<video", "<video style='max-width:100%;height:auto')")
            // Second entity pass over the text that unescapeHtml4 has already decoded.
            val contentDesc: String = getContentEscapeCharacter(mDesc)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            instructionsRobustWebView?.setBackgroundColor(
                getResColor(R.color.translucent)
            )
            mBind.flPurchasingInstructions.addView(instructionsRobustWebView, params)
            // Loaded from a string with a null base URL, so the page has no origin for resolving
            // relative links.
            instructionsRobustWebView?.loadDataWithBaseURL(
                null,
                getHtmlData(contentDesc),
                "text/html",
                "utf-8",
                null,
            )
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each new detail cancels the old countdown before initShowUi builds a new one, so two
        // timers never write to the same views.
        mViewModel.getTeamActivitiesDetailData.observe(this) {
            mBind.apply {
                mPurChaseCountDownTimerUtils?.cancel()
                mTeamActivitiesDetailModel = it
                initShowUi()
                // extraPic is a comma-separated list; entries are trimmed and blanks dropped, so "
                // a.jpg, ,b.jpg" gives [a.jpg, b.jpg].
                initBanner(it.extraPic.split(",").map { it.trim() }.filter { it.isNotEmpty() })
                //放在最后结束
                mPageRefresh.finishRefresh()
            }
        }

        mViewModel.getTeamBuyRecordData.observe(this) {
            mBind.apply {
                // An empty result keeps whatever records the list already shows.
                if (it.isNotEmpty()) {
                    // At most the first ten records are shown: 25 records give 10 rows, and 3
                    // records give 3.
                    val endIndex = minOf(it.size, 10)

                    rvBuyRecord.setModels(it.subList(0, endIndex))
                }
            }
        }
    }

    // 设置 HTML 数据
    private fun getHtmlData(bodyHTML: String): String {
        // Wraps the body in a page with a device-width viewport, full-width images, zero margins
        // and 13px text.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}*{margin:0px;}body {font-size: 13px;}</style></head><body style=\"height:auto; width:100%;\">" +
                bodyHTML + "</body></html>"
    }

    //内容处理
    private fun getContentEscapeCharacter(mContent: String): String {
        // Entities are decoded in an order where &amp; comes last, so each escape is decoded once.
        // For example, "&amp;lt;" becomes "&lt;" and not "<". Content without '&' is returned
        // unchanged.
        return if (mContent.contains("&")) {
            val sContent = mContent
                .replace("&#039;", "\'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")

            sContent
        } else {
            mContent
        }
    }

    private fun initBanner(mData: List<String>) {
        mBind.apply {
            // An empty list and a one-image list both show "1/1".
            if (mData.size <= 1) {
                tvCurrPos.text = "1/1"
            } else {
                tvCurrPos.text = "1/" + mData.size
            }

            mBanner.setAdapter(object : BannerImageAdapter<String?>(listOf("")) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView)
                        .load(data?.getNetUrl() + "?x-oss-process=image/resize,w_550,m_lfit")
                        .placeholder(R.drawable.card_img_temp)
                        .into(holder.imageView)
                }
            }).setOnBannerListener { data, position ->

            }.addBannerLifecycleObserver(this@TeamDetailActivity)

            mBanner.setDatas(mData)
            mBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // The counter is updated while paging: position + 1 over the banner's real
                    // item count.
                    tvCurrPos.text =
                        (position + 1).toString() + "/" + mBanner.getRealCount()
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        loadStatus.errorMessage.toast()
    }


    /***
     * 清理上一次的页面状态
     */
    private fun clearPreviousState() {
        // Detaching before destroy keeps the container free of a destroyed view; the null
        // assignment below makes repeated calls do nothing.
        instructionsRobustWebView?.let {
            //清理RobustWebView内存
            mBind.flPurchasingInstructions.removeView(it)
            it.destroy()
        }
        instructionsRobustWebView = null
    }


    override fun onResume() {
        super.onResume()
        // Every return to the screen drops the old WebView and timer and requests fresh data, so
        // the page is rebuilt from the new detail each time.
        clearPreviousState()
        mPurChaseCountDownTimerUtils?.cancel()
        mViewModel.getTeamActivitiesDetail(mId)
        mViewModel.getTeamBuyRecord(mId)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer reach views of a destroyed activity.
        mPurChaseCountDownTimerUtils?.cancel()
        clearPreviousState()
    }


    override fun showToolBar(): Boolean {
        return false
    }
}
