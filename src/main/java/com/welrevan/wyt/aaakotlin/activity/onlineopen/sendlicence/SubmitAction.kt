/*
 * Wraps clickSubmit as a (String) -> Unit so the alert can pass its entered code along with the
 * activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import androidx.appcompat.app.AppCompatActivity

internal class SubmitAction(
    private val vm: LicenceSendViewModel,
    private val activity: AppCompatActivity
): (String) -> Unit {

    override fun invoke(code: String) {
        vm.clickSubmit(activity, code)
    }
}
