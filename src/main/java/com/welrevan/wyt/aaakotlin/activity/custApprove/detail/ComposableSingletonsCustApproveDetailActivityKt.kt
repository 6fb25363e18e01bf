/*
 * Provides a lazy-list item that draws an empty full-width box 30 dp tall as bottom spacing.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As a top-level value, this one lambda is reused wherever a list adds it.
 */
internal val bottomGapItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
    )
}
