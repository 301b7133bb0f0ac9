/*
 * Drives the card account address screens: a paged address list plus delete, fetch-for-edit,
 * update and create calls. Each method hands rxHttpRequest an onRequest block that awaits an
 * ApiRepositoryAddress call and writes the result into that method's own LiveData. Only the list
 * request takes a refresh flag, and it tracks its page between calls.
 */
package com.garronex.cardtide.ui.activity.address

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.repository.ApiRepositoryAddress
import com.garronex.cardtide.data.response.CardAddressList

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class CardAddressViewModel: BaseViewModel() {
    var code = ""
    var id = ""
    /**
     * Receives one page per load, not a merged list, so observers must append or replace it
     * themselves.
     */
    var getCardAccountAddressListData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()
    /**
     * Next page to request; starts at 1 and carries over between calls.
     */
    private var accountAddressListPage = 1

    fun getCardAccountAddressList(isRefresh:Boolean){
        // After pages 1 and 2 load, the counter is 3; a refresh resets it so page 1 is fetched
        // again.
        if (isRefresh) accountAddressListPage = 1
        rxHttpRequest {
            // The page advances only after await returns, so a request that throws leaves the
            // counter on the same page for the retry.
            onRequest = {
                getCardAccountAddressListData.value = ApiRepositoryAddress.getCardAccountAddressList(accountAddressListPage).await()
                accountAddressListPage++
            }
            loadingType = 0
            requestCode = "api/account/address_list"
            refreshRequest = isRefresh
        }
    }

    var type = ""
    var getCardAccountAddressDeleteData = MutableLiveData<Any>()
    fun getCardAccountAddressDelete(id:String){
        rxHttpRequest {
            onRequest = {
                getCardAccountAddressDeleteData.value = ApiRepositoryAddress.getCardAccountAddressDelete(id).await()
            }
            loadingType = 1
            requestCode = "api/account/address_delete"
        }
    }

    /**
     * 修改
     */
    var getAccountAddressUpdateData = MutableLiveData<CardAddressList>()
    /**
     * Loads one address by id for editing, under the same requestCode as accountAddressUpdate.
     */
    fun getAccountAddressUpdate(id:String){
        rxHttpRequest {
            onRequest = {
                getAccountAddressUpdateData.value = ApiRepositoryAddress.getCardAccountAddressUpdate(id).await()
            }
            loadingType = 1
            requestCode = "api/account/address_update"
        }
    }
    var accountAddressUpdateData = MutableLiveData<Any>()
    /**
     * Inside this method the code parameter shadows the code property.
     */
    fun accountAddressUpdate(id: String,address:String,name:String,mobile:String,code:String,remark:String,is_default:String){
        rxHttpRequest {
            onRequest = {
                accountAddressUpdateData.value = ApiRepositoryAddress.getAccountAddressUpdate(id,address,name,mobile,code,remark,is_default).await()
            }
            loadingType = 1
            requestCode = "api/account/address_update"
        }
    }

    /**
     * 创建
     */
    var accountAddressCreatexData = MutableLiveData<Any>()
    fun accountAddressCreate(id: String,address:String,name:String,mobile:String,code:String,remark:String,is_default:String){
        rxHttpRequest {
            onRequest = {
                accountAddressCreatexData.value = ApiRepositoryAddress.getCardAccountAddressCreate(id,address,name,mobile,code,remark,is_default).await()
            }
            loadingType = 1
            requestCode = "api/account/address_create"
        }
    }
}
