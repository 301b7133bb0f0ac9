/*
 * Shares a web link through the Umeng social SDK: shareUrl wraps URL, title, description and a
 * thumbnail into a UMWeb and hands it to a ShareAction for one platform. The thumbnail becomes a
 * UMImage according to its runtime type, and every share reports back only through one shared
 * listener that logs each stage.
 */
package com.garronex.cardtide.app.util.umshare

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object UmShareTools {

    /**
     * One listener instance serves every share, and its callbacks only log under tag TagA, so
     * callers get no result back.
     */
    private val shareListener: UMShareListener =
        object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
                Log.e("TagA", "start: $platform")
            }

            override fun onResult(platform: SHARE_MEDIA) {
                Log.e("TagA", "success: $platform")
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                Log.e("TagA", "onError: $platform${t.message}")
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                Log.e("TagA", "cancel: $platform")
            }
        }

    //普通分享url
    fun shareUrl(
        activity: AppCompatActivity,
        url: String,
        title: String,
        desc: String,
        thumb: Any,
        platform: SHARE_MEDIA
    ) {
        UMWeb(url).apply {
            this.title = title
            // An unsupported thumb type throws here, before any ShareAction is built.
            this.setThumb(getUMImage(activity, thumb))
            this.description = desc
        }.apply {
            // Inside this second apply the receiver is the finished UMWeb, so withMedia(this)
            // passes the link object itself.
            ShareAction(activity).withMedia(this)
                .setPlatform(platform)
                .setCallback(shareListener)
                .share()
        }
    }

    private fun getUMImage(activity: AppCompatActivity, thumb: Any): UMImage {
        // The runtime type picks the UMImage constructor overload, e.g. thumb = 42 uses the Int
        // one and a String uses the String one.
        return when (thumb) {
            is Int -> {
                UMImage(activity, thumb)
            }

            is String -> {
                UMImage(activity, thumb)
            }

            else -> {
                throw IllegalArgumentException("thumb must be either an Int or a String")
            }
        }
    }


}
