/*
 * Describes one exchange-request row: applicant, supplier, apply and audit times, record id and
 * audit state. A companion factory fills it with placeholder values.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.randomString

data class WithdrawCheckItem(
    val exchangeIntegral: String? = null,
    val applyMan: String? = null,
    val supplierName: String? = null,
    val applyTime: String? = null,
    val auditTime: String? = null,
    val recordId: String? = null,
    val auditStatusName: String? = null,
    val auditStatus: Int = 0,
    val noAudit: Int = 0
){
    companion object {
        /**
         * Arguments are positional, so they must follow constructor order: randomString(4) results
         * for the text fields, except a fixed literal for auditTime, then auditStatus 0 and
         * noAudit 1.
         */
        fun mock(): WithdrawCheckItem {
            return WithdrawCheckItem(
                randomString(4),
                randomString(4),
                randomString(4),
                randomString(4),
                "2024-09-14",
                randomString(4),
                randomString(4),
                0,
                1
            )
        }
    }
}
