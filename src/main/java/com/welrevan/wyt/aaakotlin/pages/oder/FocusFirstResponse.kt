/*
 * Suspends while the focus requester registers as first responder with the optional keyboard
 * controller, so focus can be requested from a coroutine.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.zalrelin.components.extension.compose.registerFirstResponse

suspend fun focusFirstResponse(
    requester: FocusRequester,
    controller: SoftwareKeyboardController?
) {
    requester.registerFirstResponse(controller)
}
