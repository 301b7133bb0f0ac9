/*
 * Maps, through Gson, a response holding a list of home entries and a config object. Both are
 * nullable, so either may be absent.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CommonInitMarket(
    @SerializedName("home")
    var home: List<CommonInitMarketHome>?,
    @SerializedName("config")
    var config: ConfigDataMarket?
) {
    data class CommonInitMarketHome(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("key")
        var key: String,
    )

    /**
     * check_has_market is read as a nullable String, not as a Boolean.
     */
    data class ConfigDataMarket(
        @SerializedName("check_has_market")
        var checkHasMarket: String?
    )
}
