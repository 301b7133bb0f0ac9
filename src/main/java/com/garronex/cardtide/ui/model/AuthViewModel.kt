/*
 * Wraps two face-verification requests in rxHttpRequest blocks and puts each awaited ApiRepository
 * result into its own LiveData for observers. The first request sends an identity card number, a
 * mobile number and a name. The second sends an order number with a success flag. The two calls
 * share no state in this class, so the order in which they run is up to the caller.
 */
package com.garronex.cardtide.ui.model

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.response.FaceVerify
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class AuthViewModel : BaseViewModel() {
    /**
     * 人脸识别信息
     */
    var getFaceVerifyData: MutableLiveData<FaceVerify> = MutableLiveData()
    /**
     * 人脸识别是否成功结果
     */
    var getFaceVerifyVerifyData: MutableLiveData<Any> = MutableLiveData()

    /**
     * 获取人脸识别信息
     * @param id_card String
     * @param mobile String
     * @param name String
     */
    fun getFaceVerify(id_card: String, mobile: String, name: String) {
        rxHttpRequest {
            // The result is assigned only after await returns, so if the call throws,
            // getFaceVerifyData keeps its previous value, or none.
            onRequest = {
                getFaceVerifyData.value =
                    ApiRepository.getFaceVerify(id_card, mobile, name).await()
            }
            loadingType = 1
            requestCode = "api/face/indexapp"
        }
    }

    /**
     * 人脸识别是否成功结果
     * @param orderSn String
     * @param isSuccess Boolean
     */
    fun getFaceVerifyVerify(orderSn: String, isSuccess: Boolean) {
        rxHttpRequest {
            // getFaceVerifyVerifyData is typed Any, so observers get whatever the repository
            // returns, with no specific type.
            onRequest = {
                getFaceVerifyVerifyData.value =
                    ApiRepository.getFaceVerifyVerify(orderSn, isSuccess).await()
            }
            loadingType = 1
            requestCode = "api/face/verifyapp"
        }
    }
}
