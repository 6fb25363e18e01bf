/*
 * Wraps the header composable as a callable for lazy list items and forwards the given sale-type
 * click callback; the scope argument goes unused.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class SaleSuggestHeaderItem(
    private val onClick: (SaleSuggestSaleType) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        header(
            onClick = onClick
        )
    }
}
