package com.welrevan.wyt.aaakotlin.data

// 我的订单统计相关数据
data class HomeOrderCount(
    val orderDshNum: Int = 0, // 待审核数量
    val orderKpzNum: Int = 0, // 开票中数量
    val orderYckNum: Int = 0, // 已出库数量
    val orderYwcNum: Int = 0, // 已完成数量
    val defaultOrderState: Int = -1,//首页订单默认选中状态
    val orderUnRelationCount: Int = 0 ,
){
}
