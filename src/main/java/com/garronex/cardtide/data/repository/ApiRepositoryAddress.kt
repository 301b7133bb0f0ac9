/*
 * Sends signed requests for the account's shipping addresses: create, load one for editing,
 * update, list and delete. Each method builds a parameter map and reassigns it to the result of
 * MyUtils.httpParamMillTimestamp. It then passes that same map both to addAll and to
 * MyUtils.xTOKEN together with the endpoint path, so the x-token covers what is sent. Writes go
 * through postJson and reads through get, and each request also carries the stored login token
 * header. The path api/account/address_update serves two calls: a GET that loads an address and a
 * POST that saves edits.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardAddressList
import my.ktx.helper.ext.logE
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Holds no state; the login token is read from UserDataStore afresh on every call.
 */
object ApiRepositoryAddress {


    /**
     * 新增收货地址
     */
    fun getCardAccountAddressCreate(
        id: String,
        address: String,
        name: String,
        mobile: String,
        code: String,
        remark: String,
        is_default: String,
    ): Await<Any> {
        var param: HashMap<String, Any> = java.util.HashMap()
        logE("id=$id", "收货地址ID")
        param["address"] = address
        param["name"] = name
        param["mobile"] = mobile
        param["code"] = code
        param["remark"] = remark
        // is_default is taken as a String and sent unchanged, so the caller must supply the exact
        // value the server expects.
        param["is_default"] = is_default

        param = MyUtils.httpParamMillTimestamp(param)// 加入时间戳(用于计算x-token)
        return RxHttp.postJson("api/account/address_create")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/account/address_create", param))
            .addHeader(
                "token", UserDataStore.getData("token", "Android")
            ).toAwaitResponse()
    }

    /**
     * 获取修改收货地址（编辑）
     */
    fun getCardAccountAddressUpdate(id: String): Await<CardAddressList> {
        // Only id is sent, as a query parameter, and the reply is decoded into a single
        // CardAddressList.
        var param: HashMap<String, Any> = java.util.HashMap()
        param["id"] = id
        param = MyUtils.httpParamMillTimestamp(param)// 加入时间戳(用于计算x-token)
        return RxHttp.get("api/account/address_update")
            .addAll(param)
            .addHeader(
                "x-token",
                MyUtils.xTOKEN("api/account/address_update", param)
            )
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android")
            ).toAwaitResponse()
    }

    /**
     * 修改收货地址
     */
    fun getAccountAddressUpdate(
        id: String,
        address: String,
        name: String,
        mobile: String,
        code: String,
        remark: String,
        is_default: String,
    ): Await<Any> {
        var param: HashMap<String, Any> = java.util.HashMap()
        // id selects which address to change; the remaining fields are the same ones the create
        // call sends.
        param["id"] = id
        param["address"] = address
        param["name"] = name
        param["mobile"] = mobile
        param["code"] = code
        param["remark"] = remark
        param["is_default"] = is_default

        param = MyUtils.httpParamMillTimestamp(param)// 加入时间戳(用于计算x-token)
        // This is the same path as the GET above but sent as POST with a JSON body; xTOKEN takes
        // the path string, so both calls must keep it identical to the request path.
        return RxHttp.postJson("api/account/address_update")
            .addAll(param)
            .addHeader(
                "x-token",
                MyUtils.xTOKEN("api/account/address_update", param)
            )
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android")
            ).toAwaitResponse()
    }

    /**
     * 用户账户收货地址列表
     */
    fun getCardAccountAddressList(
        page: Int, per_page: Int = 10
    ): Await<ApiPagerResponseNew<CardAddressList>> {
        // per_page defaults to 10 here, unlike the 20 used by the merge lists; the reply is
        // wrapped in ApiPagerResponseNew to carry paging data.
        var param: HashMap<String, Any> = java.util.HashMap()
        param["page"] = page
        param["per_page"] = per_page

        param = MyUtils.httpParamMillTimestamp(param)// 加入时间戳(用于计算x-token)
        return RxHttp.get("api/account/address_list")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/account/address_list", param))
            .addHeader("token", UserDataStore.getData("token", "Android"))
            .toAwaitResponse()
    }
    /**
     * 删除收货地址
     * @param id  收货地址ID
     */
    fun getCardAccountAddressDelete( id: String,): Await<Any> {
        // Delete sends only the address id, and the reply is returned as Await<Any> for the caller
        // to check.
        var param: HashMap<String, Any> = java.util.HashMap()
        param["id"] = id
        param = MyUtils.httpParamMillTimestamp(param)// 加入时间戳(用于计算x-token)
        return RxHttp.postJson("api/account/address_delete")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/account/address_delete", param))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android")
            ).toAwaitResponse()
    }
}
