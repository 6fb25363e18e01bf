/*
 * Forwards each no-argument call to the view model's next-step handler, passing the held activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import androidx.appcompat.app.AppCompatActivity

class OnlineOpenNextStepAction(
    private val vm: OnlineOpenAccountViewModel,
    private val activity: AppCompatActivity
) : () -> Unit {


    override fun invoke() {

        vm.clickNextStep(activity)

    }

}
