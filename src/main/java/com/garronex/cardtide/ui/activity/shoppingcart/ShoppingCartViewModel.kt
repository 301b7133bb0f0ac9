/*
 * A view model for the shopping cart that exposes list, clear, remove-invalid, edit, stat and
 * delete requests, each as a LiveData field paired with a method that calls it. Each method hands
 * rxHttpRequest a block that awaits the matching ApiRepositoryTrade call and stores the result in
 * its LiveData. It also sets a loadingType and a requestCode. Callers should observe a field
 * before calling its method so they catch the result.
 */
package com.garronex.cardtide.ui.activity.shoppingcart

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepositoryTrade
import com.garronex.cardtide.data.response.CardTradeShoppingListModel
import com.garronex.cardtide.data.response.CardTradeShoppingStat
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class ShoppingCartViewModel : BaseViewModel() {
    //获取购物车列表
    val getTradeShoppingListData =
        MutableLiveData<List<CardTradeShoppingListModel>>()

    /**
     * The type argument defaults to 0 and goes to the repository unchanged.
     */
    fun getTradeShoppingList(type: Int = 0) {
        rxHttpRequest {
            // The result is stored through value rather than postValue, so this block must run on
            // the main thread, as LiveData's setValue requires.
            onRequest = {
                getTradeShoppingListData.value =
                    ApiRepositoryTrade.getTradeShoppingList(type).await()
            }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/index"
        }
    }

    //清空购物车
    val getTradeShoppingClearData =
        MutableLiveData<Any>()

    fun getTradeShoppingClear() {
        rxHttpRequest {
            onRequest = {
                getTradeShoppingClearData.value =
                    ApiRepositoryTrade.getTradeShoppingClear().await()
            }
            loadingType = 0
            requestCode = "api/consignment/shopping_cart/clear"
        }
    }

    //删除失效商品
    val getTradeShoppingClearInvalidData =
        MutableLiveData<Any>()

    /**
     * The ids string is forwarded as it is, with no splitting or checking here.
     */
    fun getTradeShoppingClearInvalid(ids: String) {
        rxHttpRequest {
            onRequest = {
                getTradeShoppingClearInvalidData.value =
                    ApiRepositoryTrade.getTradeShoppingClearInvalid(ids).await()
            }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/invalid"
        }
    }

    //编辑购物车
    var getTradeShoppingEditData: MutableLiveData<Any> =
        MutableLiveData()

    /**
     * The edit field is a var, unlike the others, so an observer attached before the field is
     * replaced stops getting edit results.
     */
    fun getTradeShoppingEdit(id: String, num: Int) {
        rxHttpRequest {
            onRequest = {
                getTradeShoppingEditData.value =
                    ApiRepositoryTrade.getTradeShoppingEdit(id, num).await()
            }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/edit"
        }
    }

    //获取购物车中信息
    val getTradeShoppingStatData =
        MutableLiveData<CardTradeShoppingStat>()

    fun getTradeShoppingStat() {
        rxHttpRequest {
            onRequest = {
                getTradeShoppingStatData.value =
                    ApiRepositoryTrade.getTradeShoppingStat().await()
            }
            loadingType = 0
            requestCode = "api/consignment/shopping_cart/stat"
        }
    }

    //删除购物车商品
    val getTradeShoppingDeleteData =
        MutableLiveData<Any>()

    /**
     * Delete uses loadingType 0, as clear and stat do, while list, invalid and edit use 1.
     */
    fun getTradeShoppingDelete(id: String) {
        rxHttpRequest {
            onRequest = {
                getTradeShoppingDeleteData.value =
                    ApiRepositoryTrade.getTradeShoppingDelete(id).await()
            }
            loadingType = 0
            requestCode = "api/consignment/shopping_cart/del"
        }
    }
}
