package com.welrevan.wyt.aaakotlin.data

/**
 *
 * @Description:预警信息
 *
 */
data class SaleWarningMessageModel(
    val messageId: String = "",
    val messageType: String = "",
    val messageContent: String = "",
    val routeUrl: String = "",
    val prodNo: String = "",
    val batch: String = ""
)
