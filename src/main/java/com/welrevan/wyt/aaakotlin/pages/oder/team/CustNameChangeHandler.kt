/*
 * Writes each new customer-name text straight into the view model's custName.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

class CustNameChangeHandler(private val vm: SearchTeamOrderViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        vm.custName = it
    }
}
