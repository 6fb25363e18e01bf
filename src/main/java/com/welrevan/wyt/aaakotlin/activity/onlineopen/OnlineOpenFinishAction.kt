/*
 * Action that finishes the activity; OnlineOpenClickNextAction passes it to clickNextStep as the
 * finish callback.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class OnlineOpenFinishAction(private val activity: OnlineOpenActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
