package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Preview content: one header per sample rate text.
val SalesCompHeaderLambda6: @Composable (ColumnScope.() -> Unit) = {
    SalesCompHeader("+90%", rowScope = SalesCompHeaderLambda2)
    SalesCompHeader("-%", rowScope = SalesCompHeaderLambda3)
    SalesCompHeader("--", rowScope = SalesCompHeaderLambda4)
    SalesCompHeader("0%", rowScope = SalesCompHeaderLambda5)
}
