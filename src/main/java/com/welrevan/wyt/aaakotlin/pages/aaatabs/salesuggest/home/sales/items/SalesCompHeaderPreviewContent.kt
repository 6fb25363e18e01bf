package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Preview content: one header per sample rate text.
val SalesCompHeaderPreviewContent: @Composable (ColumnScope.() -> Unit) = {
    SalesCompHeader("+90%", rightView = SalesCompHeaderRisePreviewRightView)
    SalesCompHeader("-%", rightView = SalesCompHeaderFallPreviewRightView)
    SalesCompHeader("--", rightView = SalesCompHeaderNoDataPreviewRightView)
    SalesCompHeader("0%", rightView = SalesCompHeaderZeroPreviewRightView)
}
