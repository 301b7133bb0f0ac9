/*
 * Holds merchant shop details that Gson fills from JSON. It implements Parcelable by hand so the
 * object can travel through an Android Parcel. writeToParcel and Creator.createFromParcel must
 * stay in the same field order, because a Parcel is read back strictly in the order it was
 * written. A nested ShopType is written inline inside the parent's parcel.
 */
package com.garronex.cardtide.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MerchantShopInfoModel(
    @SerializedName("area_name")
    val areaName: String?,
    @SerializedName("province_name")
    val provinceName: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("show_assets")
    val showAssets: Int?,
    @SerializedName("keeper")
    val keeper: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("type_id")
    val typeId: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("show_sale")
    val showSale: Int?,
    @SerializedName("city_name")
    val cityName: String?,
    @SerializedName("identity_card")
    val identityCard: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("shoptype")
    val shopType: ShopType?
) : Parcelable {
    /**
     * ShopType is parcelled as two strings, id then name, and appears in the parent parcel only
     * after a presence flag.
     */
    data class ShopType(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ShopType> {
            override fun createFromParcel(parcel: Parcel): ShopType {
                // Reads id before name to match writeToParcel; swapping the calls would silently
                // exchange the two values.
                return ShopType(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ShopType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShopType> = Creator()
        }
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings take no presence flag because writeString records null itself and readString
        // returns it.
        parcel.writeString(areaName)
        parcel.writeString(provinceName)
        parcel.writeString(mobile)
        // A null showAssets costs one int (0), and a present one costs two (1, value), so the
        // reader must check the flag before reading the value.
        if (showAssets == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(showAssets)
        }
        parcel.writeString(keeper)
        parcel.writeString(title)
        parcel.writeString(avatar)
        parcel.writeString(address)
        parcel.writeString(typeId)
        parcel.writeString(reason)
        if (showSale == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(showSale)
        }
        parcel.writeString(cityName)
        parcel.writeString(identityCard)
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (shopType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // ShopType is written straight into this parcel rather than through writeParcelable,
            // so the reader must call ShopType.CREATOR at exactly this position.
            shopType.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MerchantShopInfoModel> {
        override fun createFromParcel(parcel: Parcel): MerchantShopInfoModel {
            // Kotlin evaluates these arguments left to right, so they consume the parcel in write
            // order. For example, showAssets = 5 reads flag 1 and then 5, while a null showSale
            // reads only flag 0. Adding a field means adding it at the same position here, in
            // writeToParcel and in the constructor.
            return MerchantShopInfoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) ShopType.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MerchantShopInfoModel?> {
            // Supplies the sized, null-filled array the Parcelable.Creator contract expects for
            // arrays of this type.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantShopInfoModel> = Creator()
    }
}
