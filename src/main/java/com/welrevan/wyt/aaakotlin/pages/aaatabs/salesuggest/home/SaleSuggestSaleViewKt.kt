/*
 * Holds one empty column-content lambda, which renders nothing when passed as Column-scoped
 * content.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons_SaleSuggestSaleViewKt {
    internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
}
