/*
 * Shows a list of drawn cards in a three-column grid, after first playing an opening video if one
 * was passed in. The card list, draw count and video location come from the launching intent, and
 * the number of special cards is counted up front. Tapping a special card records its position and
 * opens a result popup; when the popup reports an open, only that card's cell is redrawn to reveal
 * its animation. The shared flags isOpen and isAllOpen, the click map currClickPos and isPosition
 * decide, on each bind, whether a special card shows its cover or its animation. The video view is
 * paused, resumed and released with the activity lifecycle.
 */
package com.garronex.cardtide.ui.activity.minebag

import android.graphics.Color
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardDrawClickOpenResultPopup
import com.garronex.cardtide.app.widget.video.StandardVideoController
import com.garronex.cardtide.app.widget.video.VideoUtils
import com.garronex.cardtide.data.response.CardDrawModel
import com.garronex.cardtide.databinding.ActivityMineTeamOpenResultBinding
import com.garronex.cardtide.databinding.CtItemCardDrawResultBinding
import com.garronex.cardtide.ui.activity.carddraw.CardDrawViewModel
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.visible
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import java.io.File

class MineTeamOpenResultActivity :
    BaseViewActivity<CardDrawViewModel, ActivityMineTeamOpenResultBinding>() {
    /**
     * Set from the intent but not read anywhere else in this class.
     */
    private var drawNum = 0
    var isAllOpen = false
    var isOpen = false
    var isPosition = 0
    var isSpecial = 0
    var display = ""
    /**
     * Holds the adapter positions of special cards already tapped; its size is compared with
     * isSpecial to tell when every special card has been opened.
     */
    var currClickPos = HashMap<Int, Boolean>()

    private var mCardDrawList = arrayListOf<CardDrawModel>()

    private var videoPathFile = ""
    private var videoUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both the list and the extras are force-unwrapped, so launching without "mCardDrawList"
        // throws at once; all extras are read before super.onCreate is called.
        mCardDrawList = intent.extras!!.getParcelableArrayList("mCardDrawList")!!
        drawNum = intent.extras!!.getInt("drawNum")
        // Counts only items whose isSpecial is exactly 1, matching the test used when binding and
        // clicking.
        isSpecial = mCardDrawList.count { it.isSpecial == 1 }
        videoPathFile = intent.extras?.getString("videoPathFile") ?: ""
        videoUrl = intent.extras?.getString("videoUrl") ?: ""

        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initVideo()
        initList()
    }

    private fun initVideo() {
        with(mBind) {
            // An empty videoUrl skips playback entirely and shows the result content straight
            // away.
            if (videoUrl.isNotEmpty()) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(true)
                supportActionBar?.setDisplayUseLogoEnabled(false)
                val orientationUtils = StandardVideoController(this@MineTeamOpenResultActivity)
                mBind.openVideo.setPlayerFactory(IjkPlayerFactory.create())
                mBind.openVideo.setVideoController(orientationUtils)
                // A local copy of the video, if present on disk, is played in preference to the
                // remote URL.
                if (File(videoPathFile).exists()) {
                    mBind.openVideo.setUrl(videoPathFile)
                } else {
                    mBind.openVideo.setUrl(videoUrl)
                }

                mBind.openVideo.start()
                // After playback ends the local file is deleted, so a later visit falls back to
                // the URL, and the player is swapped for the result layout.
                orientationUtils.setOnPlaybackCompletedListener {
                    if (File(videoPathFile).exists()) {
                        VideoUtils.deleteVideoFile(videoPathFile)
                    }

                    gone(mBind.openVideo)
                    visible(clItem)

                }
            } else {
                gone(mBind.openVideo)
                visible(clItem)
            }


        }
    }


    override fun showToolBar(): Boolean {
        return false
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        with(mBind) {
            // Both views share one click handler, told apart by view id.
            setOnclickNoRepeat(ivBack, ivOpen) {
                when (it.id) {
                    R.id.ivBack -> {
                        finish()
                    }
                    R.id.ivOpen -> {
                        setIntents(ONE_CLICK_OPEN)
                    }
                }
            }
        }
    }

    private fun setIntents(intents: String) {
        // Repeated one-click-open taps are ignored once every card is open; otherwise the whole
        // list is rebound so each special cell takes the isAllOpen branch.
        if (intents == ONE_CLICK_OPEN) {
            if (isAllOpen) {
                return
            }
            isAllOpen = true
            mBind.rvResult.adapter?.notifyDataSetChanged()

        }
    }

    private fun initList() {
        with(mBind) {
            // Sets up a three-column grid of items of a single view type; the model list is
            // assigned after setup.
            rvResult.grid(count = 3).setup {
                addType<CardDrawModel>(R.layout.ct_item_card_draw_result)
                onBind {
                    val item = getModel<CardDrawModel>()
                    val itemBind = getBinding<CtItemCardDrawResultBinding>()
                    // The quantity label is always "x1", whatever the item.
                    itemBind.tvResultNum.text = "x1"
                    Glide.with(this@MineTeamOpenResultActivity)
                        .load(item.display.getNetUrl())
                        .transform(RoundedCorners(getDp(2)))
                        .placeholder(R.drawable.card_img_temp)
                        .into(itemBind.ivProduct)

                    // Special items pick an animated GIF by weigh: 1001 loads draw_result_three,
                    // 1002 draw_result_two, 1003 draw_result_one; other values load nothing into
                    // pagStock.
                    if (item.isSpecial == 1) {
                        when (item.weigh) {
                            1001 -> {
                                Glide.with(this@MineTeamOpenResultActivity)
                                    .asGif()
                                    .load(R.drawable.draw_result_three)
                                    .into(itemBind.pagStock)
                            }
                            1002 -> {
                                Glide.with(this@MineTeamOpenResultActivity)
                                    .asGif()
                                    .load(R.drawable.draw_result_two)
                                    .into(itemBind.pagStock)
                            }
                            1003 -> {
                                Glide.with(this@MineTeamOpenResultActivity)
                                    .asGif()
                                    .load(R.drawable.draw_result_one)
                                    .into(itemBind.pagStock)

                            }
                        }
                        visible(itemBind.ivProductStoke)
                        // With everything opened, each special cell shows its animation and hides
                        // the cover.
                        if (isAllOpen) {
                            gone(itemBind.ivProductStoke)
                            visible(itemBind.pagStock)
                            isAllOpen = true
                            showButton()
                        } else if (isOpen) {
                            // After at least one popup open, only positions already in
                            // currClickPos are revealed. Example: with 3 special cards, the third
                            // tap makes the map size 3, equal to isSpecial, so isAllOpen becomes
                            // true and later taps are ignored.
                            if (!currClickPos.containsKey(modelPosition)) {
                                gone(itemBind.pagStock)
                                visible(itemBind.ivProductStoke)
                            } else {
                                visible(itemBind.pagStock)
                                gone(itemBind.ivProductStoke)
                            }
                            if (isSpecial == currClickPos.size) {
                                isAllOpen = true
                                showButton()
                            }
                        }
                        // A weigh of 1004 never shows the animation view, even when the card is
                        // open.
                        if (item.weigh == 1004) {
                            gone(itemBind.pagStock)
                        }

                    } else {
                        // Non-special cards never show the cover or the animation.
                        gone(itemBind.ivProductStoke)
                        gone(itemBind.pagStock)
                    }
                }

                // Only the first tap on an unopened special card acts; once its position is in
                // currClickPos, or all cards are open, taps do nothing.
                onClick(R.id.rootItem) {
                    val item = getModel<CardDrawModel>()
                    if (item.isSpecial == 1) {
                        if (isAllOpen) {
                            return@onClick
                        }
                        if (!currClickPos.containsKey(modelPosition)) {
                            display = item.display.getOrEmpty()
                            isAllOpen = false
                            currClickPos[modelPosition] = true
                            // Remembers the tapped position so the popup's callback can redraw
                            // just that cell.
                            isPosition = modelPosition
                            // A null weigh is passed as 0 and a null code as an empty string.
                            showClickOpenResultPopup(
                                item.weigh.getOrDefault(0),
                                item.limitedCardCode.getOrEmpty()
                            )
                        }
                    }


                }
            }.models = mCardDrawList

        }
    }

    fun showButton() {
        with(mBind) {

        }
    }

    // 点击打开抽卡结果弹窗
    fun showClickOpenResultPopup(
        weigh: Int,
        limitedCardCode: String,
    ) {


        val popup = this@MineTeamOpenResultActivity

        // The popup gets the activity, the tapped card's display value, its weigh and code; its
        // onOpen callback sets isOpen and refreshes the stored position.
        XPopup.Builder(this)
            .shadowBgColor(Color.parseColor("#CC000000"))
            .asCustom(
                CardDrawClickOpenResultPopup(
                    popup,
                    display,
                    weigh,
                    limitedCardCode,
                    onOpen = {
                        isOpen = true
                        mBind.rvResult.adapter?.notifyItemChanged(isPosition)

                    })
            )
            .show()

    }

    companion object {
        const val ONE_CLICK_OPEN = "OneClickOpen"
    }

    /**
     * Resumes the paused video and reapplies the system bar styling each time the screen returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mBind.openVideo.resume();
        ImmersionBar.with(this)
            .navigationBarColor(com.garronex.cardtide.R.color.bgffffff) // 导航栏颜色
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    override fun onPause() {
        super.onPause()
        mBind.openVideo.pause();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed, whether or not a video was ever
        // started.
        mBind.openVideo.release()
    }

    override fun onBackPressed() {
        // The activity closes only if the video view does not consume the back press itself.
        if (!mBind.openVideo.onBackPressed()) {
            super.onBackPressed()
        }
    }

}
