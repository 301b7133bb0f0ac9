/*
 * Opens one team card bag. The bag model comes from the intent, and its bagId is used to request
 * the draw detail. When the detail arrives, the screen fills in the title, subhead and background,
 * and downloads the effect video whose button count matches drawNum. Tapping the open button sends
 * the open request with the model's id. The result list, the video URL and any downloaded file
 * path are then passed to MineTeamOpenResultActivity, and this screen closes.
 */
package com.garronex.cardtide.ui.activity.minebag

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.video.VideoUtils
import com.garronex.cardtide.data.response.TeamCardBagListModel
import com.garronex.cardtide.databinding.ActivityMineTeamOpenBagBinding
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.logA
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 *    desc   :我的团队开包
 *    @Package com.garronex.cardtide.ui.activity.minebag
 */

class MineTeamOpenBagActivity :
    BaseViewActivity<MineCardBagViewModel, ActivityMineTeamOpenBagBinding>() {
    private var mTeamCardBagListModel: TeamCardBagListModel? = null
    /**
     * Stays 1 in this class, so only the pullButton entry with num 1 has its effect video fetched.
     */
    private var drawNum: Int = 1
    private var videoUrl: String = ""
    /**
     * Stays empty until a download completes, so an open result that arrives earlier passes an
     * empty path along with the URL.
     */
    private var videoPathFile: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the field is already set when the base class's creation
        // runs.
        mTeamCardBagListModel = intent.getParcelableExtra("mTeamCardBagListModel")
        super.onCreate(savedInstanceState)
    }

    override fun showToolBar(): Boolean = false
    override fun initView(savedInstanceState: Bundle?) {
        showLoadingExt("数据加载中...")
        mViewModel?.getCardDrawDetail(mTeamCardBagListModel?.bagId.getOrEmpty())
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(ivBack, tvOpenResult) {
                when (it) {
                    ivBack -> {
                        finish()
                    }

                    tvOpenResult -> {
                        // The open request uses the model's id, while the detail request uses its
                        // bagId.
                        mViewModel?.getTeamCardBagOpen(mTeamCardBagListModel?.id.getOrEmpty())
                    }
                }
            }
        }

    }

    /**
     * 设置卡包名称文字渐变色
     */
    private fun setTextViewStyles(textView: TextView) {
        val paint = textView.paint
        // Estimates the text width as text size times character count. For example, 40px text with
        // 5 characters gives a 200px gradient span.
        val textWidth = paint.textSize * textView.text.length
        // White at the left edge fades to cyan by 80% of the span and stays cyan from there; CLAMP
        // keeps the end colour past the span.
        val textShader = LinearGradient(
            0f, 0f, textWidth, 0f,
            intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FF14E7FF"),
                Color.parseColor("#FF14E7FF"),
                Color.parseColor("#FF14E7FF")
            ),
            floatArrayOf(0f, 0.8f, 1.0f, 1.0f),
            Shader.TileMode.CLAMP
        )
        paint.shader = textShader

        textView.invalidate()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel?.getCardDrawDetailData?.observe(this) {
            dismissLoadingExt()
            mBind.tvCardDrawName.text = it?.title.getOrEmpty()
            // Called after the title text is set, because the gradient width depends on the text
            // length.
            setTextViewStyles(mBind.tvCardDrawName)
            mBind.tvSubhead.text = it?.subhead.getOrEmpty()
            Glide.with(this)
                .load(it.background.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(mBind.ivPackage)
            if (it?.pullButton != null) {
                // Every entry whose num equals drawNum starts its own download, and the last one
                // to complete sets videoPathFile.
                it.pullButton?.forEach { bean ->
                    if (drawNum == bean.num.toSafeInt()) {
                        // Kept even if the download fails, so the result screen still gets the
                        // URL.
                        videoUrl = bean.specialEffects.getNetUrl()
                        if (videoUrl.isNotEmpty()) {
                            VideoUtils.downloadVideo(
                                this, videoUrl,
                                object : VideoUtils.VideoDownloadListener {
                                    override fun onDownloadCompleted(videoFilePath: String?) {
                                        videoPathFile = videoFilePath.getOrEmpty()
                                        logA(videoPathFile, "downloadVideo")
                                    }

                                    override fun onDownloadFailed(errorMessage: String?) {
                                    }
                                }
                            )
                        }
                    }

                }
            }

        }
        mViewModel?.getTeamCardBagOpenData?.observe(this) {
            dismissLoadingExt()
            if (it != null) {
                // These keys are what the result screen receives, together with the opened card
                // list.
                val bundle = Bundle().apply {
                    putParcelableArrayList("mCardDrawList", it)
                    putString("videoPathFile", videoPathFile)
                    putString("videoUrl", videoUrl)
                }
                toStartActivity(MineTeamOpenResultActivity::class.java, bundle)
                // Closes this bag screen after starting the result screen, so going back does not
                // return here.
                classFinishActivity(MineTeamOpenBagActivity::class.java)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: dark status bar icons and a white navigation bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
