/*
 * Keyboard action that hides the soft keyboard, if one was supplied, and then asks the view model
 * to run the search again.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class HideKeyboardAndReSearch(
    private val keyboard: SoftwareKeyboardController?,
    private val vm: OrderAuditRuleViewModel,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        keyboard?.hide()
        vm.reSearch()
    }
}
