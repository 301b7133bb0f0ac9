/*
 * Holds the string read from the "open_blockchain" key inside the base configuration's object of
 * the same name.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardBlockChainModel(
    @SerializedName("open_blockchain") val openBlockchain: String
)
