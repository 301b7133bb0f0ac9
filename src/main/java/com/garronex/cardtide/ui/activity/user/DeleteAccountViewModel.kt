/*
 * Uploads a local file or content URI to the "api/upload/upload" endpoint as a multipart form and
 * reports progress, the server's string response and errors through the caller's callbacks. On
 * Android Q and above, a content URI is sent straight as a part. Otherwise a content URI is first
 * resolved to a file path through FileUtil, and a missing file fails before any request is made.
 * Both paths add the stored token header and collect inside viewModelScope, so an upload in flight
 * is cancelled when the ViewModel is cleared.
 */
package com.garronex.cardtide.ui.activity.user

import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.app.util.FileUtil
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.base.getAppContext
import my.ktx.helper.util.UserDataStore
import rxhttp.onEachProgress
import rxhttp.toAwait
import rxhttp.toFlowProgress
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

class DeleteAccountViewModel: BaseViewModel() {
    /**
     * 上传文件至服务器
     * @param filePath String
     * @param uploadData Function1<Progress, Unit> 上传进度
     * @param uploadSuccess Function1<String, Unit>
     * @param uploadError Function1<Throwable, Unit>
     */
    fun upload(
        filePath: String,
        uploadData: (Progress) -> Unit = {},
        uploadSuccess: (String) -> Unit,
        uploadError: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            // On API 29 and above, a "content:" URI is streamed through the app context rather
            // than turned into a file path; a plain path such as "/sdcard/a.jpg" always takes the
            // else branch, whatever the API level.
            if (checkedAndroidQ() && filePath.startsWith("content:")) {
                RxHttp.postForm("api/upload/upload")
                    .addPart(getAppContext(), "file", Uri.parse(filePath))
                    .addHeader("token", UserDataStore.getData("token", "Android").toString())
                    .toFlowProgress<String>()
                    .onEachProgress {
                        uploadData(it)
                    }
                    .catch {
                        uploadError(it)
                    }
                    .collect {
                        uploadSuccess(it)
                    }
            } else {
                // Below Android Q a content URI is converted to a real path; any other string is
                // treated as a path already.
                val realPath = if (filePath.startsWith("content:")) {
                    FileUtil.getRealFilePath(Uri.parse(filePath))
                } else {
                    filePath
                }
                val file = File(realPath)
                // This existence check is only done on the File branch, and it ends the coroutine
                // before any request is built.
                if (!file.exists()) {
                    uploadError(Exception("文件不存在"))
                    return@launch
                }
                RxHttp.postForm("api/upload/upload")
                    .addFile("file", file)
                    .addHeader("token", UserDataStore.getData("token", "Android").toString())
                    .toFlowProgress<String>()
                    .onEachProgress {
                        uploadData(it)
                    }
                    .catch {
                        uploadError(it)
                    }
                    .collect {
                        uploadSuccess(it)
                    }
            }
        }
    }
    /**
     * 判断系统版本是否为 Android Q 及以上
     *
     * @return
     */
    private fun checkedAndroidQ(): Boolean {
        // True when SDK_INT is 29 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
