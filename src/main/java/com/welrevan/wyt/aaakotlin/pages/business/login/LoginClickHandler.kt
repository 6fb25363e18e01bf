/*
 * Login click callback that clears focus and calls the activity's hiddenKeyboard before the view
 * model's login runs.
 */
package com.welrevan.wyt.aaakotlin.pages.business.login

import androidx.compose.ui.focus.FocusManager

private class LoginClickHandler(
    private val focusManager: FocusManager,
    private val activity: BusinessLoginActivity
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        activity.hiddenKeyboard()
        activity.vm.login()
    }
}
