/*
 * Forwards the throwable from a failed upload to the error callback supplied at construction.
 */
package com.garronex.cardtide.ui.activity.home

import kotlinx.coroutines.flow.FlowCollector

// 处理上传错误的类
class UploadErrorHandler2(private val uploadError: (Throwable) -> Unit) {
   suspend operator fun invoke(collector: FlowCollector<in String>, e: Throwable) {
        uploadError(e)
    }
}
