/*
 * A bottom sheet container that slides its first child in from below and out again by animating
 * the child's translationY between its height and 0. Every position change, animated or dragged,
 * goes through moveTo, which clamps the offset and reports the offset, the open fraction and the
 * direction to the listener. onInterceptTouchEvent records where a gesture starts and takes it
 * over once the finger moves down past the touch slop. onTouchEvent then moves the child with the
 * finger and, on release, either closes it or springs it back. All animations share one animator
 * field, which is cancelled whenever a new animation or a drag starts, and a cancelled animation
 * fires neither onOpen nor onClose.
 */
package com.garronex.cardtide.app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 可下拉关闭的底部弹层容器：
 * 第一个子控件为内容，open() 从底部滑入；开启拖拽后向下拖动内容，
 * 松手时超过内容高度一半或快速下滑则关闭，否则回弹。
 * 设置了 interceptView 时，只有从该控件区域内开始的拖动才会被处理，其余区域（如列表）正常滚动。
 */
class SmartDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnCloseListener {
        /** 已关闭（滑出底部） */
        fun onClose()

        /**
         * 拖动或动画过程中回调
         * @param value 内容当前向下偏移的像素
         * @param percent 打开程度，1 为完全展开，0 为完全关闭
         * @param isScrollUp 本次偏移是否向上
         */
        fun onDrag(value: Int, percent: Float, isScrollUp: Boolean)

        /** 已完全展开 */
        fun onOpen()
    }

    /**
     * When false, both touch overrides fall back to FrameLayout behaviour, but open() and close()
     * still animate.
     */
    private var enableDrag = true
    private var interceptView: View? = null
    private var listener: OnCloseListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * This is in pixels per second, the same unit as the velocity computed with units of 1000 on
     * release. It is eight times the platform minimum, so only a clearly fast downward swipe
     * counts as a fling.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 8f
    private var velocityTracker: VelocityTracker? = null
    /**
     * downY is the gesture's start point for the slop check, and lastY is the last y already
     * applied, so each move adds only the new delta.
     */
    private var downY = 0f
    private var lastY = 0f
    private var isDragging = false
    private var canDrag = false
    private var animator: ValueAnimator? = null
    /**
     * Reused for every ACTION_DOWN hit test, so touches do not allocate a new Rect.
     */
    private val hitRect = Rect()

    /**
     * Only the first child is moved; any other children stay where they are.
     */
    private val content: View?
        get() = if (childCount > 0) getChildAt(0) else null

    fun enableDrag(enable: Boolean) {
        enableDrag = enable
    }

    /**
     * 只有从 view 区域内开始的拖动才会拖动弹层
     */
    fun setInterceptView(view: View?) {
        // Read at each ACTION_DOWN, so a change applies from the next gesture.
        interceptView = view
    }

    fun setOnCloseListener(listener: OnCloseListener?) {
        this.listener = listener
    }

    /**
     * 从底部滑入展开
     */
    fun open() {
        val child = content ?: return
        if (child.height == 0) {
            // 尚未测量时先移到底部之外，布局完成后再滑入
            child.visibility = View.INVISIBLE
            post {
                // Starting fully below the bottom edge makes the slide-in cover the whole height.
                child.translationY = child.height.toFloat()
                child.visibility = View.VISIBLE
                animateTo(0f)
            }
        } else {
            // The animation starts from the current translationY, so calling open() during a close
            // reverses from the point reached.
            animateTo(0f)
        }
    }

    /**
     * 滑出底部并回调 onClose
     */
    fun close() {
        val child = content ?: return
        animateTo(child.height.toFloat())
    }

    private fun animateTo(target: Float) {
        val child = content ?: return
        // ValueAnimator.cancel() also calls onAnimationEnd. The canceled flag below stops the old
        // animation from firing a stale onOpen or onClose.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(child.translationY, target).apply {
            duration = ANIM_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener { moveTo(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                // Each animation gets its own listener object, so this flag belongs to a single
                // run.
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    if (target == 0f) listener?.onOpen() else listener?.onClose()
                }
            })
            start()
        }
    }

    private fun moveTo(translation: Float) {
        val child = content ?: return
        val old = child.translationY
        // coerceAtLeast(1) keeps the percent division off zero before layout. Example: with height
        // 800 and translation 200, the percent is 0.75; a translation of -30 clamps to 0, giving
        // percent 1.
        val height = child.height.coerceAtLeast(1)
        val value = translation.coerceIn(0f, height.toFloat())
        child.translationY = value
        listener?.onDrag(value.toInt(), 1f - value / height, value < old)
    }

    private fun startsInside(ev: MotionEvent): Boolean {
        // With no interceptView, a touch anywhere counts, as long as there is content.
        val target = interceptView ?: return content != null
        // A hidden interceptView disables dragging altogether.
        if (!target.isShown) return false
        target.getGlobalVisibleRect(hitRect)
        return hitRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enableDrag) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                downY = ev.y
                lastY = ev.y
                // 记录起点是否在可拖动区域
                canDrag = startsInside(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Only a downward move (not abs) starts a drag here, so upward scrolls still reach
                // children such as lists.
                if (canDrag && ev.y - downY > touchSlop) {
                    isDragging = true
                    // Resetting lastY to the point where the drag starts keeps the child from
                    // jumping by the slop distance on the first move.
                    lastY = ev.y
                    animator?.cancel()
                    // Keeps ancestor scroll containers from taking over the gesture.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Once this returns true, the remaining events of the gesture go to onTouchEvent.
        return isDragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableDrag) return super.onTouchEvent(event)
        val child = content ?: return super.onTouchEvent(event)
        // The tracker is created lazily and recycled on up or cancel, so there is one per gesture.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                lastY = event.y
                canDrag = startsInside(event)
                // Returning false declines the gesture, so no further events for it arrive here.
                return canDrag
            }
            MotionEvent.ACTION_MOVE -> {
                if (!canDrag) return false
                // Here the slop check uses abs, but an upward drag cannot lift the child above 0
                // because moveTo clamps it.
                if (!isDragging && abs(event.y - downY) > touchSlop) {
                    isDragging = true
                    animator?.cancel()
                }
                if (isDragging) {
                    // Example: at translation 100, a move from y 500 to y 520 calls moveTo(120).
                    moveTo(child.translationY + (event.y - lastY))
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val vy = velocityTracker?.yVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                if (isDragging) {
                    isDragging = false
                    // Example: with height 800, a release at translation 450 (more than 400)
                    // closes; a release at 300 with little velocity calls open() and springs back.
                    if (vy > minFlingVelocity || child.translationY > child.height / 2f) close() else open()
                }
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        // Stops updates to a detached view; the cancel also suppresses the end callbacks.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Open and close both take 300 ms, whatever distance is left.
         */
        private const val ANIM_DURATION = 300L
    }
}
