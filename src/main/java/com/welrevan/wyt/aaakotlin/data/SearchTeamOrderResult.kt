package com.welrevan.wyt.aaakotlin.data

// 查询我的团队订单结果
data class SearchTeamOrderResult (
    var totalSize: Int = 0,               //记录总条数
    var isCanGoNext: Boolean = false,     //是否有下页
    val totalPrice:String?,
    val salesOrderMainList: List<OrderModel>? = null
)
