package com.zalrelin.components.widget

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The transparent colour keeps the divider's default thickness as spacing while drawing no visible
 * line.
 */
private val kLambda1: @Composable () -> Unit = { Divider(color = Color.Transparent) }

private val kLambda2: @Composable () -> Unit = { Divider(color = Color.Transparent) }
