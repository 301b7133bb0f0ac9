/*
 * Holds face-verification parameters parsed by Gson: face ID, order number, version, app ID, nonce
 * and signature.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so any field can be reassigned after parsing.
 */
data class FaceVerify(
    /**
     * 唯一人脸标识
     */
    @SerializedName("faceid")
    var faceid: String,
    @SerializedName("orderNo")
    var orderNo: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("appId")
    var appId: String,
    /**
     * 随机数字符串
     */
    @SerializedName("nonce")
    var nonce: String,
    /**
     * 签名
     */
    @SerializedName("sign")
    var sign: String
)
