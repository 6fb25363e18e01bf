/*
 * Callback that copies each new account text into the activity's view model.
 */
package com.welrevan.wyt.aaakotlin.pages.business.login

private class AccountInputHandler(
    private val activity: BusinessLoginActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.vm.account = it
    }
}
