/*
 * Draws a top bar with a centred title and optional views pinned to the start and end. All three
 * are layered inside one Box, so the title stays centred however wide the side views are.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The default modifier reads backgroundColor, so a caller who passes their own modifier loses the
 * colour along with the padding, status-bar inset and 48dp height. With the default, the
 * background also fills the status-bar inset, and the bar's total height is that inset plus 48dp.
 */
@Composable
fun FantasyNavigationBar(
    backgroundColor: Color = Color.White,
    modifier: Modifier = Modifier
        .background(backgroundColor)
        .padding(horizontal = 10.dp, vertical = 0.dp)
        .statusBarsPadding()
        .fillMaxWidth()
        .height(48.dp),
    leftView: (@Composable RowScope.() -> Unit)? = null,
    rightView: (@Composable RowScope.() -> Unit)? = null,
    titleView: @Composable () -> Unit,
) {
    // The left and right views are full-size rows stacked over the centred title,
    // pushed to their side by a weighted spacer.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        if (leftView != null)
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                leftView.invoke(this)
                Spacer(Modifier.weight(1f))
            }

        titleView.invoke()

        // The right row is the Box's last child, so it paints above the title wherever a long
        // title runs under the right view.
        if (rightView != null)
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.weight(1f))
                rightView.invoke(this)
            }
    }
}
