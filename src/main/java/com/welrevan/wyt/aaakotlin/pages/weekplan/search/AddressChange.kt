/*
 * Writes each new address text straight into the activity view model's address field.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

internal class AddressChange(
    private val activity: WeekPlanInputCustInfoActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.vm.address = it
    }
}
