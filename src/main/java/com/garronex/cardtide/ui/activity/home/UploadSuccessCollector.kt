/*
 * Serves as a flow collector that hands each emitted string to the success callback.
 */
package com.garronex.cardtide.ui.activity.home

import kotlinx.coroutines.flow.FlowCollector

// 处理上传成功的类
class UploadSuccessCollector<T>(private val uploadSuccess: (String) -> Unit) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        uploadSuccess(value)
    }
}
