/*
 * Shows the invitation-code help dialog on the given activity each time it is invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

import com.welrevan.wyt.utils.DialogUtils

internal class NavbarHelpAction(private val activity: InvitationCodeActivity) : () -> Unit {
    override fun invoke() {
        DialogUtils.showMyInvitationCodeHelpText(activity)
    }
}
