/*
 * Sends feedback and uploads files for the feedback screen. postReportData submits opinion,
 * screenshot and mobile through ApiRepository and publishes the awaited response, or an empty
 * string on error, in reportInfoResult. upload posts one file as multipart form data to
 * api/upload/upload with a token header, and reports progress, the returned string or the error
 * through callbacks. On Android 10 and later a content: path is sent as a Uri part; every other
 * path is sent as a File after an existence check.
 */
package com.garronex.cardtide.ui.activity.feedback

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepository
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.util.UserDataStore
import rxhttp.toFlowProgress
import rxhttp.onEachProgress
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

class FeedBackViewModel : BaseViewModel() {
    /**
     * Holds the awaited postReport response on success or "" on failure, so observers must treat
     * an empty string as the failure case.
     */
    var reportInfoResult = MutableLiveData<Any>()
    var imgUrlList = MutableLiveData<ArrayList<String>>()

    fun postReportData(
        opinion: String,
        screenshot: String,
        mobile: String
    ) {
        rxHttpRequest {
            // The value is assigned only after await returns, so observers see one update per
            // completed request.
            onRequest = {
                reportInfoResult.value = ApiRepository.postReport(
                    opinion, screenshot, mobile
                ).await()
            }
            // Sets "" so observers are still notified when the request fails.
            onError = {
                reportInfoResult.value = ""
            }
            loadingType = 0
            requestCode = "api/user/opinion"
        }
    }

    /**
     * @param filePath "/storage/emulated/0/xxx/xxx.png"
     * @param uploadData 上传进度
     * @param uploadSuccess 上传成功 返回文件url
     * @param uploadError 上传失败
     */
    fun upload(
        filePath: String,
        uploadData: (Progress) -> Unit = {},
        uploadSuccess: (String) -> Unit,
        uploadError: (Throwable) -> Unit = {},
    ) {
        viewModelScope.launch {
            if (checkedAndroid_Q()) { //兼容安卓10
                if (filePath.startsWith("content:")) { //判断文件是否是安卓10以后的文件路径
                    // The app context lets the part be read from the Uri rather than from a
                    // filesystem path.
                    RxHttp.postForm("api/upload/upload")
                        .addPart(getAppContext(), "file", Uri.parse(filePath))
                        .addHeader("token",
                            UserDataStore.getData("token", "Android").toString()
                        )
                        .toFlowProgress<String>()
                        .onEachProgress {
                            // Progress events go to uploadData, while collect receives only the
                            // final parsed String.
                            uploadData(it)
                        }
                        .catch {
                            // catch reports the failure and ends the flow, so uploadSuccess is not
                            // called.
                            uploadError(it)
                        }
                        .collect {
                            uploadSuccess(it)
                        }
                } else {
                    val file = File(filePath)
                    // The check runs before any request is built, and return@launch ends the
                    // coroutine without sending anything.
                    if (!file.exists()) {
                        uploadError(Exception("文件不存在"))
                        return@launch
                    }
                    RxHttp.postForm("api/upload/upload")
                        .addFile("file", file)
                        .addHeader("token",
                            UserDataStore.getData("token", "Android").toString()
                        )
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
            } else {
                // Below API 29 every path, including a content: string, is treated as a filesystem
                // path.
                val file = File(filePath)
                if (!file.exists()) {
                    uploadError(Exception("文件不存在"))
                    return@launch
                }
                RxHttp.postForm("api/upload/upload")
                    .addFile("file", file)
                    .addHeader("token",
                        UserDataStore.getData("token", "Android").toString()
                    )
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
     * Build.VERSION_CODES.Q is API level 29.
     */
    private fun checkedAndroid_Q() : Boolean{
        //安卓10及以上版本需要 使用uri方式获取文件
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

}
