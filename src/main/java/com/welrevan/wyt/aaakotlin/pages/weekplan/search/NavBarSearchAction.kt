/*
 * Starts a customer search for the current keyword, but only when its text is non-empty. A keyword
 * made only of spaces still passes the check and starts a search.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.appcompat.app.AppCompatActivity

internal class NavBarSearchAction(
    private val activity: WeekPlanSearchCustomerActivity,
    private val appActivity: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        if (activity.vm.keyword.text.isNotEmpty()) {
            activity.vm.gotoCustomerSearchResult(activity.vm.keyword.text, appActivity)
        }
    }
}
