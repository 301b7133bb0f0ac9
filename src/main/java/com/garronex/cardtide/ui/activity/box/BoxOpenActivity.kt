/*
 * Runs the box-opening screen. It loads the box detail for the drawId extra, shows the box title
 * and image, and starts downloading each pull button's effect video. Tapping the open button
 * requests a card draw for orderId. The draw result stores the first card's display image, then
 * plays the effect video, using the downloaded file if it exists or else streaming it, and shows a
 * prize popup afterwards. With no effect URL, the popup is shown at once.
 */
package com.garronex.cardtide.ui.activity.box

import android.os.Bundle
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.BoxOpenGetPopup
import com.garronex.cardtide.app.widget.video.StandardVideoController
import com.garronex.cardtide.app.widget.video.VideoUtils
import com.garronex.cardtide.databinding.ActivityBoxOpenBinding
import java.io.File
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.logA
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory

/**
 * 描述：开盒中
 */
class BoxOpenActivity : BaseViewActivity<BoxViewModel, ActivityBoxOpenBinding>() {
    /**
     * Local path of the finished download for videoUrl. It stays empty until that download
     * completes, so until then playback streams from the remote URL.
     */
    var videoPathFile: String = ""
    private var videoUrl: String = ""
    private var orderId: String = ""
    private var drawId: String = ""
    private var drawNum: Int? = null
    private var productImg: String = ""

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent?.extras?.getString("orderId").orEmpty()
        drawId = intent?.extras?.getString("drawId").orEmpty()
        // Bundle.getInt already returns 0 when the key is absent, so the elvis only matters when
        // the extras themselves are missing.
        drawNum = intent?.extras?.getInt("drawNum") ?: 0
        showLoadingExt("数据加载中...")
        // The loading dialog opened above is dismissed by the box-detail observer or by
        // onRequestError.
        mViewModel.getBoxDetail(drawId.getOrEmpty())
    }

    private fun initVideo() = mBind.run {
        if (videoUrl.isNotEmpty()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.setDisplayUseLogoEnabled(false)
            // 控制器
            val controller = StandardVideoController(this@BoxOpenActivity)
            openVideo.setPlayerFactory(IjkPlayerFactory.create())
            openVideo.setVideoController(controller)
            // A download that has not finished yet leaves the path empty or missing, so the remote
            // URL is streamed instead.
            if (File(videoPathFile).exists()) {
                openVideo.setUrl(videoPathFile)
            } else {
                openVideo.setUrl(videoUrl)
            }
            // Playback completion, not a user action, triggers the cleanup and the popup, so the
            // popup appears only after the whole effect has played.
            controller.setOnPlaybackCompletedListener {
                // 播放结束后，删除文件
                if (File(videoPathFile).exists()) VideoUtils.deleteVideoFile(videoPathFile)
                openVideo.gone()
                showBoxGetPopup()
            }
            openVideo.visible()
            openVideo.start()
        } else {
            openVideo.gone()
            showBoxGetPopup()
        }
    }

    override fun onBindViewClick() = mBind.run {
        super.onBindViewClick()
        ivBack.setOnClickListener { finish() }
        // Each successful draw result re-enters initVideo through the draw observer in
        // onRequestSuccess.
        ivOpenBtn.clickNoRepeat { mViewModel.getCardDraw(orderId.getOrEmpty()) }
    }

    private fun showBoxGetPopup() {
        // Drag, back press and outside taps are all disabled, so the popup closes only through its
        // two callbacks. The first just finishes; the second opens the cabinet screen and then
        // finishes.
        XPopup.Builder(this).enableDrag(false)
            .shadowBgColor(getResColor(R.color.bgE6000000))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(BoxOpenGetPopup(this, productImg.getOrEmpty(), {
                finish()
            }, {
                toStartActivity(BoxCabinetMineActivity::class.java)
                finish()
            })).show()
    }

    override fun onRequestSuccess() {
        mViewModel.getCardDrawData.observe(this) {
            // Only the first drawn entry's display image is used. An empty list leaves productImg
            // empty.
            val first = it.getOrNull(0)
            productImg = first?.display.getOrEmpty()
            initVideo()
        }
        mViewModel.getBoxDetailData.observe(this) {
            dismissLoadingExt()
            mBind.tvBoxTitle.text = it.title.getOrEmpty()
            Glide.with(this@BoxOpenActivity).load(it.mysteryBoxModel.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(mBind.ivBoxImg)
            // videoUrl is overwritten on each pass, so the last button decides which video plays.
            // For example, effects A then B leave videoUrl at B's URL.
            it.pullButton?.forEach { it ->
                videoUrl = it.specialEffects.getNetUrl()
                val effectUrl = videoUrl
                if (videoUrl.isNotEmpty()) {
                    // A download starts for every non-empty effect, but videoPathFile only takes
                    // the file whose effect matches videoUrl.
                    VideoUtils.downloadVideo(this,
                        effectUrl,
                        object : VideoUtils.VideoDownloadListener {
                            override fun onDownloadCompleted(videoFilePath: String?) {
                                videoPathFile.logA("TagA")
                                // Downloads for earlier buttons still finish but are ignored here.
                                // With effects A then B, only B's file path is kept.
                                if (effectUrl == videoUrl) videoPathFile = videoFilePath.getOrEmpty()
                            }

                            override fun onDownloadFailed(errorMessage: String?) {
                            }
                        })
                }
            }
        }
    }

    /**
     * Clears the loading dialog so a failed request does not leave it showing, then toasts the
     * error message.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Also sets a fixed navigation bar color, and the styling is reapplied on every resume.
        ImmersionBar.with(this) // 状态栏字体和图标颜色，深色为true
            .navigationBarColor(R.color.textf0f6fc)
            .statusBarDarkFont(false, 0.2f).init()
    }
}
