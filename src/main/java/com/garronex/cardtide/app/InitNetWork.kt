/*
 * Startup task that builds the shared RxHttp client from the default OkHttp setup and gives it a
 * disk cache in the external cache directory.
 */
package com.garronex.cardtide.app

import com.effective.android.anchors.task.Task
import my.ktx.helper.base.appContext
import my.ktx.helper.net.NetHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode
import java.io.File

/**
 * net
 */
class InitNetWork : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "1"
    }

    override fun run(name: String) {
        val cacheDir = File(appContext.externalCacheDir, "RxHttpCache")
        // The cache holds 10 MiB (10*1024*1024 bytes), and entries stay valid for 60 s;
        // ONLY_NETWORK sends requests to the network by default.
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
            .setCache(
                cacheDir,
                10 * 1024 * 1024L,
                CacheMode.ONLY_NETWORK,
                60 * 1000L
            )
    }
}
