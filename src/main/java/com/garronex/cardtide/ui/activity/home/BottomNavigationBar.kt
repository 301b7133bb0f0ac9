/*
 * A five-slot bottom navigation bar that inflates its layout, makes each slot's container a click
 * target and routes every selection change through animateIconChange. Selections come from taps
 * (onClick) or from outside through setSelectedPage, and both take the same path. That path
 * updates currentPosition, moves a linked ViewPager2 without smooth scrolling, swaps icons between
 * normalIcon and selectIcon, and recolours the labels. The centre slot (index 2) animates with a
 * 90-degree rotation and the other slots with alpha fades. The shared isAnimating flag drops,
 * rather than queues, any selection requested while a centre rotation is running.
 */
package com.garronex.cardtide.ui.activity.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.animation.doOnEnd
import androidx.viewpager2.widget.ViewPager2

import com.garronex.cardtide.R

/**
 * Description: 金刚区
 */
class BottomNavigationBar constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs),
    View.OnClickListener {

    /**
     * Slot icons: positions 0 and 1 map to img1 and img2, position 2 to imgCenter, and positions 3
     * and 4 to img3 and img4, so the numbered names stop matching indexes after the centre.
     */
    private lateinit var img1: ImageView
    private lateinit var img2: ImageView
    private lateinit var imgCenter: ImageView
    private lateinit var img3: ImageView
    private lateinit var img4: ImageView
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path: Path = Path()
    /**
     * Selected slot index, 0 to 4. It starts at 0, so tapping slot 0 before any other selection
     * does nothing.
     */
    private var currentPosition: Int = 0
    /**
     * Indexed by slot position, as is selectIcon. Both arrays must hold iconCount entries in the
     * same order.
     */
    val normalIcon = intArrayOf(
        R.drawable.ct_ic_card_tide_home_n,
        R.drawable.ct_ic_card_tide_activities_n,
        R.drawable.ct_ic_card_tide_trade_n,
        R.drawable.ct_ic_card_tide_group_n,
        R.drawable.ct_ic_card_tide_mine_n,
    )
    private val selectIcon = intArrayOf(
        R.drawable.ct_ic_card_tide_home_p,
        R.drawable.ct_ic_card_tide_activities_p,
        R.drawable.ct_ic_card_tide_trade_p,
        R.drawable.ct_ic_card_tide_group_p,
        R.drawable.ct_ic_card_tide_mine_p,
    )
    /**
     * Nullable, and every use goes through ?., so selection still works when no pager is linked.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Screen width in pixels, captured once in init.
     */
    private var width: Float = 0f
    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    private lateinit var tvCenter: TextView
    private lateinit var tv3: TextView
    private lateinit var tv4: TextView
    private lateinit var llImage1: LinearLayout
    private lateinit var llImage2: LinearLayout
    private lateinit var llImageCenter: LinearLayout
    private lateinit var llImage3: LinearLayout
    private lateinit var llImage4: LinearLayout
    /**
     * True while a selection is in progress. animateIconChange returns early while it is set.
     */
    private var isAnimating = false

    companion object {
        /**
         * Upper bound for the range check in setSelectedPage.
         */
        private const val iconCount = 5
    }

    init {
        // Passing this as root attaches the inflated children directly to this LinearLayout, so
        // the lookups below find them.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_navigator, this)
        img1 = view.findViewById(R.id.first)
        img2 = view.findViewById(R.id.second)
        imgCenter = view.findViewById(R.id.centerIcon)
        img3 = view.findViewById(R.id.third)
        img4 = view.findViewById(R.id.forth)

        tv1 = view.findViewById(R.id.tvFirst)
        tv2 = view.findViewById(R.id.tvSecond)
        tvCenter = view.findViewById(R.id.tvCenter)
        tv3 = view.findViewById(R.id.tvThird)
        tv4 = view.findViewById(R.id.tvForth)

        llImage1 = view.findViewById(R.id.llFirst)
        llImage2 = view.findViewById(R.id.llSecond)
        llImageCenter = view.findViewById(R.id.llCenterIcon)
        llImage3 = view.findViewById(R.id.llThird)
        llImage4 = view.findViewById(R.id.llForth)
        // ViewGroups skip onDraw by default; this call makes the framework call it.
        setWillNotDraw(false)
        width = this.resources.displayMetrics.widthPixels.toFloat()
        // Listeners sit on the containers rather than the images, so onClick matches the container
        // ids.
        llImage1.setOnClickListener(this)
        llImage2.setOnClickListener(this)
        llImageCenter.setOnClickListener(this)
        llImage3.setOnClickListener(this)
        llImage4.setOnClickListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

    }

    /**
     * 与ViewPager关联的方法
     */
    fun setUpWithViewPager(viewPager: ViewPager2) {
        // Only the reference is kept. No page-change callback is registered, so pager swipes
        // update this bar only if setSelectedPage is called.
        this.viewPager = viewPager
    }

    override fun onClick(v: View) {
        // Each branch returns when the tapped slot is already selected, so repeated taps start no
        // animation.
        when (v.id) {
            R.id.llFirst -> {
                if (currentPosition == 0) return
                animateIconChange(currentPosition, 0, img1)
            }

            R.id.llSecond -> {
                if (currentPosition == 1) return
                animateIconChange(currentPosition, 1, img2)
            }

            R.id.llCenterIcon -> {
                if (currentPosition == 2) return
                animateIconChange(currentPosition, 2, imgCenter)
            }

            R.id.llThird -> {
                if (currentPosition == 3) return
                animateIconChange(currentPosition, 3, img3)
            }

            R.id.llForth -> {
                if (currentPosition == 4) return
                animateIconChange(currentPosition, 4, img4)
            }
        }
    }

    /**
     * 从外部切换底部导航栏的选中页
     */
    fun setSelectedPage(newPosition: Int) {
        // Positions outside 0..4 are ignored. Unlike onClick, the current position is not filtered
        // out here.
        if (newPosition in 0 until iconCount) {
            val newImageView = getImageViewByPosition(newPosition)
            animateIconChange(currentPosition, newPosition, newImageView)
        }
    }

    /**
     * Throws for any position outside 0..4. The range check in setSelectedPage keeps that from
     * happening on its path.
     */
    private fun getImageViewByPosition(position: Int): ImageView {
        return when (position) {
            0 -> img1
            1 -> img2
            2 -> imgCenter
            3 -> img3
            4 -> img4
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    private fun animateIconChange(oldPosition: Int, newPosition: Int, newImageView: ImageView) {
        // A request arriving while the flag is set is discarded, not deferred.
        if (isAnimating) return
        isAnimating = true

        // Centre branch: state is committed only in onAnimationEnd, 300 ms later, so until then
        // currentPosition and the pager still show the old slot.
        if (newPosition == 2) {
            // 中间icon旋转动画
            val rotateAnimator = ObjectAnimator.ofFloat(newImageView, "rotation", 0f, 90f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }

            rotateAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // 更新图标和位置
                    currentPosition = newPosition
                    // false jumps straight to the page without a scroll animation.
                    viewPager?.setCurrentItem(currentPosition, false)
                    // Only 0 to 90 degrees is animated. Resetting to 0 shows the selected centre
                    // icon upright.
                    newImageView.rotation = 0f
                    newImageView.setImageResource(selectIcon[currentPosition])

                    // 恢复之前选中的图标
                    setUnSelectWithFadeOut(oldPosition)
                    setTextColor(oldPosition, false)
                    setTextColor(newPosition, true)
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            rotateAnimator.start()
        } else {
            // 先实现非icon的渐变消失动画
            setUnSelectWithFadeOut(oldPosition)

            setTextColor(oldPosition, false)
            currentPosition = newPosition
            viewPager?.setCurrentItem(newPosition, false)

            // 显示选中的icon
            fadeInSelectedIcon(newImageView, selectIcon[currentPosition])

            setTextColor(newPosition, true)

            // 如果是从中间icon过来的，需要旋转回去并恢复原图
            if (oldPosition == 2) {
                val rotateAnimator =
                    ObjectAnimator.ofFloat(imgCenter, "rotation", 0f, 90f).apply {
                        duration = 300
                        interpolator = LinearInterpolator()
                    }

                rotateAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        imgCenter.rotation = 0f
                        imgCenter.setImageResource(normalIcon[2])  // 旋转后恢复原图
                        setTextColor(2, false)
                        isAnimating = false
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

                rotateAnimator.start()
            } else {
                // With no rotation pending, the flag clears at once, so a new selection can start
                // while the 200 ms fades are still running.
                isAnimating = false
            }
        }
    }

    private fun setTextColor(position: Int, isSelected: Boolean) {
        // color holds a resource id, resolved to a colour value on each call through
        // resources.getColor. Positions outside 0..4 match no branch and change nothing.
        val color = if (isSelected) {
            R.color.text222222
        } else {
            R.color.textcccccc
        }
        when (position) {
            0 -> tv1.setTextColor(this.resources.getColor(color))
            1 -> tv2.setTextColor(this.resources.getColor(color))
            2 -> tvCenter.setTextColor(this.resources.getColor(color))
            3 -> tv3.setTextColor(this.resources.getColor(color))
            4 -> tv4.setTextColor(this.resources.getColor(color))
        }
    }

    private fun setUnSelectWithFadeOut(position: Int) {
        // The centre slot has no fade. Its icon is restored by the rotation listener in
        // animateIconChange.
        if (position == 2) return
        val imageView = when (position) {
            0 -> img1
            1 -> img2
            3 -> img3
            4 -> img4
            else -> return
        }

        // The icon dims from 1 to 0.5 over 200 ms. It then switches to the normal drawable and
        // jumps back to full alpha.
        ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.5f).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            doOnEnd { 
                imageView.setImageResource(normalIcon[position])
                imageView.alpha = 1f
            }
            start()
        }
    }

    private fun fadeInSelectedIcon(imageView: ImageView, resourceId: Int) {
        // Alpha is set before the animator starts so the icon does not flash at full opacity
        // first.
        imageView.alpha = 0.5f
        ObjectAnimator.ofFloat(imageView, "alpha", 0.5f, 1f).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            doOnEnd { 
                imageView.setImageResource(resourceId)
                imageView.alpha = 1f
            }
            start()
        }
    }
}
