/*
 * Click callback that forwards straight to the activity's goCusMap method.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

internal class GoCusMapClick(
    private val activity: WeekPlanInputCustInfoActivity
) : () -> Unit {
    override fun invoke() {
        activity.goCusMap()
    }
}
