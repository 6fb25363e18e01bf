/*
 * Click handler that clears the end date by passing null to changeEndDate.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

internal class ClearEndDateClick(private val activity: DateChooseActivity) : () -> Unit {

    override fun invoke() {
        activity.vm.changeEndDate(null)
    }

}
