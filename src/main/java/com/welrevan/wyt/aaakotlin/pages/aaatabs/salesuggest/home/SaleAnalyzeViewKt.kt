/*
 * Holds one empty column-content lambda, which draws nothing in any Column-scoped slot it fills.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons_SaleAnalyzeViewKt {
    internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
}
