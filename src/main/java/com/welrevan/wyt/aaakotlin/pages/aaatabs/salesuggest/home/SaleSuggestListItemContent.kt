/*
 * Renders one row of the sales list and asks the view model for the next page when the last loaded
 * row is composed.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesRowData

internal class SaleSuggestListItemContent(
    private val items: List<*>,
    private val vm: SaleSuggestHomeViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the entry at index is not a ThisMonthSalesRowData.
        val item = items[index] as ThisMonthSalesRowData
        // Compares against vm.items, not the list passed in; with 10 items, index 9 passes this
        // check and loads more only while canLoad holds.
        if (index >= vm.items.size - 1) {
            if (vm.canLoad) {
                vm.loadNextItems()
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dp(0.1f)),
        )
    }
}
