/*
 * Flips one repayment item's isSelected, and it serves as the positive action of
 * ChooseCellAction's shortfall alert.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.welrevan.wyt.aaakotlin.data.CustCreditRepaymentModel

internal class ToggleItemSelection(
    private val item: CustCreditRepaymentModel.Repayment
) : () -> Unit {
    override fun invoke() {
        item.isSelected = !item.isSelected
    }
}
