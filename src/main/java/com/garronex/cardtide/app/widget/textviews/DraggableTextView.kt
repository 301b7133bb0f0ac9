/*
 * Lets a text view be dragged inside its parent and snap to a side edge when released near it.
 * onTouchEvent consumes every event: DOWN records the raw pointer position, MOVE shifts x and y
 * once the pointer passes the touch slop, and UP either clicks for a tap or runs
 * performAdsorption, which may start startAdsorptionAnimation. The animator is stored so that the
 * next DOWN can cancel it.
 */
package com.garronex.cardtide.app.widget.textviews

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

class DraggableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var lastX = 0f
    private var lastY = 0f
    private var isDragging = false
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var enableAdsorption = true // 是否启用吸附，默认开启
    private var adsorptionThreshold = 0.1f // 吸附阈值，距离边界的百分比，默认10%
    private var adsorptionDuration = 300L // 吸附动画时长
    private var adsorptionAnimator: ValueAnimator? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops ancestor ViewGroups from intercepting the rest of this gesture, so a
                // scrolling parent cannot take over the drag.
                parent.requestDisallowInterceptTouchEvent(true)
                adsorptionAnimator?.cancel()
                lastX = event.rawX
                lastY = event.rawY
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // Squared distances avoid a square root. With a slop of 8, a move of dx=6 and dy=6
                // gives 72 > 64 and starts the drag; lastX and lastY stay at the DOWN point until
                // then, so small moves add up.
                if (!isDragging && dx * dx + dy * dy > touchSlop * touchSlop) {
                    isDragging = true
                }
                if (isDragging) {
                    val parent = parent as ViewGroup
                    // 水平限制
                    val newX = (x + dx).coerceIn(0f, (parent.width - width).toFloat())
                    x = newX
                    // 垂直限制
                    val newY = (y + dy).coerceIn(0f, (parent.height - height).toFloat())
                    y = newY
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }

            MotionEvent.ACTION_UP -> {
                // A gesture that never passed the slop counts as a tap, so click listeners still
                // fire.
                if (!isDragging) {
                    performClick()
                }
                // 吸附功能
                if (enableAdsorption) {
                    performAdsorption()
                }
            }
        }
        return true
    }

    // 执行吸附逻辑
    private fun performAdsorption() {
        val parent = parent as ViewGroup
        val parentPadding = parent.paddingLeft + parent.paddingRight
        val parentWidth = parent.width - parentPadding
        val currentTextViewCenterX = x + width / 2 - parent.paddingLeft
        val targetX = when {
            currentTextViewCenterX < parentWidth * adsorptionThreshold -> parent.paddingLeft.toFloat() // 吸附到左边
            currentTextViewCenterX > parentWidth * (1 - adsorptionThreshold) -> parent.paddingLeft + (parentWidth - width).toFloat() // 吸附到右边
            else -> x // 不进行吸附
        }
        val targetClampedX =
            coerceInTV(targetX, parent.paddingLeft.toFloat(), (parent.paddingLeft + parentWidth - width).toFloat())
        if (targetClampedX != x) {
            startAdsorptionAnimation(targetClampedX)
        }
    }

    // 开始吸附动画
    private fun startAdsorptionAnimation(targetX: Float) {
        val animator = ValueAnimator.ofFloat(x, targetX)
        adsorptionAnimator = animator
        animator.duration = adsorptionDuration
        animator.addUpdateListener { animation ->
            x = animation.animatedValue as Float
        }
        animator.start()
    }

    /**
     * Clamps mTarget into the range mPadding1 to mPadding2, checking the lower bound first.
     */
    private fun coerceInTV(mTarget: Number, mPadding1: Float, mPadding2: Float): Float {
        return when {
            mTarget.toFloat() < mPadding1 -> mPadding1
            mTarget.toFloat() > mPadding2 -> mPadding2
            else -> mTarget.toFloat()
        }
    }
}
