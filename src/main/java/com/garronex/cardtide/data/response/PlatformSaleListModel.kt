/*
 * Gson fills a sale-list item from JSON, and Parcelable lets Android pass it between components.
 * The Parcel constructor reads the eleven fields in exactly the order writeToParcel writes them,
 * because a Parcel stores no field names; any new field needs a matching step in both places, or
 * every later value shifts. The nullable limitedNumber is stored as a 0/1 flag, followed by the
 * number only when it is present. selectNum and selectPrice have no @SerializedName, so under
 * Gson's default naming they match JSON keys with their own names.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlatformSaleListModel(
    @SerializedName("card_code")
    val cardCode: String? = null,
    @SerializedName("card_title")
    val cardTitle: String,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("total")
    val total: Int,
    @SerializedName("quality_title")
    val qualityTitle: String,
    @SerializedName("series_title")
    val seriesTitle: String,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("limited_number")
    val limitedNumber: Int?,
    @SerializedName("limited_card_code")
    val limitedCardCode: String?,
    var selectNum: Int,
    var selectPrice: String? = null
) : Parcelable {
    /**
     * Reads values in the same sequence as writeToParcel; the !! reads expect the title, quality
     * and series strings to have been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // a leading flag tells whether the number follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardCode)
        parcel.writeString(cardTitle)
        parcel.writeString(display)
        parcel.writeInt(total)
        parcel.writeString(qualityTitle)
        parcel.writeString(seriesTitle)
        parcel.writeString(price)
        // For example, limitedNumber 5 writes 1 and then 5, while null writes only 0, so the
        // reader's flag check takes either one int or two.
        if (limitedNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limitedNumber)
        }
        parcel.writeString(limitedCardCode)
        // The selection values are parcelled along with the server fields, so they carry over to
        // the rebuilt copy.
        parcel.writeInt(selectNum)
        parcel.writeString(selectPrice)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR, and this named companion object supplies it from Kotlin.
     */
    companion object CREATOR : Parcelable.Creator<PlatformSaleListModel> {
        override fun createFromParcel(parcel: Parcel): PlatformSaleListModel {
            return PlatformSaleListModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size for reading arrays of this type.
         */
        override fun newArray(size: Int): Array<PlatformSaleListModel?> {
            return arrayOfNulls(size)
        }
    }
}
