/*
 * Backs the order confirmation screen: each public method starts one network call through
 * rxHttpRequest, awaits the repository result inside onRequest and stores it in its own LiveData
 * for the screen to observe. The calls do not depend on each other and may be made in any order.
 * The only state they share is the page counter for the address list. requestCode tags each call
 * with its endpoint path, and loadingType is 1 for every call except the default-address lookup,
 * which uses 0.
 */
package com.garronex.cardtide.ui.activity.orderconfirm

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.repository.ApiRepositoryAddress
import com.garronex.cardtide.data.repository.ApiRepositoryOrder
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.CardOrderDepositCreateModel
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.data.response.WalletHuiPayOrderIdResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class CardOrderConfirmViewModel :BaseViewModel(){
    val getCardOrderCreateData = MutableLiveData<Any>()
    var getCardAccountAddressListData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()
    /**
     * Next page of the address list to fetch, starting at 1. It is increased only after await
     * returns, so a request that throws leaves it unchanged and the next call asks for the same
     * page again.
     */
    private var accountAddressListPage = 1
    var getCardDefaultAddressData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()
    val getCardOrderDepositCreateArrData = MutableLiveData<CardOrderDepositCreateModel>()
    val getMarketFastBuyData = MutableLiveData<Any>()
    val getCardMarketOrderBuyData = MutableLiveData<Any>()
    var getElectronicAccountIndexData = MutableLiveData<ElectronicAccountIndex>()
    var huiPayOrderIdData = MutableLiveData<WalletHuiPayOrderIdResponse>()
    var huiPayOrderData = MutableLiveData<String>()
    val getTeamWaitPickupCreateData = MutableLiveData<CardOrderDepositCreateModel>()

    fun getCardOrderCreate(targetId: Int, num: Int, addressId: Int) {
        rxHttpRequest {
            onRequest = {
                getCardOrderCreateData.value = ApiRepositoryOrder.getCardOrderCreate(targetId, num, addressId).await()
            }
            loadingType = 1
            requestCode = "api/order/create"
        }
    }

    /**
     * Passing true resets paging to page 1 and is also sent on as refreshRequest; passing false
     * fetches whatever page the counter holds. For example, a refresh loads page 1 and leaves the
     * counter at 2, then the next false call loads page 2 and leaves it at 3.
     */
    fun getCardAccountAddressList(isRefresh:Boolean) {
        if(isRefresh){
            accountAddressListPage = 1
        }

        rxHttpRequest {
            onRequest = {
                getCardAccountAddressListData.value = ApiRepositoryAddress.getCardAccountAddressList(accountAddressListPage).await()
                accountAddressListPage++
            }
            loadingType = 1
            requestCode = "api/account/address_list"
            refreshRequest = isRefresh
        }
    }

    /**
     * Uses the same endpoint as the paged list but always asks for page 1 and never reads or
     * changes accountAddressListPage. Its result goes to a separate LiveData, so looking up the
     * default address does not disturb the paged list.
     */
    fun getCardDefaultAddress() {
        rxHttpRequest {
            onRequest = {
                getCardDefaultAddressData.value = ApiRepositoryAddress.getCardAccountAddressList(1).await()
            }
            loadingType = 0
            requestCode = "api/account/address_list"
        }
    }

    /**
     * The address id is a String here, while getCardOrderCreate takes an Int.
     */
    fun getCardOrderDepositCreate(addressId:String,cards:List<PlatformSaleBatchModel>) {
        rxHttpRequest {
            onRequest = {
                getCardOrderDepositCreateArrData.value = ApiRepositoryOrder.getCardOrderDepositCreateArr(addressId,cards).await()
            }
            loadingType = 1
            requestCode = "api/order_deposit/create"
        }
    }

    fun getMarketFastBuy(list:List<PlatformSaleBatchModel>, cardCode:String, addressId:String) {
        rxHttpRequest {
            onRequest = {
                getMarketFastBuyData.value = ApiRepositoryOrder.getMarketFastBuy(list,cardCode, addressId).await()
            }
            loadingType = 1
            requestCode = "api/market_order/fast"
        }
    }

    /**
     * type falls back to 0 when the caller leaves it out, and the value is passed to the
     * repository unchanged.
     */
    fun getCardMarketOrderBuy(id:List<Int>, addressId:String,type:Int = 0) {
        rxHttpRequest {
            onRequest = {
                getCardMarketOrderBuyData.value = ApiRepositoryOrder.getCardMarketOrderBuy(id, addressId,type).await()
            }
            loadingType = 1
            requestCode = "api/market_order/cart"
        }
    }

    fun getElectronicAccountIndex() {
        rxHttpRequest {
            onRequest ={
                getElectronicAccountIndexData.value = ApiRepository.getElectronicAccountIndex().await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/index"
        }
    }
    fun getHuiPayOrderId() {
        rxHttpRequest {
            onRequest = {
                huiPayOrderIdData.value = ApiRepository.getHuiPayOrderId().await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/order"
        }
    }

    /**
     * money and returnUrl default to null and are passed by name, so a caller may leave out either
     * one without shifting payType.
     */
    fun submitHuiPayOpenOrder(id:String, money:String? = null, payType:String, returnUrl:String? = null){
        rxHttpRequest {
            onRequest = {
                huiPayOrderData.value = ApiRepository.submitHuiPayOpenOrder(id, money = money, payType = payType, returnUrl = returnUrl).await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/ordersubmit"
        }
    }

    /**
     * The result goes to its own LiveData, so it never overwrites the deposit-create result even
     * though both share the same model type.
     */
    fun getTeamWaitPickupCreate(addressId:String,type:String,cards:List<PlatformSaleBatchModel>) {
        rxHttpRequest {
            onRequest = {
                getTeamWaitPickupCreateData.value = ApiRepositoryTeam.getTeamWaitPickupCreate(addressId,type,cards).await()
            }
            loadingType = 1
            requestCode = "api/team/order/create"
        }
    }
}
