/*
 * Holds one address entry read by Gson and derives display values from its raw fields: the default
 * flag, the code with spaces, and one comma-separated part of address.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardAddressList (
    @SerializedName("address")
    var address : String,
    @SerializedName("area_id")
    var areaId : Int,
    @SerializedName("city_id")
    var cityId : Int,
    @SerializedName("code")
    var code : String,
    @SerializedName("id")
    var id : String,
    @SerializedName("is_default")
    var isDefault : Int,
    @SerializedName("mobile")
    var mobile : String,
    @SerializedName("name")
    var name : String,
    @SerializedName("province_id")
    var provinceId : Int,
    @SerializedName("remark")
    var remark : String,
    ) {
    /**
     * 判断是否为默认地址
     * */
    fun getDefaultView():Boolean{
        // Only 1 counts as default; any other value gives false.
        return isDefault == 1
    }

    /**
     * 将 code 中的“,”替换为空格
     * */
    fun getAddressInfo():String{
        return code.replace(",", " ")
    }

    /**
     * 按“,”分割后的第二段，没有则返回空字符串
     * */
     fun getAddressInfoDel():String{
        // For "A,B,C" the split yields three parts and "B" is returned; "A" or an empty address
        // yields one part, so "" is returned.
        if(address.split(",").size>1){
            return address.split(",")[1]
        }else{
            return ""
        }
    }
}
