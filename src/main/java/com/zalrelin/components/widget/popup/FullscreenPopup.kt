/*
 * Full-window popup layer that places its content in a Box filling the popup.
 */
package com.zalrelin.components.widget.popup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * 盖住整个窗口的弹层；返回键交给 onDismissRequest（为空时弹层不拦返回键）。
 */
@Composable
fun FullscreenPopup(
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    Popup(
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = onDismissRequest != null)
    ) {
        Box(Modifier.fillMaxSize()) {
            content()
        }
    }
}
