/*
 * Provides a fixed 10dp vertical gap for separating entries in a lazy list on the business My
 * view.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.BusinessMyViewItemSpacer() {
    // Because it is a LazyItemScope extension, it can only be called from inside a lazy list item
    // block.
    Spacer(Modifier.height(10.dp))
}
