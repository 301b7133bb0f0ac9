/*
 * Carries a card result decoded by Gson and makes it Parcelable so it can pass through an Intent
 * or Bundle. writeToParcel writes code, title, mergeNum, rate, then CardInfo, and createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewCard(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("merge_num")
    val mergeNum: Int?,
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("card_info")
    val cardInfo: CardInfo
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        // presence flag, then the value when present
        if (mergeNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mergeNum)
        }
        parcel.writeString(rate)
        // Writes CardInfo's fields straight into this parcel instead of as a nested Parcelable, so
        // CardInfo.CREATOR must read exactly what this writes.
        cardInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewCard> {
        override fun createFromParcel(parcel: Parcel): NewCard {
            // A flag of 0 yields a null mergeNum without reading another Int; a flag of 1 followed
            // by 5 yields mergeNum 5.
            return NewCard(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                CardInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NewCard?> {
            return arrayOfNulls(size)
        }
    }
}
