package com.welrevan.wyt.cgi.data

import com.google.gson.annotations.SerializedName

/**
 * 积分数据类
 *
 */
class PointsMallResult :
    ResponseBaseResult<PointsMallResult.PointsMallDataBean>() {

    /**
     * IntegralVal 积分
     * giftList 积分礼品
     * tips 礼品要求提示语
     * address 地址
     */
    data class PointsMallDataBean(
        @SerializedName("giftList") var giftList: MutableList<GiftBean> = mutableListOf(),
        @SerializedName("IntegralVal") var integralVal: String = "",
        @SerializedName("tips") var tips: String = "",
        @SerializedName("address") var address: MyAddressResult.AddressDataBean.AddressBaen = MyAddressResult.AddressDataBean.AddressBaen()
    ) : ResponseBasePage() {

        /**
         * 礼品
         * @picUrl 图片地址
         * @stock 库存
         * @giftName 礼品名称
         * @id 礼品id
         * @amount 总的所需要的积分
         */
        data class GiftBean(
            @SerializedName("picUrl") var picUrl: String = "",
            @SerializedName("stock") var stock: String = "",     //库存
            @SerializedName("giftName") var giftName: String = "",
            @SerializedName("id") var id: String = "",
            @SerializedName("amount") var amount: String = ""

        )
    }
}
