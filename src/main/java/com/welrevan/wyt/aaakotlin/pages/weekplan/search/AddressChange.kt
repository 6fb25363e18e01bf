package com.welrevan.wyt.aaakotlin.pages.weekplan.search

internal class AddressChange(
    private val activity: WeekPlanInputCustInfoActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The address goes through setAddress, not direct assignment like the name field.
        activity.vm.setAddress(it)
    }
}
