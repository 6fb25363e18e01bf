package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import java.io.Serializable

//商品明细页面的入参
data class PushMerDetailInput(
    val prodNo: String? = "",//商品编号
    val branchId: String? = "",//地点
    val storeType: Int = 1,//门店类型
    val custId: String? = "",//客户id
    val custName: String? = "",//客户名称
    val showAddCart: Boolean = true,//是否显示加入购物车
    val supplierId: String? = ""//供应商Id
) : Serializable
