package com.zalrelin.components.widget

import androidx.compose.runtime.Composable

/**
 * Emits nothing when invoked. Private to this file, so reusing this name elsewhere in the package
 * does not clash.
 */
private val kLambda1: @Composable () -> Unit = {}

private val kLambda2: @Composable () -> Unit = {}
