/*
 * Runs face liveness verification through the face verify SDK and reports the outcome to an
 * observer through LiveData. authInitSdk packs the credentials and UI options into a Bundle and
 * calls initSdk. After login succeeds it starts the verification flow, whose result becomes a
 * success or failure AuthStatusData, and a login failure becomes a failure. Every terminal SDK
 * callback ends by calling release. The observer is bound to the activity's lifecycle.
 */
package com.garronex.cardtide.app.util.faceverify

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus

import my.ktx.helper.ext.logE

/**
 * Keeps the activity, which serves both as the SDK's context and as the lifecycle owner for
 * delivering results.
 */
class AuthTools(private val activity: AppCompatActivity) {
    /**
     * Each authInitSdk call uses its own LiveData, so each observer receives only the result of
     * the call that added it.
     */
    private val authLiveData = MutableLiveData<AuthStatusData>()

    /**
     * 初始化认证
     * @param faceId 通过合作方服务器获得的faceid
     * @param agreementNo 合作方服务器授权码，该授权码是根据从腾讯云服务器获取的用户协议获得.
     * @param openApiAppId AppId
     * @param openApiAppVersion 服务器版本号
     * @param openApiNonce 随机数
     * @param userId 登陆用户id
     * @param userSign 用户签名
     * @param keyLicence 活体检测需要的keyLicence
     */
    fun authInitSdk(
        faceId: String,
        agreementNo: String,
        openApiAppId: String,
        openApiAppVersion: String,
        openApiNonce: String,
        userId: String,
        userSign: String,
        keyLicence: String,
        observer: AuthObserver
    ) {
        // A new LiveData is created for each call and captured by the callbacks below. It shadows
        // the class field, so only this call's observer sees its status.
        val authLiveData = MutableLiveData<AuthStatusData>()
        val bundle = Bundle()

        // 设置SDK输入参数
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId,
            agreementNo,
            openApiAppId,
            openApiAppVersion,
            openApiNonce,
            userId,
            userSign,
            FaceVerifyStatus.Mode.GRADE,
            keyLicence
        )

        // The SDK reads its credentials from the bundle under this key. The remaining keys set
        // language, theme, orientation, tip text, UI type and ID card comparison, and a key put
        // twice keeps its last value.
        bundle.putSerializable("inputData", inputData)

        // 设置语言，不设置默认为中文
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")

        // 设置ui主题 （暗黑hei ；白色white）
        bundle.putString("colorMode", "white")

        // 是否视频上传
        bundle.putBoolean("videoUpload", false)

        // 是否开启语音朗读
        bundle.putBoolean("playVoice", false)

        // 是否横竖屏显示 （false 竖；true横）
        bundle.putBoolean("isLandscape", false)

        // 人脸动作页摄像头上方自定义文字
        bundle.putString("customerTipsInLive", "扫描人脸后与您身份证进行对比")
        // 人脸动作页摄像头上方自定义文字
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果")
        // uiType 1：刷脸主页面展示金融UI/默认,2：营销UI
        bundle.putInt("uiType", 1);
        // compareType 刷脸身份校验后进行身份证照片和实时视频人脸进行对比的照片类型，包括idCard/userId/ossUrl 三种类型
        bundle.putString("compareType", "idCard");
        // 设置是否开启上传，false为关闭 true为开启；注意：调用isEnableUpload返回false时，需要关注下用户协议有没有开通视频上传功能
        bundle.putBoolean("videoUpload", false);
        // 意愿校验是否开启 true开启，false不开启
        bundle.putBoolean("videoCheck", false);
        // 是否开启语音朗读 true开启，false不开启
        bundle.putBoolean("playVoice", false);

        // 初始化SDK，登录成功后拉起刷脸
        WbCloudFaceVerifySdk.getInstance().initSdk(
            activity,
            bundle,
            object : WbCloudFaceVerifyLoginListener {
                // Verification can only start once SDK login succeeds. This listener is the only
                // place where a success status is produced.
                override fun onLoginSuccess() {
                    logE("onLoginSuccess", "authSuccess")
                    val instance: WbCloudFaceVerifySdk = WbCloudFaceVerifySdk.getInstance()
                    val context: Context = activity
                    instance.startWbFaceVerifySdk(context,
                        WbCloudFaceVerifyResultListener { result ->
                            if (result != null) {
                                // isSuccess decides which status is posted, and only the success
                                // branch carries the SDK's orderNo.
                                if (result.isSuccess) {
                                    // 执行成功时执行
                                    logE(
                                        "刷脸成功! liveRate=" + result.liveRate
                                                + "; similarity=" + result.similarity
                                        , "authSuccess"
                                    )
                                    // Assigning value calls setValue, which LiveData allows only
                                    // on the main thread.
                                    authLiveData.value =
                                        AuthStatusData.success(result.orderNo, result.isSuccess)
                                } else {
                                    // 执行失败时执行
                                    val error = result.error
                                    // A failed result may have no error object. Logging differs
                                    // between the two paths, but both post FAILED.
                                    if (error != null) {
                                        logE(
                                            "刷脸失败！domain=" + error.domain
                                                    + " ;code= " + error.code
                                                    + " ;desc=" + error.desc
                                                    + ";reason=" + error.reason
                                            , "authError"
                                        )
                                        // A comparison-server failure only adds a log of the
                                        // scores; the posted status stays the same.
                                        if (error.domain == "WBFaceErrorDomainCompareServer") {
                                            // 活体对比失败的情况, 判断是否有相似度或者活体分数等
                                            logE("对比失败，liveRate="
                                                    + result.liveRate + "; similarity="
                                                    + result.similarity
                                            )
                                        }
                                    } else {
                                        logE("sdk返回error为空！", "authError")
                                    }
                                    // The observer gets the error's description, or a default
                                    // message when the error is null.
                                    authLiveData.value = AuthStatusData.failed(error?.desc?.toString() ?: "刷脸失败")
                                }
                            } else {
                                // With a null result nothing is posted, so the observer is not
                                // called for this attempt, and release still runs.
                                logE("sdk返回结果为空！", "authError")
                            }
                            // 刷脸失败的情况也需要在失败时调用，方便SDK内部清除临时缓存图片
                            WbCloudFaceVerifySdk.getInstance().release()
                        })
                }

                // Both error domains are logged the same way, and either one posts FAILED and
                // releases the SDK.
                override fun onLoginFailed(error: WbFaceError) {
                    logE(error.reason, "authError")
                    if (error.domain == "WBFaceErrorDomainParams") {
                        // 传入参数有误，建议核实接入方的传入参数
                        logE(error.desc, "authError")
                    } else {
                        // 登录刷脸sdk失败，建议接入方再次重试拉起刷脸sdk,startWbFaceVeirifySdk方法调用会重新获取sign
                        logE(error.desc, "authError")
                    }
                    // Here the message is the whole error in its toString form, not only its
                    // description.
                    authLiveData.value = AuthStatusData.failed(error.toString())
                    // 刷脸失败的情况也需要在失败时调用，方便SDK内部清除临时缓存图片
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            })
        // The observer is registered after initSdk returns. LiveData keeps its latest value, so a
        // status set earlier is still delivered once the activity is at least STARTED. The
        // observer is removed when the activity is destroyed.
        authLiveData.observe(activity, observer)
    }


}
