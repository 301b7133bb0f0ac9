/*
 * Forwards each upload progress update to the callback supplied at construction, unchanged.
 */
package com.garronex.cardtide.ui.activity.home

import rxhttp.wrapper.entity.Progress

// 处理上传进度的类
class UploadProgressHandler(private val uploadData: (Progress) -> Unit) {
    suspend operator fun invoke(progress: Progress) {
        uploadData(progress)
    }
}
