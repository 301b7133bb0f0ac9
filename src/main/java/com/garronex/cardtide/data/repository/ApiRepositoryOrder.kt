/*
 * Builds signed HTTP requests with RxHttp for the order endpoints: routine card orders, deposit
 * orders, market buy and sell orders, mystery box orders and entrusted ("want") orders. Every
 * method follows the same path: it collects its fields in a HashMap and passes that map through
 * MyUtils.httpParamMillTimestamp. It then attaches the result as query parameters (get) or JSON
 * body fields (postJson), adds an x-token header from MyUtils.xTOKEN over the path and that same
 * map, and adds a token header read from UserDataStore. The methods return an Await that callers
 * must await. Only the three pay/ methods switch to the pay domain.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardMarketOrderModel
import com.garronex.cardtide.data.response.CardOrderDepositCreateModel
import com.garronex.cardtide.data.response.CardOrderDepositOrderDetailModel
import com.garronex.cardtide.data.response.CardOrderDepositOrderListModel
import com.garronex.cardtide.data.response.CardRoutineOrderDetailModel
import com.garronex.cardtide.data.response.CardRoutineOrderModel
import com.garronex.cardtide.data.response.EntrustOrderModel
import com.garronex.cardtide.data.response.PayMarketModel
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * 订单相关
 */
object ApiRepositoryOrder {


    /**
     * 创建订单
     * @param targetId 目标ID
     * @param num 购买数量
     * @param addressId 选择的地址Id
     */
    fun getCardOrderCreate(targetId: Int, num: Int, addressId: Int): Await<Any> {
        // The three values are stored as Int. Because the request is sent with postJson below,
        // they become JSON body fields: targetId 7, num 2 and addressId 3 produce target_id 7, num
        // 2 and address_id 3, plus whatever httpParamMillTimestamp adds.
        val httpParams = HashMap<String, Any>().apply {
            put("target_id", targetId)
            put("num", num)
            put("address_id", addressId)
        }
        // The returned map is used twice, as the request fields and as input to MyUtils.xTOKEN, so
        // both see the same entries. A field put into the map after this line would be sent but
        // not included in the x-token computation.
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // The path literal here must stay identical to the one passed to xTOKEN. Both headers are
        // computed when this method runs, not when the returned Await is awaited. A token stored
        // after the call is therefore not seen by a request that is already built.
        return RxHttp.postJson("api/order/create")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order/create", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }


    /**
     * 订单取消
     */
    fun getCardOrderCancel(orderSn: String): Await<Any> {
        val httpParams = HashMap<String, Any>().apply {
            put("order_sn", orderSn)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // Follows the same signing sequence as getCardOrderCreate, with only the path and the
        // single order_sn field changed. The result is typed as Any, so callers get no model for
        // the response.
        return RxHttp.postJson("api/order/cancel")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order/cancel", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    /**
     * 订单列表
     * @param type 订单类型
     */
    fun getCardOrderList(page: Int, perPage: Int = 20, type: String)
            : Await<ApiPagerResponseNew<CardRoutineOrderModel>> {
        // With RxHttp.get, addAll puts the map entries in the query string rather than a JSON
        // body. Calling with page 1 and the default perPage sends page=1, per_page=20 and type.
        val httpParams = HashMap<String, Any>().apply {
            put("page", page)
            put("per_page", perPage)
            put("type", type)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // getBoxOrderList requests this same path and reads the same
        // ApiPagerResponseNew<CardRoutineOrderModel>, adding only order_type to the query.
        return RxHttp.get("api/order/index")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order/index", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<CardRoutineOrderModel>>()
    }

    /**
     * 订单详情
     * @param orderSn 订单编号
     */
    fun getCardOrderDetail(orderSn: String): Await<CardRoutineOrderDetailModel> {
        val httpParams = HashMap<String, Any>().apply {
            put("order_sn", orderSn)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // orderSn travels in the query under order_sn, the same key that getCardOrderCancel sends
        // in its JSON body.
        return RxHttp.get("api/order/detail")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order/detail", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<CardRoutineOrderDetailModel>()
    }

    /**
     * 提交寄售订单 回购
     * @param addressId 地址ID
     * @param cards 实付回购所需参数 卡片集合
     */
    fun getCardOrderDepositCreateArr(
        addressId: String,
        cards: List<PlatformSaleBatchModel>
    ): Await<CardOrderDepositCreateModel> {
        // card_data holds one plain map per element of cards, in list order. Only cardCode,
        // cardNum and limitedCardCode are copied, so no other PlatformSaleBatchModel field reaches
        // the server.
        val httpParams = HashMap<String, Any>()
        val cardData = ArrayList<Any>().apply {
            cards.forEach { card ->
                add(HashMap<String, Any>().apply {
                    // getOrEmpty and getOrDefault(0) must return non-null values here, because put
                    // on a HashMap<String, Any> accepts only non-null values.
                    put("card_code", card.cardCode.getOrEmpty())
                    put("card_num", card.cardNum.getOrDefault(0))
                    put("limited_card_code", card.limitedCardCode.getOrEmpty())
                })
            }
        }
        // With two cards, the body holds address_id and a card_data array of two objects, each
        // with card_code, card_num and limited_card_code. An empty cards list still sends
        // card_data as an empty array. Note that addressId is a String here, while
        // getCardOrderCreate takes an Int.
        httpParams["address_id"] = addressId
        httpParams["card_data"] = cardData
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.postJson("api/order_deposit/create")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order_deposit/create", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<CardOrderDepositCreateModel>()
    }


    /**
     * 寄售订单列表 寄售
     */
    fun getCardOrderDepositIndex(
        type: String,
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<CardOrderDepositOrderListModel>> {
        // The keys are inserted in a different order than in getCardOrderList, but a HashMap keeps
        // no insertion order. Only the set of keys and values affects what is sent and signed.
        val httpParams = HashMap<String, Any>().apply {
            put("type", type)
            put("page", page)
            put("per_page", perPage)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.get("api/order_deposit/index")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order_deposit/index", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<CardOrderDepositOrderListModel>>()
    }

    /**
     * 寄售订单详情 寄售
     */
    fun getCardOrderDepositDetail(orderSn: String): Await<CardOrderDepositOrderDetailModel> {
        val httpParams = HashMap<String, Any>().apply {
            put("order_sn", orderSn)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // This is a GET by order_sn, matching getCardOrderDetail but on the order_deposit path.
        // The response is read as CardOrderDepositOrderDetailModel instead.
        return RxHttp.get("api/order_deposit/detail")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order_deposit/detail", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<CardOrderDepositOrderDetailModel>()
    }

    /**
     * 提交寄售订单取消
     */
    fun getCardOrderDepositCancel(orderSn: String): Await<Any> {
        val httpParams = HashMap<String, Any>().apply {
            put("order_sn", orderSn)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // This is posted as JSON with the single order_sn field, mirroring getCardOrderCancel on
        // the order_deposit path.
        return RxHttp.postJson("api/order_deposit/cancel")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order_deposit/cancel", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    /**
     * 快速购买
     * @param mList 价格与数量集合
     * @param cardCode 卡片编码
     * @param addressId 地址ID
     */
    fun getMarketFastBuy(
        mList: List<PlatformSaleBatchModel>,
        cardCode: String,
        addressId: String
    ): Await<Any> {
        // Each item contributes only its price and quantity. card_code and address_id sit at the
        // top level, so every entry in mList applies to the one card given by cardCode.
        val httpParams = HashMap<String, Any>()
        val list = ArrayList<Any>().apply {
            mList.forEach { item ->
                add(HashMap<String, Any>().apply {
                    // Two entries yield a list of two objects, each with price and num, sent
                    // beside card_code and address_id. price comes from getOrEmpty and num from
                    // getOrDefault(0), so neither value is null when put.
                    put("price", item.cardPrice.getOrEmpty())
                    put("num", item.cardNum.getOrDefault(0))
                })
            }
        }
        httpParams["list"] = list
        httpParams["card_code"] = cardCode
        httpParams["address_id"] = addressId
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.postJson("api/market_order/fast")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/fast", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    /**
     * 购物车下单
     * @param id 购物车ID集合
     * @param addressId 地址ID
     */
    fun getCardMarketOrderBuy(id: List<Int>, addressId: String, type: Int): Await<Any> {
        // cart_ids holds the List<Int> itself, so postJson serializes it as a JSON array: ids 4
        // and 9 become cart_ids [4, 9]. type is sent exactly as given.
        val httpParams = HashMap<String, Any>().apply {
            put("cart_ids", id)
            put("address_id", addressId)
            put("type", type)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.postJson("api/market_order/cart")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/cart", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    /**
     * 寄售订单支付渠道列表 寄售
     */
    fun getPayDepositMethod(
    ): Await<List<PayMarketModel>> {
        // This method has no fields of its own. The empty map still goes through
        // httpParamMillTimestamp and xTOKEN, so the request is signed the same way as the others.
        val httpParams = HashMap<String, Any>()
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // setDomainToPayUrlIfAbsent runs before addAll. It takes the base URL from the domain
        // registered for pay requests when the path carries no host of its own. Only the three
        // pay/ methods call it; the api/ paths keep the default domain.
        return RxHttp.get("pay/market_order/payMethod")
            .setDomainToPayUrlIfAbsent()
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("pay/market_order/payMethod", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<List<PayMarketModel>>()
    }
    /**
     * 寄售订单支付 寄售
     */
    fun getPayDepositPullUp(
        id: String,
        payType: String
    ): Await<Any> {
        val httpParams = HashMap<String, Any>().apply {
            put("id", id)
            put("pay_type", payType)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // id and pay_type are sent as JSON fields to pay/market_order/payPullUp on the pay domain.
        // The response is typed as Any, so the caller decides how to read it.
        return RxHttp.postJson("pay/market_order/payPullUp")
            .setDomainToPayUrlIfAbsent()
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("pay/market_order/payPullUp", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }
    // -----------------------市場-----------------------
    /**
     * 用戶購買訂單列表
     */
    fun getCardMarketOrderList(page: Int, perPage: Int = 20, type: String): Await<ApiPagerResponseNew<CardMarketOrderModel>> {
        // Sends the same page, per_page and type query as getCardOrderList, but reads pages of
        // CardMarketOrderModel. getCardMarketOrderSellList differs only by the subindex path.
        val httpParams = HashMap<String, Any>().apply {
            put("page", page)
            put("per_page", perPage)
            put("type", type)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.get("api/market_order/index")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/index", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<CardMarketOrderModel>>()
    }

    /**
     * 用戶購買訂單詳情
     */
    fun getCardMarketOrderDetail(id: String): Await<CardMarketOrderModel> {
        // The lookup is by id rather than order_sn. The same CardMarketOrderModel type serves both
        // list entries and this detail.
        val httpParams = HashMap<String, Any>().apply {
            put("id", id)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.get("api/market_order/detail")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/detail", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<CardMarketOrderModel>()
    }

    /**
     * 用戶出售訂單列表
     */
    fun getCardMarketOrderSellList(page: Int, perPage: Int = 20, type: String): Await<ApiPagerResponseNew<CardMarketOrderModel>> {
        val httpParams = HashMap<String, Any>().apply {
            put("page", page)
            put("per_page", perPage)
            put("type", type)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.get("api/market_order/subindex")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/subindex", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<CardMarketOrderModel>>()
    }

    /**
     * 用戶出售訂單詳情
     */
    fun getCardMarketOrderSellDetail(id: String): Await<CardMarketOrderModel> {
        val httpParams = HashMap<String, Any>().apply {
            put("id", id)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // Mirrors getCardMarketOrderDetail, with the subdetail path in both the request and the
        // xTOKEN call.
        return RxHttp.get("api/market_order/subdetail")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/subdetail", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<CardMarketOrderModel>()
    }

    /**
     * 用戶訂單取消
     */
    fun getCardMarketOrderCancel(orderSn: String): Await<Any> {
        val httpParams = HashMap<String, Any>().apply {
            put("order_id", orderSn)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // The value passed as orderSn is put into the JSON body under order_id.
        return RxHttp.postJson("api/market_order/cancel")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/cancel", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    //---------------------惊喜盲盒--------------------------
    /**
     * 创建订单
     * @param targetId 目标ID
     * @param num 购买数量
     * @param addressId 选择的地址Id
     */
    fun getBoxOrderCreate(targetId: Int, num: Int, addressId: Int): Await<Any> {
        // Sends the same three Int fields as getCardOrderCreate, but to the mysterybox create
        // path, which is also the path signed by xTOKEN.
        val httpParams = HashMap<String, Any>().apply {
            put("target_id", targetId)
            put("num", num)
            put("address_id", addressId)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.postJson("api/mysterybox/order/create")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/mysterybox/order/create", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    /**
     * 订单取消
     */
    fun getBoxOrderCancel(orderSn: String): Await<Any> {
        val httpParams = HashMap<String, Any>().apply {
            put("order_sn", orderSn)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.postJson("api/mysterybox/order/cancel")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/mysterybox/order/cancel", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    /**
     * 订单列表
     * @param type 订单类型
     */
    fun getBoxOrderList(page: Int, perPage: Int = 20, type: String, orderType: Int = 3): Await<ApiPagerResponseNew<CardRoutineOrderModel>> {
        // order_type defaults to 3 and is added next to the page, per_page and type keys. This is
        // the only field that sets the request apart from getCardOrderList on api/order/index.
        val httpParams = HashMap<String, Any>().apply {
            put("page", page)
            put("per_page", perPage)
            put("type", type)
            put("order_type", orderType)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.get("api/order/index")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/order/index", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<CardRoutineOrderModel>>()
    }

    //---------------------委托购买--------------------------
    /**
     * 委托购买列表
     */
    fun getEntrustedOrderList(page: Int, perPage: Int = 20, type: String): Await<ApiPagerResponseNew<EntrustOrderModel>> {
        val httpParams = HashMap<String, Any>().apply {
            put("page", page)
            put("per_page", perPage)
            put("type", type)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        // Pages are read as ApiPagerResponseNew<EntrustOrderModel>. The same EntrustOrderModel
        // type is also returned by getEntrustedOrderDetail.
        return RxHttp.get("api/market_order/want_order_index")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/want_order_index", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<EntrustOrderModel>>()
    }

    /**
     * 委托购买详情
     */
    fun getEntrustedOrderDetail(id: String): Await<EntrustOrderModel> {
        val httpParams = HashMap<String, Any>().apply {
            put("id", id)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.get("api/market_order/want_order_detail")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/want_order_detail", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<EntrustOrderModel>()
    }

    /**
     * 取消撮合
     */
    fun getEntrustedCancel(id: String): Await<Any> {
        // This request is issued with RxHttp.get even though it changes an order, so id travels in
        // the query string. getEntrustedOrderCancel differs only by the want_order_off path.
        val httpParams = HashMap<String, Any>().apply {
            put("id", id)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.get("api/market_order/want_order_close")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/want_order_close", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    /**
     * 关闭委托
     */
    fun getEntrustedOrderCancel(id: String): Await<Any> {
        // This is the same single-id GET as getEntrustedCancel, signed over want_order_off instead
        // of want_order_close.
        val httpParams = HashMap<String, Any>().apply {
            put("id", id)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.get("api/market_order/want_order_off")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/market_order/want_order_off", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }

    /**
     * 委托订单支付
     */
    fun getEntrustedPayPullUp(
        id: String,
        payType: String
    ): Await<Any> {
        // Sends the same id and pay_type fields as getPayDepositPullUp, posted to
        // pay/want_order/payPullUp under the pay domain.
        val httpParams = HashMap<String, Any>().apply {
            put("id", id)
            put("pay_type", payType)
        }
        val param = MyUtils.httpParamMillTimestamp(httpParams = httpParams)
        return RxHttp.postJson("pay/want_order/payPullUp")
            .setDomainToPayUrlIfAbsent()
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("pay/want_order/payPullUp", param))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any>()
    }
}
