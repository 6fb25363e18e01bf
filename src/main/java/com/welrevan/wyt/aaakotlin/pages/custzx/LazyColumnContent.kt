/*
 * Builds the repayment list in a fixed order: header, info and detail sections first. When isAuto
 * is false, it adds the order selection header and one ChooseCell per view model item. The footer
 * comes last.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class LazyColumnContent(
    private val vm: CreditRepaymentViewModel,
    private val activity: CreditRepaymentActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HeaderSection(activity)
        }
        scope.item {
            InfoSection(activity)
        }
        scope.item {
            DetailSection(activity)
        }
        // Manual order selection is only shown when automatic matching is off
        if (!vm.isAuto) {
            scope.item {
                OrderSelectSection(vm)
            }
            // The rows are read from getItems() each time this content lambda runs, so they
            // reflect the current item list.
            scope.items(vm.getItems()) {
                ChooseCell(it, activity)
            }
        }
        scope.item {
            FooterSection()
        }
    }
}
