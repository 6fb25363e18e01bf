package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty header content.
val SalesCompHeaderEmptyRightView: @Composable (RowScope.() -> Unit) = {
}
