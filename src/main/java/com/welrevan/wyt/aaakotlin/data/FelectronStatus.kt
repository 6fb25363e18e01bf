package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.R

enum class FelectronStatus(val value: Int){
    未认证(0),
    已认证(1)
    ;

    val icon:Int
        get() {
            return when(this){
                未认证 -> R.drawable.sv_cust_wrz
                已认证 -> R.drawable.sv_cust_yrz
            }
        }

    companion object{
        /**
         * Any value other than 0 or 1 yields null, so callers must handle an unknown status.
         */
        fun build(value: Int): FelectronStatus? {
            return when(value){
                0 -> 未认证
                1 -> 已认证
                else -> null
            }
        }
    }
}
