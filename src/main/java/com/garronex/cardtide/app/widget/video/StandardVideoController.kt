/*
 * Watches play state through the base controller's callback. Each state is passed to the base
 * class first, and the stored callback runs whenever the state equals
 * VideoView.STATE_PLAYBACK_COMPLETED.
 */
package com.garronex.cardtide.app.widget.video

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * 开盒动画视频控制器：
 * 不显示任何控制条，只监听播放状态，播放完成时回调 setOnPlaybackCompletedListener 设置的事件。
 */
class StandardVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    /**
     * Only one callback is held: a later set replaces it. While it is null, completion triggers
     * nothing.
     */
    private var onPlaybackCompleted: (() -> Unit)? = null

    /** 无布局，控制器只负责状态回调 */
    override fun getLayoutId(): Int = 0

    fun setOnPlaybackCompletedListener(listener: () -> Unit) {
        onPlaybackCompleted = listener
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            onPlaybackCompleted?.invoke()
        }
    }
}
