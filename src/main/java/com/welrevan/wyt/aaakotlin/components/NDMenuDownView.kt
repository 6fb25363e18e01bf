/*
 * Shows a dropdown menu while expanded by stacking two popups: a dimming scrim, then the caller's
 * menu content above it.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Popup
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.aaakotlin.tools.screenHeight

@Composable
fun NDMenuDownView(
    isExpanded: Boolean,
    onDismissRequest: () -> Unit,
    backgroundTopOffset: Float = 0f,
    content: @Composable () -> Unit,
) {
    // When collapsed, neither popup is composed, so both disappear together.
    if (isExpanded) {
        // 遮罩
        Popup(
            onDismissRequest = onDismissRequest
        ) {
            // Tapping the scrim dismisses the menu. The click handler comes before the padding, so
            // it also covers the undimmed top strip. The offset is in pixels, so 300f at density 2
            // leaves 150dp clear.
            Box(modifier = Modifier
                .fantasyClick(enableRipple = false) { onDismissRequest() }
                .padding(top = with(LocalDensity.current) { backgroundTopOffset.toDp() })
                .background(Color.Black.copy(alpha = 0.25f))
                .fillMaxWidth()
                .requiredHeight(Dp(screenHeight.toFloat())),
            )
        }

        // 下拉项菜单
        Popup(
            onDismissRequest = onDismissRequest
        ) {
            // Composed after the scrim popup, so the menu draws above the dimmed layer.
            content.invoke()
        }
    }
}
