/*
 * Closes the invitation activity when invoked as the navbar's back handler.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

/**
 * 返回按钮的事件处理
 */
internal class NavbarBackAction(
    private val activity: InvitationCodeActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
