/*
 * Shows the cards drawn from a pack. An optional opening video plays first, and the three-column
 * card grid in clItem is shown once it ends, or at once when there is no video. Special cards
 * start covered. Tapping one records its position and opens a reveal popup, and the popup's
 * callback rebinds that item so it shows its animated badge. When every special card has been
 * tapped, or the one-click button is used, isAllOpen turns true, every special card is drawn
 * revealed, and the bottom bar switches from llOpen to llOpenOne.
 */
package com.garronex.cardtide.ui.activity.carddraw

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
import com.garronex.cardtide.databinding.ActivityCardDrawOpenResultBinding
import com.garronex.cardtide.databinding.CtItemCardDrawResultBinding
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.visible
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import java.io.File

class CardDrawOpenResultActivity :
    BaseViewActivity<CardDrawViewModel, ActivityCardDrawOpenResultBinding>() {

    companion object {
        //再来一副
        const val OPEN_ANOTHER_PACK = "OpenAnotherPack"

        //收下卡
        const val IN_COME_CARD = "IncomeCard"

        //一键开启
        const val ONE_CLICK_OPEN = "OneClickOpen"
    }
    private var drawNum: Int = 0
    /**
     * Once true, every special card binds as revealed and taps on cards are ignored.
     */
    var isAllOpen = false
    /**
     * Stays false until the first reveal popup reports back, so until then special cards bind
     * covered.
     */
    var isOpen = false
    /**
     * Adapter position of the card whose popup is showing; the popup callback refreshes only this
     * item.
     */
    var isPosition = 0
    /**
     * Number of special cards in the draw, compared with currClickPos.size to detect that all have
     * been revealed.
     */
    var isSpecial = 0
    /**
     * Image of the tapped card, read by showClickOpenResultPopup, so it must be set before the
     * popup is built.
     */
    var display = ""
    /**
     * Adapter positions of the special cards already tapped; only the presence of a key matters.
     */
    val currClickPos = HashMap<Int,Boolean>()

    private var mCardDrawList: ArrayList<CardDrawModel> = arrayListOf()
    private var videoPathFile = ""
    private var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The card list extra is required here, and drawNum is read with the same assumption.
        mCardDrawList = intent.extras?.getParcelableArrayList<CardDrawModel>("mCardDrawList")!!
        drawNum = intent.extras!!.getInt("drawNum")
        videoPathFile = intent.extras?.getString("videoPathFile") ?: ""
        videoUrl = intent.extras?.getString("videoUrl") ?: ""
        // Example: five cards of which two have isSpecial == 1 give isSpecial = 2.
        isSpecial = mCardDrawList.filter {
            it.isSpecial == 1
        }.count()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initVideo()
        initList()
    }



    /**
     * 加载视频，判断当前是否有视频缓存，视频存不存在决定怎么能取
     */
    private fun initVideo() {
        if (videoUrl.isNotEmpty()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.setDisplayUseLogoEnabled(false)//是否显示程序logo
            //创建控制器
            val controller = StandardVideoController(this)
            mBind.openVideo.setPlayerFactory(IjkPlayerFactory.create())
            mBind.openVideo.setVideoController(controller)
            // A cached local file is preferred; otherwise the video streams from videoUrl.
            if (File(videoPathFile).exists()) {
                mBind.openVideo.setUrl(videoPathFile)
            } else {
                mBind.openVideo.setUrl(videoUrl)
            }
            mBind.openVideo.start()
            // After a full play the cached file is deleted and the video view is swapped for the
            // card grid.
            controller.setOnPlaybackCompletedListener {
                if (File(videoPathFile).exists()) VideoUtils.deleteVideoFile(videoPathFile)
                mBind.openVideo.gone()
                mBind.clItem.visible()
            }
        } else {
            // With no video URL the grid is shown immediately.
            mBind.openVideo.gone()
            mBind.clItem.visible()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.ivBack, mBind.ivOpen, mBind.ivInCome, mBind.ivOpenPack
        ) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }

                R.id.ivInCome -> {
                    setIntents(IN_COME_CARD)
                }

                R.id.ivOpen -> {
                    setIntents(ONE_CLICK_OPEN)
                }

                R.id.ivOpenPack -> {
                    setIntents(OPEN_ANOTHER_PACK)
                }
            }
        }
    }
    private fun initList() {
        // Three columns, with mCardDrawList as the models.
        mBind.rvResult.grid(3).setup {
            addType<CardDrawModel>(R.layout.ct_item_card_draw_result)
            onBind {
                val model = model as CardDrawModel
                val binding = getBinding<CtItemCardDrawResultBinding>()
                // Every item shows a count of one.
                binding.tvResultNum.text =
                    "x1"
                Glide.with(this@CardDrawOpenResultActivity)
                    .load(model.display.getNetUrl()).transform(
                        RoundedCorners(
                            getDp(2)
                        )
                    ).placeholder(R.drawable.card_img_temp).into(binding.ivProduct)

                when (model.isSpecial) {
                    1 -> {
                        // weigh 1001, 1002 and 1003 each pick a different GIF for the special
                        // badge; any other value loads none here.
                        when (model.weigh) {
                            1001 -> {
                                Glide.with(this@CardDrawOpenResultActivity)
                                    .asGif()
                                    .load(R.drawable.draw_result_three)
                                    .into(binding.pagStock)
                            }

                            1002 -> {
                                Glide.with(this@CardDrawOpenResultActivity)
                                    .asGif()
                                    .load(R.drawable.draw_result_two)
                                    .into(binding.pagStock)
                            }
                            1003 -> {
                                Glide.with(this@CardDrawOpenResultActivity)
                                    .asGif()
                                    .load(R.drawable.draw_result_one)
                                    .into(binding.pagStock)
                            }
                        }
                        binding.ivProductStoke.visible()

                        // After one-click open, or once all special cards are tapped, the cover is
                        // hidden and the badge shown on every bind.
                        if (isAllOpen) {
                            binding.ivProductStoke.gone()
                            binding.pagStock.visible()
                            isAllOpen = true
                            showButton()
                        }else if (isOpen){
                            // Before everything is open, only tapped positions are revealed.
                            if (currClickPos.containsKey(modelPosition)){
                                binding.ivProductStoke.gone()
                                binding.pagStock.visible()
                            }else{
                                binding.ivProductStoke.visible()
                                binding.pagStock.gone()
                            }
                            // Example: with isSpecial = 2, the bind after the second popup sees
                            // two keys, which sets isAllOpen and swaps the buttons.
                            if (isSpecial == currClickPos.size){
                                isAllOpen = true
                                showButton()
                            }
                        }
                        // weigh 1004 never shows the badge, even when revealed.
                        if (model.weigh == 1004){
                            binding.pagStock.gone()
                        }
                    }
                    else -> {
                        // Ordinary cards have neither cover nor badge.
                        binding.ivProductStoke.gone()
                        binding.pagStock.gone()
                    }
                }
            }

            onClick(R.id.rootItem) {
                val model = getModel<CardDrawModel>()
                when (model.isSpecial) {
                    1-> {
                        // Taps after everything is open, and repeat taps on the same card, do
                        // nothing, so each special card opens its popup at most once.
                        if (isAllOpen)return@onClick
                        if (!currClickPos.containsKey(modelPosition)) {

                            // display and isPosition are stored before the popup is shown, because
                            // the popup and its callback read them.
                            display = model.display.getOrEmpty()
                            isAllOpen = false
                            currClickPos[modelPosition] = true
                            isPosition = modelPosition
                            showClickOpenResultPopup(model.weigh.getOrDefault(0), model.limitedCardCode.getOrEmpty())
                        }
                    }
                }
            }
        }.models = mCardDrawList
    }

    internal fun showButton() {
        // Shows llOpenOne once everything is revealed, otherwise llOpen.
        if(isAllOpen) {
            mBind.llOpen.gone()
            mBind.llOpenOne.visible()
        } else {
            mBind.llOpen.visible()
            mBind.llOpenOne.gone()
        }
    }
    /**
     * IN_COME_CARD and OPEN_ANOTHER_PACK both just close the screen; only ONE_CLICK_OPEN changes
     * state.
     */
    private fun setIntents(intents: String) {
        when (intents) {
            IN_COME_CARD -> {
                finish()
            }

            ONE_CLICK_OPEN -> {
                // Sets the flag, then redraws every item so each special card binds through the
                // isAllOpen branch.
                if (isAllOpen)return
                isAllOpen = true
                mBind.rvResult.adapter?.notifyDataSetChanged()
            }

            OPEN_ANOTHER_PACK -> {
                finish()
            }
        }
    }

    internal fun showClickOpenResultPopup(weigh: Int, limitedCardCode: String) {

        XPopup.Builder(this)
            .shadowBgColor(Color.parseColor("#CC000000"))
            .asCustom(CardDrawClickOpenResultPopup(this, display,weigh,limitedCardCode) {
                // Runs when the popup reports back. It sets isOpen so the covered and revealed
                // rule in onBind applies, then rebinds only the tapped item.
                isOpen = true
                mBind.rvResult.adapter?.notifyItemChanged(isPosition)
            })
            .show()
    }

    override fun showToolBar(): Boolean = false

    override fun onResume() {
        super.onResume()
        // The player follows the activity lifecycle: it resumes here, pauses in onPause and is
        // released in onDestroy.
        mBind.openVideo.resume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    override fun onPause() {
        super.onPause()
        mBind.openVideo.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBind.openVideo.release()
    }

    override fun onBackPressed() {
        // The player may consume the back press; only otherwise does the activity handle it.
        if (!mBind.openVideo.onBackPressed())super.onBackPressed()
    }
}
