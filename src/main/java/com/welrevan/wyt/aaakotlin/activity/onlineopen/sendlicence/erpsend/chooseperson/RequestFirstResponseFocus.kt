/*
 * Hands the focus requester and the possibly null keyboard controller to the library's
 * registerFirstResponse extension, as a suspend call so LaunchedEffect can run it.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.zalrelin.components.extension.compose.registerFirstResponse

internal suspend fun requestFirstResponseFocus(focus: FocusRequester, controller: SoftwareKeyboardController?) {
    focus.registerFirstResponse(controller)
}
