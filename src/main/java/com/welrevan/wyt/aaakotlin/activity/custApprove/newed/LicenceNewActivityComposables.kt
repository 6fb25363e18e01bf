package com.welrevan.wyt.aaakotlin.activity.custApprove.newed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zalrelin.stomachbook.components.NDKeyboardSpacer

// Empty content for a licence cell header wrap
internal val emptyCellHeader: @Composable ColumnScope.() -> Unit = {}

// List item that reserves space for the soft keyboard
internal val keyboardSpacerItem: @Composable LazyItemScope.() -> Unit = {
    NDKeyboardSpacer()
}
