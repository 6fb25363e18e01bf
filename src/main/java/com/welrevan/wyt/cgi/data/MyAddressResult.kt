package com.welrevan.wyt.cgi.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 我的地址数据类
 */
class MyAddressResult :
    ResponseBaseResult<MyAddressResult.AddressDataBean>(), Serializable {

    /**
     * @addressList 地址列表
     * */
    data class AddressDataBean(@SerializedName("addressList") val addressList: MutableList<AddressBaen> = mutableListOf()) :
        ResponseBasePage(), Serializable {
        /**
         * @linkMan     联系人
         * @linkPhone   电话号码
         * @provinceName     省名字
         * @cityName     市名字
         * @cantonName     区名字
         * @provinceCode     省代码
         * @cityCode     市代码
         * @cantonCode     区代码
         * @detailedAddress     详细地址
         * @isDefault     是否是默认地址
         * @id          地址id
         */
        data class AddressBaen(
            @SerializedName("linkMan") var linkMan: String = "",
            @SerializedName("linkPhone") var linkPhone: String = "",
            @SerializedName("provinceName") var provinceName: String = "",
            @SerializedName("cityName") var cityName: String = "",
            @SerializedName("cantonName") var cantonName: String = "",
            @SerializedName("provinceCode") var provinceCode: String = "",
            @SerializedName("cityCode") var cityCode: String = "",
            @SerializedName("cantonCode") var cantonCode: String = "",
            @SerializedName("detailedAddress") var detailedAddress: String = "",
            @SerializedName("isDefault") var isDefault: Boolean = false,
            @SerializedName("id") var id: String = "",
        ) : Serializable
    }
}
