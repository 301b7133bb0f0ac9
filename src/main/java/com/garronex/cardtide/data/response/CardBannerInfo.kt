/*
 * Java-serializable banner data whose defaults, such as imageId "0", let callers build it from
 * only some fields.
 */
package com.garronex.cardtide.data.response

import java.io.Serializable

data class CardBannerInfo(
    val imageId: String = "0",
    val imageUrl: String? = null,
    val displayText: String = "",
    var type: String? = "",
    var desc: String? = "",
    var amount: String? = ""
) : Serializable
