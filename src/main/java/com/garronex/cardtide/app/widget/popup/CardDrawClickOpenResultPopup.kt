/*
 * Full-screen popup that plays a horizontal flip on a click image and then reveals the drawn card
 * image. When weigh equals 1004, it also shows the limited code and a GIF. Animations are turned
 * off for the popup itself. Every dismissal, whether from tapping the root or from other code,
 * invokes onOpen and pauses the gifOpenDraw view.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.databinding.CardDrawClickPopupBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.visible

/**
 *卡片抽取 -> 点击打开 -> 打开结果
 */
class CardDrawClickOpenResultPopup(
    context: Context,
    private val display: String,
    var weigh: Int,
    private var limitedCardCode: String,
    private val onOpen: () -> Unit
): FullScreenPopupView(context) {

    /**
     * The binding is assigned in onCreate, so dismiss() relies on onCreate having already run.
     */
    private lateinit var mBind: CardDrawClickPopupBinding

    override fun onCreate() {
        super.onCreate()
        //关闭动画
        popupInfo.popupAnimation = PopupAnimation.NoAnimation
        //设置动画时间为0
        popupInfo.animationDuration = 0

        mBind = CardDrawClickPopupBinding.bind(popupImplView)
        //外部点击
        mBind.rooItem.clickNoRepeat {
            dismiss()
        }

        // Glide is scoped to this view, and the corner radius is 8 dp converted to pixels.
        Glide.with(this).load(display.getNetUrl())
            .transform(RoundedCorners(8.getDp()))
            .placeholder(R.drawable.card_img_temp)
            .into(mBind.ivPackage)

        // Only for weigh 1004, the code text and limited image are shown and the GIF is loaded
        // into ivCardGif. The GIF view stays hidden until the flip finishes.
        if (weigh == 1004){
            mBind.tvLimitedCode.text = limitedCardCode.getOrEmpty()
            mBind.ivDrawLimited.visible()
            mBind.tvLimitedCode.visible()
            Glide.with(this).asGif().load(R.drawable.draw_open_limited)
                .into(mBind.ivCardGif)
        }
        //点击图片的动画
        val animation = ScaleAnimation(-1F, 1F, 1F, 1F, 1, 0.5F, 1, 0.5F)
        //LinearInterpolator指动画的进度速度
        animation.interpolator = LinearInterpolator()
        // 整个动画所花费的时间
        animation.duration = 1000
        // The flip scales X from -1 to 1 around the view's centre and leaves Y unchanged. It runs
        // once after a 10 ms offset, and fillAfter keeps the final unflipped frame.
        animation.repeatCount = 0
        animation.fillAfter = true
        animation.startOffset = 10

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationStart(p0: Animation?) {}
            // When the flip ends, the click image is hidden without giving up its space and the
            // package image is revealed.
            override fun onAnimationEnd(p0: Animation?) {
                mBind.ivClick.inVisible()
                mBind.ivPackage.visible()
                if (weigh == 1004){
                    mBind.ivCardGif.visible()
                }
            }
        })
        // The animation is assigned rather than passed to startAnimation, so it begins the next
        // time the view is drawn.
        mBind.ivClick.animation = animation
    }

    /**
     * onOpen runs after the base dismissal on every dismiss path, not just the root tap.
     */
    override fun dismiss() {
        super.dismiss()
        onOpen.invoke()
        mBind.gifOpenDraw.pause()
    }

    override fun getImplLayoutId() = R.layout.card_draw_click_popup
}
