/*
 * Click handler that calls the view model's reset.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

internal class ResetDatesClick(private val activity: DateChooseActivity) : () -> Unit {

    override fun invoke() {
        activity.vm.reset()
    }

}
