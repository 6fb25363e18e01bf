/*
 * Models a customer's credit standing with a list of repayment entries, and each entry holds its
 * own product lines. Amounts are kept as nullable strings and are parsed only when they are
 * summed. Each repayment has a Compose state flag for selection, so any UI that reads the flag
 * recomposes when it changes. The outer model totals the unreturned amounts of the selected
 * entries. The mock functions build fixed sample instances.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class CustCreditRepaymentModel(
    val custName: String? = null,
    val responsiblePartyType: String? = null,
    val responsiblePartyTypeName: String? = null,
    /**
     * 可用账期(会计)
     */
    val accountingAmount: String? = null,
    /**
     * 超期金额(会计)
     */
    val accountingExpireAmount: String? = null,
    val isExemptCust: String? = null,
    val repaymentList: List<Repayment>? = null,
) {

    /**
     * isSelected is declared in the body rather than the constructor, so it is left out of equals,
     * hashCode, toString and copy, and a copied entry starts unselected.
     */
    data class Repayment(
        val repaymentTime: String? = null,
        val overdueType: Int = 0,
        /**
         * 账期
         */
        val accountingAmount: String? = null,
        val unReturnAccountingAmount: String? = null,
        val returnAccountingAmount: String? = null,
        /**
         * 锁单人
         */
        val orderLinkMan: String? = null,
        val orderTime: String? = null,
        val supplierName: String? = null,
        /**
         * 出库时间
         */
        val outStockTime: String? = null,
        /**
         * SKU数
         */
        val prodCount: String? = null,
        /**
         * 总件数
         */
        val prodSumCount: String? = null,


        /**
         * 物流费
         */
        val postage: String? = null,
        val orderCodeSplit: String? = null,
        /**
         * 产品明细
         */
        val prodList: List<Prod>? = null,
    ) {
        data class Prod(
            val prodName: String? = null,
            val prodNum: String? = null,
            val prodPrice: String? = null,
        ) {
            companion object {
                fun mock(): Prod =
                    Prod(
                        prodName = "测试产品",
                        prodNum = "1",
                        prodPrice = "100",
                    )
            }
        }

        /**
         * 是否选择
         */
        @delegate:Transient
        var isSelected: Boolean by mutableStateOf(false)

        /**
         * Falls back to 0.0 when the string is null or not a number, so "12.5" gives 12.5 and
         * "abc" gives 0.0.
         */
        val unReturn: Double
            get() = unReturnAccountingAmount?.toDoubleOrNull() ?: 0.0

        companion object {
            /**
             * Leaves unReturnAccountingAmount null, so this sample's unReturn is 0.0 and it adds
             * nothing to a selected total.
             */
            fun mock(): Repayment =
                Repayment(
                    repaymentTime = "逾期21天",
                    overdueType = 2,
                    accountingAmount = "999",
                    unReturnAccountingAmount = null,
                    returnAccountingAmount = "199",
                    orderLinkMan = "testuser",
                    orderTime = "2022-11-11",
                    supplierName = "示例公司",
                    outStockTime = "2022-11-11",
                    prodCount = "7",
                    prodSumCount = "10",
                    postage = "10",
                    orderCodeSplit = null,
                    prodList = List(4) { Prod.mock() },
                )
        }
    }

    /**
     * Returns null only when repaymentList is null, and an empty list or no selection gives 0.0.
     * For example, two selected entries with "100" and "50.5" unreturned give 150.5.
     */
    fun getSelectedUnReturn(): Double? {
        return repaymentList
            ?.filter { it.isSelected }
            ?.fold(0.0) { acc, repayment -> acc + repayment.unReturn }
    }
}
