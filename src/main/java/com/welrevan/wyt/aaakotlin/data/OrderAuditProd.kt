package com.welrevan.wyt.aaakotlin.data

/**
 * Description:订单接口返回的审批信息
 */
data class OrderAuditProd(
    val limitPrice:String?=null,
    val prodName:String?=null,
    val prodSpecification:String?=null,
)
