/*
 * Drives a TextSwitcher from a list of strings using a main-thread Handler. update() shows the
 * first entry at once; with more than one entry, switchTask advances position every INTERVAL and
 * re-posts itself. The attach listener starts and stops that loop along with the window. A static
 * weak map from each switcher to its banner lets a new banner release the old one's task and
 * listener.
 */
package com.garronex.cardtide.app.widget.textviews

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * 公告轮播：
 * 用 TextSwitcher 逐条上下滚动显示文字列表，每条停留 INTERVAL 毫秒，循环播放。
 * 同一个 TextSwitcher 重复创建时，旧的轮播会被停止，只保留最新的一个；
 * 控件离开窗口时停止，重新附着后继续。
 */
class TextSwitcherBanner(private val context: Context, private val textSwitcher: TextSwitcher) {

    /**
     * Uses the main looper, so switchTask and its setText calls run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var dataList: List<String> = emptyList()
    private var position = 0

    /**
     * Example with three entries: position goes 0, 1, 2, 0. The task re-posts itself on every run,
     * even with one entry or none, until start() or stop() removes it.
     */
    private val switchTask = object : Runnable {
        override fun run() {
            if (dataList.size > 1) {
                position = (position + 1) % dataList.size
                textSwitcher.setText(dataList[position])
            }
            handler.postDelayed(this, INTERVAL)
        }
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            stop()
        }
    }

    init {
        // 同一控件上只保留一个轮播
        running[textSwitcher]?.get()?.release()
        running[textSwitcher] = WeakReference(this)
        // setFactory creates the switcher's child views, and a ViewSwitcher holds at most two. A
        // switcher that already has children keeps its existing TextViews.
        if (textSwitcher.childCount == 0) {
            textSwitcher.setFactory {
                TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER_VERTICAL
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(Color.parseColor("#333333"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }
            }
        }
        // 由下向上滚入滚出
        textSwitcher.inAnimation = slideUp(true)
        textSwitcher.outAnimation = slideUp(false)
        textSwitcher.addOnAttachStateChangeListener(attachListener)
    }

    /**
     * 设置轮播列表并从第一条开始播放，列表为空时清空显示
     */
    fun update(list: List<String>) {
        dataList = list
        position = 0
        // setCurrentText changes the text without the slide animation; an empty list shows an
        // empty string.
        textSwitcher.setCurrentText(list.firstOrNull().orEmpty())
        // While detached, nothing is posted here; the attach listener starts playback later.
        if (textSwitcher.isAttachedToWindow) start()
    }

    private fun start() {
        // Removing the task first keeps at most one pending, so repeated calls never speed up the
        // switching.
        handler.removeCallbacks(switchTask)
        // With zero or one entry, nothing is scheduled and the current text stays on screen.
        if (dataList.size > 1) handler.postDelayed(switchTask, INTERVAL)
    }

    private fun stop() {
        handler.removeCallbacks(switchTask)
    }

    private fun release() {
        stop()
        textSwitcher.removeOnAttachStateChangeListener(attachListener)
    }

    /**
     * Y values are fractions of the view's own height: the incoming text slides from 1 to 0 and
     * the outgoing text from 0 to -1, both over ANIM_DURATION.
     */
    private fun slideUp(isIn: Boolean) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, if (isIn) 1f else 0f,
        Animation.RELATIVE_TO_SELF, if (isIn) 0f else -1f
    ).apply { duration = ANIM_DURATION }

    companion object {
        /** 每条停留时长 */
        private const val INTERVAL = 3000L
        private const val ANIM_DURATION = 500L

        /** 每个 TextSwitcher 当前的轮播 */
        private val running = WeakHashMap<TextSwitcher, WeakReference<TextSwitcherBanner>>()
    }
}
