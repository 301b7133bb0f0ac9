/*
 * Runs downloads with one lazily created OkHttpClient and posts each result to the main thread
 * through mainHandler. The one exception is a URL the builder rejects, which is reported at once
 * on the caller's thread. The body is streamed to a .tmp file in cache/video and renamed to the
 * final name only after the whole copy succeeds.
 */
package com.garronex.cardtide.app.widget.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 视频下载工具：
 * 把视频下载到应用缓存目录 video/ 下（文件名取地址最后一段），
 * 下载完成或失败在主线程回调；播放完后可用 deleteVideoFile 删除。
 */
object VideoUtils {

    interface VideoDownloadListener {
        /** 下载成功，参数为本地文件路径 */
        fun onDownloadCompleted(videoFilePath: String?)

        /** 下载失败，参数为错误信息 */
        fun onDownloadFailed(errorMessage: String?)
    }

    private val client by lazy { OkHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun downloadVideo(context: Context, videoUrl: String, listener: VideoDownloadListener) {
        val request = try {
            Request.Builder().url(videoUrl).build()
        } catch (e: IllegalArgumentException) {
            listener.onDownloadFailed(e.message)
            return
        }
        val dir = File(context.cacheDir, "video").apply { mkdirs() }
        // Example: a URL ending in /clips/open.mp4 saves as open.mp4. A URL with no non-empty path
        // segment falls back to a name built from the current time.
        val name = request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "video_${System.currentTimeMillis()}.mp4"
        val target = File(dir, name)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onDownloadFailed(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    // Any non-2xx response fails with the status code as its message, for example
                    // HTTP 404.
                    if (!it.isSuccessful || body == null) {
                        mainHandler.post { listener.onDownloadFailed("HTTP ${it.code}") }
                        return
                    }
                    // 先写临时文件，完整写完后再改名，避免播放到不完整的文件
                    val temp = File(dir, "$name.tmp")
                    try {
                        temp.outputStream().use { out -> body.byteStream().copyTo(out) }
                        // An older file with the same name is removed first, since renameTo can
                        // fail while the target exists.
                        if (target.exists()) target.delete()
                        if (!temp.renameTo(target)) throw IOException("rename failed: ${target.path}")
                        mainHandler.post { listener.onDownloadCompleted(target.absolutePath) }
                    } catch (e: IOException) {
                        // A partial temp file is removed on failure, so the next attempt starts
                        // from nothing.
                        temp.delete()
                        mainHandler.post { listener.onDownloadFailed(e.message) }
                    }
                }
            }
        })
    }

    /**
     * 删除本地视频文件
     */
    fun deleteVideoFile(path: String) {
        val file = File(path)
        // Only regular files are deleted; a missing path or a directory is left alone without
        // error.
        if (file.isFile) file.delete()
    }
}
