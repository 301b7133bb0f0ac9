/*
 * Wraps the consignment endpoints for a user's stock held on the platform: the stock list and its
 * yc_index variant, putting cards on sale, taking them off sale, and orders awaiting delivery.
 * Every method fills a parameter map and runs it through MyUtils.httpParamMillTimestamp. It posts
 * the result as JSON with an x-token from MyUtils.xTOKEN, keyed by a path string equal to the URL,
 * plus the stored login token. Sale and cancel calls share one payload, a sale_data list of maps
 * with card_code, card_price, card_num and limited_card_code. The single-card methods send a
 * one-element list to the same endpoint as the batch ones.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.data.response.PlatformSaleListModel
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 *平台货物管理 （库存）；
 */
object ApiRepositorySale {

    //获取平台库存列表
    fun getPlatformSaleList(
        page: Int,
        perPage: Int = 999,
        show: String,
        keyword: String,
        seriesIds: String,
        type: Int,
    ): Await<ApiPagerResponseNew<PlatformSaleListModel>> {
        val url = "api/consignment/my_list"
        // The header string must stay identical to the path, since xTOKEN receives it with the
        // parameters. getPlatformSaleYCList differs from this method only in this path.
        val header = "api/consignment/my_list"
        val p = HashMap<String, Any>()
        p["page"] = page
        // A caller that omits perPage asks for up to 999 rows in one page. All six keys are always
        // sent, even when show, keyword or seriesIds are empty.
        p["per_page"] = perPage
        p["show"] = show
        p["keyword"] = keyword
        p["series_ids"] = seriesIds
        p["type"] = type
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        return RxHttp.postJson(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<PlatformSaleListModel>>()
    }

    //获取平台库存列表 预存展示列表
    fun getPlatformSaleYCList(
        page: Int,
        perPage: Int = 999,
        show: String,
        keyword: String,
        seriesIds: String,
        type: Int,
    ): Await<ApiPagerResponseNew<PlatformSaleListModel>> {
        val url = "api/consignment/my_list/yc_index"
        val header = "api/consignment/my_list/yc_index"
        val p = HashMap<String, Any>()
        p["page"] = page
        p["per_page"] = perPage
        p["show"] = show
        p["keyword"] = keyword
        p["series_ids"] = seriesIds
        p["type"] = type
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        return RxHttp.postJson(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<PlatformSaleListModel>>()
    }

    //单个卡 上架
    fun platformSaleBatchSaleSingle(
        cardCode: String,
        cardPrice: String,
        cardNum: Int,
        limitedCardCode: String,//限量卡识别码
        passWord: String

    ): Await<Any> {
        val url = "api/consignment/my_list/batchSale"
        val p = HashMap<String, Any>()
        // sale_data is a list of nested maps, which postJson sends as a JSON array of objects
        // inside the body.
        val saleList = mutableListOf<Any>()
        val saleItem = HashMap<String, Any>()
        saleItem["card_code"] = cardCode
        saleItem["card_price"] = cardPrice
        saleItem["card_num"] = cardNum
        saleItem["limited_card_code"] = limitedCardCode.getOrEmpty()
        saleList.add(saleItem)

        //sale_data
        p["password"] = passWord
        p["sale_data"] = saleList
        val header = "api/consignment/my_list/batchSale"
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        return RxHttp.postJson(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<Any>()
    }


    //批量上架
    fun platformSaleBatchSaleAll(
        cards: List<PlatformSaleBatchModel>,
        passWord: String
    ): Await<Any> {
        val url = "api/consignment/my_list/batchSale"
        val p = HashMap<String, Any>()
        // 转换后的列表
        val saleList = mutableListOf<Any>()
        // 遍历数据并转换为目标格式
        for (card in cards) {
            // 创建单个卡牌销售数据映射
            val item = HashMap<String, Any>()
            // 设置必需字段
            item["card_code"] = card.cardCode.getOrEmpty()
            // Null model fields pass through getOrEmpty and getOrDefault(0), so every item keeps
            // all four keys. For example, a card with cardNum null is sent with card_num 0.
            item["card_price"] = card.cardPrice.getOrEmpty()
            item["card_num"] = card.cardNum.getOrDefault(0)
            item["limited_card_code"] = card.limitedCardCode.getOrEmpty()
            // 将单个卡牌数据添加到列表中
            saleList.add(item)
        }
        //sale_data
        p["password"] = passWord
        // An empty cards list still sends the request, with sale_data as an empty list.
        p["sale_data"] = saleList
        val header = "api/consignment/my_list/batchSale"
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        return RxHttp.postJson(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<Any>()
    }


    //单个卡 下架
    fun platformSaleBatchSingleCancel(
        cardCode: String,
        cardPrice: String,
        cardNum: Int,
        limitedCardCode: String,//限量卡识别码

    ): Await<Any> {
        // Withdrawal builds the same per-card map as the sale calls, but the request carries only
        // sale_data, with no password.
        val url = "api/consignment/my_list/batchCancel"
        val p = HashMap<String, Any>()
        val saleList = mutableListOf<Any>()
        val saleItem = HashMap<String, Any>()
        saleItem["card_code"] = cardCode
        saleItem["card_price"] = cardPrice.getOrEmpty()
        saleItem["card_num"] = cardNum
        saleItem["limited_card_code"] = limitedCardCode

        saleList.add(saleItem)
        p["sale_data"] = saleList
        val header = "api/consignment/my_list/batchCancel"
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        return RxHttp.postJson(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<Any>()
    }

    //下架所有商品
    fun platformSaleBatchAllCancel(
        cards: List<PlatformSaleBatchModel>
    ): Await<Any> {
        val url = "api/consignment/my_list/batchCancel"
        val p = HashMap<String, Any>()
        // 转换后的列表
        val saleList = mutableListOf<Any>()
        // 遍历数据并转换为目标格式
        for (card in cards) {
            // 创建单个卡牌销售数据映射
            val item = HashMap<String, Any>()
            // 设置必需字段
            item["card_code"] = card.cardCode.getOrEmpty()
            // As in platformSaleBatchSaleAll, nulls are filled rather than skipped, so a card
            // whose cardNum is null is cancelled with card_num 0.
            item["card_price"] = card.cardPrice.getOrEmpty()
            item["card_num"] = card.cardNum.getOrDefault(0)
            item["limited_card_code"] = card.limitedCardCode.getOrEmpty()
            // 将单个卡牌数据添加到列表中
            saleList.add(item)
        }
        //sale_data
        p["sale_data"] = saleList
        val header = "api/consignment/my_list/batchCancel"
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        return RxHttp.postJson(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<Any>()
    }


    // 我的待发货列表
    fun getPlatformDelivery(
        page: Int,
        perPage: Int = 20,
        keyword: String,
        seriesIds: String,
        type: String? = null,
    ): Await<ApiPagerResponseNew<PlatformSaleListModel>> {
        // Unlike the stock lists, the default page size is 20; show is never sent, type if given.
        val url = "api/order_deposit/waitDelivery"
        val header = "api/order_deposit/waitDelivery"
        val p = HashMap<String, Any>()
        p["page"] = page
        p["per_page"] = perPage
        p["keyword"] = keyword
        p["series_ids"] = seriesIds
        type?.let { p["type"] = it }
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        // Rows are parsed into the same paged PlatformSaleListModel type as the stock lists.
        return RxHttp.postJson(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<PlatformSaleListModel>>()
    }
}
