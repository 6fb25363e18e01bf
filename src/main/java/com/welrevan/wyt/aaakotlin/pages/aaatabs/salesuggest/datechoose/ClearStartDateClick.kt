/*
 * Click handler that clears the start date by passing null to changeStartDate.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

internal class ClearStartDateClick(private val activity: DateChooseActivity) : () -> Unit {

    override fun invoke() {
        activity.vm.changeStartDate(null)
    }

}
