/*
 * Models a paged joined-store reply. The base result carries a DataBean, which holds a total count
 * and one WandianUnionList row per store.
 */
package com.welrevan.wyt.cgi.data

import java.io.Serializable

data class CustomerJoinListResult(
    val a: Int = 0
) :
    ResponseBaseResult<CustomerJoinListResult.DataBean>(), Serializable {

    /**
     * totalNum is its own field and is not derived from the size of wandianUnionList.
     */
    data class DataBean(
        val totalNum: Int = 0,
        val wandianUnionList: MutableList<WandianUnionList> = mutableListOf()
    ) : ResponseBasePage()

    /**
     * Every property defaults to zero or an empty string, so a row can be built with no arguments.
     */
    data class WandianUnionList(
        //用户id
        val memberId: String = "",
        //状态
        val status: Int = 0,
        val statusStr: String = "",
        //业务员
        val salesman: String = "",
        //店主姓名
        val ownerName: String = "",
        //门店名称
        val storeName: String = "",
        //门店电话
        val storePhone: String = "",
        //门店地址
        val storeAddress: String = "",
        //经营范围
        val manageArea: String = "",
        //本月销售额
        val monthlySales: String = "",
        //是否做依保医保
        val isYibao: String = "",
        //创建时间
        val createAt: String = ""
    ) : Serializable
}
