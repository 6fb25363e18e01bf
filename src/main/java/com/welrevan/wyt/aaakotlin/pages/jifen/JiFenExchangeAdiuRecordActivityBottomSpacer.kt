/*
 * Adds a fixed 50dp blank gap as a lazy list item; its body is the same as the detail page's
 * spacer, but it is declared separately.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val JiFenExchangeAdiuRecordActivityBottomSpacer : @Composable (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(50.dp))
}
