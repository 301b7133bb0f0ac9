/*
 * One card row for trading, decoded by Gson from the JSON keys in its annotations and passed
 * between Android components as a Parcelable. The Parcel constructor rebuilds an instance by
 * reading the fields in exactly the order writeToParcel writes them. CREATOR hands that
 * constructor to the platform. selectNum has no explicit JSON key, and num and selectNum are the
 * only mutable fields.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardTradeDetailListModel(
    @SerializedName("price")
    val price: String,
    @SerializedName("card_code")
    val cardCode:String,
    @SerializedName("quality_title")
    val qualityTitle:String,
    @SerializedName("series_title")
    val seriesTitle:String,
    @SerializedName("title")
    val title:String,
    @SerializedName("display")
    val display:String,
    @SerializedName("store")
    val store:Int,
    @SerializedName("active_class")
    val activeClass:Int,
    @SerializedName("limited_card_code")
    val limitedCardCode:String?,
    @SerializedName("shop_id")
    val shopId:String?,
    @SerializedName("product_item_id")
    val productItemId:String?,
    @SerializedName("num")
    var num: Int, // 商品数量
    var selectNum: Int
) : Parcelable {
    /**
     * The first six strings use !!, so a null in any of those slots throws a NullPointerException,
     * while the three nullable strings keep a null as it is.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Zero marks that the written contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the read contract: adding, removing or reordering a field here needs the
     * same change in the Parcel constructor, or later values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeString(cardCode)
        parcel.writeString(qualityTitle)
        parcel.writeString(seriesTitle)
        parcel.writeString(title)
        parcel.writeString(display)
        parcel.writeInt(store)
        parcel.writeInt(activeClass)
        parcel.writeString(limitedCardCode)
        parcel.writeString(shopId)
        parcel.writeString(productItemId)
        parcel.writeInt(num)
        parcel.writeInt(selectNum)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<CardTradeDetailListModel> {
        override fun createFromParcel(parcel: Parcel): CardTradeDetailListModel {
            return CardTradeDetailListModel(parcel)
        }

        override fun newArray(size: Int): Array<CardTradeDetailListModel?> {
            return arrayOfNulls(size)
        }
    }
}
