/*
 * Submit callback that hides the soft keyboard first, then passes the activity to vm.sumit.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

internal class SubmitClick(
    private val activity: WeekPlanInputCustInfoActivity
) : () -> Unit {
    override fun invoke() {
        activity.hiddenKeyboard()
        activity.vm.sumit(activity)
    }
}
