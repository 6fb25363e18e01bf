package com.welrevan.wyt.aaakotlin.data

/**
 * @desc 订单列表数据相关
 */
data class HomeOrderResult(
    var totalSize: Int = 0,//总数
    var isCanGoNext: Boolean = false, //是否可以下一页
    var orderList: List<OrderModel>? = null
)
