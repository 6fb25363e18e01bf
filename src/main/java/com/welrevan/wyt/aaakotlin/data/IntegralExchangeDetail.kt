/*
 * Plain data holders for one integral exchange detail, with a nested settlement record and a list
 * of audit steps. Unlike IntegralExchangeArea, none of them is Parcelable. The mock builders
 * supply sample values.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.randomString

data class IntegralExchangeDetail(
    val integral: String? = null,
    val operationTypeName: String? = null,
    val integralDes: String? = null,
    val integralSettlementObj: Settlement? = null,
    val auditProcessList: List<AuditProcess>? = null
) {

    companion object{
        /**
         * Only four values are passed, so auditProcessList keeps its null default and the
         * settlement is also null.
         */
        fun mock() = IntegralExchangeDetail(
            "-600",
            "下单送积分",
            "未入账",
            null
            )
    }


    data class Settlement(
        val applyTime: String? = null,
        val settlementTime: String? = null,
        val settlementTypeName: String? = null,
        val createMan: String? = null,
        val note: String? = null,
        val supplierName: String? = null,
        val settlementType: Int = 1,
        val actualSettlementPrice: String? = null,
        val sameWithActualSettlementPrice: Int = 1
    ){
        companion object{
            /**
             * The six random strings fill applyTime through supplierName by position.
             * settlementType and sameWithActualSettlementPrice keep their default of 1, and
             * actualSettlementPrice stays null.
             */
            fun mock():Settlement{
                return Settlement(
                    randomString(4),
                    randomString(4),
                    randomString(4),
                    randomString(4),
                    randomString(4),
                    randomString(4),
                )
            }
        }
    }

    /**
     * AuditProcess has no mock, and auditStatus defaults to 1 when not given.
     */
    data class AuditProcess(
        val auditTime: String? = null,
        val auditStatus: Int = 1,
        val auditDesc: String? = null,
        val auditMsg: String? = null
    )
}
