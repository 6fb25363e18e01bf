/*
 * Holds withdrawal check items and a flag that tells whether proceeding is allowed.
 */
package com.welrevan.wyt.aaakotlin.data

data class SupAccountWithdrawCheckList(
    val isCanGoNext:Boolean = false,
    val list:List<WithdrawCheckItem>? = null
){

}
