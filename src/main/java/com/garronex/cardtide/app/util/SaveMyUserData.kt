/*
 * Copies a user's profile fields into the UserDataStore key-value store under fixed string keys,
 * so other code can read them back by those same literals. It has two entry points. saveMyData
 * takes a LoginUserInfo and reads its nested userinfo, while saveMyUSerData takes a UserInfo
 * directly. Both write mostly the same keys, so whichever runs last sets the stored value for a
 * shared key. Every field has a fallback, so no null value is written.
 */
package com.garronex.cardtide.app.util

import com.garronex.cardtide.data.response.LoginUserInfo
import com.garronex.cardtide.data.response.UserInfo
import my.ktx.helper.util.UserDataStore

object SaveMyUserData {
    /**
     * Stores the profile carried in a login result. Each field is read through it.userinfo without
     * a null check, so only the fields inside userinfo are guarded, not userinfo itself.
     */
    fun saveMyData(it: LoginUserInfo) {
        // Nullable text fields fall back to an empty string, so a missing avatar is stored as
        // empty text rather than being skipped.
        UserDataStore.putData("avatar", it.userinfo.avatar ?: "")
        UserDataStore.putData("avatarFrame", it.userinfo.avatarFrame ?: "")
        UserDataStore.putData("bindCardStatus", it.userinfo.bindCardStatus ?: 0)
        // Time fields fall back to 0L rather than 0, so a missing createtime or expiretime is
        // stored as a Long.
        UserDataStore.putData("createtime", it.userinfo.createtime ?: 0L)
        UserDataStore.putData("credits", it.userinfo.credits ?: "")
        UserDataStore.putData("expiresIn", it.userinfo.expiresIn ?: 0)
        UserDataStore.putData("expiretime", it.userinfo.expiretime ?: 0L)
        UserDataStore.putData("groupId", it.userinfo.groupId ?: "")
        UserDataStore.putData("id", it.userinfo.id ?: "")
        UserDataStore.putData("inviteCount", it.userinfo.inviteCount ?: 0)
        UserDataStore.putData("collectShow", it.userinfo.collectShow ?: 0)
        UserDataStore.putData("backgroundImg", it.userinfo.backgroundImg ?: "")
        // Key spelling is mixed. This key, is_settlein and user_sig use underscores while most
        // keys use camelCase, so readers must use these exact strings.
        UserDataStore.putData("personal_introduction", it.userinfo.personalIntroduction ?: "")
        UserDataStore.putData("invitedConsumeMoney", it.userinfo.invitedConsumeMoney ?: "")
        UserDataStore.putData("isAuthentication", it.userinfo.isAuthentication ?: 0)
        UserDataStore.putData("isPaypassword", it.userinfo.isPaypassword ?: 0)
        UserDataStore.putData("mobile", it.userinfo.mobile ?: "")
        UserDataStore.putData("money", it.userinfo.money ?: "")
        UserDataStore.putData("moneyb", it.userinfo.moneyb ?: "")
        UserDataStore.putData("nickname", it.userinfo.nickname ?: "")
        UserDataStore.putData("productShow", it.userinfo.productShow ?: 0)
        UserDataStore.putData("is_settlein", it.userinfo.is_settlein ?: 0)
        UserDataStore.putData("score", it.userinfo.score ?: "")
        // These two fall back to the text "0" instead of empty text, so an absent value is stored
        // as the digit zero.
        UserDataStore.putData("deers", it.userinfo.deers ?: "0")
        UserDataStore.putData("deerLock", it.userinfo.deerLock ?: "0")
        // recharge falls back to the text "1", not to empty text.
        UserDataStore.putData("recharge", it.userinfo.recharge ?: "1")
        // A null token is stored as the literal Android, so the token key is never left blank by
        // this call.
        UserDataStore.putData("token", it.userinfo.token ?: "Android")
        // user_sig is written only by this method. saveMyUSerData leaves whatever is stored under
        // this key unchanged.
        UserDataStore.putData("user_sig", it.userinfo.user_sig ?: "")
        UserDataStore.putData("userId", it.userinfo.userId ?: "")
        UserDataStore.putData("uniqueid", it.userinfo.uniqueid ?: "")
        UserDataStore.putData("approveWhite", it.userinfo.approveWhite ?: "")
        UserDataStore.putData("username", it.userinfo.username ?: "")
        // userGroup may be null. The safe call then yields null for each group field, so every
        // group key gets empty text except userGroupCreditslower, which gets 0.
        UserDataStore.putData("userGroupAvatar", it.userinfo.userGroup?.avatar ?: "")
        UserDataStore.putData("userGroupConsumerebate", it.userinfo.userGroup?.consumerebate ?: "")
        UserDataStore.putData("userGroupCreditshigher", it.userinfo.userGroup?.creditshigher ?: "")
        UserDataStore.putData("userGroupCreditslower", it.userinfo.userGroup?.creditslower ?: 0)
        UserDataStore.putData("userGroupId", it.userinfo.userGroup?.id ?: "")
        UserDataStore.putData("userGroupName", it.userinfo.userGroup?.name ?: "")
        UserDataStore.putData("userGroupProductIds", it.userinfo.userGroup?.productIds ?: "")
        UserDataStore.putData("userGroupServicefeerebate", it.userinfo.userGroup?.servicefeerebate ?: "")
        UserDataStore.putData("userGroupSigninrebate", it.userinfo.userGroup?.signinrebate ?: "")
        UserDataStore.putData("userGroupType", it.userinfo.userGroup?.type ?: "")
        // realname is taken from the nested authDetail rather than from the user record, and a
        // null authDetail stores empty text.
        UserDataStore.putData("realname", it.userinfo.authDetail?.name ?: "")
        // The display toggles fall back to the text "1" rather than to empty text or 0.
        UserDataStore.putData("noticeShow", it.userinfo.noticeShow ?: "1")
        UserDataStore.putData("marketShow", it.userinfo.marketShow ?: "1")
        UserDataStore.putData("systemShow", it.userinfo.systemShow ?: "1")
        // subscribeShow is written only here. saveMyUSerData does not touch it.
        UserDataStore.putData("subscribeShow", it.userinfo.subscribeShow ?: "1")
        UserDataStore.putData("thirdShow", it.userinfo.thirdShow ?: "1")
        // Unlike the text toggles above, these three fall back to the Int 0.
        UserDataStore.putData("isAnchor", it.userinfo.isAnchor ?: 0)
        UserDataStore.putData("faceShow", it.userinfo.faceShow ?: 0)
        UserDataStore.putData("safeShow", it.userinfo.safeShow ?: 0)
    }


    /**
     * Stores a UserInfo given directly. For the shared keys, calling it after saveMyData
     * overwrites the login values. It also writes inviteCode and unOpenBox, which saveMyData never
     * sets.
     */
    fun saveMyUSerData(it: UserInfo) {
        UserDataStore.putData("avatar", it.avatar ?: "")
        UserDataStore.putData("avatarFrame", it.avatarFrame ?: "")
        UserDataStore.putData("bindCardStatus", it.bindCardStatus ?: 0)
        UserDataStore.putData("createtime", it.createtime ?: 0L)
        UserDataStore.putData("credits", it.credits ?: "")
        UserDataStore.putData("expiresIn", it.expiresIn ?: 0)
        UserDataStore.putData("is_settlein", it.is_settlein ?: 0)
        UserDataStore.putData("expiretime", it.expiretime ?: 0L)
        UserDataStore.putData("recharge", it.recharge ?: "1")
        UserDataStore.putData("groupId", it.groupId ?: "")
        UserDataStore.putData("id", it.id ?: "")
        UserDataStore.putData("inviteCount", it.inviteCount ?: 0)
        UserDataStore.putData("inviteCode", it.inviteCode ?: 0)//邀请码
        UserDataStore.putData("unOpenBox", it.unOpenBox ?: 0)//未开的盲盒
        // Here collectShow falls back to empty text, while saveMyData writes 0 under the same key
        // when the field is null.
        UserDataStore.putData("collectShow", it.collectShow ?: "")
        UserDataStore.putData("backgroundImg", it.backgroundImg ?: "")
        UserDataStore.putData("personal_introduction", it.personalIntroduction ?: "")
        UserDataStore.putData("invitedConsumeMoney", it.invitedConsumeMoney ?: "")
        UserDataStore.putData("isAuthentication", it.isAuthentication ?: 0)
        UserDataStore.putData("isPaypassword", it.isPaypassword ?: 0)
        UserDataStore.putData("mobile", it.mobile ?: "")
        UserDataStore.putData("money", it.money ?: "")
        UserDataStore.putData("moneyb", it.moneyb ?: "")
        UserDataStore.putData("nickname", it.nickname ?: "")
        UserDataStore.putData("productShow", it.productShow ?: 0)
        UserDataStore.putData("approveWhite", it.approveWhite ?: "")
        UserDataStore.putData("score", it.score ?: "")
        UserDataStore.putData("deers", it.deers ?: "0")
        UserDataStore.putData("deerLock", it.deerLock ?: "0")
        // Same fallback as in saveMyData: a null token becomes the literal Android.
        UserDataStore.putData("token", it.token ?: "Android")
        UserDataStore.putData("userId", it.userId ?: "")
        UserDataStore.putData("uniqueid", it.uniqueid ?: "")
        UserDataStore.putData("username", it.username ?: "")
        UserDataStore.putData("userGroupAvatar", it.userGroup?.avatar ?: "")
        UserDataStore.putData("userGroupConsumerebate", it.userGroup?.consumerebate ?: "")
        UserDataStore.putData("userGroupCreditshigher", it.userGroup?.creditshigher ?: "")
        UserDataStore.putData("userGroupCreditslower", it.userGroup?.creditslower ?: 0)
        UserDataStore.putData("userGroupId", it.userGroup?.id ?: "")
        UserDataStore.putData("userGroupName", it.userGroup?.name ?: "")
        UserDataStore.putData("userGroupProductIds", it.userGroup?.productIds ?: "")
        UserDataStore.putData("userGroupServicefeerebate", it.userGroup?.servicefeerebate ?: "")
        UserDataStore.putData("userGroupSigninrebate", it.userGroup?.signinrebate ?: "")
        UserDataStore.putData("userGroupType", it.userGroup?.type ?: "")
        // As in saveMyData, realname comes from authDetail.name and falls back to empty text.
        UserDataStore.putData("realname", it.authDetail?.name ?: "")
        UserDataStore.putData("noticeShow", it.noticeShow ?: "1")
        UserDataStore.putData("marketShow", it.marketShow ?: "1")
        UserDataStore.putData("systemShow", it.systemShow ?: "1")
        // This method writes no subscribeShow key, so a value stored earlier by saveMyData stays
        // as it was.
        UserDataStore.putData("thirdShow", it.thirdShow ?: "1")
        UserDataStore.putData("isAnchor", it.isAnchor ?: 0)

        UserDataStore.putData("faceShow", it.faceShow ?: 0)
        UserDataStore.putData("safeShow", it.safeShow ?: 0)
    }
}
