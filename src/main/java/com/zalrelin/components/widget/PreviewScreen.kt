package com.zalrelin.components.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Empty ColumnScope content, private to this file, that adds no children.
 */
private val kLambda1: @Composable ColumnScope.() -> Unit = {}
