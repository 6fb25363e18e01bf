/*
 * Suspending helper that passes the focus requester and the possibly null keyboard controller to
 * registerFirstResponse. It can only be called from a coroutine or another suspend function.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.zalrelin.components.extension.compose.registerFirstResponse

internal suspend fun requestNavBarFocus(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    focusRequester.registerFirstResponse(keyboardController)
}
