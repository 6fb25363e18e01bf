/*
 * Writes each new customer name text straight into the activity view model's custName field.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

internal class CustNameChange(
    private val activity: WeekPlanInputCustInfoActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.vm.custName = it
    }
}
