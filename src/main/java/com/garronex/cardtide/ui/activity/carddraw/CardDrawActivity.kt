/*
 * Shows one card-draw machine: it loads the machine list, selects the entry whose id came in the
 * intent, shows its background image and fetches its detail. Data flows from initView's list
 * request through the observers registered in onRequestSuccess; the detail observer fills the
 * title, subtitle and the three draw buttons. Buttons and links go through setIntents, which opens
 * order confirmation, notes, codex or a product popup based on the loaded detail. The package
 * image pulses on two infinite animators; a double tap plays a shrink-and-grow swap that pauses
 * the pulse. A left/right slide moves the image through a second image load. Boolean flags shared
 * between listeners gate taps while animations run.
 */
package com.garronex.cardtide.ui.activity.carddraw

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ActivityStack
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardDrawProductDetailBottomPopup
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.data.response.CardMachineIndexModel
import com.garronex.cardtide.databinding.ActivityCardDrawBinding
import com.garronex.cardtide.ui.activity.codex.CardCodexDelActivity
import com.garronex.cardtide.ui.activity.orderconfirm.CardOrderConfirmActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.isInVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toDecimal
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * Registers itself in ActivityStack in onCreate and removes itself in onDestroy, so the two calls
 * stay paired.
 */
class CardDrawActivity : BaseViewActivity<CardDrawViewModel, ActivityCardDrawBinding>() {

    private var x: Float? = null //记录点击时的坐标
    private var y: Float? = null
    /**
     * Gates the double-tap action: cleared when the scale-out starts and set again when the
     * scale-in ends, so a double tap during the swap does nothing.
     */
    private var isDoubleChangePacket = true
    private var activePeriod = ""
    /**
     * Machine id from the intent; the list observer matches it against each entry's id to choose
     * the first machine shown.
     */
    private var id = ""
    /**
     * While true, ACTION_DOWN returns before the double-tap timing, so touches during a slide
     * never count as a first or second tap.
     */
    private var isSliding = false // 标记当前是否正在进行滑动动画

    /**
     * Lets showCardDrawPackageScale configure and start the pulse only once; later calls only
     * pause or resume it.
     */
    private var isFirstAnimation = true
    /**
     * Read by showCardDrawPackageScale after the first call: true resumes the pulse, false pauses
     * it.
     */
    private var isAnimation = true
    /**
     * Cleared when the swap's scale-out starts, and set again when the scale-in or a slide ends.
     */
    private var isTranslation = true
    private var isScroller = true

    private var mCardDrawDetailModel: CardDrawDetailModel? = null
    /**
     * Machine list from the index request; it is only assigned when non-empty, so it is either
     * null or has at least one entry.
     */
    var cardMachineIndexModel: MutableList<CardMachineIndexModel>? = null
    /**
     * Position in cardMachineIndexModel of the machine on screen; the slide animation reads it to
     * load the next background.
     */
    var currentIndex: Int = 0
    // 创建两个ValueAnimator，每个都同时更新scaleX和scaleY
    private val scaleXAnimator = ValueAnimator.ofFloat(1f, 1.1f)
    private val scaleYAnimator = ValueAnimator.ofFloat(1f, 1.1f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.add(this)
        id = intent.getStringExtra("id") ?: ""
        // Missing extras become empty strings; activePeriod is later converted with toSafeInt
        // using 0 as the fallback.
        activePeriod = intent.getStringExtra("activePeriod") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list result arrives through the getCardMachineIndexData observer registered in
        // onRequestSuccess.
        mViewModel.getCardMachineIndex(activePeriod.toSafeInt(0))
        // This is the first call, so it attaches the listeners and starts the pulse.
        showCardDrawPackageScale()
    }

    /**
     * Fills the three draw buttons from pullButton entries 0, 1 and 2, which match the one, three
     * and ten actions in setIntents. In each label, the entry's num text gets a bold span and a
     * 15dp size span. For example, a label "Draw 3" with num 3 gets a bold, 15dp "3". Each price
     * is the unit price times that num, so price 9.9 and num 3 show ¥ followed by toDecimal of
     * 29.7.
     */
    private fun initButton() {
        mBind.run {
            mCardDrawDetailModel?.run {
                tvBtnOne.text = pullButton.getOrNull(0)?.button.getOrEmpty().replaceSpan(pullButton.getOrNull(0)?.num.toSafeInt().toString()) {
                    HighlightSpan(null, Typeface.DEFAULT_BOLD, null)
                }.replaceSpan(pullButton.getOrNull(0)?.num.toSafeInt().toString()) {
                    AbsoluteSizeSpan(15, true)
                }
                tvBtnThree.text = pullButton.getOrNull(1)?.button.getOrEmpty().replaceSpan(pullButton.getOrNull(1)?.num.toSafeInt().toString()) {
                    HighlightSpan(null, Typeface.DEFAULT_BOLD, null)
                }.replaceSpan(pullButton.getOrNull(1)?.num.toSafeInt().toString()) {
                    AbsoluteSizeSpan(15, true)
                }
                tvBtnTenOne.text = pullButton.getOrNull(2)?.button.getOrEmpty().replaceSpan(pullButton.getOrNull(2)?.num.toSafeInt().toString()) {
                    HighlightSpan(null, Typeface.DEFAULT_BOLD, null)
                }.replaceSpan(pullButton.getOrNull(2)?.num.toSafeInt().toString()) {
                    AbsoluteSizeSpan(15, true)
                }
                // Price uses the same entry index as the label above it, so buttons and prices
                // stay aligned.
                tvBtnPrice.text = "¥${(price.toSafeDouble() * pullButton.getOrNull(0)?.num.toSafeInt()).toDecimal()}"
                tvBtnThreePrice.text = "¥${(price.toSafeDouble() * pullButton.getOrNull(1)?.num.toSafeInt()).toDecimal()}"
                tvBtnTenPrice.text = "¥${(price.toSafeDouble() * pullButton.getOrNull(2)?.num.toSafeInt()).toDecimal()}"

            }
        }
    }

    /**
     * Maps each view to an action key and dispatches through setIntents. clLeft draws one, clRight
     * three and clCenter ten.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(ivBack,ivShare, ivPackage,clLeft,clRight,clCenter,tvDrawCardInstructions,tvCardBookIllustrations,tvDrawCardShippingRules,llCardDetail) {
                when (it) {
                    ivBack -> finish()
                    ivShare -> toast("敬请期待")
                    clLeft -> setIntents(SMOKE_ONE)
                    clRight -> setIntents(SMOKE_THREE)
                    clCenter -> setIntents(SMOKE_TEN)
                    tvDrawCardInstructions -> setIntents(DRAW_CARD_INSTRUCTIONS)
                    tvCardBookIllustrations -> setIntents(DRAW_CARD_BOOK_ILLUSTRATIONS)
                    // Opens the shipping-rules page in CommonWebActivity, with a URL and a title
                    // key in the bundle.
                    tvDrawCardShippingRules -> {
                        val bundle = Bundle().let {
                            it.putString("url", "https://docs.app.example/xieyi/fhxz.html")
                            it.putString("type_key", "发货须知")
                            it
                        }
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }
                    llCardDetail -> {
                        setIntents(DRAW_CARD_DETAIL)
                    }
                }
            }

            // Because onTouch returns true for every event, the view's own click handling does not
            // run, and only this listener's double-tap logic acts on ivPackage.
            ivPackage.setOnTouchListener(packageTouchListener())
        }
    }

    /**
     * Detects a double tap from ACTION_DOWN events only: a second down within 500 ms of the
     * previous one fires onDoubleTap. For example, downs at 1000 and 1350 ms differ by 350, which
     * is below 500, so they form a double tap. lastClickTime then resets to 0, so a third down at
     * 1600 starts a new pair instead of forming another double tap. Because lastClickTime starts
     * at 0, the very first down is never a double tap.
     */
    private fun packageTouchListener(): View.OnTouchListener {
        return object : View.OnTouchListener {
            private var lastClickTime: Long = 0
            private val DOUBLE_CLICK_INTERVAL = 500 // 双击的时间间隔 ms
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x = event.x
                        y = event.y
                        if (isSliding) {
                            return true // 如果当前正在滑动，则不执行其他操作
                        }
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
                            // 双击事件
                            lastClickTime = 0
                            onDoubleTap()
                            return true
                        }
                        lastClickTime = System.currentTimeMillis()
                    }
                }
                return true
            }

            /**
             * Does nothing while a swap animation has isDoubleChangePacket cleared.
             */
            private fun onDoubleTap() {
                if (isDoubleChangePacket) {
                    setIntents(DOUBLE_CHANGE_PACKET)
                }
            }
        }
    }

    /**
     * Steps the index and requests the new detail first, so the slide's delayed image load reads
     * the updated currentIndex.
     */
    private fun handleSlide(isLeft: Boolean) {
        updateUi(isLeft)
        if (isLeft) showLeftAnimation() else showRightAnimation()
    }

    /**
     * Left steps back one and right steps forward one, then the index is clamped to the list. With
     * 3 entries, moving right from index 2 gives 3, which clamps back to 2, and the same detail is
     * requested again. With a null list the bound is 0, so the request gets an empty id.
     */
    private fun updateUi(isLeft: Boolean) {
        currentIndex += if (isLeft) -1 else 1
        currentIndex = currentIndex.coerceIn(0, cardMachineIndexModel?.size?.minus(1) ?: 0)
        mViewModel.getCardDrawDetail(cardMachineIndexModel?.getOrNull(currentIndex)?.id.getOrEmpty())

    }

    private fun updateArrow() {
        mBind.run {
            icDrawLeft.visibility = View.INVISIBLE
            icDrawRight.visibility = View.INVISIBLE
        }
    }

    /**
     * Dispatches the string keys from the companion object to navigation, the popup or the swap
     * animation.
     */
    private fun setIntents(intents: String) {
        when (intents) {
            DRAW_CARD_DETAIL -> showCardProductDetailPopup()
            SMOKE_ONE -> navigateToOrderConfirmActivity(0)
            SMOKE_THREE -> navigateToOrderConfirmActivity(1)
            SMOKE_TEN -> navigateToOrderConfirmActivity(2)
            DRAW_CARD_INSTRUCTIONS -> {
                val bundle = Bundle().let {
                    // Uses empty content when no detail has loaded yet.
                    it.putString("content", mCardDrawDetailModel?.purchaseNotes.getOrEmpty())
                    it
                }
                toStartActivity(CardDrawInstructionsDetailActivity::class.java, bundle)
            }

            DRAW_CARD_BOOK_ILLUSTRATIONS -> navigateToCardCodexDelActivity()
            DOUBLE_CHANGE_PACKET -> {
                showCardDrawScale()
            }
        }
    }

    /**
     * Returns early if no detail or no pullButton list has loaded. drawNum is the num of the
     * button at index 0, 1 or 2, and the whole detail model travels as a Serializable.
     */
    private fun navigateToOrderConfirmActivity(index: Int) {
        if (mCardDrawDetailModel?.pullButton == null) {
            return
        }
        mCardDrawDetailModel?.run {
            val bundle = Bundle().let {
                it.putSerializable("mCardDrawDetailModel", this)
                it.putInt("drawNum", pullButton.getOrNull(index)?.num?.toInt().getOrDefault())
                it
            }
            toStartActivity(CardOrderConfirmActivity::class.java, bundle)
        }
    }

    /**
     * Does nothing until a detail has loaded. drawId is the intent id passed through getOrDefault.
     */
    private fun navigateToCardCodexDelActivity() {
        mCardDrawDetailModel?.run {
            val bundle = Bundle().let {
                it.putSerializable("mCardDrawDetailModel", this)
                it.putBoolean("isPurchase", false)
                it.putInt("drawId", id.getOrDefault())
                it.putInt("isHave", 0)
                it.putInt("isType", 1)
                it
            }
            toStartActivity(CardCodexDelActivity::class.java, bundle)
        }
    }

    /**
     * Shrinks and fades ivPackage from 1 to 0 over 600 ms, then grows it back over 600 ms. At
     * scale-out start the flags are cleared, so showCardDrawPackageScale pauses the pulse, whose
     * listeners would otherwise keep writing scaleX and scaleY during the swap. At scale-in end
     * the flags are restored and the pulse resumes.
     */
    private fun showCardDrawScale() {
        val ivPackage = mBind.ivPackage
        val scaleOut = createScaleAnimation(1f, 0f)
        val scaleIn = createScaleAnimation(0f, 1f)
        scaleOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimation = false
                isTranslation = false
                isDoubleChangePacket = false
                showCardDrawPackageScale()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Starting the scale-in here makes it begin only after the scale-out finishes.
                scaleIn.start()
            }

            override fun onAnimationCancel(animator: Animator) { /* 空实现 */ }
            override fun onAnimationRepeat(animator: Animator) { /* 空实现 */ }

        })
        scaleIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                isAnimation = true
                isTranslation = true
                isDoubleChangePacket = true
                showCardDrawPackageScale()
            }

            override fun onAnimationCancel(animator: Animator) { /* 空实现 */ }
            override fun onAnimationRepeat(animator: Animator) { /* 空实现 */ }
            override fun onAnimationStart(animation: Animator) {}

        })
        scaleOut.start()
    }

    /**
     * Scale and alpha share the same start and end values, so at 0 the image is both collapsed and
     * fully transparent.
     */
    private fun createScaleAnimation(start: Float, end: Float): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(mBind.ivPackage, View.SCALE_X, start, end)
        val scaleY = ObjectAnimator.ofFloat(mBind.ivPackage, View.SCALE_Y, start, end)
        val alpha = ObjectAnimator.ofFloat(mBind.ivPackage, View.ALPHA, start, end)
        return AnimatorSet().apply {
            playTogether(scaleX, scaleY, alpha)
            duration = 600
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * On the first call, it attaches one update listener per animator and starts them. Each
     * animator runs 1000 ms per direction with infinite reverse repeats, so one grow-and-shrink
     * cycle takes 2000 ms. Guarding the setup with isFirstAnimation keeps repeated calls from
     * stacking more listeners.
     */
    private fun showCardDrawPackageScale() {
        val ivPackage = mBind.ivPackage
        // 遍历列表中的每个ValueAnimator，并设置相同的动画参数
        if (isFirstAnimation) listOf(scaleXAnimator, scaleYAnimator).forEach { animator ->
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                mBind.ivPackage.scaleX = value
                mBind.ivPackage.scaleY = value
            }
            animator.duration = 1000
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
        }
        if (isFirstAnimation) {
            isFirstAnimation = false
            scaleXAnimator.start()
            scaleYAnimator.start()
        } else {
            if (isAnimation) {
                scaleXAnimator.resume()
                scaleYAnimator.resume()
            } else {
                scaleXAnimator.pause()
                scaleYAnimator.pause()
            }
        }
    }

    private fun showLeftAnimation() {
        animatePackageTranslation(-720f)
    }

    private fun showRightAnimation() {
        animatePackageTranslation(720f)
    }

    /**
     * Slides the image out to translationX, then in from the opposite side back to 0. For -720,
     * the image moves from 0 to -720, jumps to +720 and moves back to 0. The set's 400 ms duration
     * applies to each child, so the whole slide takes 800 ms.
     */
    private fun animatePackageTranslation(translationX: Float) {
        mBind.apply {
            val forward = ObjectAnimator.ofFloat(ivPackage, View.TRANSLATION_X, 0f, translationX)
            val reverse = ObjectAnimator.ofFloat(ivPackage, View.TRANSLATION_X, -translationX, 0f)

            val translationSet = AnimatorSet()
            translationSet.play(forward).before(reverse)
            translationSet.duration = 400
            translationSet.interpolator = LinearInterpolator()
            translationSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isSliding = true
                    // The 400 ms delay lines up with the end of the outgoing half. The image is
                    // hidden and the background for the already-updated currentIndex is loaded.
                    // lifecycleScope cancels this coroutine if the activity is destroyed.
                    lifecycleScope.launch {
                        delay(400)
                        ivPackage.isInVisible()
                        Glide.with(this@CardDrawActivity)
                            .load(cardMachineIndexModel?.getOrNull(currentIndex)?.background.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivPackage)
                    }

                }

                // Shows the image again and clears isSliding, so taps on the package count again.
                override fun onAnimationEnd(animation: Animator) {
                    ivPackage.visible()
                    isTranslation = true
                    isSliding = false
                }

                override fun onAnimationCancel(animator: Animator) { /* 空实现 */ }
                override fun onAnimationRepeat(animator: Animator) { /* 空实现 */ }
            })
            translationSet.start()
        }
    }

    /**
     * Shows the detail's productDetails in a bottom popup that closes on back press or on an
     * outside touch.
     */
    private fun showCardProductDetailPopup() {
        val popup =
            CardDrawProductDetailBottomPopup(this, mCardDrawDetailModel?.productDetails.getOrEmpty())

        XPopup.Builder(this)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .shadowBgColor(Color.parseColor("#CC000000"))
            .asCustom(popup)
            .show()
    }

    /**
     * Action keys passed from the click handlers and the double tap to setIntents.
     */
    companion object {
        const val SMOKE_ONE = "one"
        const val SMOKE_THREE = "three"
        const val SMOKE_TEN = "ten"
        const val DOUBLE_CHANGE_PACKET = "DoubleChangePacket"
        const val DRAW_CARD_DETAIL = "DrawCardDetail"
        const val DRAW_CARD_INSTRUCTIONS = "DrawCardInstructions"
        const val DRAW_CARD_BOOK_ILLUSTRATIONS = "DrawCardBookIllustrations"
    }

    /**
     * Paints the text with a horizontal gradient, white at the start to cyan from 80% onward.
     * CLAMP keeps cyan beyond the end. The width is estimated as text size times character count,
     * so 20px text with 6 characters gives a 120px gradient.
     */
    private fun setTextViewStyles(textView: TextView) {
        val shaderWidth = textView.paint.textSize * textView.text.length
        val colorStops = intArrayOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FF14E7FF"),
            Color.parseColor("#FF14E7FF"),
            Color.parseColor("#FF14E7FF")
        )
        val gradientPositions = floatArrayOf(0f, 0.8f, 1f, 1f)
        val gradient = LinearGradient(
            0f,  // Start X
            0f,  // Start Y (举例假设文本在同一水平线上)
            shaderWidth,  // End X (根据文本实际长度计算)
            0f,  // End Y
            colorStops,
            gradientPositions,
            Shader.TileMode.CLAMP)

        textView.paint.shader = gradient
        textView.invalidate() // 刷新TextView以应用新设置
    }

    /**
     * Registers both result observers. For the list, the entry whose id equals the intent id gets
     * its image loaded and its detail requested, and becomes currentIndex. If no entry matches,
     * nothing is loaded and currentIndex stays 0.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getCardMachineIndexData.observe(this){
            if (it.isNotEmpty()) {
                cardMachineIndexModel = it
                isScroller = it.size == 1
                it.forEachIndexed { index, cardMachineIndexModel ->
                    if (id == cardMachineIndexModel.id) {
                        loadCardImage(cardMachineIndexModel.background.getNetUrl())
                        mViewModel.getCardDrawDetail(cardMachineIndexModel.id.getOrEmpty())
                        currentIndex = index
                    }
                }
            }
        }

        // Applies the gradient after setting the title, because the gradient width is computed
        // from the current text length. The buttons are filled only when the detail has a
        // pullButton list.
        mViewModel.getCardDrawDetailData.observe(this){bean ->
            mBind.run {
                mCardDrawDetailModel=bean
                mCardDrawDetailModel?.run {
                    tvCardDrawName.text = title.getOrEmpty()
                    setTextViewStyles(tvCardDrawName)
                    tvSubhead.text = subhead.getOrEmpty()
                }
                if ( bean.pullButton!=null)initButton()
            }

        }
    }

    /**
     * Shows a placeholder drawable until the network image arrives.
     */
    private fun loadCardImage(imageUrl: String) {
        Glide.with(this@CardDrawActivity)
            .load(imageUrl)
            .placeholder(R.drawable.card_img_temp)
            .into(mBind.ivPackage)
    }

    override fun showToolBar(): Boolean = false

    /**
     * Shows a toast only for failures of the list and detail requests; other request codes only
     * reach the base handler.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when (loadStatus.requestCode) {
            "api/machine/index", "api/machine/detail" -> {
                toast(loadStatus.errorMessage)
            }
        }
    }

    /**
     * Reapplies the system bar style each time the screen returns to the foreground: the
     * navigation bar color from resources and light status bar text.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(false, 0.2f).init()
    }

    /**
     * Cancels the infinitely repeating pulse animators so their listeners stop writing to the view
     * after destruction.
     */
    override fun onDestroy() {
        scaleXAnimator.cancel()
        scaleYAnimator.cancel()
        super.onDestroy()
        ActivityStack.remove(this)
    }
}
