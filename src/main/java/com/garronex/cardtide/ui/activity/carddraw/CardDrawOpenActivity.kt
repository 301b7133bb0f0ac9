/*
 * Opens a card pack. It reads orderId, drawId and drawNum from the intent, labels the open button
 * with the pack count and requests the draw detail. When the detail arrives, it fills in the
 * title, subhead and background, paints the title with a gradient, and downloads the effect video
 * of the pull button whose num matches drawNum. Tapping the open button shows loading, waits two
 * seconds, then requests the draw for orderId. The card list that comes back is passed, together
 * with the video URL and local path, to CardDrawOpenResultActivity.
 */
package com.garronex.cardtide.ui.activity.carddraw

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.video.VideoUtils
import com.garronex.cardtide.databinding.ActivityCardDrawOpenBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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
@Desc 开卡页面
 */
class CardDrawOpenActivity : BaseViewActivity<CardDrawViewModel, ActivityCardDrawOpenBinding>(){

    /**
     * Is 0 when there are no extras or no "drawNum" key. Each pullButton's num is compared with it
     * to pick the effect video.
     */
    private var drawNum: Int?=null
    /**
     * Empty string when the extra is missing, and then sent as-is in the draw request.
     */
    lateinit var orderId: String
    private lateinit  var drawId: String
    /**
     * Network URL of the effect video for the matching pull button; stays empty when no button
     * matches.
     */
    private  var videoUrl: String=""
    /**
     * Stays empty until onDownloadCompleted sets it, so the result screen gets "" if the draw
     * returns before the download finishes or if the download fails.
     */
    var videoPathFile: String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = intent.extras?.getString("orderId")?:""
        drawId = intent.extras?.getString("drawId")?:""
        drawNum = intent.extras?.getInt("drawNum")?:0
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // For example, a drawNum of 3 shows "拆3包".
        mBind.tvOpenResult.text="${"拆"}$drawNum${"包"}"
        showLoadingExt("数据加载中...")
        // The reply is handled by the getCardDrawDetailData observer in onRequestSuccess, or in
        // onRequestError under "api/machine/detail".
        mViewModel.getCardDrawDetail(drawId.getOrEmpty())
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.ivBack,mBind.ivShare,mBind.tvOpenResult){
            when(it.id){
                mBind.ivBack.id -> finish()
                mBind.ivShare.id ->  ""
                mBind.tvOpenResult.id -> {
                    // Running in lifecycleScope cancels the delayed draw request if the activity
                    // is destroyed during the 2000 ms wait.
                    lifecycleScope.launch{
                        showLoadingExt("数据加载中...")
                        delay(2000)
                        mViewModel.getCardDraw(orderId = orderId.getOrEmpty())
                    }
                }
            }
        }
    }

    //抽到的卡文字
    private fun setTextViewStyles(textView: TextView) {
        val textSize = textView.paint.textSize // 获取文字大小
        // Estimates the text width as font size times character count, for example 40px × 5
        // characters = 200px of gradient.
        val width = textSize *  textView.text.length
            val startColor =Color.parseColor("#FFFFFF")
            val endColor = Color.parseColor("#FF14E7FF")
            val endColor1 = Color.parseColor("#FF14E7FF")
            val endColor2 = Color.parseColor("#FF14E7FF")
            val colors = intArrayOf(startColor, endColor, endColor1,endColor2)
            // The gradient is white at the left and fully cyan by 80% of the width. The last two
            // stops are both cyan at 1, and CLAMP keeps any text past the estimated width cyan.
            val positions = floatArrayOf(0f, 0.80f, 1f,1f)
        val shader = LinearGradient(0f, 0f, width, 0f, colors, positions,  Shader.TileMode.CLAMP)
        textView.paint.shader = shader
        textView.invalidate() // 触发TextView重绘
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Every emission dismisses loading and refills the views, including the list of pull
        // buttons.
        mViewModel.getCardDrawDetailData.observe(this){
            dismissLoadingExt()
            mBind.tvCardDrawName.text = it.title.getOrEmpty()
            setTextViewStyles(mBind.tvCardDrawName)
            mBind.tvSubhead.text = it.subhead.getOrEmpty()
            Glide.with(this)
                .load(it.background.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(mBind.ivPackage)

            // Each matching button starts its own download, so if several buttons match drawNum,
            // videoUrl keeps the last one's URL.
            for (p in it?.pullButton?: listOf()) {
                if (drawNum == p.num.toSafeInt()){
                    videoUrl = p.specialEffects.getNetUrl()
                    if (videoUrl.isNotEmpty()) {
                        VideoUtils.downloadVideo(this,videoUrl, object :
                           VideoUtils.VideoDownloadListener {
                            // Only stores the path. Nothing is played here, and the path is read
                            // only when the draw result arrives.
                            override fun onDownloadCompleted(videoFilePath: String?) {
                                videoPathFile = videoFilePath.getOrEmpty()
                                videoPathFile.logA("downloadVideo")
                            }

                            override fun onDownloadFailed(errorMessage: String?) {
                            }
                        })
                    }
                }
            }

        }
        // A null list only dismisses loading. A non-null list is bundled under "mCardDrawList"
        // together with the current videoPathFile and videoUrl.
        mViewModel.getCardDrawData.observe(this){
            dismissLoadingExt()
            it?.let{ drawList ->
                val bundle = Bundle()
                bundle.putParcelableArrayList("mCardDrawList", drawList)
                bundle.putString("videoPathFile",videoPathFile)
                bundle.putString("videoUrl",videoUrl)
                toStartActivity(CardDrawOpenResultActivity::class.java,bundle)
                classFinishActivity(CardDrawOpenActivity::class.java)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Handles only the detail and draw request codes. Other codes do nothing here, because the
        // base implementation is not called.
        when(loadStatus.requestCode){
            "api/machine/detail" ->{
                dismissLoadingExt()
                toast(loadStatus.errorMessage)
            }
            "api/machine/draw" ->{
                dismissLoadingExt()
                toast(loadStatus.errorMessage)
            }
        }
    }

    override fun  onResume() {
        super.onResume()
        // No titleBar is set here, because showToolBar returns false.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

}
