/*
 * A click callback that sets the view model's current type to the type given at construction.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

internal class SelectSaleTypeAction(
    private val vm: SaleSuggestSaleViewModel,
    private val type: SaleSuggestSaleType
) : () -> Unit {
    override fun invoke() {
        vm.currentType = type
    }
}
