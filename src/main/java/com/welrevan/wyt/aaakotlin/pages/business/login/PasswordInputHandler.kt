/*
 * Callback that stores each new password text in the activity's view model.
 */
package com.welrevan.wyt.aaakotlin.pages.business.login

private class PasswordInputHandler(
    private val activity: BusinessLoginActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.vm.password = it
    }
}
