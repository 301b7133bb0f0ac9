/*
 * Carries a list of account entries parsed by Gson. Each entry holds a balance, an amount, integer
 * flags and several URL strings under the JSON keys given in its annotations.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every field here and in Electronic is var, so parsed entries can be changed in place.
 */
data class ElectronicAccountIndex(
    @SerializedName("electronic")
    var electronic: List<Electronic>
) {
    /**
     * isUse is the only nullable field, so code that reads it must handle null.
     */
    data class Electronic(
        @SerializedName("balance")
        var balance: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("apply_url")
        var applyUrl: String,
        @SerializedName("fetch_url")
        var fetchUrl: String,
        @SerializedName("inde_url")
        var indeUrl: String,
        @SerializedName("login_url")
        var loginUrl: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("recharge_url")
        var rechargeUrl: String,
        @SerializedName("is_open")
        var isOpen: Int,
        @SerializedName("is_pay")
        var isPay: Int,
        @SerializedName("amount")
        var amount: String,
        @SerializedName("is_use")
        var isUse:String?
    )
}
