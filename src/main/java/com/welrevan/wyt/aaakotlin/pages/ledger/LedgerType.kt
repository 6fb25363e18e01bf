/*
 * Defines the three ledger kinds, each with a display title and numeric value, plus their fixed
 * order.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger

enum class LedgerType(
    val title: String, val value: Int
) {

    Receivable("应收账单", 1), Overdue("逾期账单", 2), Refunded("已回款账单", 3);

    companion object {
        val items = listOf(Receivable, Overdue, Refunded)
    }
}
