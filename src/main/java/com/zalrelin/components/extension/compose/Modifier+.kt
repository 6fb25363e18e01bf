/*
 * Modifier helpers for clicks, scroll state and focus. fantasyClick can clear focus and hide the
 * keyboard before it runs the click. clickableWithoutRipple is a click with no press indication.
 * registerFirstResponse waits briefly, then requests focus and can show the keyboard.
 */
package com.zalrelin.components.extension.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

/**
 * 点击：enableRipple 控制水波纹；autoHide 时点击先清掉焦点、收起键盘再执行 onClick
 */
fun Modifier.fantasyClick(
    enableRipple: Boolean = true,
    autoHide: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    // Read inside composed so each element gets the focus manager and keyboard controller of the
    // place it is used.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Each element remembers its own interaction source. A null indication gives no ripple.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = if (enableRipple) LocalIndication.current else null
    ) {
        // Focus is cleared before the keyboard is hidden and before onClick, so onClick already
        // sees the field unfocused.
        if (autoHide) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
        onClick()
    }
}

/**
 * 点击：带水波纹、先收起键盘
 */
fun Modifier.fantasyClick(onClick: () -> Unit): Modifier = fantasyClick(true, true, onClick)

/**
 * 无水波纹的点击
 */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = composed {
    // composed is needed because remember can run only in a composition.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/**
 * 列表正在滚动
 */
val LazyListState.isScrolled: Boolean
    get() = isScrollInProgress

/**
 * 成为第一响应者：取得焦点并弹出键盘（在 LaunchedEffect 里调用）；稍等片刻，让输入框先挂上
 */
suspend fun FocusRequester.registerFirstResponse(keyboardController: SoftwareKeyboardController? = null) {
    // The 100 ms wait gives the field time to be composed and attached before requestFocus. The
    // keyboard is shown only if a controller is passed.
    delay(100)
    requestFocus()
    keyboardController?.show()
}
