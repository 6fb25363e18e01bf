/*
 * Writes each new text field value, with its selection as well as its text, straight into the
 * keyword of the activity's view model.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.compose.ui.text.input.TextFieldValue

internal class NavBarKeywordChange(
    private val activity: WeekPlanSearchCustomerActivity
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) {
        activity.vm.keyword = it
    }
}
