package com.zalrelin.components.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Empty ColumnScope content that adds no children to the column.
 */
private val kLambda1: @Composable ColumnScope.() -> Unit = {}

private val kLambda2: @Composable ColumnScope.() -> Unit = {}
