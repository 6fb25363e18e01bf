/*
 * Writes each new input string straight into the view model's input field.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

class CustVisitListActivityInputChange(private val vm: CustVisitListViewModel): (String) -> Unit {
    override fun invoke(it: String) {
        vm.input = it
    }
}
