/*
 * Nests ledger data: totals and a list of OutStock entries, each with two dates and its own list
 * of Account rows.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * 文件描述：po 客情档口收货台账
 */
data class MyLedgerModel(
    val totalReceivablePrice: String?,
    val totalOverduePrice: String?,
    val totalSize: Int = 0,
    val isCanGoNext: Boolean? = false,
    val outStockList: List<OutStock>? = null
){
    data class Account(val custName: String?, val orderNumber: String?, val totalPrice: String?, val orderCodes: String?)

    /**
     * isReturnAmount is true only when returnMoneyDate is non-null and non-empty; a null date
     * gives false.
     */
    data class OutStock(val receivableMoneyDate: String?, val returnMoneyDate: String?, val accountList: List<Account>?){

        /**  是否返回额 */
        fun isReturnAmount() = returnMoneyDate?.isNotEmpty() ?: false
    }
}
