/*
 * Opens the date-choice page with a default filter type, a bus key and a title passed as extras.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.tools.routeToPage

object DateChooseAction : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/DateChoose") {
            // The default selection is the integer value of ThisMonth.
            withInt("defaultType", DateFilterType.ThisMonth.value)
            withString("sharedFlowBusKey", "/activity/SearchOrderSummary")
            withString("title", "选择时间")
        }
    }
}
