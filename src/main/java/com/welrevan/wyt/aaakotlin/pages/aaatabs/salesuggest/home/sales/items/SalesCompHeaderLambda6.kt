package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Preview content: one header per sample rate text.
val SalesCompHeaderLambda6: @Composable (ColumnScope.() -> Unit) = {
    SalesCompHeader("+90%", rightView = SalesCompHeaderLambda2)
    SalesCompHeader("-%", rightView = SalesCompHeaderLambda3)
    SalesCompHeader("--", rightView = SalesCompHeaderLambda4)
    SalesCompHeader("0%", rightView = SalesCompHeaderLambda5)
}
