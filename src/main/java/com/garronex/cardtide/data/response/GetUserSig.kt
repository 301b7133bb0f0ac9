/*
 * Gson reads a signature and how long it stays valid; both fields are nullable, so either may be
 * missing.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class GetUserSig(
    /**
     * 有效时长
     */
    @SerializedName("expire")
    var expire: Long?,
    /**
     * 签名
     */
    @SerializedName("sig")
    var sig: String?
)
