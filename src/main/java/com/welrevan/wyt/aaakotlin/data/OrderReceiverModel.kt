/*
 * Carries an order's receiver contact and address text, plus an ERP customer name that may be
 * null.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * Description:收货人收货地址信息
 */
data class OrderReceiverModel (
    val custReceiverInfo:String="",
    val custReceiverAddress:String="",
    val erpCustName:String?=null
){
    companion object {
        /**
         * Gives fixed placeholder texts and a null customer name.
         */
        fun mock(): OrderReceiverModel =
            OrderReceiverModel(
                custReceiverInfo = "开户后同步客户收货地址等信息",
                custReceiverAddress = "等待开户中",
                erpCustName = null
            )
    }
}
