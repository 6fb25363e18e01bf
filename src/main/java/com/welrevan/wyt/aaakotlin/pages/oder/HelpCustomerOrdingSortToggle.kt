/*
 * Switches the price sort between ascending and descending each time it is invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.data.SortType

internal class HelpCustomerOrdingSortToggle(
    private val vm: HelpCustomerOrdingViewModel,
) : () -> Unit {

    override fun invoke() {
        // Any sort type other than ascending becomes ascending, so a first tap from another order
        // sorts ascending.
        if (vm.sortType == SortType.PriceAscending) {
            vm.chooseSortType(SortType.PriceDescending)
        } else {
            vm.chooseSortType(SortType.PriceAscending)
        }
    }
}
