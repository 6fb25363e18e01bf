/*
 * Maps a customer status code "0", "1" or "2" to one of three constants, each with a drawable icon
 * and a search-result button label.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.R

enum class CustomerLicenseStatus(val value:String){
    未开户("0"),未认证("1"),已认证("2");
    val icon:Int get() = when(this){
        未开户->R.drawable.sv_cust_wkh
        未认证->R.drawable.sv_cust_wrz
        已认证->R.drawable.sv_cust_yrz
    }

    val customerSearchRightButtonText:String get()=when(this){
        未开户-> "开户"
        未认证-> "认证"
        已认证-> ""
    }


    companion object {
        /**
         * Returns null for a null or unrecognized code instead of throwing.
         */
        fun build(value:String?):CustomerLicenseStatus? = when(value){
            "0"->未开户
            "1"-> 未认证
            "2"->已认证
            else->null
        }
    }
}
