/*
 * Wraps the shop endpoints: shop types, the owner, shop info, applying for a shop, updating it,
 * and paging its goods by sale status. Every method collects its fields into a map and passes it
 * through MyUtils.httpParamMillTimestamp. It sends that map as query parameters (get) or JSON body
 * fields (postJson), adding an x-token built from the same path and map plus the stored token
 * header. Callers get the parsed model by awaiting the returned Await.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.MerchantOwnerModel
import com.garronex.cardtide.data.response.MerchantShopApplyModel
import com.garronex.cardtide.data.response.MerchantShopInfoModel
import com.garronex.cardtide.data.response.MerchantShopNoSaleModel
import com.garronex.cardtide.data.response.MerchantShopType
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ApiRepositoryMerchant {

    /**
     * 获取商户分类
     */
    fun getMerchantType(): Await<List<MerchantShopType>> {
        // No fields are needed, but the empty map still goes through httpParamMillTimestamp so
        // that x-token is computed over whatever map it returns.
        val urlMap = HashMap<String, Any>()
        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        return RxHttp
            .get("api/shop/type")
            .addAll(paramMap)
            .addHeader("x-token", MyUtils.xTOKEN("api/shop/type", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<List<MerchantShopType>>()
    }

    /**
     * 获取商户信息（店主）
     */
    fun getMerchantOwner(): Await<MerchantOwnerModel> {
        val urlMap = HashMap<String, Any>()
        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        return RxHttp
            .get("api/shop/owner")
            .addAll(paramMap)
            .addHeader("x-token", MyUtils.xTOKEN("api/shop/owner", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<MerchantOwnerModel>()
    }

    /**
     * 商户申请
     */
    fun getMerchantShopApply(
        typeId: String,
        title: String,
        provinceName: String,
        cityName: String,
        areaName: String,
        address: String
    ): Await<MerchantShopApplyModel> {
        // All six fields are always sent, empty strings included; unlike the update call, nothing
        // is filtered out here.
        val urlMap = HashMap<String, Any>()
        urlMap["type_id"] = typeId
        urlMap["title"] = title
        urlMap["province_name"] = provinceName
        urlMap["city_name"] = cityName
        urlMap["area_name"] = areaName
        urlMap["address"] = address
        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        // postJson puts these fields in a JSON body rather than in the query string used by the
        // get calls.
        return RxHttp
            .postJson("api/shop/apply")
            .addAll(paramMap)
            .addHeader("x-token", MyUtils.xTOKEN("api/shop/apply", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<MerchantShopApplyModel>()
    }

    /**
     * 商户信息
     */
    fun getMerchantShopInfo(shopId: String): Await<MerchantShopInfoModel> {
        val urlMap = HashMap<String, Any>()
        // An empty shopId leaves shop_id out of the body altogether instead of sending an empty
        // value; "12" is sent as shop_id = "12".
        if (shopId.isNotEmpty()) {
            urlMap["shop_id"] = shopId.getOrEmpty()
        }
        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        return RxHttp
            .postJson("api/shop/info")
            .addAll(paramMap)
            .addHeader("x-token", MyUtils.xTOKEN("api/shop/info", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<MerchantShopInfoModel>()
    }

    /**
     * 商户修改
     */
    fun getMerchantShopUpdate(
        typeId: String? = null,
        title: String? = null,
        provinceName: String? = null,
        cityName: String? = null,
        areaName: String? = null,
        address: String? = null,
        showAssets: String? = null,
        showSale: String? = null
    ): Await<Any> {
        // Only fields whose getOrEmpty() value is non-empty are added. For example, passing title
        // = "New" and showSale = "1" posts just title and show_sale. A call with no arguments
        // hands an empty map to httpParamMillTimestamp.
        val urlMap = HashMap<String, Any>()
        if (typeId.getOrEmpty().isNotEmpty()) {
            urlMap["type_id"] = typeId.getOrEmpty()
        }
        if (title.getOrEmpty().isNotEmpty()) {
            urlMap["title"] = title.getOrEmpty()
        }
        if (provinceName.getOrEmpty().isNotEmpty()) {
            urlMap["province_name"] = provinceName.getOrEmpty()
        }
        if (cityName.getOrEmpty().isNotEmpty()) {
            urlMap["city_name"] = cityName.getOrEmpty()
        }
        if (areaName.getOrEmpty().isNotEmpty()) {
            urlMap["area_name"] = areaName.getOrEmpty()
        }
        if (address.getOrEmpty().isNotEmpty()) {
            urlMap["address"] = address.getOrEmpty()
        }
        if (showAssets.getOrEmpty().isNotEmpty()) {
            urlMap["show_assets"] = showAssets.getOrEmpty()
        }
        if (showSale.getOrEmpty().isNotEmpty()) {
            urlMap["show_sale"] = showSale.getOrEmpty()
        }

        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        // The response is parsed as Any, so callers get no typed model for the update result.
        return RxHttp
            .postJson("api/shop/update")
            .addAll(paramMap)
            .addHeader("x-token", MyUtils.xTOKEN("api/shop/update", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 商品上下架列表
     */
    fun getTradeShopOnSaleList(
        page: Int,
        perPage: Int = 20,
        shopId: String,
        type: Int,
    ): Await<ApiPagerResponseNew<MerchantShopNoSaleModel>> {
        // perPage has a default but comes before the required shopId and type, so callers must
        // pass those by name to keep the default page size.
        val urlMap = HashMap<String, Any>()
        urlMap["page"] = page
        urlMap["per_page"] = perPage
        urlMap["shop_id"] = shopId
        urlMap["type"] = type

        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        return RxHttp
            .get("api/shop/onSale")
            .addAll(paramMap)
            .addHeader("x-token", MyUtils.xTOKEN("api/shop/onSale", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<MerchantShopNoSaleModel>>()
    }

}
