/*
 * Wraps one nullable id that Gson fills from the "id" key, and makes it Parcelable: writeToParcel
 * stores the string and CREATOR rebuilds the object from it.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardList(
        @SerializedName("id")
        val id: String?
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<CardList> {
                override fun createFromParcel(parcel: Parcel): CardList {
                        // Reads in the same order writeToParcel wrote, so a null id comes back as
                        // null.
                        return CardList(parcel.readString())
                }

                override fun newArray(size: Int): Array<CardList?> {
                        return arrayOfNulls(size)
                }
        }
}
