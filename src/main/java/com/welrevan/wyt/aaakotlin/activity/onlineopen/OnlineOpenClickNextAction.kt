/*
 * Next-step click handler that passes the licence list's params and parts to clickNextStep, with
 * an activity-finishing action as the finish callback.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class OnlineOpenClickNextAction(
    private val vm: OnlineOpenAccountViewModel,
    private val activity: OnlineOpenActivity
) : () -> Unit {

    override fun invoke() {
        vm.clickNextStep(
            licenceListParams = activity.licenceListVM.licenceListParams(),
            reLicenceModels = activity.licenceListVM.parts(),
            finish = OnlineOpenFinishAction(activity)
        )
    }
}
