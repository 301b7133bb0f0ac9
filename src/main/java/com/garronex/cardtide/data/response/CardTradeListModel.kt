/*
 * Holds one card trade listing that Gson parses from JSON, with each field bound to a snake_case
 * key by @SerializedName, and lets it pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the ten fields, four Ints and six
 * Strings, in the same order, because a Parcel stores no field names and is read back in sequence.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardTradeListModel(
    @SerializedName("price")
    val price: String,
    @SerializedName("card_code")
    val cardCode: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("active_class")
    val activeClass: Int,
    @SerializedName("display")
    val display: String,
    @SerializedName("total")
    val total: Int,
    @SerializedName("quality_title")
    val qualityTitle: String,
    @SerializedName("series_title")
    val seriesTitle: String,
    @SerializedName("limited_number")
    val limitedNumber: Int,
    @SerializedName("is_want")
    val isWant: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order; reordering these calls without also reordering
     * createFromParcel would shift every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeString(cardCode)
        dest.writeString(title)
        dest.writeInt(activeClass)
        dest.writeString(display)
        dest.writeInt(total)
        dest.writeString(qualityTitle)
        dest.writeString(seriesTitle)
        dest.writeInt(limitedNumber)
        dest.writeInt(isWant)
    }

    companion object CREATOR : Parcelable.Creator<CardTradeListModel> {
        override fun createFromParcel(source: Parcel): CardTradeListModel {
            // Reads in the same order the fields were written; each !! requires that string to be
            // non-null, so a null in any String field throws here.
            return CardTradeListModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt()
                )
        }

        override fun newArray(size: Int): Array<CardTradeListModel?> {
            return arrayOfNulls(size)
        }
    }

}
