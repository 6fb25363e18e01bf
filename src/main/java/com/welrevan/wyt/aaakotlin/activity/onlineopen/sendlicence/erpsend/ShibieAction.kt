/*
 * Wraps the activity's vm.shibie() call as a no-argument action for use as a callback.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

internal class ShibieAction(private val activity: LicenceErpSendActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            vm.shibie()
        }
    }
}
