/*
 * Renders one centered tab label from titles[ix]; titles needs an entry for every index the tab
 * row passes, or the lookup throws.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * weight(1f) gives every tab an equal share of the row width.
 */
internal fun tabTitle(titles: List<String>): @Composable RowScope.(Int) -> Unit = { ix ->
    Text(titles[ix], Modifier.padding(vertical = 5.dp).weight(1f), Color(4291329285L), 12.sp,
            textAlign = TextAlign.Center)
}
