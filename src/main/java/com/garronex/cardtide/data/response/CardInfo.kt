/*
 * Holds a card's title, code and image, filled by Gson and passed as a Parcelable; any of the
 * three may be null.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("title")
    val title: String?, // 标题
    @SerializedName("card_code")
    val cardCode: String?, // 卡编号
    @SerializedName("img")
    val img: String? // 图片
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the read order in createFromParcel, because the parcel carries no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(cardCode)
        parcel.writeString(img)
    }

    companion object CREATOR : Parcelable.Creator<CardInfo> {
        /**
         * Reads the strings back by position: title, cardCode, img.
         */
        override fun createFromParcel(parcel: Parcel): CardInfo {
            return CardInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
