/*
 * Lists the customer sale states with their titles, query values and icons, and maps an integer
 * code back to a state.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.R

enum class SaleStatus(val title: String?, val value: String?) {
    All("全部", null), Waiting("待开发", "0"), HasSale("已销售", "1");

    val showText: String?
        get() {
            return when(this) {
                All -> "客户状态"
                else -> title
            }
        }

    val icon: Int?
        get() {

            return when(this) {
                All -> null
                Waiting -> R.drawable.sv_daikf
                HasSale -> R.drawable.sv_yixs
            }
        }

    companion object {
        /**
         * Only 0 and 1 map to a specific state; null or any other number gives All, matching All's
         * null value.
         */
        fun build(value: Int?): SaleStatus {
            return when(value) {
                0 -> Waiting
                1 -> HasSale
                else -> All
            }
        }
    }
}
