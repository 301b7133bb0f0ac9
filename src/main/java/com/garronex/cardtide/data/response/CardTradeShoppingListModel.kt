/*
 * Holds one shopping list entry that Gson parses from JSON and that passes between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk the twelve
 * fields in the same order, because a Parcel stores no field names and is read back in sequence.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardTradeShoppingListModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("card_code")
    val cardCode: String,
    @SerializedName("quality_title")
    val qualityTitle: String,
    @SerializedName("series_title")
    val seriesTitle: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("display")
    val display: String,
    @SerializedName("on_sale")
    val onSale: Int,
    @SerializedName("is_valid")
    val isValid: Int,
    @SerializedName("limited_card_code")
    val limitedCardCode :String?,
    var selectNum :Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(cardCode)
        dest.writeString(qualityTitle)
        dest.writeString(seriesTitle)
        dest.writeString(price)
        dest.writeInt(num)
        dest.writeString(title)
        dest.writeString(display)
        dest.writeInt(onSale)
        dest.writeInt(isValid)
        // limitedCardCode is the only nullable String, so null may be written here, and the
        // matching read in createFromParcel omits !!.
        dest.writeString(limitedCardCode)
        dest.writeInt(selectNum)
    }

    companion object CREATOR : Parcelable.Creator<CardTradeShoppingListModel> {
        override fun createFromParcel(source: Parcel): CardTradeShoppingListModel {
            // Every other String read uses !!, so a null stored in any of those fields throws
            // during unparceling.
            return CardTradeShoppingListModel(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString(),source.readInt()
            )
        }

        override fun newArray(size: Int): Array<CardTradeShoppingListModel?> {
            return arrayOfNulls(size)
        }
    }
}
