/*
 * Carries a message type with collection, album and goods IDs; every field defaults to an empty
 * string.
 */
package com.garronex.cardtide.data.response

data class EventBusMsgBean(
    var msgType: String = "",
    var collectionId: String = "",
    var albumId: String = "",
    var goodsId: String = "",
    var albumType: String = ""
    )
