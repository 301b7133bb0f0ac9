/*
 * Runs a network request described by an HttpRequestDsl in the view model's coroutine scope and
 * reports its progress through loadingChange. A nonzero loadingType posts a loading entity with
 * true before the request and with false after it, and type 2 also sets showSuccess on success. On
 * failure, a caller-supplied onError gets the throwable; otherwise the code and message from
 * getCode and getMsg go to showEmpty or showError.
 */
package my.ktx.helper.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.net.LoadingDialogEntity

/**
 * description :只适用于不需要处理Data的需求，只想知道接口是否成功，失败应加Toast提示
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    //创建 RequestDsl实体对象并赋值
    val requestDsl = HttpRequestDsl().apply(requestDslClass) as HttpRequestDsl
    // The DSL block is applied once before launch, so every field read below holds what the caller
    // set.
    viewModelScope.launch {
        //显示弹窗
        if (requestDsl.loadingType != 0) {
            loadingChange.loading.value =
                LoadingDialogEntity(
                    requestDsl.loadingType, requestDsl.loadingMessage, true,
                    requestDsl.requestCode
                )
        }
        // runCatching routes any exception thrown by onRequest to onFailure, so the launched
        // coroutine does not rethrow it.
        runCatching {
            //请求体
            requestDsl.onRequest(this)
        }.onSuccess { //网络请求成功 关闭弹窗
            if (requestDsl.loadingType == 2) {
                loadingChange.showSuccess.value = true
            }
            if (requestDsl.loadingType != 0) {
                loadingChange.loading.value =
                    LoadingDialogEntity(
                        requestDsl.loadingType, requestDsl.loadingMessage, false,
                        requestDsl.requestCode
                    )
            }
        }.onFailure {
            val error = requestDsl.onError
            if (error == null) {
                // The code is compared as text: 99999 goes to showEmpty with getMsg's message, and
                // any other code goes to showError.
                if (getCode(it).toString() == "99999") {
                    loadingChange.showEmpty.value =
                        LoadStatusEntity(
                            requestDsl.requestCode, it, getCode(it), getMsg(it),
                            requestDsl.refreshRequest, requestDsl.loadingType, requestDsl.intentData
                        )
                    if (requestDsl.loadingType != 0) {
                        loadingChange.loading.value =
                            LoadingDialogEntity(
                                requestDsl.loadingType, requestDsl.loadingMessage, false,
                                requestDsl.requestCode
                            )
                    }
                } else {
                    it.printStackTrace()
                    logE("请求出错了----> ${it.message}")
                    // Codes 503, 403 and 423 swap the server message for a fixed text, while a
                    // 404, for example, keeps getMsg's message.
                    val msg = when (getCode(it)) {
                        503, 403, 423 -> "触发高防安全拦截，请勿频繁请求，3分钟后自动解封！"
                        else -> getMsg(it)
                    }
                    loadingChange.showError.value =
                        LoadStatusEntity(
                            requestDsl.requestCode, it, getCode(it), msg,
                            requestDsl.refreshRequest, requestDsl.loadingType, requestDsl.intentData
                        )
                    if (requestDsl.loadingType != 0) {
                        loadingChange.loading.value =
                            LoadingDialogEntity(
                                requestDsl.loadingType, requestDsl.loadingMessage, false,
                                requestDsl.requestCode
                            )
                    }
                }
            } else {
                it.printStackTrace()
                logE("请求出错了----> ${it.message}")
                // With onError set, only the handler runs and nothing is posted to loadingChange
                // in this branch.
                error.invoke(it)
            }
        }
    }
}
