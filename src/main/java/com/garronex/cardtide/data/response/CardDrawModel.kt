/*
 * Holds one drawn card's display data, filled by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order: display, isSpecial, weigh, limitedCardCode.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 卡池抽卡动效
 * @property display String? 展示图
 * @property isSpecial Int? 特殊卡
 * @property weigh Int? 排序
 * @property limitedCardCode String? 限定卡编号
 */
data class CardDrawModel(
    @SerializedName("display")
    val display: String? = null,
    /*特殊卡*/
    @SerializedName("is_special")
    val isSpecial: Int? = null,

    @SerializedName("weigh")
    val weigh: Int? = null,

    @SerializedName("limited_card_code")
    val limitedCardCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        // Each nullable Int goes out as a flag then the value: null writes only 0, while 5 writes
        // 1 then 5, so the reader knows whether a second int follows.
        if (isSpecial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSpecial)
        }
        if (weigh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weigh)
        }
        parcel.writeString(limitedCardCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it; it reads the fields back in write order.
     */
    companion object CREATOR : Parcelable.Creator<CardDrawModel> {
        override fun createFromParcel(parcel: Parcel): CardDrawModel {
            // 可空整数前先写入一个标记位，0 表示 null
            return CardDrawModel(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardDrawModel?> {
            return arrayOfNulls(size)
        }
    }
}
