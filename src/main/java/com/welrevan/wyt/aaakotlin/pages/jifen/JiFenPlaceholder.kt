package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.Composable

// Renders nothing.
@Composable
fun JiFenPlaceholder() {
}
