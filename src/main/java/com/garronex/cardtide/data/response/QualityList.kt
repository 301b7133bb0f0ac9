/*
 * Describes a quality tier with its card list and counts; Gson parses it from JSON, and it moves
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. selectNum has no @SerializedName, so Gson maps it under its own name.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QualityList(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("card_list")
    val cardList: List<CardList>,
    @SerializedName("card_info")
    val cardInfo: CardInfo,
    @SerializedName("card_use_num")
    val cardUseNum: Int,
    @SerializedName("card_count")
    val cardCount: Int,
    var selectNum: Int,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        cardList.apply {
            // The count goes first so the reader knows how many card records follow; for example,
            // 3 cards write 3 and then three CardList records.
            parcel.writeInt(cardList.size)
            forEach { it.writeToParcel(parcel, flags) }
        }
        // CardInfo comes after the last card, so it is read only once the whole list has been
        // read.
        cardInfo.writeToParcel(parcel, flags)
        parcel.writeInt(cardUseNum)
        parcel.writeInt(cardCount)
        parcel.writeInt(selectNum)
    }

    class Creator : Parcelable.Creator<QualityList> {
        override fun createFromParcel(parcel: Parcel): QualityList {
            return QualityList(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<CardList>().apply {
                    // The range evaluates readInt once, so the loop reads exactly the written
                    // count and leaves the parcel positioned at CardInfo.
                    for (i in 0 until parcel.readInt()){
                        add(CardList.CREATOR.createFromParcel(parcel))
                    }
                },
                CardInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<QualityList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualityList> = Creator()
    }
}
