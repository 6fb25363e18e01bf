/*
 * Draws a centred 32dp spinner in the main colour over whatever area its parent gives it.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.CustomColors

/**
 * 加载中：在所在区域居中转圈；isLoading 为 false 时不显示
 */
@Composable
fun FantasyLoading(isLoading: Boolean = true) {
    if (!isLoading) return
    // fillMaxSize makes the box take all the space the parent allows, which is what centres the
    // spinner in that area.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = CustomColors.main,
            strokeWidth = 3.dp
        )
    }
}
