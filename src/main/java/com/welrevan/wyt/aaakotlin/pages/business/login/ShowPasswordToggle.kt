/*
 * Flips the view model's isShowPassword flag on each call, so two calls restore it.
 */
package com.welrevan.wyt.aaakotlin.pages.business.login

private class ShowPasswordToggle(
    private val activity: BusinessLoginActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.vm.isShowPassword = !activity.vm.isShowPassword
    }
}
