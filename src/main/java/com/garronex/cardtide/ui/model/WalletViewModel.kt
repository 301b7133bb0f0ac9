/*
 * Holds wallet data for observers: each request method runs an rxHttpRequest block whose onRequest
 * awaits one ApiRepository call and stores the result in its own MutableLiveData. The methods
 * share no state beyond those fields, so they need no call order. Each tags its request with a
 * requestCode matching the endpoint path and with a loadingType.
 */
package com.garronex.cardtide.ui.model

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.UserInfo
import com.garronex.cardtide.data.response.WalletHuiPayOrderIdResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class WalletViewModel : BaseViewModel() {
    /**
     * Filled only by getAccount; each new response replaces the previous value rather than merging
     * with it.
     */
    var getAccountData = MutableLiveData<UserInfo>()
    var getElectronicAccountIndexData = MutableLiveData<ElectronicAccountIndex>()
    var huiPayOrderIdData = MutableLiveData<WalletHuiPayOrderIdResponse>()
    /**
     * Stores the submit result as a plain String, unlike the other fields, which hold parsed
     * response types.
     */
    var huiPayOrderData = MutableLiveData<String>()

    var bUrl = ""

    var cUrl = ""

    var dUrl = ""

    var bUrlStatus = "0"

    fun getAccount() {
        rxHttpRequest {
            onRequest = {
                getAccountData.value = ApiRepository.getAccount().await()
            }
            // The only request here that uses 0; the other three all pass 1.
            loadingType = 0
            requestCode = "api/account"
        }
    }

    fun getElectronicAccountIndex() {
        rxHttpRequest {
            onRequest = {
                getElectronicAccountIndexData.value =
                    ApiRepository.getElectronicAccountIndex().await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/index"
        }
    }

    fun getHuiPayOrderId() {
        rxHttpRequest {
            onRequest = {
                huiPayOrderIdData.value =
                    ApiRepository.getHuiPayOrderId().await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/order"
        }
    }

    // money and returnUrl are forwarded; null values fall back to the repository defaults
    fun submitHuiPayOpenOrder(id: String, money: String? = null, payType: String,returnUrl:String?=null) {
        rxHttpRequest {
            onRequest = {
                huiPayOrderData.value =
                    ApiRepository.submitHuiPayOpenOrder(
                        id,
                        money = money,
                        payType = payType,
                        returnUrl = returnUrl
                    ).await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/ordersubmit"
        }
    }

}
