/*
 * Header search callback that resubmits the keyword currently held in the activity's view model.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

class HeaderSearchAction(
    private val activity: OnlineOpenCustomersActivity,
) : () -> Unit {
    override fun invoke() {
        activity.sureWithKeyword(activity.vm.keyword)
    }
}
