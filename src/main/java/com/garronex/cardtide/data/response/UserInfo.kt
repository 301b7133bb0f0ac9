/*
 * Describes the user record the app receives as JSON and lets Gson turn it into Kotlin objects.
 * Each property's @SerializedName string fixes the JSON key it is read from and written to, so a
 * property can be renamed in Kotlin without changing the wire format, while editing that string
 * changes which key is used. The three nested classes model the embedded objects and the element
 * type of the list.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key that is absent from the JSON or sent as null leaves
 * that property null, and callers must check before use. Parsed instances can also be changed in
 * place. Amounts such as money, credits and diamond are kept as String, which holds the server's
 * text exactly as sent rather than as a rounded floating value. Because this is a data class,
 * equality compares all of these properties, including the nested group and the score list.
 */
data class UserInfo(
    @SerializedName("authDetail") var authDetail: AuthDetail?,
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("avatar_frame") var avatarFrame: String?,
    @SerializedName("bind_card_status") var bindCardStatus: Int?,
    @SerializedName("createtime") var createtime: Long?,
    @SerializedName("credits") var credits: String?,
    @SerializedName("expires_in") var expiresIn: Int?,
    @SerializedName("is_settlein") var is_settlein: Int?,
    @SerializedName("expiretime") var expiretime: Long?,
    @SerializedName("group_id") var groupId: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("invite_count") var inviteCount: Int?,
    @SerializedName("unopen_box") var unOpenBox: Int?,
    @SerializedName("collect_show") var collectShow:Int?,
    @SerializedName("background_img") var backgroundImg:String?,
    @SerializedName("personal_introduction") var personalIntroduction:String?,
    @SerializedName("invited_consume_money") var invitedConsumeMoney:String?,
    @SerializedName("is_authentication") var isAuthentication:Int?,
    @SerializedName("is_paypassword") var isPaypassword:Int?,
    @SerializedName("mobile") var mobile: String?,
    @SerializedName("money") var money: String?,
    @SerializedName("moneyb") var moneyb: String?,
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("product_show") var productShow: Int?,
    @SerializedName("recharge") var recharge: String?,
    @SerializedName("score") var score: String?,
    @SerializedName("deers") var deers: String?,
    @SerializedName("deer_lock") var deerLock: String?,
    @SerializedName("approve_white") var approveWhite: String?,
    @SerializedName("token") var token: String?,
    @SerializedName("user_group") var userGroup: UserGroup?,
    @SerializedName("user_id") var userId: String?,
    @SerializedName("username") var username: String?,
    @SerializedName("diamond") var diamond: String?,
    @SerializedName("diamond_lock") var diamondLock: String?,
    @SerializedName("mecha_score") var mechaScore: String?,
    @SerializedName("block_account") var blockAccount: String?,
    @SerializedName("uniqueid") var uniqueid: String?,
    @SerializedName("invite_code") var inviteCode: String?,
    @SerializedName("is_anchor") var isAnchor: Int?,
    @SerializedName("notice_show") var noticeShow: String?,
    @SerializedName("market_show") var marketShow: String?,
    @SerializedName("system_show") var systemShow: String?,
    @SerializedName("third_show") var thirdShow: String?,
    @SerializedName("message_count") var messageCount: String?,
    @SerializedName("bdiamond") var bdiamond: String?,
    @SerializedName("face_show") var faceShow: Int?,
    @SerializedName("tally") var tally: String?,
    @SerializedName("bore") var bore: String?,
    @SerializedName("safe_show") var safeShow: Int?,
    @SerializedName("is_collect") var isCollect: Int?,
    @SerializedName("view_collect_price") var viewCollectPrice: String?,
    @SerializedName("score_list") var scoreList: List<ScoreList>?
) {
    // Only the name key of the nested authDetail object is read, and Gson ignores any other keys
    // in that object.
    data class AuthDetail(
        @SerializedName("name") var name: String?
    )

    // Maps the user_group object. Only creditshigher and creditslower are parsed as numbers, so
    // those two keys must hold integer-compatible JSON values, while the other fields keep
    // whatever text the server sends.
    data class UserGroup(
        @SerializedName("avatar") var avatar: String?,
        @SerializedName("consumerebate") var consumerebate: String?,
        @SerializedName("creditshigher") var creditshigher: Int?,
        @SerializedName("creditslower") var creditslower: Int?,
        @SerializedName("id") var id: String?,
        @SerializedName("image") var image: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("product_ids") var productIds: String?,
        @SerializedName("servicefeerebate") var servicefeerebate: String?,
        @SerializedName("signinrebate") var signinrebate: String?,
        @SerializedName("type") var type: String?
    )

    // Element type of the score_list array. Each entry pairs a numeric bscore_type with a
    // bscore_num amount kept as text and a name.
    data class ScoreList(
        @SerializedName("bscore_type") var bScoreType: Int?,
        @SerializedName("bscore_num") var bScoreNum:String?,
        @SerializedName("name") var name: String?
    )
}
