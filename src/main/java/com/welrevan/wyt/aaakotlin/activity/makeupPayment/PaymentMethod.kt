package com.welrevan.wyt.aaakotlin.activity.makeupPayment

/**
 * 支付方式数据类
 */
data class PaymentMethod(
    val icon: String,
    val title: String,
    val type: String
)
