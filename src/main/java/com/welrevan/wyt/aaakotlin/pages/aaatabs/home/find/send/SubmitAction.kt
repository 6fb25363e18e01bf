/*
 * Submits through the activity's ViewModel only when canSubmit is true; otherwise invoking does
 * nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

internal class SubmitAction(
    private val activity: FindSendActivity,
) : Function0<Unit> {
    override fun invoke() {
        if (activity.vm.canSubmit) {
            activity.vm.submit(activity)
        }
    }
}
