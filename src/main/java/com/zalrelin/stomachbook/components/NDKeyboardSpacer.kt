/*
 * A spacer whose height follows the bottom IME inset, so placing it under content lifts that
 * content above the soft keyboard as it opens.
 */
package com.zalrelin.stomachbook.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 占出软键盘的高度，键盘收起时高度为 0
 */
@Composable
fun NDKeyboardSpacer() {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.ime))
}
