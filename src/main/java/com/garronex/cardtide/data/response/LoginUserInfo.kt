/*
 * Holds the login response as Kotlin data classes that Gson fills from JSON. The outer object
 * wraps one userinfo object, which nests an optional AuthDetail and an optional UserGroup. Each
 * property is bound to its JSON key by @SerializedName, so Kotlin names such as avatarFrame or
 * userGroup can differ from the snake_case keys. Renaming a Kotlin property leaves parsing
 * unchanged, but editing a @SerializedName value changes which JSON key fills that property. Every
 * property is a var, so values can be changed in place after parsing.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps the payload under the userinfo key. The type is declared non-null with no default, so
 * building this class in Kotlin code requires a Userinfo.
 */
data class LoginUserInfo(
    @SerializedName("userinfo")
    var userinfo: Userinfo
) {
    /**
     * Every field except wallet is nullable, so a missing or null key leaves it null. Because
     * wallet is typed Any, Gson fills it with whatever shape the JSON holds, such as a
     * LinkedTreeMap for an object, an ArrayList for an array, a String, or a Double for a number.
     * Amounts such as money, credits or score are declared String, so callers must parse them
     * before doing arithmetic.
     */
    data class Userinfo(
        @SerializedName("authDetail")
        var authDetail: AuthDetail?,
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("avatar_frame")
        var avatarFrame: String?,
        @SerializedName("bind_card_status")
        var bindCardStatus: Int?,
        @SerializedName("createtime")
        var createtime: Long?,
        @SerializedName("credits")
        var credits: String?,
        @SerializedName("expires_in")
        var expiresIn: Int?,
        @SerializedName("expiretime")
        var expiretime: Long?,
        @SerializedName("group_id")
        var groupId: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("invite_count")
        var inviteCount: Int?,
        @SerializedName("collect_show")
        var collectShow: Int?,
        @SerializedName("background_img")
        var backgroundImg: String?,
        @SerializedName("personal_introduction")
        var personalIntroduction: String?,
        @SerializedName("invited_consume_money")
        var invitedConsumeMoney: String?,
        @SerializedName("is_authentication")
        var isAuthentication: Int?,
        @SerializedName("is_paypassword")
        var isPaypassword: Int?,
        @SerializedName("mobile")
        var mobile: String?,
        @SerializedName("money")
        var money: String?,
        @SerializedName("moneyb")
        var moneyb: String?,
        @SerializedName("nickname")
        var nickname: String?,
        @SerializedName("product_show")
        var productShow: Int?,
        @SerializedName("is_settlein")
        var is_settlein: Int?,
        @SerializedName("deers")
        var deers: String?,
        @SerializedName("deer_lock")
        var deerLock: String?,
        @SerializedName("recharge")
        var recharge: String?,
        @SerializedName("score")
        var score: String?,
        @SerializedName("token")
        var token: String?,

        @SerializedName("user_sig")
        var user_sig: String?,

        @SerializedName("user_group")
        var userGroup: UserGroup?,
        @SerializedName("user_id")
        var userId: String?,
        @SerializedName("uniqueid")
        var uniqueid: String?,
        @SerializedName("approve_white")
        var approveWhite: String?,
        @SerializedName("username")
        var username: String?,
        @SerializedName("notice_show")
        var noticeShow: String?,
        @SerializedName("market_show")
        var marketShow: String?,
        @SerializedName("system_show")
        var systemShow: String?,
        @SerializedName("third_show")
        var thirdShow: String?,
        @SerializedName("subscribe_show")
        var subscribeShow: String?,
        @SerializedName("wallet")
        var wallet: Any,
        @SerializedName("is_anchor")
        var isAnchor: Int?,
        @SerializedName("face_show")
        var faceShow: Int?,
        @SerializedName("safe_show")
        var safeShow: Int?,
    ) {
        // Filled from the authDetail object. Only its name key is read, and Gson ignores any other
        // keys in that object.
        data class AuthDetail(
            @SerializedName("name")
            var name: String?
        )

        // Mapped from the user_group object. creditslower and creditshigher are read as integers,
        // while the rebate fields are Strings, so Gson keeps a JSON number in those fields as its
        // text form.
        data class UserGroup(
            @SerializedName("avatar")
            var avatar: String?,
            @SerializedName("consumerebate")
            var consumerebate: String?,
            @SerializedName("creditshigher")
            var creditshigher: Int?,
            @SerializedName("creditslower")
            var creditslower: Int?,
            @SerializedName("id")
            var id: String?,
            @SerializedName("image")
            var image: String?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("product_ids")
            var productIds: String?,
            @SerializedName("servicefeerebate")
            var servicefeerebate: String?,
            @SerializedName("signinrebate")
            var signinrebate: String?,
            @SerializedName("type")
            var type: String?
        )
    }
}
