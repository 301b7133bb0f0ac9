/*
 * Builds one request per backend endpoint and returns it as an RxHttp Await, so nothing is sent
 * until the caller awaits it in a coroutine. Every function follows the same order: gather
 * parameters in a HashMap, pass it through MyUtils.httpParamMillTimestamp, and add the returned
 * map as query parameters for get or as JSON body fields for postJson. It then computes the
 * x-token header from the path string and that same returned map, attaches the token header read
 * through UserDataStore, and calls toAwait with the response type inferred from the declared
 * return type. Functions on pay/ paths also route to the domain registered as PayUrl. The object
 * keeps no state of its own; the stored token is read each time a request is built, so a token
 * saved after login applies to the next request built.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardBaseConfigModel
import com.garronex.cardtide.data.response.CommonInitCheckUpdate
import com.garronex.cardtide.data.response.CouponCountModel
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.FaceVerify
import com.garronex.cardtide.data.response.LoginUserInfo
import com.garronex.cardtide.data.response.MineScoreListModel
import com.garronex.cardtide.data.response.OpenBannerIndex
import com.garronex.cardtide.data.response.PayMethodPayModel
import com.garronex.cardtide.data.response.ScanQRGetDataModel
import com.garronex.cardtide.data.response.SmsImageCodeModel
import com.garronex.cardtide.data.response.UserCardTakeModel
import com.garronex.cardtide.data.response.UserIdCardModel
import com.garronex.cardtide.data.response.UserInfo
import com.garronex.cardtide.data.response.WalletHuiPayOrderIdResponse

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore

import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/** 接口请求入口；返回值使用 Await 交给业务层获取。 */
object ApiRepository {

    /**
     * Fetches the base configuration with no parameters of its own and parses the response into
     * CardBaseConfigModel.
     */
    fun getCardBaseConfig(): Await<CardBaseConfigModel> {
        // The empty map still goes through httpParamMillTimestamp, and its result is both sent and
        // handed to xTOKEN, so parameterless calls carry the same derived entries and header as
        // the rest.
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        // xTOKEN receives only the path text and the returned map, so a parameter added to the
        // request after signing would not be part of what the header is computed from. Every
        // function passes the same path literal to xTOKEN as to RxHttp; keep the two in step when
        // a path changes.
        return RxHttp.get("api/base_config/information")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/base_config/information", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Checks for an app update and returns the init data as CommonInitCheckUpdate.
     */
    fun getCommonInitCheckUpdate(version: String, ads: String? = null): Await<CommonInitCheckUpdate> {
        val params = hashMapOf<String, Any>()
        // version is sent only when non-empty, while ads is sent whenever it is non-null, even as
        // an empty string; for example, version "" with ads "" yields a map holding only ads.
        if (version.isNotEmpty()) {
            params["version"] = version
        }
        ads?.let { params["ads"] = it }
        val signed = MyUtils.httpParamMillTimestamp(params)
        // The response may come from RxHttp's cache. READ_CACHE_FAILED_REQUEST_NETWORK reads the
        // cached copy first and goes to the network only when no usable copy exists, and
        // setCacheValidTime(60_000) keeps a cached copy usable for 60 seconds.
        return RxHttp.get("api/common/init")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/common/init", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .setCacheValidTime(60_000)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
            .toAwait()
    }

    /**
     * No account identifier is passed, so which account comes back depends only on the token
     * header.
     */
    fun getAccount(): Await<UserInfo> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        return RxHttp.get("api/account")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/account", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Requests an SMS for the given mobile and event, and returns the untyped response.
     */
    fun sendSms(mobile: String, event: String, smsImageCode: String? = null, smsImageCodeId: String? = null): Await<Any> {
        val params = hashMapOf<String, Any>()
        params["event"] = event
        params["mobile"] = mobile
        // The image captcha pair is optional. When smsImageCode is non-empty, both captcha and id
        // are put, with id taken from smsImageCodeId whatever it holds. When smsImageCode is
        // empty, neither key is sent, even if an id was passed.
        if (smsImageCode.getOrEmpty().isNotEmpty()) {
            params["captcha"] = smsImageCode.getOrEmpty()
            params["id"] = smsImageCodeId.getOrEmpty()
        }
        val signed = MyUtils.httpParamMillTimestamp(params)
        // With postJson, addAll places every signed entry in the JSON body instead of the query
        // string.
        return RxHttp.postJson("api/sms/send")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/sms/send", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * A GET that carries only the derived entries and parses the reply into SmsImageCodeModel.
     */
    fun getSmsImageCode(): Await<SmsImageCodeModel> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        return RxHttp.get("api/sms/getCode")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/sms/getCode", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * access_token and invite_code are always sent, even when empty; uuid and name are sent only
     * when non-empty.
     */
    fun fastLogin(accessToken: String, inviteCode: String, uuid: String? = null, name: String? = null): Await<LoginUserInfo> {
        val params = hashMapOf<String, Any>()
        params["access_token"] = accessToken
        params["invite_code"] = inviteCode
        // Emptiness is checked here, not null. For example, uuid "" is omitted by this function
        // but sent as "" by loginByPassword.
        if (uuid.getOrEmpty().isNotEmpty()) {
            params["uuid"] = uuid.getOrEmpty()
        }
        if (name.getOrEmpty().isNotEmpty()) {
            params["name"] = name.getOrEmpty()
        }
        val signed = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.postJson("api/user/fastLoginNew")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/fastLoginNew", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * All three entries are built into the map up front, so an empty invite_code is still sent as
     * "".
     */
    fun mobileLogin(mobile: String, captcha: String, invite_code: String): Await<LoginUserInfo> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>(
            "captcha" to captcha,
            "mobile" to mobile,
            "invite_code" to invite_code,
        ))
        return RxHttp.postJson("api/user/mobilelogin")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/mobilelogin", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * The captcha id goes under key id, the same key that sendSms uses for the image captcha id.
     */
    fun loginByPassword(mobile: String, password: String, captcha: String, captchaId: String, uuid: String? = null, name: String? = null): Await<LoginUserInfo> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            put("mobile", mobile)
            put("password", password)
            put("captcha", captcha)
            put("id", captchaId)
            // uuid and name are put whenever they are non-null, so an empty string is still sent,
            // unlike the emptiness check in fastLogin.
            uuid?.let { put("uuid", it) }
            name?.let { put("name", it) }
        })
        return RxHttp.postJson("api/user/login")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/login", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Registers with mobile, password and captcha, which are always sent, and returns
     * LoginUserInfo.
     */
    fun loginRegister(mobile: String, password: String, captcha: String, inviteCode: String): Await<LoginUserInfo> {
        val params = hashMapOf<String, Any>()
        params["mobile"] = mobile
        params["password"] = password
        params["captcha"] = captcha
        // The invite code goes under key inviter_code and is left out when empty.
        if (inviteCode.isNotEmpty()) {
            params["inviter_code"] = inviteCode
        }
        val signed = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.postJson("api/user/register")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/register", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Resets the login password; mobile, password and captcha are always sent, and the reply is
     * left untyped.
     */
    fun loginRestPassword(mobile: String, password: String, captcha: String): Await<Any> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            put("mobile", mobile)
            put("password", password)
            put("captcha", captcha)
        })
        return RxHttp.postJson("api/user/resetpwd")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/resetpwd", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * signUrl is sent under key signurl alongside captcha and mobile, and all three are always
     * included.
     */
    fun accountDelete(captcha: String, signUrl: String, mobile: String): Await<Any> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            put("captcha", captcha)
            put("signurl", signUrl)
            put("mobile", mobile)
        })
        return RxHttp.postJson("api/account/close")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/account/close", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Posts the given cid under key cid to the bindGTAlias endpoint.
     */
    fun commonBindalias(cid: String): Await<Any> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply { put("cid", cid) })
        return RxHttp.postJson("api/common/bindGTAlias")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/common/bindGTAlias", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Starts a face check with id_card, mobile and name, all always sent, and parses the reply
     * into FaceVerify.
     */
    fun getFaceVerify(id_card: String, mobile: String, name: String): Await<FaceVerify> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply { put("id_card", id_card); put("mobile", mobile); put("name", name) })
        return RxHttp.postJson("api/face/indexapp")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/face/indexapp", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * isSuccess is put as a Boolean, so the JSON body carries true or false rather than text.
     */
    fun getFaceVerifyVerify(orderSn: String, isSuccess: Boolean): Await<Any> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply { put("order_sn", orderSn); put("is_success", isSuccess) })
        return RxHttp.postJson("api/face/verifyapp")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/face/verifyapp", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * A parameterless GET whose reply is parsed into UserIdCardModel.
     */
    fun getMessageUserIdCard(): Await<UserIdCardModel> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        return RxHttp.get("api/message/getIdCard")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/message/getIdCard", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * All three fields are always sent to reset_pay_password.
     */
    fun setPayPassword(password: String, mobile: String, captcha: String): Await<Any> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            put("password", password)
            put("mobile", mobile)
            put("captcha", captcha)
        })
        return RxHttp.postJson("api/account/reset_pay_password")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/account/reset_pay_password", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * The reply is parsed as a list of OpenBannerIndex.
     */
    fun openBannerIndex(): Await<ArrayList<OpenBannerIndex>> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        // connectTimeout(3000) limits connecting to 3000 ms for this request only, so a slow
        // network fails sooner than it would under the client's own connect timeout.
        return RxHttp.get("api/open_banner/index")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/open_banner/index", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .connectTimeout(3000)
            .toAwait()
    }

    /**
     * Fetches the wallet account summary from a pay/ path.
     */
    fun getElectronicAccountIndex(): Await<ElectronicAccountIndex> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        // setDomainToPayUrlIfAbsent puts the domain registered under PayUrl in front of this
        // relative path when the path has no host, so the request goes there rather than where the
        // unprefixed api/ requests go.
        return RxHttp.get("pay/wallet_account/index")
            .setDomainToPayUrlIfAbsent()
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("pay/wallet_account/index", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * A POST with no fields of its own; the reply is parsed into WalletHuiPayOrderIdResponse.
     */
    fun getHuiPayOrderId(): Await<WalletHuiPayOrderIdResponse> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        return RxHttp.postJson("pay/wallet_account/order")
            .addAll(signed)
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", MyUtils.xTOKEN("pay/wallet_account/order", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * The body is built from id and pay_type alone, and the reply is parsed as a String.
     */
    fun submitHuiPayOpenOrder(id: String, money: String? = null, payType: String, returnUrl: String? = null): Await<String> {
        val body = hashMapOf<String, Any>()
        body["id"] = id
        body["pay_type"] = payType
        val signed = MyUtils.httpParamMillTimestamp(body)
        return RxHttp.postJson("pay/wallet_account/ordersubmit")
            .addAll(signed)
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", MyUtils.xTOKEN("pay/wallet_account/ordersubmit", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Posts the bound card's id under key id to the unbind endpoint on the PayUrl domain.
     */
    fun payBindCardUnbind(id: String): Await<Any> {
        val body = hashMapOf<String, Any>()
        body["id"] = id
        val signed = MyUtils.httpParamMillTimestamp(body)
        return RxHttp.postJson("pay/bind_card/unbind")
            .addAll(signed)
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", MyUtils.xTOKEN("pay/bind_card/unbind", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * A parameterless GET whose reply is parsed as a list of PayMethodPayModel.
     */
    fun getPayMethod(): Await<List<PayMethodPayModel>> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        return RxHttp.get("pay/card_order/payMethod")
            .addAll(signed)
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", MyUtils.xTOKEN("pay/card_order/payMethod", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * pay_type goes as a number and pay_type_str as text, both from the caller, while platform is
     * fixed to "app".
     */
    fun getPayPullUp(orderSn: String, payType: Int, payTypeStr: String): Await<Any> {
        val body = hashMapOf<String, Any>()
        body["order_sn"] = orderSn
        body["pay_type"] = payType
        body["pay_type_str"] = payTypeStr
        body["platform"] = "app"
        val signed = MyUtils.httpParamMillTimestamp(body)
        return RxHttp.postJson("pay/card_order/payPullUp")
            .addAll(signed)
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", MyUtils.xTOKEN("pay/card_order/payPullUp", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Performs a partial profile update in which only the non-empty arguments become body fields.
     */
    fun userProfile(avatar: String, nickname: String, productShow: String, avatarFrame: String, collectShow: String,backgroundImg: String,personalIntroduction: String): Await<Any> {
        val map = hashMapOf<String, Any>()
        // Each field is put only when it is not the empty string, so passing "" leaves that key
        // out and this method cannot send an empty value. For example, nickname "Ann" with all the
        // other arguments "" yields a map holding only nickname before signing.
        if (avatar!="") {map["avatar"] = avatar}
        if (nickname!="") {map["nickname"] = nickname}
        if (productShow!="") {map["product_show"] = productShow}
        if (avatarFrame!="") {map["avatar_frame"] = avatarFrame}
        if (collectShow!="") {map["collect_show"] = collectShow}
        if (backgroundImg!="") {map["background_img"] = backgroundImg}
        if (personalIntroduction!="") {map["personal_introduction"] = personalIntroduction}
        val signed = MyUtils.httpParamMillTimestamp(map)
        return RxHttp.postJson("api/user/profile")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/profile", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * A parameterless GET whose reply is parsed into CouponCountModel.
     */
    fun getCouponCount(): Await<CouponCountModel> {
        val signed = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>())
        return RxHttp.get("api/activities/coupon/stat")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/activities/coupon/stat", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * page, per_page and type go as query parameters. For example, type 1 and page 2 with the
     * default perPage give page=2, per_page=20 and type=1, plus whatever signing adds.
     */
    fun getUserScoreLog(type: Int, page: Int, perPage: Int = 20): Await<ApiPagerResponseNew<MineScoreListModel>> {
        val body = hashMapOf<String, Any>()
        body["page"] = page
        body["per_page"] = perPage
        body["type"] = type
        val signed = MyUtils.httpParamMillTimestamp(body)
        return RxHttp.get("api/user/score_log")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/score_log", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Shares the card_rank/user_list endpoint with getUserCardTakeCloud but filters by key type.
     */
    fun getUserCardTake(type: String): Await<UserCardTakeModel> {
        val body = hashMapOf<String, Any>()
        body["type"] = type
        val signed = MyUtils.httpParamMillTimestamp(body)
        return RxHttp.get("api/card_rank/user_list")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/card_rank/user_list", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Same endpoint as getUserCardTake, but sends market_type instead of type; each call carries
     * only one of the two keys.
     */
    fun getUserCardTakeCloud(marketType: String): Await<UserCardTakeModel> {
        val body = hashMapOf<String, Any>()
        body["market_type"] = marketType
        val signed = MyUtils.httpParamMillTimestamp(body)
        return RxHttp.get("api/card_rank/user_list")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/card_rank/user_list", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * The scanned text is posted under key code, and the reply is parsed into ScanQRGetDataModel.
     */
    fun getScanQrGetScore(qrCode: String): Await<ScanQRGetDataModel> {
        val body = hashMapOf<String, Any>()
        body["code"] = qrCode
        val signed = MyUtils.httpParamMillTimestamp(body)
        return RxHttp.postJson("api/score/getScore")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/score/getScore", signed))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Posts a user opinion and leaves the reply untyped.
     */
    fun postReport(
        opinion: String,
        screenshot: String,
        mobile: String
    ): Await<Any> {
        // 构建请求参数
        val params = HashMap<String, Any>()
        // opinion is always sent, even when empty, while screenshot and mobile below are added
        // only when non-empty.
        params["opinion"] = opinion

        if (screenshot.isNotEmpty()) {
            params["screenshot"] = screenshot
        }

        if (mobile.isNotEmpty()) {
            params["mobile"] = mobile
        }

        // 追加时间戳参数
        val httpParam = MyUtils.httpParamMillTimestamp(params)

        // 构建请求
        return RxHttp.postJson("api/user/opinion")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/opinion", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }
}
